/*
 * Shows the screen that confirms a profile was deleted, and its single button clears the stored
 * session and goes back to login. onCreate must set the layout before bindViews looks up `done`,
 * and bindViews must run before setupListeners uses it.
 */
package com.welvavan.deleteprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.session.SessionStore
import app.session2.SessionActivity
import com.nissan.welvavan.R
import com.welvavan.login.LoginActivity

class DeleteConfirmation : SessionActivity() {

    private fun setupListeners() {
        done.setOnClickListener {
            logoutAndNavigateToLogin()
        }
    }

    private fun logoutAndNavigateToLogin() {
        SessionStore.getInstance().clear()
        val intent = Intent(this, LoginActivity::class.java)
        // If LoginActivity is already in the back stack, CLEAR_TOP finishes the activities above
        // it instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    lateinit var done: TextView

    private fun bindViews() {
        done = findViewById<View>(R.id.done) as TextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_profile_success)
        bindViews()
        setupListeners()
    }
}
