/*
 * Shows a return screen of sections, each with a link or button, plus an extra block that opens
 * and closes with a more/close pair. onCreate inflates the layout, ButterKnife fills the annotated
 * view fields, and applyFonts sets typefaces before calling initViews. initViews fills texts,
 * copies link addresses from AppConfig into fields and registers the activity as click listener.
 * onClick switches on the view id to toggle the extra block, open an address in another app, or
 * finish. Every link here leaves the app through an ACTION_VIEW intent, and no in-app viewer is
 * used.
 */
package com.welvavan.endoflease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

import app.config.AppConfig;

/**
 * The activity acts as its own View.OnClickListener, so a single onClick handles every view
 * registered in initViews.
 */
public class ReturnItEOL extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate and null before then; package-private so the binding
     * class in this package can assign it.
     */
    @BindView(R.id.txtScheduleAVehicleInspection)
    TextView txtScheduleAVehicleInspection;
    @BindView(R.id.txtScheduleAppintmentWithDealer)
    TextView txtScheduleAppintmentWithDealer;
    @BindView(R.id.txtCompleteYourReturn)
    TextView txtCompleteYourReturn;
    @BindView(R.id.txtCancelAutomaticPayments)
    TextView txtCancelAutomaticPayments;
    @BindView(R.id.txtMakeLiabilityPayment)
    TextView txtMakeLiabilityPayment;
    @BindView(R.id.txtEndOfLeaseFaq)
    TextView txtEndOfLeaseFaq;
    @BindView(R.id.txtScheduleAVehicleInspectionDesc)
    TextView txtScheduleAVehicleInspectionDesc;
    @BindView(R.id.txtScheduleAppintmentWithDealerDesc)
    TextView txtScheduleAppintmentWithDealerDesc;
    @BindView(R.id.txtCompleteYourReturnDesc)
    TextView txtCompleteYourReturnDesc;
    @BindView(R.id.txtCancelAutomaticPaymentsDesc)
    TextView txtCancelAutomaticPaymentsDesc;
    @BindView(R.id.txtMakeLiabilityPaymentDesc)
    TextView txtMakeLiabilityPaymentDesc;
    @BindView(R.id.txtEndOfLeaseFaqDesc)
    TextView txtEndOfLeaseFaqDesc;
    @BindView(R.id.txtScheduleInspectionOnlineBtn)
    TextView txtScheduleInspectionOnlineBtn;
    @BindView(R.id.txtFindDealerBtn)
    TextView txtFindDealerBtn;
    @BindView(R.id.txtViewInspectionVideo)
    TextView txtViewInspectionVideo;
    @BindView(R.id.txtViewFAQBtn)
    TextView txtViewFAQBtn;
    /**
     * moreLL, closeLL and moreDataLL form the extra block; after any tap on the pair, moreLL is
     * visible exactly when the other two are gone.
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
    @BindView(R.id.txtMoreInspectionDesc)
    TextView txtMoreInspectionDesc;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;

    /**
     * Set from AppConfig in initViews and parsed only when the matching button is tapped.
     */
    String scheduleOnlineUrl;
    String inspectionVideoUrl;
    String findDealerUrl;
    String faqUrl;

    /**
     * Hides the more row and shows the extra content along with the close row.
     */
    private void showMoreData() {
        moreLL.setVisibility(View.GONE);
        moreDataLL.setVisibility(View.VISIBLE);
        closeLL.setVisibility(View.VISIBLE);

    }

    /**
     * Undoes showMoreData, returning to the state where only the more row shows.
     */
    private void showCloseView() {
        closeLL.setVisibility(View.GONE);
        moreDataLL.setVisibility(View.GONE);
        moreLL.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the address in whichever app handles ACTION_VIEW, leaving this activity underneath on
     * the back stack.
     */
    private void openScheduleInspectionOnline() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheduleOnlineUrl));
        startActivity(browserIntent);
    }

    /**
     * Same external-view pattern, using the dealer locator address set from
     * AppConfig.dealerLocatorUrl.
     */
    private void openFindDealer() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(findDealerUrl));
        startActivity(browserIntent);
    }

    private void openFaq() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl));
        startActivity(browserIntent);
    }

    private void openInspectionVideo() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inspectionVideoUrl));
        startActivity(browserIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind can find the ids, and applyFonts reads
        // the bound fields, so these three steps keep this order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_it_eol);
        ButterKnife.bind(this);
        applyFonts();
    }

    /**
     * Loads both typefaces from assets, setting bold on titles and toggle labels and regular on
     * descriptions and buttons, then calls initViews, which does the rest of the setup.
     */
    public void applyFonts() {
        Typeface face_bd = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface face_regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txtScheduleAVehicleInspection.setTypeface(face_bd);
        txtEndOfLeaseFaq.setTypeface(face_bd);
        txtMoreText.setTypeface(face_bd);
        txtCloseText.setTypeface(face_bd);
        txtScheduleAppintmentWithDealer.setTypeface(face_bd);
        txtCompleteYourReturn.setTypeface(face_bd);
        txtCancelAutomaticPayments.setTypeface(face_bd);
        txtMakeLiabilityPayment.setTypeface(face_bd);

        txtScheduleAppintmentWithDealerDesc.setTypeface(face_regular);
        txtCompleteYourReturnDesc.setTypeface(face_regular);
        txtCancelAutomaticPaymentsDesc.setTypeface(face_regular);
        txtMakeLiabilityPaymentDesc.setTypeface(face_regular);
        txtFindDealerBtn.setTypeface(face_regular);
        txtScheduleAVehicleInspectionDesc.setTypeface(face_regular);
        txtScheduleInspectionOnlineBtn.setTypeface(face_regular);
        txtEndOfLeaseFaqDesc.setTypeface(face_regular);
        txtViewFAQBtn.setTypeface(face_regular);
        txtMoreInspectionDesc.setTypeface(face_regular);
        screen_header_tv.setTypeface(face_bd);
        initViews();
    }

    /**
     * Fills texts from string resources, copies link addresses into the fields, registers the
     * listener and sets the header title and colour.
     */
    private void initViews() {
        txtScheduleAVehicleInspectionDesc.setText(getResources().getString(R.string.Schedule_a_vehicle_inspection_details_nmac));
        txtMoreInspectionDesc.setText(getResources().getString(R.string.more_inspection_nmac));
        txtEndOfLeaseFaqDesc.setText(getResources().getString(R.string.end_off_lease_faq_desc_nmac));
        // This title is filled from a string resource here, while the other titles on this screen
        // keep the text they get from the layout.
        txtScheduleAppintmentWithDealer.setText(getResources().getString(R.string.schedule_an_appointment_with_the_dealer_nmac));
        txtScheduleAppintmentWithDealerDesc.setText(getResources().getString(R.string.schedule_appointment_with_dealer_desc_nmac));
        txtCompleteYourReturnDesc.setText(getResources().getString(R.string.complete_your_return_desc_nmac));
        txtCancelAutomaticPaymentsDesc.setText(getResources().getString(R.string.cancel_automatic_payments_desc_nmac));
        txtMakeLiabilityPaymentDesc.setText(getResources().getString(R.string.make_liability_payment_desc_nmac));
        txtFindDealerBtn.setText(getResources().getString(R.string.find_dealer_nmac));
        scheduleOnlineUrl = AppConfig.selfScheduleUrl;
        inspectionVideoUrl = AppConfig.helpVideoUrl;
        findDealerUrl = AppConfig.dealerLocatorUrl;
        faqUrl = AppConfig.cateolHelpUrl;
        // Seven views get this listener, matching the seven cases in onClick; a view not
        // registered here ignores taps.
        txtScheduleInspectionOnlineBtn.setOnClickListener(this);
        txtViewInspectionVideo.setOnClickListener(this);
        txtFindDealerBtn.setOnClickListener(this);
        txtViewFAQBtn.setOnClickListener(this);
        moreLL.setOnClickListener(this);
        closeLL.setOnClickListener(this);
        left_arrow.setOnClickListener(this);
        screen_header_tv.setText("RETURN IT");
        screen_header_tv.setTextColor(Color.BLACK);
    }

    /**
     * Dispatches by the tapped view's id; any other id falls through with no effect, and the left
     * arrow finishes the activity.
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
            case R.id.txtFindDealerBtn:
                openFindDealer();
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
