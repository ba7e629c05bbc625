/*
 * Shows the email verification page and lets the user ask for a new verification link through a
 * popup. onCreate inflates and binds the layout, sets up the login API service and the request
 * caller, then applies fonts. The regenerate button builds a new popup each time it is tapped. The
 * popup's submit button copies the typed text into the email field and runs submitEmail, which
 * validates the text before regenerateLink queues the request with this activity as its callback.
 * onResult or onError then closes the popup or reports the failure, and the login button opens the
 * login activity and finishes this one.
 */
package com.welvavan.registration.emailverification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ObjectResultCallback;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.error.ServiceError;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.LoginApiService;
import com.welvavan.login.LoginActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;

import verification.request.EmailRequest;
import verification.request.VerificationRequest;

/**
 * Implements ObjectResultCallback so that the request queued in regenerateLink reports back to
 * onResult or onError on this activity.
 */
public class EmailVerificationScreen extends SessionActivity implements ObjectResultCallback {

    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.tv_almost_done)
    TextView tv_almost_done;
    @BindView(R.id.tv_check_inbox)
    TextView tv_check_inbox;
    @BindView(R.id.tv_regenerate_label)
    TextView tv_regenerate_label;
    @BindView(R.id.tv_login_label)
    TextView tv_login_label;
    @BindView(R.id.btn_regenerate_link)
    Button btn_regenerate_link;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.iv_logo)
    ImageView iv_logo_nissan;
    @BindView(R.id.iv_logo_inf)
    ImageView iv_logo_inf;
    @BindView(R.id.pageLayoutEmailVerif)
    RelativeLayout rl_pageLytVerif;
    Typeface typeface;
    /**
     * Holds the popup from the latest showRegenerateLinkPopup call. clearEmailField,
     * showEmailError, focusEmailField and dismissRegenerateDialog all call isShowing on it, so
     * they expect the popup to have been created first.
     */
    public Dialog regenerateDialog;
    /**
     * Set by setEmail from the popup's text just before submitEmail reads it.
     */
    private String email;
    /**
     * These popup views are looked up again in each createRegenerateDialog call, so they always
     * refer to the most recently built popup.
     */
    private EditText emailEditText;
    private TextView regenerateLinkHeading;
    private TextView needToRegenerateTextView;
    private TextView enterEmailTextView;
    private TextView noteTextView;

    private ApiCaller requestManager;
    private LoginApiService loginApiService;

    /**
     * Wraps the address in an EmailRequest inside a VerificationRequest and hands the call to
     * ApiCaller under regenerateVerificationLinkKey. The outcome arrives later in onResult or
     * onError, not as a return value.
     */
    private void regenerateLink(String email) {
        VerificationRequest verificationRequest = new VerificationRequest(new EmailRequest(email));
        Call<ResponseBody> emptyResponseCall = loginApiService.regenerateVerificationLink(verificationRequest);
        requestManager.enqueueWithResult(KeyCodes.regenerateVerificationLinkKey, emptyResponseCall, this);
    }

    private void applyFonts() {
        Typeface boldNissan = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularNissan = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        // Both fonts are read from asset files, so if a file is missing this fails during
        // onCreate.
        iv_logo_nissan.setVisibility(View.VISIBLE);
        iv_logo_inf.setVisibility(View.GONE);
        tv_page_title.setTypeface(regularNissan);
        tv_almost_done.setTypeface(regularNissan);
        tv_check_inbox.setTypeface(regularNissan);
        tv_regenerate_label.setTypeface(regularNissan);
        tv_login_label.setTypeface(regularNissan);
        btn_regenerate_link.setTypeface(regularNissan);
        btn_login.setTypeface(regularNissan);
    }

    /**
     * Checks run in this order. Empty text shows the empty-address error. Text that fails the
     * platform email pattern shows the invalid-address error and clears and refocuses the field.
     * Anything else is sent. For example, a single space is not empty to TextUtils.isEmpty, so it
     * reaches the pattern check and gets the invalid-address error.
     */
    private void submitEmail() {
        // The loading message is shown before validation, so each failure branch must call
        // hideLoading itself.
        showMessage("Loading...");
        if (!TextUtils.isEmpty(email)) {
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                regenerateLink(email);
            } else {
                hideLoading();
                showEmailError(getString(R.string.email_invalid_error));
                clearEmailField();
                focusEmailField();
            }
        } else {
            hideLoading();
            showEmailError(getString(R.string.regenerate_email_empty_error));
        }
    }

    /**
     * The alert uses the themed context and cannot be cancelled, so the only way to close it is
     * the positive button, which just dismisses it.
     */
    private void showMessageDialog(String title, String message, String positiveButtonText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(EmailVerificationScreen.this,
                R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    private void clearEmailField() {
        if (regenerateDialog.isShowing()) {
            emailEditText.getText().clear();
        }
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * The error is shown as an alert only while the popup is open; otherwise nothing is displayed.
     */
    public void showEmailError(String errorString) {
        if (regenerateDialog.isShowing()) showMessageDialog("", errorString, "OK");
    }

    public void focusEmailField() {
        if (regenerateDialog.isShowing()) {
            emailEditText.requestFocus();
        }
    }

    /**
     * Wired to the login button by the view binding. Calling finish after starting the login
     * activity removes this screen, so pressing back from the login screen does not return here.
     */
    @OnClick
    public void goToLoginScreen() {
        openActivityWithBundle(EmailVerificationScreen.this, LoginActivity.class, null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification_screen);
        ButterKnife.bind(this);

        // The cache call runs before the service lookup below, so the lookup sees its effect.
        ApiEndpoints.clearServiceCache();

        // regenerateLink uses both of these, so they must exist before the user can submit.
        loginApiService = ApiEndpoints.getLoginAccountsService(this);
        requestManager = new ApiCaller(this);

        applyFonts();
    }

    /**
     * Wired to the regenerate button by the view binding. Each tap builds a new popup and replaces
     * regenerateDialog.
     */
    @OnClick
    public void showRegenerateLinkPopup() {
        regenerateDialog = createRegenerateDialog();
        regenerateDialog.show();
    }

    public void dismissRegenerateDialog() {
        if (regenerateDialog.isShowing()) {
            regenerateDialog.dismiss();
        }
    }

    /**
     * Builds a popup with no title that cannot be cancelled, so it closes only through the close
     * label or a successful response. It also fills the popup view fields and gives each one the
     * regular font.
     */
    public Dialog createRegenerateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_regenerate_email_popup);

        emailEditText = (EditText) dialog.findViewById(R.id.et_email);
        regenerateLinkHeading = (TextView) dialog.findViewById(R.id.tv_regenerate_link_heading);
        needToRegenerateTextView = (TextView) dialog.findViewById(R.id.tv_need_to_regenerate);
        enterEmailTextView = (TextView) dialog.findViewById(R.id.tv_enter_email);
        noteTextView = (TextView) dialog.findViewById(R.id.tv_note);
        final Button submitButton = (Button) dialog.findViewById(R.id.btn_submit);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        emailEditText.setTypeface(typeface);
        regenerateLinkHeading.setTypeface(typeface);
        needToRegenerateTextView.setTypeface(typeface);
        enterEmailTextView.setTypeface(typeface);
        noteTextView.setTypeface(typeface);
        submitButton.setTypeface(typeface);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is tapped, so whatever is in the field at that
                // moment is what submitEmail validates.
                setEmail(emailEditText.getText().toString());
                submitEmail();
            }
        });

        TextView closeButton = (TextView) dialog.findViewById(R.id.close_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * The key is not checked because regenerateLink is the only place in this class that queues a
     * request with this callback. Any code other than AppConfig.httpOkCode counts as failure: the
     * popup stays open and the error text is shown. On success the popup is closed first and then
     * the success alert appears.
     */
    @Override
    public void onResult(final int key, final int httpCode, final Object object) {
        if (httpCode == AppConfig.httpOkCode) {
            dismissRegenerateDialog();
            showMessageDialog("", getString(R.string.forgot_password_email_success), "OK");
        } else {
            showDialog("", getString(R.string.regenerate_verification_response_error), "OK");
        }
    }

    /**
     * Service or transport failures show the same error text as a non-OK code, and the popup stays
     * open so the user can try again.
     */
    @Override
    public void onError(ServiceError error) {
        showDialog("", getString(R.string.regenerate_verification_response_error), "OK");
    }
}
