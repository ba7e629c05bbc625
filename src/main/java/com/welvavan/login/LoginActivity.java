/*
 * Runs the sign-in screen: once the views are bound, it reads any saved email into shared static
 * fields, styles the views, and wires the login and register buttons to open the web sign-in and
 * registration screens for a result. Each successful result hands back an authorization code.
 * onActivityResult stores that code on the activity and on the App object, then
 * resetWebCacheAndLoad clears stored WebView data and asks the LoginPresenter to exchange the code
 * for a token. The presenter answers through the UserDetailsContract callbacks, and several of
 * these open dialogs that send the user onward or call back into the presenter.
 */
package com.welvavan.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.nissan.welvavan.R;
import com.welvavan.App;
import com.welvavan.addanaccount.AddAnAccountActivity;
import com.welvavan.registration.WSO2RegisterActivity;
import com.welvavan.registration.emailverification.EmailVerificationScreen;

import java.io.File;

import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.login.LoginPresenter;
import app.login.UserDetailsContract;
import paymentItems.DeepLinkHandler;

public class LoginActivity extends SessionActivity implements UserDetailsContract {

    /**
     * The two logo views are optional, so they stay null when the inflated layout lacks them;
     * every other bound view is required.
     */
    @BindView(R.id.iv_logo_inf)
    @Nullable
    ImageView iv_logo_inf;
    @BindView(R.id.iv_logo)
    @Nullable
    ImageView iv_logo_nissan;
    @BindView(R.id.parentLayout)
    ConstraintLayout parentRL;
    @BindView(R.id.btn_login)
    Button loginButton;
    LoginPresenter loginPresenter;
    /**
     * Code from the last successful sign-in or registration result, sent by resetWebCacheAndLoad;
     * it stays null until such a result arrives, and it is also null when the result carried no
     * code extra.
     */
    String authCode;
    @BindView(R.id.btn_register_user)
    Button registerUserBtn;
    @BindView(R.id.tv_title)
    TextView tvPageName;
    @BindView(R.id.tv_login)
    TextView tvLoginText;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * These are static, so every instance of this activity shares them; loadSavedSession fills
     * both tokens with the saved email and sets hasSession from whether that email exists.
     */
    static String sessionToken;
    static String cachedToken;
    static Boolean hasSession = false;

    /**
     * Becomes "yes" only when loadSavedSession finds a saved email.
     */
    String sessionFlag = "";

    /**
     * The update dialog currently shown, kept so showUpdateDialog can dismiss it before showing a
     * new one.
     */
    private Dialog updateDialog;


    /**
     * Opens this app's store listing under KeyCodes.updateRequestCode, so returning brings the
     * update dialog back. The market: scheme needs a store app; if no activity handles it, the
     * ActivityNotFoundException is caught and the listing opens as a web page.
     */
    private void openAppStore() {
        String appPackageName = getPackageName();
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), KeyCodes.updateRequestCode);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), KeyCodes.updateRequestCode);
        }
    }

    /**
     * A non-null, non-empty stored email counts as a saved session; without one, only hasSession
     * is cleared and the static tokens keep earlier values. It ends in applyFonts, which touches
     * bound views, so it must run after ButterKnife.bind.
     */
    private void loadSavedSession() {
        if (SessionStore.getInstance().getEmail() != null && !SessionStore.getInstance().getEmail().isEmpty()) {
            hasSession = true;
            sessionToken = SessionStore.getInstance().getEmail();
            cachedToken = SessionStore.getInstance().getEmail();
            StringBuilder tempString = new StringBuilder(SessionStore.getInstance().getEmail());
            sessionFlag = "yes";

        } else {

            hasSession = false;
        }
        applyFonts();
    }


    /**
     * Clears the loading state, then shows a non-cancelable dialog whose button opens
     * AddAnAccountActivity with no extras.
     */
    @Override
    public void showPaymentConfirmation(String title, String message, String buttonText) {
        clearLoading();

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(LoginActivity.this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openActivityWithBundle(LoginActivity.this,AddAnAccountActivity.class,null);

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Apply fonts to the views
     */
    public void applyFonts() {
        // The typeface is loaded from assets again on each call and then applied to both buttons
        // and the three text views.
        parentRL.setBackgroundColor(getResources().getColor(R.color.new_login_light_grey));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        registerUserBtn.setTypeface(tf);
        loginButton.setTypeface(tf);
        tvPageName.setTypeface(tf);
        tvLoginText.setTypeface(tf);
        tvRegister.setTypeface(tf);

    }

    /**
     * Builds the update prompt from a custom layout and shows it centered, dimming what is behind
     * it. Neither the back key nor a touch outside closes it, and its update button opens the
     * store listing.
     */
    public void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

        View customDialogView = getLayoutInflater().inflate(R.layout.custom_dialog_app_update, null);
        TextView titleTV = customDialogView.findViewById(R.id.title);
        TextView msgTV = customDialogView.findViewById(R.id.message);
        TextView updateBtn = customDialogView.findViewById(R.id.update_button);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        msgTV.setTypeface(tf);
        titleTV.setTypeface(tf);
        updateBtn.setTypeface(tf);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppStore();
            }
        });

        builder.setView(customDialogView);
        builder.setCancelable(false);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        // Closing the earlier dialog first keeps only one update prompt on screen; for example,
        // after two store round trips the first dialog is dismissed before the second appears.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        updateDialog = dialog;
        dialog.show();
    }

    @Override
    public void hideProgress() {
        clearLoading();
    }

    /**
     * Non-cancelable dialog whose button asks the presenter to refresh the profile; showDialog2
     * below differs only in opening EmailVerificationScreen.
     */
    @Override
    public void showMessage(String title, String message, String buttonText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(LoginActivity.this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginPresenter.refreshProfile();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void showDialog2(String title, String message, String buttonText) {


        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(LoginActivity.this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openActivityWithBundle(LoginActivity.this,
                                EmailVerificationScreen.class,
                                null);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }


    public void cancelJob(View view) {
        //cancel the scheduled job
        JobScheduler scheduler = (JobScheduler) getSystemService( JOB_SCHEDULER_SERVICE );
        scheduler.cancel( 123 );
    }


    public void clearLoading() {
    }

    @Override
    public void onBack() {
        clearLoading();
    }

    @Override
    public void showSuccess() {
    }

    /**
     * Retries the token exchange with the same authCode, clearing the WebView data again first.
     */
    @Override
    public void showError() {
        resetWebCacheAndLoad();
    }


    /**
     * Opens the registration screen under KeyCodes.registerRequestCode; its result is handled
     * exactly like a login result. LoginActivity_ViewBinding wires the register button's click to
     * this method.
     */
    @OnClick
    public void handleNewUserRegistration() {
        Intent openRegistrationPage = new Intent(getApplicationContext(), WSO2RegisterActivity.class);
        startActivityForResult(openRegistrationPage, KeyCodes.registerRequestCode);
    }


    /**
     * Non-cancelable dialog about a pending email change, with three choices: regenerate the link,
     * discard the email, or skip and refresh the profile. The first two pass the session's tenant
     * id to the presenter.
     */
    @Override
    public void onCancel() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(LoginActivity.this, R.style.MyAlertDialogTheme));
        builder.setMessage(AppConfig.emailUpdatePendingMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(AppConfig.regenerateLinkLabel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginPresenter.resendVerificationLink(getPendingValue());
                    }
                });
        builder.setNegativeButton(AppConfig.discardEmailLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                loginPresenter.discardEmail(getPendingValue());
            }
        });

        builder.setNeutralButton(AppConfig.skipAndContinueLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                loginPresenter.refreshProfile();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * A return from the store reopens the update dialog whatever the result code. A RESULT_OK from
     * login or registration carries the code under AppConfig.authorizationCodeKey and starts the
     * token exchange; cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == KeyCodes.updateRequestCode) {
            onComplete();
        }
        if (requestCode == KeyCodes.loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = data;
                authCode = intent.getStringExtra(AppConfig.authorizationCodeKey);
                ((App) getApplicationContext()).authCode = authCode;
                resetWebCacheAndLoad();
            }
        } else if (requestCode == KeyCodes.registerRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = data;
                authCode = intent.getStringExtra(AppConfig.authorizationCodeKey);
                ((App) getApplicationContext()).authCode = authCode;
                resetWebCacheAndLoad();
            }
        }

    }

    /**
     * Sends the user to the home screen instead of the default back handling, so this activity is
     * not finished and stays in its task.
     */
    @Override
    public void onBackPressed() {

        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }

    /**
     * Order matters here: views are bound before loadSavedSession styles them, and the presenter
     * exists before any click or result can reach resetWebCacheAndLoad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loadSavedSession();
        ApiEndpoints.clearServiceCache();
        DeepLinkHandler.handleIntent(getIntent());
        loginPresenter = new LoginPresenter(this, this);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent openLoginPage = new Intent(getApplicationContext(), WSO2LoginActivity.class);
                // KeyCodes.loginRequestCode routes the returned code through onActivityResult.
                startActivityForResult(openLoginPage, KeyCodes.loginRequestCode);
            }
        });
        Config.setContext(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses Config's lifecycle data collection each time the screen leaves the foreground.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRetry() {


    }

    @Override
    public void onComplete() {
        showUpdateDialog();
    }

    /**
     * Supplies the session's tenant id to the onCancel dialog's choices.
     */
    public String getPendingValue() {

        return SessionStore.getInstance().getTenantId();
    }

    /**
     * Chooses the root URL from AppConfig.isProduction, clears the app's WebView data directory,
     * shows the presenter's progress, then requests the token with authCode. It depends on
     * loginPresenter, so it can only run after onCreate.
     */
    public void resetWebCacheAndLoad() {
        String rootUrl = AppConfig.isProduction ? "https://prod.example" : "https://dev.example";
        File dir = new File("/data/data/" + getPackageName() + "/cache/WebView");
        // Clears the stored WebView data before exchanging the authorization code
        AppConfig.clearDirectory(this, new File("/data/data/" + getPackageName() + "/app_webview"));
        loginPresenter.showProgress(this);
        loginPresenter.requestToken(rootUrl, authCode);
    }
}
