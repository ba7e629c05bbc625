/*
 * Shows a screen of sections, each opening a web address or document, plus an extra block that
 * opens and closes with a more/close pair. onCreate inflates the layout and lets ButterKnife fill
 * the annotated view fields. applyFonts then sets typefaces and passes on to initViews, which
 * fills description texts, copies link addresses from AppConfig into fields and registers the
 * activity as click listener. Every tap goes through onClick, which switches on the view id to
 * toggle the extra block, launch an external view intent, swap the screen for an in-app document
 * viewer, or finish. The link fields are set only once initViews has run, so the open methods rely
 * on that order.
 */
package com.welvavan.endoflease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

import app.config.AppConfig;

/**
 * The activity is itself the View.OnClickListener, so one onClick serves every tappable view;
 * initViews registers it on each of them.
 */
public class ReplaceItEOL extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate with the view of that id from
     * the inflated layout, and stays null before then. The fields are package-private so the
     * binding class in the same package can assign them directly.
     */
    @BindView(R.id.txtScheduleAVehicleInspection)
    TextView txtScheduleAVehicleInspection;
    @BindView(R.id.txtScheduleAVehicleInspectionDesc)
    TextView txtScheduleAVehicleInspectionDesc;
    @BindView(R.id.txtScheduleInspectionOnlineBtn)
    TextView txtScheduleInspectionOnlineBtn;
    /**
     * moreLL, closeLL and moreDataLL make up the extra block; after any tap on the pair,
     * showMoreData and showCloseView leave moreLL visible exactly when the other two are gone.
     */
    @BindView(R.id.moreLL)
    LinearLayout moreLL;
    @BindView(R.id.closeLL)
    LinearLayout closeLL;
    @BindView(R.id.moreDataLL)
    LinearLayout moreDataLL;
    @BindView(R.id.txtMoreText)
    TextView txtMoreText;
    @BindView(R.id.txtCloseText)
    TextView txtCloseText;
    @BindView(R.id.txtchargeableWearAndUse)
    TextView txtchargeableWearAndUse;
    @BindView(R.id.txtchargeableWearAndUseDesc)
    TextView txtchargeableWearAndUseDesc;
    @BindView(R.id.txtViewWearAndUseGuideBtn)
    TextView txtViewWearAndUseGuideBtn;
    @BindView(R.id.txtExploreWhatsNew)
    TextView txtExploreWhatsNew;
    @BindView(R.id.txtExploreWhatsNewDesc)
    TextView txtExploreWhatsNewDesc;
    @BindView(R.id.txtViewLocalOffersBtn)
    TextView txtViewLocalOffersBtn;
    @BindView(R.id.txtTakeAdvantageOfLoyaltyoffer)
    TextView txtTakeAdvantageOfLoyaltyoffer;
    @BindView(R.id.txtTakeAdvantageOfLoyaltyofferDesc)
    TextView txtTakeAdvantageOfLoyaltyofferDesc;
    @BindView(R.id.txtEndOfLeaseFaq)
    TextView txtEndOfLeaseFaq;
    @BindView(R.id.txtViewInspectionVideo)
    TextView txtViewInspectionVideo;
    @BindView(R.id.txtEndOfLeaseFaqDesc)
    TextView txtEndOfLeaseFaqDesc;
    @BindView(R.id.txtViewFAQBtn)
    TextView txtViewFAQBtn;
    @BindView(R.id.txtMoreInspectionDesc)
    TextView txtMoreInspectionDesc;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;

    /**
     * Link addresses copied from AppConfig in initViews; each open method parses its own field at
     * tap time.
     */
    String scheduleOnlineUrl;
    String inspectionVideoUrl;
    String wearAndUseGuideUrl;
    String localOffersUrl;
    String faqUrl;

    /**
     * Hides the more row and shows the extra content together with the close row, so only one of
     * the two toggles is on screen.
     */
    private void showMoreData() {
        moreLL.setVisibility(View.GONE);
        moreDataLL.setVisibility(View.VISIBLE);
        closeLL.setVisibility(View.VISIBLE);

    }

    /**
     * Undoes showMoreData: hides the close row and the extra content and shows the more row again.
     */
    private void showCloseView() {
        closeLL.setVisibility(View.GONE);
        moreDataLL.setVisibility(View.GONE);
        moreLL.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the address to whichever app handles ACTION_VIEW, so it opens outside this activity,
     * which stays underneath on the back stack.
     */
    private void openScheduleInspectionOnline() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheduleOnlineUrl));
        startActivity(browserIntent);
    }

    /**
     * Same external-view pattern as openScheduleInspectionOnline, using faqUrl.
     */
    private void openFaq() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl));
        startActivity(browserIntent);
    }

    private void openInspectionVideo() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inspectionVideoUrl));
        startActivity(browserIntent);
    }

    private void openLocalOffers() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(localOffersUrl));
        startActivity(browserIntent);
    }

    /**
     * Unlike the other links, the guide is shown inside this activity through loadDocumentViewer
     * rather than handed to another app.
     */
    private void openWearAndUseGuide() {

        loadDocumentViewer(wearAndUseGuideUrl);
    }

    // Replaces the screen with a WebView showing the document through the embedded Google viewer
    private void loadDocumentViewer(String url) {
        // The target address is appended as a query value, so Uri.encode escapes it first: a value
        // such as a.pdf?x=1&y=2 becomes a.pdf%3Fx%3D1%26y%3D2, so its own ? and & are not read as
        // parameters of the outer address.
        final String google_doc_url = "https://docs.google.com/gview?embedded=true&url=";
        WebView wv = new WebView(this);
        // Settings are applied before loadUrl so they are already in effect for the first page
        // load.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);

        // With a client set, link navigations stay inside this WebView instead of starting another
        // app.
        wv.setWebViewClient(new DocViewerClient());
        wv.loadUrl(google_doc_url + Uri.encode(url));

        // Replaces the inflated layout, so the bound views, the back arrow among them, leave the
        // screen while the WebView is shown.
        setContentView(wv);
    }


    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load each requested URL
     * itself.
     */
    private class DocViewerClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks up each annotated
        // id in the content just inflated, and applyFonts uses those fields, so it runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_it_eol);
        ButterKnife.bind(this);
        applyFonts();
    }

    /**
     * Loads both typefaces from assets on each call, applies bold to titles and toggle labels and
     * regular to descriptions and buttons, then calls initViews. It is therefore also the path by
     * which texts, links and listeners get set up.
     */
    public void applyFonts() {
        Typeface face_bd = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface face_regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txtScheduleAVehicleInspection.setTypeface(face_bd);
        txtchargeableWearAndUse.setTypeface(face_bd);
        txtExploreWhatsNew.setTypeface(face_bd);
        txtTakeAdvantageOfLoyaltyoffer.setTypeface(face_bd);
        txtEndOfLeaseFaq.setTypeface(face_bd);
        txtMoreText.setTypeface(face_bd);
        txtCloseText.setTypeface(face_bd);

        txtScheduleAVehicleInspectionDesc.setTypeface(face_regular);
        txtScheduleInspectionOnlineBtn.setTypeface(face_regular);
        txtchargeableWearAndUseDesc.setTypeface(face_regular);
        txtViewWearAndUseGuideBtn.setTypeface(face_regular);
        txtExploreWhatsNewDesc.setTypeface(face_regular);
        txtViewLocalOffersBtn.setTypeface(face_regular);
        txtTakeAdvantageOfLoyaltyofferDesc.setTypeface(face_regular);
        txtEndOfLeaseFaqDesc.setTypeface(face_regular);
        txtViewFAQBtn.setTypeface(face_regular);
        txtMoreInspectionDesc.setTypeface(face_regular);
        screen_header_tv.setTypeface(face_bd);
        initViews();
    }


    /**
     * Fills descriptions from string resources, copies the link addresses into the fields and
     * registers this activity on every view that onClick handles; the header title and its black
     * colour are set here in code.
     */
    private void initViews() {
        txtScheduleAVehicleInspectionDesc.setText(getResources().getString(R.string.Schedule_a_vehicle_inspection_details_nmac));
        txtMoreInspectionDesc.setText(getResources().getString(R.string.more_inspection_nmac));
        txtchargeableWearAndUseDesc.setText(getResources().getString(R.string.Chargeable_wear_and_use_desc_nmac));
        txtExploreWhatsNewDesc.setText(getResources().getString(R.string.explore_whats_new_desc_nmac));
        txtTakeAdvantageOfLoyaltyofferDesc.setText(getResources().getString(R.string.take_advantage_of_loyalty_offers_desc_nmac));
        txtEndOfLeaseFaqDesc.setText(getResources().getString(R.string.end_off_lease_faq_desc_nmac));
        scheduleOnlineUrl = AppConfig.selfScheduleUrl;
        inspectionVideoUrl = AppConfig.helpVideoUrl;
        // The guide link takes AppConfig.statementDownloadUrl, and openWearAndUseGuide passes this
        // field to loadDocumentViewer.
        wearAndUseGuideUrl = AppConfig.statementDownloadUrl;
        localOffersUrl = AppConfig.localOffersUrl;
        faqUrl = AppConfig.cateolHelpUrl;
        // Eight views get this listener, one for each case in onClick; a view left out here would
        // ignore taps even though its case exists.
        txtScheduleInspectionOnlineBtn.setOnClickListener(this);
        txtViewInspectionVideo.setOnClickListener(this);
        txtViewWearAndUseGuideBtn.setOnClickListener(this);
        txtViewLocalOffersBtn.setOnClickListener(this);
        txtViewFAQBtn.setOnClickListener(this);
        moreLL.setOnClickListener(this);
        closeLL.setOnClickListener(this);
        left_arrow.setOnClickListener(this);
        screen_header_tv.setTextColor(Color.BLACK);
        screen_header_tv.setText("REPLACE IT");
    }

    /**
     * Dispatches by the tapped view's id, and any other id falls through the switch with no
     * effect. The left arrow finishes the activity, returning to the screen below it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreLL:
                showMoreData();
                break;
            case R.id.closeLL:
                showCloseView();
                break;
            case R.id.txtScheduleInspectionOnlineBtn:
                openScheduleInspectionOnline();
                break;
            case R.id.txtViewInspectionVideo:
                openInspectionVideo();
                break;
            case R.id.txtViewWearAndUseGuideBtn:
                openWearAndUseGuide();
                break;
            case R.id.txtViewLocalOffersBtn:
                openLocalOffers();
                break;
            case R.id.txtViewFAQBtn:
                openFaq();
                break;
            case R.id.left_arrow:
                finish();
                break;

        }
    }
}
