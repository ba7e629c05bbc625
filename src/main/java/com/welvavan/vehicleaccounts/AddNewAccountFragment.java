/*
 * Shows an account number field and a nickname field; the add button checks the typed account
 * number. onCreateView inflates and binds the layout, parses the account list from the arguments
 * and the user from the session's getActivityJson JSON, then applies fonts. A click goes through
 * addAccount to addAccountFromInput, which trims both fields, clears accountAdded and calls
 * validateAndAdd. That method sets accountAdded only for 11- or 17-character numbers and alerts
 * otherwise.
 */
package com.welvavan.vehicleaccounts;

import app.session.SessionStore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.login.UserDetails;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddNewAccountFragment extends Fragment {
    @BindView(R.id.accountNumberEditText)
    EditText accountNumberEditText;
    @BindView(R.id.accountNichnameEditText)
    EditText accountNichnameEditText;
    @BindView(R.id.addAccountButton)
    Button addAccountButton;
    @BindView(R.id.txtinp_aaddaccount_accountnumber)
    TextInputLayout txtinp_txtinp_aaddaccount_accountnumber;
    @BindView(R.id.txtinp_addaccount_nickname)
    TextInputLayout txtinp_accountNichnameEditText;

    View rootView;

    /**
     * Reset to false just before each validation, so it reflects only the latest click.
     */
    boolean accountAdded = false;

    List<AccountDetails> accounts = null;
    /**
     * Filled only when the fragment has arguments; otherwise it stays null, like accounts.
     */
    private UserDetails dalreLor = null;

    private void addAccountFromInput() {
        // Exceptions from reading the fields or validating are caught and printed, so a failed
        // click does not crash the fragment.
        try {
            String accountNumber = accountNumberEditText.getText().toString().trim();
            String nickName = accountNichnameEditText.getText().toString().trim();
            accountAdded = false;
            validateAndAdd(accountNumber, nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void addAccount() {
        addAccountFromInput();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_add_new_account, container, false);

        ButterKnife.bind(this, rootView);
        // Without arguments, accounts and dalreLor both stay null. When arguments exist, the user
        // still comes from the session store and not from the arguments.
        if (getArguments() != null) {
            String accountJsonArray = getArguments().getString(AppConfig.navDashboardAccountList);
            accounts = new Gson().fromJson(accountJsonArray, new TypeToken<List<AccountDetails>>() {
            }.getType());

            String userJsonString = SessionStore.getInstance().getActivityJson();
            dalreLor = new Gson().fromJson(userJsonString, UserDetails.class);
        }

        // Must run after bind, since it sets typefaces on the bound views, and needs the fragment
        // attached for getActivity().
        applyTypefaces();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    void applyTypefaces() {
        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        accountNumberEditText.setTypeface(regular);
        accountNichnameEditText.setTypeface(regular);
        addAccountButton.setTypeface(regular);
        txtinp_accountNichnameEditText.setTypeface(regular);
        txtinp_txtinp_aaddaccount_accountnumber.setTypeface(regular);
    }

    /**
     * Uses the platform AlertDialog. The empty OK handler still closes the dialog, because dialog
     * buttons dismiss it by default.
     */
    void showAlert(String title) {
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(title)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .show();
    }

    /**
     * Checks only the length, not the characters: a 10-character number alerts, and a 17-character
     * one sets accountAdded. nickName is not examined.
     */
    void validateAndAdd(String accountNumber, String nickName) {
        if (accountNumber.length() != 11 && accountNumber.length() != 17) {
            showAlert("Account Numbers are 11 or 17 digits");
        } else {
            accountAdded = true;
        }

    }
}
