/*
 * Sets up a session-aware screen whose only work is inflating the e-sign intercept layout when
 * created.
 */
package com.welvavan.esignintercept;

import android.os.Bundle;

import app.session2.SessionActivity;

import com.nissan.welvavan.R;

public class EsignActivity extends SessionActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esign_intercept);
    }
}
