/*
 * Shows an entry screen for a liability payment amount, fills it from the fragment arguments, and
 * checks the entered amount against the total due before handing it to the host activity. onAttach
 * first casts the host to ErrorDisplay. onCreateView then binds the views, applies fonts, reads
 * the arguments (a JSON AccountDetails plus several strings), prefills any given amount and wires
 * the field listeners. When update is tapped, validateAndUpdateAmount reads the field and rejects
 * values under 1 or above the due amount with a non-cancelable dialog. Otherwise it calls the
 * host's showMessageDialog and pops back. The back arrow and cancel only pop back.
 */
package com.welvavan.liabilitypayscreen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.payment.PaymentAccount;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import payment.screen.ErrorDisplay;
import payment.screen.PaymentMethodView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import payment5.PaymentStatusResponse;

public class LiabilityAmountFragment extends Fragment implements PaymentMethodView {
    /**
     * Formats paymentAmount for the host callback. It is built in onCreateView with at most two
     * fraction digits, so it stays null until the view has been created.
     */
    DecimalFormat amountFormat;
    @BindView(R.id.left_arrow)
    ImageView imgBackArow;
    @BindView(R.id.screen_header_tv)
    TextView txtscreen_header_title;
    @BindView(R.id.fragment_payment_amount_txtinplyt)
    TextView txtinp_fragment_payment_amount;
    @BindView(R.id.fragment_payment_amount_ed)
    CurrencyEditTexts ed_fragment_payment_amount;
    @BindView(R.id.fragment_payment_amount_tv)
    TextView txt_fragment_payment_amount;
    @BindView(R.id.additional_amount)
    TextView txt_additional_amount;
    @BindView(R.id.to_principal_amount)
    RadioButton chk_to_principal_amount;
    @BindView(R.id.to_due_amount)
    RadioButton chk_to_due_amount;
    @BindView(R.id.radioGroup)
    RadioGroup rdGrp;
    @BindView(R.id.fragment_payment_amount_cancelbtn)
    Button btnfragment_payment_amount_cancel;
    @BindView(R.id.fragment_payment_amount_update_btn)
    Button btn_fragment_payment_amount_update;
    @BindView(R.id.additional_payment)
    LinearLayout ll_additional_payment;
    /**
     * Decoded with Gson from the JSON string stored under AppConfig.paymentAmountKey; stays null
     * when the fragment has no arguments.
     */
    private AccountDetails paymentDetails;
    private String paymentId;
    ErrorDisplay listener;
    View rootView;
    private double paymentAmount = 0d;
    private boolean amountEdited = false;
    private Typeface boldTypeface;
    /**
     * Total due as a decimal string from the arguments. It is parsed as a float for display text
     * and as a double for the upper-bound check.
     */
    private String totalDue;
    private Typeface regularTypeface;
    private String amountPattern;
    private String accountId;
    /**
     * Compared case-insensitively with AppConfig.liabilityPaymentKey to decide whether the total
     * due label is shown. It defaults to empty so the comparison has a value when no arguments
     * arrive.
     */
    private String paymentType = "";
    /**
     * Amount to prefill into the field. When it is empty, the update button stays disabled until
     * the user types.
     */
    private String additionalPaymentAmount = "";

    private void setupViews() {
        txtscreen_header_title.setText(getString(R.string.make_payment_screen_payment_amount));
        ed_fragment_payment_amount.setHint("$0.00");
        txtinp_fragment_payment_amount.setText(getString(R.string.make_payment_screen_payment_amount));
        // Only the liability type shows the total label; for example, a totalDue of "250" renders
        // as "Total Due: $250.00".
        if (paymentType.equalsIgnoreCase(AppConfig.liabilityPaymentKey)) {
            if (totalDue != null) {
                txt_fragment_payment_amount.setText("Total Due: " + formatCurrency(Float.parseFloat(totalDue)));
            }
        }
        // Registered after loadFonts has already requested focus, so that initial focus does not
        // fire this listener.
        ed_fragment_payment_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    txtinp_fragment_payment_amount.setText(getString(R.string.make_payment_screen_payment_amount));
                } else {
                    txtinp_fragment_payment_amount.setText("$0.00");

                }
            }
        });

        // Any text change enables update, even clearing the field; the amount itself is only
        // checked when the button is pressed.
        ed_fragment_payment_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btn_fragment_payment_amount_update.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void showAdditionalPayment() {
        // The additional payment section is hidden here whatever the arguments hold.
        ll_additional_payment.setVisibility(View.GONE);
        if (!(additionalPaymentAmount.isEmpty())) {
            btn_fragment_payment_amount_update.setEnabled(true);
            // Puts the formatted amount into the field, so "75.5" becomes "$75.50". This runs
            // before setupViews adds the text watcher, which is why the button is enabled
            // explicitly.
            ed_fragment_payment_amount.setText("" + formatCurrency(Float.parseFloat(additionalPaymentAmount)));
        } else {
            btn_fragment_payment_amount_update.setEnabled(false);
        }
    }

    /**
     * loading the font
     */
    private void loadFonts() {
        // Needs an attached activity to reach its assets. It is called from onCreateView right
        // after binding, because the bound view fields are null before that.
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txtscreen_header_title.setTypeface(boldTypeface);
        txtinp_fragment_payment_amount.setTypeface(regularTypeface);
        ed_fragment_payment_amount.setTypeface(regularTypeface);
        txt_fragment_payment_amount.setTypeface(regularTypeface);
        txt_additional_amount.setTypeface(regularTypeface);
        chk_to_principal_amount.setTypeface(regularTypeface);
        chk_to_due_amount.setTypeface(regularTypeface);
        btnfragment_payment_amount_cancel.setTypeface(regularTypeface);
        btn_fragment_payment_amount_update.setTypeface(regularTypeface);
        ed_fragment_payment_amount.requestFocus();
    }

    @OnClick(R.id.left_arrow)
    public void getBackArrow() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.fragment_payment_amount_update_btn)
    public void callUpdateAmount() {
        validateAndUpdateAmount();
    }

    /**
     * validation for Payment Amount
     */
    public void validateAndUpdateAmount() {
        try {
            // The text form is only tested for emptiness and passed on to the host; the numeric
            // comparisons use getCurrencyDouble.
            String amt = ed_fragment_payment_amount.getCurrencyText();
            if (amt.length() != 0) {
                double ctDue = Double.parseDouble(totalDue);
                float dueAmt = Float.parseFloat(totalDue);
                double pmtAmt = ed_fragment_payment_amount.getCurrencyDouble();
                // With a totalDue of "250.00", an entry of 0.50 gets the minimum dialog and 250.00
                // passes because an amount equal to the due is allowed. An entry of 250.01 gets
                // the over-limit message showing "$250.00".
                if (pmtAmt < 1) {
                    showDialog("", "The amount you have entered is not valid. The payment amount should not be less than $1.00", "OK");
                    return;
                } else if (!(pmtAmt > ctDue)) {
                    // The host receives the raw field text, the account id and the formatted
                    // paymentAmount, and then the fragment pops itself off the back stack.
                    listener.showMessageDialog(amt, accountId, amountFormat.format(paymentAmount));
                    getActivity().onBackPressed();
                } else {
                    String msg = "Please enter an amount that is equal to or less than the Liability Amount due " + formatCurrency(dueAmt);
                    showDialog("", msg, "OK");
                }
            } else {
                showDialog("", "The amount you have entered is not valid. The payment amount should not be less than $1.00", "OK");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.fragment_payment_amount_cancelbtn)
    public void cancelButton() {
        getActivity().onBackPressed();
    }

    /**
     * From PaymentMethodView, only showDialog has a body in this fragment; this callback and the
     * other overrides down to hideLoading do nothing.
     */
    @Override
    public void showSuccess(Object response) {

    }

    @Override
    public void showPaymentAccounts(String type, List<PaymentAccount> accounts) {

    }

    @Override
    public void showPaymentMethodsResult(String type, List<PaymentStatusResponse> list) {

    }

    @Override
    public void openActivityWithParcel(Context context, Class cl, String intType, Object obj) {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showConfirmDialog(String type, String message, String positiveButton, String nevgativeButton) {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showDialog(String type, String message, String btnTxt) {
        // The type argument is not used. Because the dialog is not cancelable, back presses and
        // outside taps don't close it; only its single button does.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(btnTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement ErrorDisplay, or attaching fails with a
            // ClassCastException that includes the activity's description. The stored listener is
            // what validateAndUpdateAmount reports an accepted amount to.
            listener = (ErrorDisplay) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onSomeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_payment_amount, container, false);
        // Binding has to come before loadFonts and the setup calls, because they all use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        loadFonts();
        Bundle bundle = getArguments();
        amountFormat = new DecimalFormat();
        amountFormat.setMaximumFractionDigits(2);
        amountPattern = "^[0-9]*\\.[0-9][0-9]$";
        if(bundle != null) {
            // Each value is read by its AppConfig key. A missing key yields null and replaces the
            // empty-string defaults of paymentType and additionalPaymentAmount.
            String paymentStr = getArguments().getString(AppConfig.paymentAmountKey);
            Gson accountGson = new Gson();
            paymentDetails = accountGson.fromJson(paymentStr, AccountDetails.class);
            paymentId = getArguments().getString(AppConfig.buttonTypeKey);
            totalDue=getArguments().getString(AppConfig.paymentValueLiabilityKey);
            paymentType = getArguments().getString(AppConfig.paymentPageTypeKey);
            additionalPaymentAmount = getArguments().getString(AppConfig.paymentValueLiabilityPrepopulate);
        }
        // showAdditionalPayment runs before setupViews, so its prefill setText happens before the
        // text watcher exists.
        showAdditionalPayment();
        setupViews();
        return rootView;
    }

    /**
     * formatting amt for currency format
     */
    public String formatCurrency(float amount) {
        // Formats in US dollars with US grouping whatever the device locale is; for example,
        // 1234.5f gives "$1,234.50".
        Currency currency = Currency.getInstance("USD");
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(currency);
        String strAmount = format.format(amount);
        return strAmount;
    }
}
