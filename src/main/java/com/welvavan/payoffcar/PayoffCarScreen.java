/*
 * Shows a screen whose header text comes from a string resource and whose seven bound text views
 * all get a regular-weight font loaded from the app's assets. ButterKnife fills the view fields
 * and wires four click handlers through the generated binding class. For that reason onCreate must
 * inflate the layout and bind before any field is read.
 */
package com.welvavan.payoffcar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nissan.welvavan.R;

import app.session2.SessionActivity;

public class PayoffCarScreen extends SessionActivity {

    @BindView(R.id.screen_header_tv)
    TextView screenTitle;

    @BindView(R.id.confirm_bill_to_address_label)
    TextView confirmBillToAddressLabel;

    @BindView(R.id.confirm_bill_to_address_text)
    TextView confirmBillToAddressSubText;

    @BindView(R.id.receive_title_label)
    TextView receiveTitleLabel;

    @BindView(R.id.receive_title_text)
    TextView receiveTitleSubText;

    @BindView(R.id.loyalty_offer_label)
    TextView loyaltyOfferLabel;

    @BindView(R.id.loyalty_offer_text)
    TextView loyaltyOfferText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payoff_car_screen);
        // Binding needs the layout that setContentView has just inflated, and the view fields stay
        // null until this call, so the font step has to come after it.
        ButterKnife.bind(this);

        applyScreenTextAndFonts();
    }

    /**
     * Sets the header from the string resource and applies the regular-weight font to the header
     * and to the three label and text pairs; each call reads both font files from the assets
     * again.
     */
    private void applyScreenTextAndFonts() {
        screenTitle.setText(getString(R.string.payoff_current_car));

        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        screenTitle.setTypeface(regularTypeface);
        confirmBillToAddressLabel.setTypeface(regularTypeface);
        confirmBillToAddressSubText.setTypeface(regularTypeface);
        receiveTitleLabel.setTypeface(regularTypeface);
        receiveTitleSubText.setTypeface(regularTypeface);
        loyaltyOfferLabel.setTypeface(regularTypeface);
        loyaltyOfferText.setTypeface(regularTypeface);
    }

    @OnClick(R.id.left_image_icon)
    public void handleLeftArrowBtnClick() {

    }

    @OnClick(R.id.see_offers_btn)
    public void handleSeeOffersBtnClick() {

    }

    @OnClick(R.id.call_btn)
    public void handleCallBtnClick() {

    }

    @OnClick(R.id.check_now_btn)
    public void handleCheckNowBtnClicked() {

    }
}
