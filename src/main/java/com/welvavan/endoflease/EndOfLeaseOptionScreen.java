/*
 * Shows the three lease-end choices, styles their labels with a bold asset font, and opens a
 * separate detail screen for whichever choice's more-info row is tapped. onCreate inflates the
 * layout, binds the views with ButterKnife, wires the back arrow to finish the activity and then
 * calls setupViews. setupViews depends on the bound fields being non-null.
 */
package com.welvavan.endoflease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

public class EndOfLeaseOptionScreen extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.left_arrow)
    ImageView left_arrow;
    @BindView(R.id.txtReplaceIt)
    TextView txtReplaceIt;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.txtReturnIt)
    TextView txtReturnIt;
    @BindView(R.id.txtPurchaseIt)
    TextView txtPurchaseIt;
    @BindView(R.id.txtMoreInfoGNN)
    TextView txtMoreInfoGNN;
    @BindView(R.id.txtMoreInfoPCC)
    TextView txtMoreInfoPCC;
    @BindView(R.id.txtMoreInfoRCC)
    TextView txtMoreInfoRCC;
    @BindView(R.id.llMoreInfoReplaceIt)
    LinearLayout llMoreInfoReplaceIt;
    @BindView(R.id.llMoreInfoReturnIt)
    LinearLayout llMoreInfoReturnIt;
    @BindView(R.id.llMoreInfoPurchaseIt)
    LinearLayout llMoreInfoPurchaseIt;

    /**
     * Must run after ButterKnife.bind, since every field used here is assigned by the binding.
     * Typeface.createFromAsset throws a RuntimeException when the named font file is not in the
     * assets folder, so a renamed font stops the screen from opening.
     */
    public void setupViews(){

        Typeface boldTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        screen_header_tv.setText(getResources().getString(R.string.lease_end_options));

        screen_header_tv.setAllCaps(true);

        txtReplaceIt.setTypeface(boldTypeface);
        txtReturnIt.setTypeface(boldTypeface);
        txtPurchaseIt.setTypeface(boldTypeface);
        screen_header_tv.setTypeface(boldTypeface);
        screen_header_tv.setTextColor(Color.BLACK);

        txtMoreInfoGNN.setTypeface(boldTypeface);
        txtMoreInfoPCC.setTypeface(boldTypeface);
        txtMoreInfoRCC.setTypeface(boldTypeface);


        // The activity itself is the listener for the three rows, so all of their clicks go
        // through onClick and are told apart by view id.
        llMoreInfoReplaceIt.setOnClickListener(this);
        llMoreInfoReturnIt.setOnClickListener(this);
        llMoreInfoPurchaseIt.setOnClickListener(this);

    }

    /**
     * Each matching id starts its detail activity on top of this one, which stays in the back
     * stack. A click from any other view that has this listener falls through the switch and does
     * nothing. The back arrow is not handled here because it has its own listener, set in
     * onCreate.
     */
    @Override
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()){

            case R.id.llMoreInfoReplaceIt:{
                mIntent  = new Intent(this, ReplaceItEOL.class);
                startActivity(mIntent);
                break;
            }

            case R.id.llMoreInfoReturnIt:{
                mIntent  = new Intent(this, ReturnItEOL.class);
                startActivity(mIntent);
                break;
            }

            case R.id.llMoreInfoPurchaseIt:{
                mIntent  = new Intent(this, PurchaseItEOL.class);
                startActivity(mIntent);
                break;
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the ids up in the content
        // view and throws if one is missing.
        setContentView(R.layout.activity_end_of_lease_option_screen);
        ButterKnife.bind(this);
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setupViews();
    }
}
