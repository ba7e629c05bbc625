/*
 * Shows the payment confirmation. onCreate inflates the layout, binds the views and applies one
 * font to all four texts. It then reads the payment amount and HASH_ID from the starting intent
 * and fills in the amount. The done view either opens the dashboard, passing HASH_ID on, or stores
 * a device token and finishes, depending on AppConfig.isBiometricEnabled.
 */
package com.welvavan.makepayment;

import app.session.SessionStore;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;

import app.config.AppConfig;
import app.session2.SessionActivity;

public class PaymentConfirmationScreen extends SessionActivity {

	Typeface typeface;
	String paymentAmountValue;
	@BindView(R.id.done)
	TextView done;

	@BindView(R.id.amount)
	TextView paymentAmount;

	@BindView(R.id.scheduledMessage)
	TextView scheduledMessage;

	@BindView(R.id.thankYouText)
	TextView thankYouText;
	String hashId;

	private void setupViews() {
		// When the intent has no payment_amount, the amount view keeps the text from the layout.
		if (paymentAmountValue != null) {
			paymentAmount.setText(paymentAmountValue);
		}
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDoneClicked();
			}
		});
	}

	private void applyFonts() {
		typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
		scheduledMessage.setTypeface(typeface);
		paymentAmount.setTypeface(typeface);
		thankYouText.setTypeface(typeface);
		done.setTypeface(typeface);
	}

	/**
	 * Empty, so the back key does nothing here; leaving goes through the done view.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.nissan.welvavan.R.layout.layout_payment_confirmation_popup);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Binding must come before applyFonts and setupViews, which use the bound views and would
		// otherwise hit null fields.
		ButterKnife.bind(this);
		applyFonts();
		paymentAmountValue = getIntent().getStringExtra("payment_amount");
		hashId = getIntent().getStringExtra("HASH_ID");
		setupViews();
	}

	void onDoneClicked() {
		// With biometrics off, the dashboard is started on top without finishing this screen.
		if (!AppConfig.isBiometricEnabled) {
			Intent intent = new Intent(PaymentConfirmationScreen.this, DashboardScreen.class);
			intent.putExtra("HASH_ID", hashId);
			startActivity(intent);
		} else {
			SessionStore.getInstance().setDeviceToken("R");
			finish();
		}
	}
}
