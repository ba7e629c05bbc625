/*
 * Screen that shows the create-new-password layout once SessionActivity's own onCreate setup has
 * run.
 */
package com.welvavan.createnewpassword;

import android.os.Bundle;

import com.nissan.welvavan.R;

import app.session2.SessionActivity;

public class CreateNewPasswordActivity extends SessionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_password);
    }
}
