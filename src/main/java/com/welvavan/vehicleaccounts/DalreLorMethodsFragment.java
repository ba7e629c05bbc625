/*
 * Lists the user's vehicle accounts and offers a button to add one. onCreateView binds the layout,
 * hides the add-vehicle section, sets fonts and texts, and creates the presenter. It then reads
 * the account list JSON, the user and the source tag from the arguments. updateVisibility and
 * setupRecyclerView then decide whether the add-vehicle section shows and build
 * PaymentMethodAdapter from the accounts and user fields. navigateToAddAccount starts
 * AddAnDalreLorActivity with the same data; the finish button and the back key reset two AppConfig
 * flags and pop the back stack.
 */
package com.welvavan.vehicleaccounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import app.config.AppConfig;
import app.format.SwipeDeleteCallback;
import app.login.UserDetails;
import app.payment.PaymentAccount;
import app.session.SessionStore;
import app.dalrelor.PaymentMethodAdapter;

import api.model.MessageCenterDetail;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import payment.screen.PaymentAccountPresenter;
import payment.screen.PaymentMethodView;

import payment5.PaymentStatusResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DalreLorMethodsFragment extends Fragment implements PaymentMethodView{
    @BindView(R.id.screen_header_tv)
    TextView txt_screen_header;
    @BindView(R.id.fragment_payment_method_txt_header)
    TextView txt_fragment_payment_method_txt_header;
    @BindView(R.id.fragment_payment_method_add_btn)
    Button btn_fragment_payment_method_add;
    @BindView(R.id.left_arrow)
    ImageView imgBackToPaymentScreen;
    @BindView(R.id.fragment_payment_method_recycler_v)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_method_successfull_ll)
    LinearLayout fragment_method_successfull_ll;
    @BindView(R.id.fragment_method_successfull_txt)
    TextView txt_fragment_method_successfull_txt;
    @BindView(R.id.tv_payment_method_text_hint)
    TextView txt_tv_payment_method_text_hint;
    @BindView(R.id.constraintlayout_addvehicle)
    ConstraintLayout constraintlayout_addvehicle;

    View rootView;
    public FragmentManager fragmentManager;
    private PaymentAccountPresenter presenter;
    PaymentMethodAdapter adapter;
    List<PaymentAccount> dalreLorMethods = new ArrayList<PaymentAccount>();
    List<AccountDetails> accounts = null;
    List<MessageCenterDetail> accountTypes = null;
    private SwipeDeleteCallback paymentMethodHelper = null;
    private boolean fromSettings = false;
    private String pendingMessage = "";
    String hashId = "";
    /**
     * Read from the navMessagesAlerts argument. updateVisibility checks it, and it is also passed
     * to the adapter.
     */
    String source = "";

    /**
     * Must be non-null before setupRecyclerView builds the adapter and before navigateToAddAccount
     * passes it on.
     */
    UserDetails dalreLor = null;

    private void applyTypefaces() {

        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txt_screen_header.setTypeface(regular);
        txt_fragment_payment_method_txt_header.setTypeface(regular);
        btn_fragment_payment_method_add.setTypeface(regular);
        txt_fragment_method_successfull_txt.setTypeface(regular);
        txt_tv_payment_method_text_hint.setTypeface(regular);

        // The layout is the payment method screen, so its texts are replaced with vehicle-account
        // strings and the payment header is hidden.
        txt_tv_payment_method_text_hint.setText(this.getString(R.string.add_new_vehicle_method_hint));
        txt_screen_header.setText(getString(R.string.vehicle_method_text_header));
        txt_fragment_payment_method_txt_header.setVisibility(View.GONE);
        txt_fragment_method_successfull_txt.setText(getString(R.string.success_message_vehicle_account_page));


    }

    private void setupRecyclerView() {

        // Show the add-vehicle section if any account allows it
        for(int a=0;accounts != null && a<accounts.size();a++){

            // The null check sits in the loop condition, so a null list skips the loop, while a
            // null status info or action table would throw. The section shows for the first
            // account whose flag equals "Yes" in any case, and break stops the scan. onCreateView
            // hid the section first, so it stays hidden when no account says Yes.
            if(accounts.get(a).getStatusInfo().getActionTable().getAddVehicle() !=null) {
                if (accounts.get(a).getStatusInfo().getActionTable().getAddVehicle().equalsIgnoreCase("Yes")) {
                    constraintlayout_addvehicle.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        // Without accounts no adapter is set, and the list stays empty.
        if (accounts != null) {
           // The adapter takes several user fields, so dalreLor must be non-null here.
           adapter = new PaymentMethodAdapter(getContext(), accounts, dalreLor.getSnnNumber(), dalreLor.getEmail(), dalreLor.getFirstname(), dalreLor.getLastname(), dalreLor.getPin(), dalreLor.getPersonHashId(), source);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void openActivityWithParcel(Context context, Class targetActivity, String parcelKey, Object parcelObject) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showConfirmDialog(String title, String message, String tag, String paymentHashId) {

    }

    @Override
    public void showDialog(String title, String message, String buttonText) {

    }

    @Override
    public void showPaymentMethodsResult(String hashId, List<PaymentStatusResponse> result) {

    }

    @Override
    public void showPaymentAccounts(String hashId, List<PaymentAccount> response) {

    }

    @Override
    public void hideLoading() {
    }

    @OnClick
    public void navigateToAddAccount() {
        fragmentManager = getActivity().getSupportFragmentManager();
        Gson gson = new Gson();
        Intent intent=new Intent(getActivity(),AddAnDalreLorActivity.class);
        // The accounts go over as JSON, and AddAnDalreLorActivity parses them back under the
        // same key.
        String accountJson = gson.toJson(accounts);
        // The account list goes over as JSON text, while the user goes over as a parcelable under
        // customModelKey.
        intent.putExtra(AppConfig.navDashboardAccountList,accountJson);
        // AddAnDalreLorActivity reads this back with getParcelable under customModelKey.
        intent.putExtra(AppConfig.customModelKey, dalreLor);
        startActivity(intent);

        FragmentManager manager = getActivity().getSupportFragmentManager();
        // popBackStack is asynchronous, so the count does not drop during the loop, and one pop is
        // queued per entry: three entries queue three pops.
        for(int i = 0; i < manager.getBackStackEntryCount(); ++i) {
            manager.popBackStack();
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @OnClick
    public void onClick() {
        // Clears both flags and empties the back stack. When pendingNoteField is "set", it brings
        // SettingsScreenActivity forward; REORDER_TO_FRONT reuses an instance already in the task
        // instead of stacking a new one.
        AppConfig.isDeviceRegistered = false;
        AppConfig.isRefreshing = false;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        for(int i = 0; i < manager.getBackStackEntryCount(); ++i) {
            manager.popBackStack();
        }

        if (AppConfig.pendingNoteField.equalsIgnoreCase("set")) {
            Intent intent = new Intent(getContext(), SettingsScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_payment_method, container, false);
        ButterKnife.bind(this, rootView);
        constraintlayout_addvehicle.setVisibility(View.GONE);
        applyTypefaces();
        presenter = new PaymentAccountPresenter(getContext(), this);
        if (getArguments() != null) {
            String accountsJsonString = getArguments().getString(AppConfig.navDashboardAccountList);
            accounts = (List<AccountDetails>) new Gson().fromJson(accountsJsonString, new TypeToken<List<AccountDetails>>() {
            }.getType());
            // Reads the user as a JSON string argument when one is present, and otherwise falls
            // back to the session getCountry JSON, the same fallback AddAnDalreLorActivity uses.
            if (getArguments().getString(AppConfig.customModelKey) != null) {
                String userDetailsJson = getArguments().getString(AppConfig.customModelKey);
                dalreLor = new Gson().fromJson(userDetailsJson, UserDetails.class);
            } else {
                String userJsonString = SessionStore.getInstance().getCountry();
                dalreLor = new Gson().fromJson(userJsonString, new TypeToken<UserDetails>() {
                }.getType());
            }
            if (AppConfig.pendingNoteField.equalsIgnoreCase("set")) {
                List<AccountDetails> list = (List<AccountDetails>) new Gson().fromJson(SessionStore.getInstance().getFirstName(), new TypeToken<List<AccountDetails>>() {
                }.getType());
            }
        }
        // getString returns null when the key is absent, and updateVisibility tolerates a null
        // source.
        if (getArguments() != null) source = getArguments().getString(AppConfig.navMessagesAlerts);
        // updateVisibility runs before setupRecyclerView, whose loop can still make the section
        // visible afterwards.
        updateVisibility();
        setupRecyclerView();


        // The root must be focusable and focused to receive the back key through the listener
        // below.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the activity does not handle it; other
                // keys return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppConfig.isDeviceRegistered = false;
                    AppConfig.isRefreshing = false;
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    for(int i = 0; i < manager.getBackStackEntryCount(); ++i) {
                        manager.popBackStack();
                    }
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showSuccess(Object response) {

    }

    void updateVisibility(){
        // Calling equalsIgnoreCase on the literals keeps a null source from throwing.
        if("MESSAGE".equalsIgnoreCase(source) || "PROFILE_BADGE".equalsIgnoreCase(source))
        {
            constraintlayout_addvehicle.setVisibility(View.GONE);
        }
    }
}
