/*
 * Shows the terms and conditions page in a WebView and reports the user's choice to the calling
 * screen as an activity result. onCreate picks the page address from AppConfig, styles the buttons
 * with agree disabled, and loads the page. A scroll listener enables agree once the view nears the
 * bottom. Either bottom button finishes the activity with RESULT_OK and a tacKey extra of agree or
 * not_now. The download button prints the WebView's content through the platform print service,
 * first asking for storage permission before Android 10 when it is not held.
 */
package com.welvavan.termsandconditions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nissan.welvavan.R;
import com.welvavan.addanaccount.AddAnAccountActivity;

import java.io.ByteArrayOutputStream;

import app.config.AppConfig;
import app.session2.SessionActivity;

/**
 * View.OnClickListener serves only the agree and not-now buttons; the download button reaches
 * btn_TermsNCondition through the binding's own listener.
 */
public class TermsAndConditionActivity extends SessionActivity implements View.OnClickListener {

    @BindView(R.id.fab_downlaod_termsncondition)
    Button btn_fab_downlaod_termsncondition;

    @BindView(R.id.img_banner_logo_termsncondition)
    ImageView img_banner_logo;

    @BindView(R.id.termsWebView)
    WebView termsWebView;

    @BindView(R.id.notNowBtn)
    Button notNowBtn;

    @BindView(R.id.agreeBtn)
    Button agreeBtn;

    @BindView(R.id.bottomButtonLL)
    LinearLayout bottomButtonLL;

    /**
     * Set once in onCreate. A non-null AppConfig.localBaseUrl overrides the production or sandbox
     * address.
     */
    String termsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        // Must run before any annotated field is used, because those fields are null until bind
        // fills them.
        ButterKnife.bind(this);

        // AppConfig.isProduction chooses between a fixed production address and one built on
        // sandboxBaseUrl.
        this.termsUrl = AppConfig.isProduction ? "https://www.lender-portal.example/servlet/servlet.FileDownload?file=01550000001wX67AAE" : (AppConfig.sandboxBaseUrl + "nissan/servlet/servlet.FileDownload?file=01550000001wX67");
        if (AppConfig.localBaseUrl != null) {
            this.termsUrl = AppConfig.localBaseUrl + "web/terms"; // the terms page on this machine (the setting)
        }
        // Runs before the scroll listener is attached, so agree starts disabled and grey until the
        // reader nears the bottom.
        configureButtons();
        loadBannerLogo();
        // The bottom bar is visible from the start; only the agree button's enabled state waits
        // for scrolling.
        bottomButtonLL.setVisibility(View.VISIBLE);

        final WebSettings webSettings = termsWebView.getSettings();

        termsWebView.getSettings().setLoadWithOverviewMode(true);
        termsWebView.getSettings().setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Keeps link navigation inside this WebView instead of handing URLs to another app.
        termsWebView.setWebViewClient(new UrlLoadingWebViewClient());
        termsWebView.getSettings().setBuiltInZoomControls(true);
        termsWebView.getSettings().setLoadsImagesAutomatically(true);
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        termsWebView.loadUrl(this.termsUrl);
        termsWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // Example: a contentHeight of 2000 at scale 1.5 gives 3000 px of content. With a 1200
            // px tall view the threshold is 3000 - 1200 - 10 = 1790, so agree is enabled at
            // scrollY 1790 or more, 10 px short of the true bottom.
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Enable the agree button once the user has scrolled near the end of the content
                if (scrollY >= ((int) Math.floor(termsWebView.getContentHeight() * termsWebView.getScale())) - termsWebView.getHeight() - 10) {
                    bottomButtonLL.setVisibility(View.VISIBLE);
                    agreeBtn.setEnabled(true);
                    agreeBtn.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
                    agreeBtn.setTextColor(Color.WHITE);
                    // Once the threshold is crossed, pageDown(true) scrolls the rest of the way to
                    // the end of the page.
                    termsWebView.pageDown(true);
                }
            }
        });
    }

    /**
     * The adapter renders the WebView's current content, and the platform print dialog lets the
     * user print it or save it as a PDF. The job is named after the app with " Document" appended.
     */
    private void printTerms(WebView tempTextView) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printDocumentAdapter = tempTextView.createPrintDocumentAdapter("TermsAndCondition.pdf");
        printManager.print(getString(R.string.app_name) + " Document", printDocumentAdapter, new PrintAttributes.Builder().build());


    }

    /**
     * Agree starts disabled and grey, and the scroll listener in onCreate is the only place that
     * enables it. Both bottom buttons route to this activity's onClick.
     */
    private void configureButtons() {
        bottomButtonLL.setBackgroundColor(Color.BLACK);
        agreeBtn.setEnabled(false);
        Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        agreeBtn.setBackgroundResource(R.color.gray_lesser_dark);
        agreeBtn.setTextColor(Color.WHITE);
        notNowBtn.setTypeface(regular);
        agreeBtn.setTypeface(regular);
        notNowBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
    }

    @OnClick(R.id.fab_downlaod_termsncondition)
    public void btn_TermsNCondition() {

        downloadTerms();
    }

    /**
     * Assumes banner_nissan resolves to a BitmapDrawable; the cast throws for any other drawable
     * type, before the try block is reached.
     */
    public void loadBannerLogo() {

        Drawable bannerDrawable = getDrawable(R.drawable.banner_nissan);
        Bitmap bannerbitmap = ((BitmapDrawable) bannerDrawable).getBitmap();
        ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
        bannerbitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
        imageBytes.toByteArray();
        try {
            img_banner_logo.setImageBitmap(bannerbitmap);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The intent only carries the result extra back to the caller; its target class is not
        // started here. Ids other than the two buttons return without finishing.
        Intent myIntent = new Intent(TermsAndConditionActivity.this, AddAnAccountActivity.class);
        String text = "not_now";
        switch (view.getId()) {
            case R.id.notNowBtn:
                text = "not_now";
                break;
            case R.id.agreeBtn:
                text = "agree";
                break;
            default:
                return;
        }
        myIntent.putExtra("tacKey", text);
        setResult(Activity.RESULT_OK, myIntent);
        finish();
    }

    /**
     * Loading every URL itself and returning true makes links open in this WebView.
     */
    private class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public void downloadTerms() {

        // Printing starts at once from Android 10 on, or if the permission is already held.
        // Otherwise it resumes in onRequestPermissionsResult under ACCESS_WRITE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    ACCESS_WRITE);

        } else {
            printTerms(termsWebView);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // An empty grantResults, which the platform delivers when the request is interrupted, is
        // treated as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_WRITE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    printTerms(termsWebView);

                } else {

                    Toast.makeText(this, "permision denied", Toast.LENGTH_SHORT).show();

                }
                return;
            }

            // Results for any request code other than ACCESS_WRITE only show a toast.
            default:
                Toast.makeText(this, "no permission granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code that ties the permission request in downloadTerms to its result in
     * onRequestPermissionsResult.
     */
    private static final int ACCESS_WRITE = 85;
}
