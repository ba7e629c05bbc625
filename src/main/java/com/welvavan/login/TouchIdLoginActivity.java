/*
 * Shows the activity_login_touch_id_intercept layout and adds no behavior of its own.
 */
package com.welvavan.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nissan.welvavan.R;

public class TouchIdLoginActivity extends AppCompatActivity
    {

    @Override
    protected void onCreate(final Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_touch_id_intercept);

        }
    }
