/*
 * Shows a confirmation page for deleting one saved payment account, and returns to the screen that
 * launched it once the deletion completes or an alert is acknowledged. onCreateView first binds
 * the views and builds a PaymentAccountController with this fragment as its MessageListener. It
 * then styles the text and unpacks the arguments, including a payment account passed as JSON.
 * Confirm builds a delete request from those arguments and hands it to the controller, while close
 * and cancel act like the back button. Messages arriving in showMessage either raise an alert or
 * clear the back stack, refresh the host activity chosen by returnScreen and finish it.
 */
package com.welvavan.editordeletepayment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import app.config.AppConfig;

import app.payment.PaymentAccount;

import app.payment.account.MessageListener;
import app.payment.account.PaymentAccountController;

import paymentaccount.DeletePaymentAccountRequest;

public class ConfirmDeletePaymentMethodScreen extends Fragment implements MessageListener {

    View rootView;

    @BindView(R.id.close_confirm_delete_img)
    ImageView img_close_confirm_delete;

    @BindView(R.id.confirm_delete_main_text_title_txt)
    TextView txt_confirm_delete_main_text_title_txt;

    @BindView(R.id.fragment_confirm_delete_confirmButton)
    TextView txt_fragment_confirm_delete_confirmButton;

    @BindView(R.id.fragment_confirm_delete_cancelButton)
    TextView txt_fragment_confirm_delete_cancelButton;

    private Typeface regularTypeface, boldTypeface;

    /**
     * Created in onCreateView with this fragment as its listener, so its replies arrive in
     * showMessage.
     */
    private PaymentAccountController presenter;
    private String paymentMethodId;
    private PaymentAccount payment;
    private String paymentCategory;
    private String vehicleNumber;

    /**
     * Selects which host activity showMessage refreshes. It is compared case-insensitively against
     * the AppConfig page keys, and any other value falls to the last branch.
     */
    private String returnScreen;

    /**
     * Without arguments, every field stays null. The payment account arrives as a JSON string and
     * is rebuilt with Gson, which returns null for a null string, so a missing entry leaves
     * payment null.
     */
    private void readArguments() {
        if (getArguments() != null) {
           paymentMethodId = getArguments().getString(AppConfig.hashIdKey);
            paymentCategory = getArguments().getString(AppConfig.objectKey);
            vehicleNumber = getArguments().getString("VEHNUM");
            returnScreen = getArguments().getString(AppConfig.paymentPageTypeKey);
            String stringPayment = getArguments().getString("EDITPAYMENT_CONFIRM_DELTE");
            Gson gson = new Gson();
            payment = gson.fromJson(stringPayment, PaymentAccount.class);
        }
    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound TextViews. Both fonts are
     * loaded from assets each time the view is created.
     */
    private void initViews() {
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txt_confirm_delete_main_text_title_txt.setTypeface(boldTypeface);
        txt_fragment_confirm_delete_confirmButton.setTypeface(regularTypeface);
        txt_fragment_confirm_delete_cancelButton.setTypeface(regularTypeface);
        txt_confirm_delete_main_text_title_txt.setText(getActivity().getString(R.string.edit_or_delete_confirm_delete_text));
    }

    /**
     * The alert is non-cancelable, so the user can leave it only through its single button.
     */
    public void showAlertDialog(final String title, String message, String alertButtonString){

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(alertButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Acknowledging the alert routes back through showMessage with an empty message
                // instead of staying on this page.
                showMessage("");
            }
        });
        AlertDialog msg = builder.create();
        msg.show();
    }

    @Override
    public void showMessage(String message) {
        try {
            // The two known codes show an alert and keep the page open; every other message is
            // handled as completion.
            if(message.equalsIgnoreCase(AppConfig.errorCode055)){
                showAlertDialog("", getActivity().getString(R.string.payment_in_process), "OK");
            }else if(message.equalsIgnoreCase(AppConfig.infoCodeI05)){
                showAlertDialog("", getActivity().getString(R.string.generic_error_message), "OK");
            } else {
                // These are shared static flags in AppConfig, so they outlive this fragment and
                // its activity.
                AppConfig.isRefreshing = true;
                AppConfig.isDeviceRegistered = false;
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // popBackStack is asynchronous, so the entry count does not drop inside the loop,
                // and one pop is queued per entry; with three entries, three pops are queued.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                // Each branch calls refresh only if the host is the expected activity type. A
                // different host gets no refresh call but is still finished below.
                if (returnScreen.equalsIgnoreCase(AppConfig.makePaymentKey)) {
                    FragmentActivity ctx = getActivity();
                    if (ctx instanceof MakePaymentScreen) {
                        ((MakePaymentScreen) ctx).refreshScreen();
                    }
                } else if (returnScreen.equalsIgnoreCase(AppConfig.editPaymentKey)) {
                    FragmentActivity ctx = getActivity();
                    // pendingValueField records in AppConfig which kind of return happened, and it
                    // is written before the refresh call runs.
                    AppConfig.pendingValueField = "delete";
                    if (ctx instanceof EditAPaymentScreen) {
                        ((EditAPaymentScreen) ctx).resumeScreen();
                    }
                } else if (returnScreen.equalsIgnoreCase(AppConfig.confirmPayoffPaymentKey)) {
                    FragmentActivity ctx = getActivity();
                    AppConfig.pendingValueField = "delete";
                    if (ctx instanceof ConfirmPayOffScreen) {
                        ((ConfirmPayOffScreen) ctx).refresh();
                    }
                } else if (returnScreen.equalsIgnoreCase(AppConfig.settingsPaymentKey)) {
                    FragmentActivity ctx = getActivity();
                    AppConfig.pendingValueField = "settingsdeleted";
                    if (ctx instanceof SettingsScreenActivity) {
                        ((SettingsScreenActivity) ctx).refresh();
                    }
                } else {
                    // Any key not matched above lands here.
                    FragmentActivity ctx = getActivity();
                    AppConfig.pendingValueField = "liability";
                    if (ctx instanceof LiabilityPayScreenActivity) {
                        ((LiabilityPayScreenActivity) ctx).refresh();
                    }
                }
                // Runs on every completion path, whichever branch was taken.
                getActivity().finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Close and cancel both go through the activity's back handling rather than finishing it
     * directly.
     */
    @OnClick(R.id.close_confirm_delete_img)
    public void dismiss() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.fragment_confirm_delete_confirmButton)
    public void confirmDelete() {
        // The request carries the account key from the decoded payment, the app channel code and
        // the method id from the arguments. The controller also receives the vehicle number,
        // payment and category.
        DeletePaymentAccountRequest deletePaymentAccountRequestRequest = new DeletePaymentAccountRequest();

        deletePaymentAccountRequestRequest.setPaymentAccountKey(payment.getPaymentAccountKey());
        deletePaymentAccountRequestRequest.setChannelCode(AppConfig.channelType);
        deletePaymentAccountRequestRequest.setPaymentMethodId(paymentMethodId);

        presenter.deleteAccount(deletePaymentAccountRequestRequest, vehicleNumber, payment, paymentCategory);

    }

    @OnClick(R.id.fragment_confirm_delete_cancelButton)
    public void cancelButton() {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_delete_confirm, container, false);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this, rootView);
        presenter = new PaymentAccountController(getContext(), this);

        initViews();
        readArguments();

        return rootView;
    }
}
