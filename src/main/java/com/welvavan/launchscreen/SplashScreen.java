/*
 * Runs the launch screen. onCreate inflates the layout and binds views with ButterKnife, hands the
 * launch intent to DeepLinkHandler, starts the Firebase token fetch and OnClearFromRecentService,
 * forces English on the application resources, then sets the background colour and logo. The token
 * fetch finishes asynchronously. On success the token is stored through SessionStore.setCity, and
 * if it is non-null a new thread waits 3 seconds and starts LoginActivity with extra "splash" set
 * to "yes". If the task fails or the token is null, no navigation happens from here.
 */
package com.welvavan.launchscreen;

import app.session.SessionStore;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.nissan.welvavan.R;
import com.welvavan.login.LoginActivity;
import com.welvavan.services.OnClearFromRecentService;

import java.util.Locale;

import paymentItems.DeepLinkHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.session2.SessionActivity;

public class SplashScreen extends SessionActivity {

    @BindView(R.id.iv_splash_logo)
    ImageView iv_splash_logo;
    @BindView(R.id.splashParentRL)
    RelativeLayout splashParentRL;

    private void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed fetch returns before anything is stored and before
                        // LoginActivity is started.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult();
                        SessionStore.getInstance().setCity(token);

                        if (token != null) {
                            // The Intent is built and started in finally, so an interrupted sleep
                            // still opens LoginActivity, only sooner. This activity is not
                            // finished by this code.
                            new Thread() {
                                public void run() {
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } finally {
                                        Intent loginActivity = new Intent(SplashScreen.this, LoginActivity.class);
                                        loginActivity.putExtra("splash", "yes");
                                        startActivity(loginActivity);
                                    }
                                }
                            }.start();
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView so the @BindView ids exist. The two view fields stay null
        // until this call, and they are used at the end of onCreate.
        ButterKnife.bind(SplashScreen.this);
        DeepLinkHandler.handleIntent(getIntent());

        fetchPushToken();

        startService(new Intent(getApplicationContext(), OnClearFromRecentService.class));

        // Sets the JVM default locale and the application resources' configuration to English,
        // whatever the device settings are. Any exception is only printed, and onCreate goes on.
        try {
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }

        splashParentRL.setBackgroundColor(getResources().getColor(R.color.new_login_light_grey));


        iv_splash_logo.setBackground(getResources().getDrawable(R.drawable.ic_nissan_icon_black));

    }
}
