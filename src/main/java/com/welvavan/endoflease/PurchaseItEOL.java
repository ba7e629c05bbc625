/*
 * Describes the purchase option at lease end and lets the user open an FAQ page or a login page in
 * an external viewer, or go back. onCreate binds the views and calls applyTypefaces, which sets
 * fonts and then calls initContent. initContent fills the texts, copies both URLs from AppConfig
 * and registers this activity as the click listener for the two link buttons and the back arrow.
 * onClick then dispatches on view id.
 */
package com.welvavan.endoflease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

import app.config.AppConfig;

public class PurchaseItEOL extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.txtViewFAQBtn)
    TextView txtViewFAQBtn;
    /**
     * Assigned only in initContent, just before the click listeners that read them are registered,
     * so any click handled by onClick sees them set.
     */
    String faqUrl, loginUrl;

    /**
     * Hands the URL to any app that handles ACTION_VIEW. If none does, startActivity throws
     * ActivityNotFoundException out of the click handler.
     */
    private void openLoginUrl() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)));
    }

    private void openFaqUrl() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(faqUrl)));
    }

    @BindView(R.id.txtEndOfLeaseFaqDesc)
    TextView txtEndOfLeaseFaqDesc;
    @BindView(R.id.txtPurchaseCurrentLeaseDesc)
    TextView txtPurchaseCurrentLeaseDesc;
    @BindView(R.id.txtLoginOnlineBtn)
    TextView txtLoginOnlineBtn;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;
    @BindView(R.id.txtEndOfLeaseFaq)
    TextView txtEndOfLeaseFaq;
    @BindView(R.id.txtPurchaseCurrentLease)
    TextView txtPurchaseCurrentLease;

    private void initContent() {
        txtEndOfLeaseFaqDesc.setText(getResources().getString(R.string.end_off_lease_faq_desc_nmac));
        txtPurchaseCurrentLeaseDesc.setText(getResources().getString(R.string.purchase_current_car_desc_nmac));

        faqUrl = AppConfig.cateolHelpUrl;
        loginUrl = AppConfig.financeHomeUrl;

        screen_header_tv.setTextColor(Color.BLACK);
        screen_header_tv.setText("PURCHASE IT");

        txtLoginOnlineBtn.setOnClickListener(this);
        txtViewFAQBtn.setOnClickListener(this);
        left_arrow.setOnClickListener(this);
    }

    /**
     * Also acts as the second stage of setup, because it ends by calling initContent. Calling it
     * again reapplies the fonts and replaces each listener with the same activity.
     */
    public void applyTypefaces() {
        Typeface boldFont = Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularFont = Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txtEndOfLeaseFaq.setTypeface(boldFont);
        txtEndOfLeaseFaqDesc.setTypeface(regularFont);
        txtViewFAQBtn.setTypeface(regularFont);
        txtPurchaseCurrentLease.setTypeface(boldFont);
        txtPurchaseCurrentLeaseDesc.setTypeface(regularFont);
        txtLoginOnlineBtn.setTypeface(regularFont);
        screen_header_tv.setTypeface(boldFont);

        initContent();
    }

    /**
     * The back arrow is routed here rather than given its own listener, so finish is reached
     * through the left_arrow case. Any other id falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txtLoginOnlineBtn: {
                openLoginUrl();
                break;
            }

            case R.id.txtViewFAQBtn: {
                openFaqUrl();
                break;
            }

            case R.id.left_arrow: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_iy);
        ButterKnife.bind(this);
        applyTypefaces();
    }
}
