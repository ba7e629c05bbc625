/*
 * Shows a vehicle account list for the messages and alerts flow, reusing the payment method layout
 * with vehicle texts. onCreateView inflates and binds the layout and sets fonts and texts. It then
 * reads its arguments: a parcelable payment-account list, a JSON account list, a selected user
 * taken from the arguments or from the session store, and a screen type. These values decide
 * whether the add-vehicle block is shown, the user name header and the list adapter, so parsing
 * must come before those three calls. The add button starts AddAnDalreLorActivity with the
 * accounts as JSON, and both the back arrow and the back key pop the whole fragment back stack.
 */
package com.welvavan.settingsscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountDetails;
import app.account.PersonName;
import app.config.AppConfig;
import app.format.SwipeDeleteCallback;
import app.login.UserDetails;
import app.payment.PaymentAccount;
import app.session.SessionStore;

import api.model.MessageCenterDetail;
import payment5.PaymentStatusResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import accounts.AccountsAdapter;

import payment.screen.PaymentAccountPresenter;
import payment.screen.PaymentMethodView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Implements PaymentMethodView so that it can be handed to the PaymentAccountPresenter built in
 * onCreateView.
 */
public class MessageAndAlertsIntermediateFragment extends Fragment implements PaymentMethodView {
    View rootView;
    AccountsAdapter adapter;
    /**
     * Starts empty and is replaced from the arguments in onCreateView; it is passed to the adapter
     * together with accounts.
     */
    List<PaymentAccount> vehicleAccounts = new ArrayList<>();
    /**
     * Stays null when there are no arguments. updateUserName and setupRecyclerView both check for
     * that null.
     */
    List<AccountDetails> accounts = null;
    List<MessageCenterDetail> accountSummaries = null;
    @BindView(R.id.left_arrow)
    ImageView imgBackToPaymentScreen;
    @BindView(R.id.fragment_payment_account_text)
    TextView txt_fragment_payment_account_text;
    @BindView(R.id.fragment_payment_method_txt_header)
    TextView txt_fragment_payment_method_txt_header;
    @BindView(R.id.fragment_payment_method_recycler_v)
    RecyclerView recyclerView;
    @BindView(R.id.screen_header_tv)
    TextView txt_screen_header;
    @BindView(R.id.tv_payment_method_text_hint)
    TextView txt_tv_payment_method_text_hint;
    @BindView(R.id.fragment_method_successfull_ll)
    LinearLayout fragment_method_successfull_ll;
    @BindView(R.id.fragment_method_successfull_txt)
    TextView txt_fragment_method_successfull_txt;
    @BindView(R.id.fragment_payment_method_add_btn)
    Button btn_fragment_payment_method_add;
    @BindView(R.id.constraintlayout_addvehicle)
    ConstraintLayout constraintlayout_addvehicle;

    public FragmentManager fragmentManager;
    @BindView(R.id.settings_screen_username_tv)
    TextView settings_screen_username_tv;
    @BindView(R.id.top_layout)
    LinearLayout top_layout_ll;

    private SwipeDeleteCallback accountPresenter = null;
    private boolean resultPending = false;
    private String pendingMessage = "";
    String username = "";
    /**
     * Read in hideAddVehicleIfNeeded. It stays empty when there are no arguments, which leaves the
     * add-vehicle block visible.
     */
    String screenType = "";
    /**
     * Filled from the arguments or the session store in onCreateView and forwarded to the next
     * activity in navigateToAddAccount.
     */
    UserDetails selectedAccount=null;
    private PaymentAccountPresenter accountsPresenter;

    public MessageAndAlertsIntermediateFragment() {
        // Required empty public constructor
    }

    @Override
    public void openActivityWithParcel(Context context, Class activityClass, String key, Object value) {

    }

    @Override
    public void showPaymentAccounts(String type, List<PaymentAccount> payAccount) {

    }

    @Override
    public void showPaymentMethodsResult(String response, List<PaymentStatusResponse> statuses) {

    }

    @Override
    public void showSuccess(Object object) {

    }

    /**
     * Needs the views already bound and the fragment attached, because it reads the activity's
     * assets. The bold font goes to the screen header and the user name, the regular font to the
     * other texts, and the payment-method subheader is hidden.
     */
    private void setupHeaderTexts() {
        final Typeface accountsHeaderTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        final Typeface accountsSubHeaderTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txt_screen_header.setTypeface(accountsHeaderTypeface);
        txt_fragment_payment_method_txt_header.setTypeface(accountsSubHeaderTypeface);
        btn_fragment_payment_method_add.setTypeface(accountsSubHeaderTypeface);
        txt_fragment_method_successfull_txt.setTypeface(accountsSubHeaderTypeface);
        txt_tv_payment_method_text_hint.setTypeface(accountsSubHeaderTypeface);
        settings_screen_username_tv.setTypeface(accountsHeaderTypeface);
        txt_tv_payment_method_text_hint.setText(getString(R.string.add_new_vehicle_method_hint));
        txt_screen_header.setText(getString(R.string.vehicle_method_text_header));
        txt_fragment_payment_method_txt_header.setVisibility(View.GONE);
        txt_fragment_method_successfull_txt.setText(getString(R.string.success_message_vehicle_account_page));
    }

    /**
     * The layout manager is always set, but the adapter only when accounts holds a list, so
     * without arguments the list shows nothing.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (accounts != null) {
            adapter = new AccountsAdapter(getActivity(), accounts, screenType, vehicleAccounts);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Wired to the add button. The account list is sent as JSON under the same key that
     * onCreateView reads, so the receiver can parse it the same way. If accounts is null, Gson
     * writes the text null.
     */
    @OnClick
    public void navigateToAddAccount() {
        fragmentManager = getActivity().getSupportFragmentManager();
        Gson gsonData = new Gson();
        Intent intent = new Intent(getActivity(), AddAnDalreLorActivity.class);
        String remoteJsonData = gsonData.toJson(accounts);
        intent.putExtra(AppConfig.navDashboardAccountList, remoteJsonData);
        intent.putExtra(AppConfig.customModelKey, selectedAccount);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialog(String title, String message, String buttonText) {
    }

    @Override
    public void showConfirmDialog(String title, String message, String positiveButtonText, String negativeButtonText) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Wired to the back arrow. The static AppConfig flags are reset first. popBackStack is
     * asynchronous, so the entry count does not change during the loop and one pop is queued per
     * entry; with three entries, three pops run and the stack ends empty.
     */
    @OnClick
    public void onClick() {
        AppConfig.isDeviceRegistered = false;
        AppConfig.isRefreshing=false;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);
        rootView = view;
        // Binding has to come before setupHeaderTexts, which writes to the bound views.
        ButterKnife.bind(this, view);
        setupHeaderTexts();
        accountsPresenter = new PaymentAccountPresenter(getContext(), this);
        // Without arguments, accounts and selectedAccount stay null and screenType stays empty.
        if (getArguments() != null) {
            vehicleAccounts = getArguments().getParcelableArrayList(AppConfig.navMakePayment);
            // The account list arrives as JSON. TypeToken keeps the List<AccountDetails> element
            // type so Gson builds AccountDetails objects instead of maps.
            String getReceviedJson = getArguments().getString(AppConfig.navDashboardAccountList);

            //Type
            Type listType = new TypeToken<List<AccountDetails>>() {
            }.getType();
            //Convert the given JSON String into Java Type
            accounts = new Gson().fromJson(getReceviedJson, listType);

            // A user passed as JSON in the arguments takes priority; otherwise the string from
            // SessionStore getCountry is parsed as a UserDetails.
            if (getArguments().getString(AppConfig.customModelKey) != null) {
                String getCustomModelReceviedJson = getArguments().getString(AppConfig.customModelKey);
                selectedAccount = new Gson().fromJson(getCustomModelReceviedJson, UserDetails.class);
            }
            else{
                selectedAccount = (UserDetails) new Gson().fromJson(SessionStore.getInstance().getCountry(),
                        new TypeToken<UserDetails>(){}.getType());
            }
            screenType = getArguments().getString(AppConfig.navMessagesAlerts);
        }

//hide Add Vehicle Button if the screen id from messages or  from profile badege
        hideAddVehicleIfNeeded();
        updateUserName();
        setupRecyclerView();

        // The root view must be focusable and focused to receive key events, which is what lets
        // the listener below see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isBackPressed = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppConfig.isDeviceRegistered = false;
                    AppConfig.isRefreshing=false;
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    isBackPressed = true;
                }
                // Returning true for the back key consumes it, so the host activity does not
                // handle it as well; other keys pass through.
                return isBackPressed;
            }
        });
        return view;
    }

    /**
     * Uses only the first account's buyer. A missing first or last name becomes empty, so a buyer
     * with only the first name x shows X followed by a space, and an empty account list shows a
     * single space. The top layout is made visible only when a buyer exists, and the AllCaps
     * filter together with toUpperCase keeps the name in upper case.
     */
    void updateUserName() {
        txt_fragment_payment_account_text.setVisibility(View.GONE);
        String firstName = "";
        String lastName = "";
        PersonName buyerDetial = (accounts != null && !accounts.isEmpty()) ? accounts.get(0).getBuyerDetail() : null;

        if (buyerDetial != null) {
            top_layout_ll.setVisibility(View.VISIBLE);
            if (accounts.get(0).getBuyerDetail().getFirstName() != null) {
                firstName = accounts.get(0).getBuyerDetail().getFirstName();
            }
            if (accounts.get(0).getBuyerDetail().getLastName() != null) {
                lastName = accounts.get(0).getBuyerDetail().getLastName();
            }
        }
        settings_screen_username_tv.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        String fullNameString = firstName + " " + lastName;
        settings_screen_username_tv.setText(fullNameString.toUpperCase());
    }

    /**
     * The comparison ignores case, so message or Profile_Badge also hide the block. Any other
     * value leaves its visibility unchanged.
     */
    void hideAddVehicleIfNeeded() {
        if (screenType.equalsIgnoreCase("MESSAGE") || screenType.equalsIgnoreCase("PROFILE_BADGE")) {
            constraintlayout_addvehicle.setVisibility(View.GONE);
        }
    }
}
