package com.welvavan.makepayment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import java.text.NumberFormat;
import java.util.Locale;

import app.account.AccountDetails;
import app.config.AppConfig;
import payment.screen.ErrorDisplay;

/**
 * Amount page of the make-payment screen. The user enters the amount to pay; for a retail
 * one-time payment also an amount to apply to the principal. An amount above the amount due
 * shows the excess and asks whether it goes to the principal only (retail) or to additional
 * amounts due. Update hands the amount to the host through
 * {@link ErrorDisplay#showMessageDialog(String, String, String)} as (amount text, option, extra
 * or principal amount) and closes the page. The options are "APPLY TO PRINCIPAL ONLY",
 * "APPLY TO ADDITIONAL AMOUNTS DUE", "Entered_Principal_Amt" or "" for none.
 * <p>
 * Arguments: the account as JSON ({@code paymentAmountKey}), the payment type
 * ({@code buttonTypeKey}, one-time or recurring), the amount shown on the host
 * ({@code paymentAmountEditKey}) and, when an option was chosen before, the option
 * ({@code userSelectedPrincipalOption}) and its amount ({@code principalAmountField}).
 */
public class PaymentAmountFragment extends Fragment {

    static final String PRINCIPAL_ONLY = "APPLY TO PRINCIPAL ONLY";
    static final String ADDITIONAL_DUE = "APPLY TO ADDITIONAL AMOUNTS DUE";
    static final String ENTERED_PRINCIPAL = "Entered_Principal_Amt";

    // Public so the binding of the edit-payment subclass, in another package, can set them.
    @BindView(R.id.add_principal_amount_payamtfrag_txt)
    public TextView txt_add_principal_amount_payamtfrag;
    @BindView(R.id.add_principal_amount_payamtfrag_ed)
    public CurrencyEditTexts ed_add_principal_amount_payamtfrag;
    @BindView(R.id.left_arrow)
    public ImageView imgBackArow;
    @BindView(R.id.screen_header_tv)
    public TextView txtscreen_header_title;
    @BindView(R.id.fragment_payment_amount_txtinplyt)
    public TextView txtinp_fragment_payment_amount;
    @BindView(R.id.fragment_payment_amount_ed)
    public CurrencyEditTexts ed_fragment_payment_amount;
    @BindView(R.id.fragment_payment_amount_tv)
    public TextView txt_fragment_payment_amount;
    @BindView(R.id.additional_amount)
    public TextView txt_additional_amount;
    @BindView(R.id.additional_amount_txt)
    public TextView additional_amount_txt;
    @BindView(R.id.radioGroup)
    public RadioGroup rdGrp;
    @BindView(R.id.to_principal_amount)
    public RadioButton chk_to_principal_amount;
    @BindView(R.id.to_due_amount)
    public RadioButton chk_to_due_amount;
    @BindView(R.id.fragment_payment_amount_cancelbtn)
    public Button btnfragment_payment_amount_cancel;
    @BindView(R.id.fragment_payment_amount_update_btn)
    public Button btn_fragment_payment_amount_update;
    @BindView(R.id.additional_payment)
    public LinearLayout ll_additional_payment;

    private ErrorDisplay listener;
    private AccountDetails account;
    private String paymentType = "";
    /** The amount due the entered amount is measured against: total due or the monthly payment. */
    private double amountDue;
    private final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof ErrorDisplay)) {
            throw new ClassCastException(context + " must implement ErrorDisplay");
        }
        listener = (ErrorDisplay) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_amount, container, false);
        ButterKnife.bind(this, rootView);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        account = new Gson().fromJson(args.getString(AppConfig.paymentAmountKey), AccountDetails.class);
        paymentType = args.getString(AppConfig.buttonTypeKey, AppConfig.oneTimePaymentType);
        amountDue = parseAmount(dueAmountText());
        applyFonts();
        setupViews(args);
        return rootView;
    }

    private boolean isRetail() {
        return account != null && AppConfig.retailLabel.equalsIgnoreCase(account.getAccountType());
    }

    private boolean isOneTime() {
        return AppConfig.oneTimePaymentType.equalsIgnoreCase(paymentType);
    }

    /** Total due for a one-time payment, the contract's monthly payment for a recurring one. */
    private String dueAmountText() {
        if (account == null) {
            return "0";
        }
        if (isOneTime()) {
            return account.getPayment() != null ? account.getPayment().getPaymentAmount() : "0";
        }
        if (account.getRetailContractDetail() != null) {
            return account.getRetailContractDetail().getTotalRent();
        }
        if (account.getLeaseContractDetail() != null) {
            return account.getLeaseContractDetail().getTotalRent();
        }
        return "0";
    }

    private static double parseAmount(String text) {
        if (text == null) {
            return 0d;
        }
        String plain = text.replaceAll("[$,\\s]", "");
        try {
            return plain.isEmpty() ? 0d : Double.parseDouble(plain);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** Amounts as the currency fields take them: two decimals, no grouping. */
    private static String plainAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private void applyFonts() {
        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txtscreen_header_title.setTypeface(bold);
        txtinp_fragment_payment_amount.setTypeface(regular);
        ed_fragment_payment_amount.setTypeface(regular);
        txt_fragment_payment_amount.setTypeface(regular);
        txt_add_principal_amount_payamtfrag.setTypeface(regular);
        ed_add_principal_amount_payamtfrag.setTypeface(regular);
        txt_additional_amount.setTypeface(regular);
        additional_amount_txt.setTypeface(bold);
        chk_to_principal_amount.setTypeface(regular);
        chk_to_due_amount.setTypeface(regular);
        btnfragment_payment_amount_cancel.setTypeface(regular);
        btn_fragment_payment_amount_update.setTypeface(regular);
    }

    private void setupViews(Bundle args) {
        txtscreen_header_title.setText(getString(R.string.make_payment_screen_payment_amount));
        txtinp_fragment_payment_amount.setText(getString(R.string.make_payment_screen_payment_amount));
        ed_fragment_payment_amount.setHint("$0.00");
        ed_add_principal_amount_payamtfrag.setHint("$0.00");
        txt_fragment_payment_amount.setText(getString(isOneTime() ? R.string.payment_amount_total_due
                : R.string.payment_amount_regular_payment, currencyFormat.format(amountDue)));
        txt_add_principal_amount_payamtfrag.setText(getString(R.string.payment_amount_principal_label));
        txt_additional_amount.setText(getString(R.string.payment_amount_additional_label));
        chk_to_principal_amount.setText(getString(R.string.payment_amount_to_principal));
        chk_to_due_amount.setText(getString(R.string.payment_amount_to_additional_due));

        // Only a retail one-time payment, on an account that is not a 10-character one, can carry
        // a separate principal amount; the principal-only choice is for retail accounts alone.
        boolean principalEntry = isOneTime() && isRetail()
                && account.getAccountNumber() != null && account.getAccountNumber().length() != 10;
        int principalVisibility = principalEntry ? View.VISIBLE : View.GONE;
        txt_add_principal_amount_payamtfrag.setVisibility(principalVisibility);
        ed_add_principal_amount_payamtfrag.setVisibility(principalVisibility);
        chk_to_principal_amount.setVisibility(isRetail() ? View.VISIBLE : View.GONE);

        String option = args.getString(AppConfig.userSelectedPrincipalOption, "");
        String shownAmount = args.getString(AppConfig.paymentAmountEditKey);
        if (shownAmount != null) {
            ed_fragment_payment_amount.setText(plainAmount(parseAmount(shownAmount)));
        }
        if (principalEntry && ENTERED_PRINCIPAL.equalsIgnoreCase(option)) {
            ed_add_principal_amount_payamtfrag.setText(plainAmount(parseAmount(args.getString(AppConfig.principalAmountField))));
        }
        if (PRINCIPAL_ONLY.equalsIgnoreCase(option) && isRetail()) {
            chk_to_principal_amount.setChecked(true);
        } else {
            chk_to_due_amount.setChecked(true);
        }
        showExcess();
        ed_fragment_payment_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showExcess();
            }
        });
        ed_fragment_payment_amount.requestFocus();
    }

    /**
     * Shows the part of the entered amount above the amount due, with its choices, or hides it.
     * The block also holds the principal entry, so it stays open while that entry is offered.
     */
    private void showExcess() {
        double excess = ed_fragment_payment_amount.getCurrencyDouble() - amountDue;
        int excessVisibility = excess > 0.005 ? View.VISIBLE : View.GONE;
        additional_amount_txt.setText(currencyFormat.format(Math.max(excess, 0d)));
        txt_additional_amount.setVisibility(excessVisibility);
        additional_amount_txt.setVisibility(excessVisibility);
        rdGrp.setVisibility(excessVisibility);
        boolean principalShown = ed_add_principal_amount_payamtfrag.getVisibility() == View.VISIBLE;
        ll_additional_payment.setVisibility(excess > 0.005 || principalShown ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.left_arrow)
    public void getBackArrow() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.fragment_payment_amount_cancelbtn)
    public void cancelButton() {
        getActivity().onBackPressed();
    }

    /**
     * Checks the amount (at least $1.00), hands it to the host with the chosen option and closes
     * the page.
     */
    @OnClick(R.id.fragment_payment_amount_update_btn)
    public void callUpdateAmount() {
        String amountText = ed_fragment_payment_amount.getCurrencyText();
        double amount = ed_fragment_payment_amount.getCurrencyDouble();
        if (amountText.isEmpty() || amount < 1) {
            showDialog(getString(R.string.payment_amount_minimum_error));
            return;
        }
        double principal = ed_add_principal_amount_payamtfrag.getVisibility() == View.VISIBLE
                ? ed_add_principal_amount_payamtfrag.getCurrencyDouble() : 0d;
        double excess = amount - amountDue;
        if (principal > 0) {
            listener.showMessageDialog(amountText, ENTERED_PRINCIPAL, plainAmount(principal));
        } else if (excess > 0.005) {
            String option = chk_to_principal_amount.isChecked() ? PRINCIPAL_ONLY : ADDITIONAL_DUE;
            listener.showMessageDialog(amountText, option, plainAmount(excess));
        } else {
            listener.showMessageDialog(amountText, "", plainAmount(0d));
        }
        getActivity().onBackPressed();
    }

    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
