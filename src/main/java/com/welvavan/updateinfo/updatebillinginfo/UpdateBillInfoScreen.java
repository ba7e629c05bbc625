/*
 * Lets the user add or edit a billing address held in an AccountInfo parcelable taken from the
 * launching intent, then hands the edited model to an AddressUpdatePresenter for direct submission
 * or for verification. onCreate binds the views, creates the presenter, reads the extras (the
 * model plus an optional account list that sets the presenter's address count), and then sets up
 * the filters, header text and state spinner. Text watchers and the spinner listener then toggle
 * the update button. The presenter calls back through the AddressUpdateView methods to show field
 * errors, toggle the loading overlay, offer address suggestions in a dialog, or finish with the
 * edited model as RESULT_OK. readIntentExtras must run before setupViews, because setupViews and
 * updateHeaderText both dereference billInfo.
 */
package com.welvavan.updateinfo.updatebillinginfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;

import account.dashboard.AddressAdapter;

import app.account2.AccountInfo;
import app.address.update.AddressUpdateView;
import app.address.update.AddressUpdatePresenter;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.session2.SessionActivity;

import app.address.verify.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and the click listener for rows in the suggestion dialog, so
 * a chosen suggestion comes back through onAddressSelected.
 */
public class UpdateBillInfoScreen extends SessionActivity implements AddressUpdateView, AddressAdapter.OnAddressClickListener {

    @BindView(R.id.screen_header_tv)
    TextView screenHeaderTv;
    @BindView(R.id.et_address)
    EditText addressEt;
    @BindView(R.id.et_address2)
    EditText address2Et;
    @BindView(R.id.et_city)
    EditText cityEt;
    @BindView(R.id.spinner_state)
    Spinner stateSpinner;
    @BindView(R.id.et_zipcode)
    EditText zipCodeEt;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.update_btn)
    Button updateBtn;
    @BindView(R.id.toggle_btn)
    Switch updateAllAccountsToggle;
    @BindView(R.id.checkBoxLL)
    LinearLayout checkBoxLL;
    @BindView(R.id.til_county)
    TextInputLayout til_county;
    @BindView(R.id.et_county)
    EditText et_county;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout progressLayout;
    @BindView(R.id.update_layout)
    LinearLayout updatelayout;
    @BindView(R.id.tv_update_account_lable)
    TextView tv_update_account_lable;

    @BindView(R.id.selectCityTV)
    TextView selectCityTV;
    /**
     * Created in showAddressDialog and dismissed in onAddressSelected, so a selection callback
     * assumes a dialog has already been shown.
     */
    private Dialog addressDialog;

    /**
     * The model being edited. It is mutated in place by handleUpdateBtnClick and
     * onAddressSelected, and the same instance is returned to the caller in navigateBack.
     */
    AccountInfo billInfo;
    AccountDetailsLeaseScreen leaseScreen;
    AccountDetailsRetailScreen retailScreen;
    AddressAdapter addressAdapter;

    private List<payment.AccountInfo> accounts;
    private AddressUpdatePresenter presenter20;
    /**
     * Starts at -1 and goes up once per onItemSelected call, so the selection event fired after
     * the adapter is attached brings it to 0.
     */
    private int spinnerEventCount = -1;

    /**
     * Set by updateHeaderText to "N" when the model already has an address and "Y" when it does
     * not; handleUpdateBtnClick passes it to submitAddressUpdate.
     */
    String addOrUpdateFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_information_layout);
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        // The presenter must exist before readIntentExtras, which pushes the model and account
        // list into it.
        presenter20 = new AddressUpdatePresenter(this, this);
        readIntentExtras();
        setupViews();
        addTextWatchers();
        leaseScreen = new AccountDetailsLeaseScreen();
        retailScreen = new AccountDetailsRetailScreen();
    }

    /**
     * Attach text change listeners to the address, address 2, city and zip code fields
     * that enable or disable the update button.
     */
    private void addTextWatchers() {

        // For each of the three required fields, the watcher checks that field's own text plus the
        // other two trimmed fields. Address 2 is not checked.
        addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so 0 means a pure deletion.
                // With the state spinner still on its placeholder, the button is disabled at once,
                // before afterTextChanged runs.
                if (count <= 0) {
                    // 0: no state chosen
                    if (stateSpinner.getSelectedItemPosition() == 0)
                        disableUpdateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Address, city and zip code must all be non-empty; address 2 is optional.
                // Whichever field was edited last decides the button state.
                if (!s.toString().isEmpty() && !cityEt.getText().toString().trim().isEmpty() && !zipCodeEt.getText().toString().trim().isEmpty()) {
                    enableUpdateButton();
                } else {
                    disableUpdateButton();
                }
            }
        });

        // Address 2 is optional, so its watcher leaves the button state alone.
        address2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count <= 0) {
                    // 0: no state chosen
                    if (stateSpinner.getSelectedItemPosition() == 0)
                        disableUpdateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the address watcher: the city text plus the trimmed address and zip must
                // all be non-empty.
                if (!s.toString().isEmpty() && !addressEt.getText().toString().trim().isEmpty() && !zipCodeEt.getText().toString().trim().isEmpty()) {
                    enableUpdateButton();
                } else {
                    disableUpdateButton();
                }
            }
        });

        zipCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count <= 0) {
                    // 0: no state chosen
                    if (stateSpinner.getSelectedItemPosition() == 0)
                        disableUpdateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the address watcher: the zip text plus the trimmed address and city must
                // all be non-empty.
                if (!s.toString().isEmpty() && !addressEt.getText().toString().trim().isEmpty() && !cityEt.getText().toString().trim().isEmpty()) {
                    enableUpdateButton();
                } else {
                    disableUpdateButton();
                }
            }
        });

    }

    @OnClick(R.id.left_arrow)
    public void handleLeftArrowClick() {
        onBackPressed();
    }

    @OnClick(R.id.update_btn)
    public void handleUpdateBtnClick() {

        // Copies the form into billInfo, trimming each field. The state is stored as the spinner's
        // displayed text.
        billInfo.setAddress1(addressEt.getText().toString().trim());

        String address2 = "";
        // Address 2 stays as "" when the field is empty, so the model never receives a null for it
        // from here.
        if (address2Et.getText() != null && !"".equals(address2Et.getText().toString())) {
            address2 = address2Et.getText().toString().trim();
        }

        billInfo.setAddress2(address2);

        billInfo.setCity(cityEt.getText().toString().trim());
        billInfo.setZipCode(zipCodeEt.getText().toString().trim());
        billInfo.setState(stateSpinner.getSelectedItem().toString());

// Update toggle here
        if (updateAllAccountsToggle.isChecked())
            billInfo.setToggleState(AppConfig.toggleOn);
        else
            billInfo.setToggleState(AppConfig.toggleOff);

        // Each phone number uses the non-empty pending value held in AppConfig if there is one,
        // and otherwise the matching intent extra. A missing extra yields null.
        if (AppConfig.pendingSettingsField.length() != 0) {
            billInfo.setMobilePhone(AppConfig.pendingSettingsField);
        } else {
            billInfo.setMobilePhone(getIntent().getStringExtra("mobileNumber"));
        }

        if (AppConfig.pendingAmountField.length() != 0) {
            billInfo.setWorkPhone(AppConfig.pendingAmountField);
        } else {
            billInfo.setWorkPhone(getIntent().getStringExtra("workNumber"));
        }

        if (AppConfig.pendingEditField.length() != 0) {
            billInfo.setHomePhone(AppConfig.pendingEditField);
        } else {
            billInfo.setHomePhone(getIntent().getStringExtra("homeNumber"));
        }


        // An account number of exactly 10 characters has its fields verified by the presenter. Any
        // other length is submitted directly, with the add/update flag chosen in updateHeaderText.
        if (billInfo.getAccountNumber().length() != 10) {
            presenter20.setAddress(billInfo);
            presenter20.submitAddressUpdate(addOrUpdateFlag);
        } else {
            presenter20.setAddress(billInfo);
            presenter20.verifyAddressFields();
        }

    }

    @OnClick(R.id.cancel_btn)
    public void handleCancelBtnClick() {
        // Cancelling returns an empty intent, so the caller gets no model back.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Loads the model and account list into the presenter. When the intent has no extras at all,
     * nothing is set on the presenter and billInfo stays null.
     */
    private void readIntentExtras() {

        if (null != getIntent().getExtras()) {
            // customModelKey shows the update-all-accounts layout. Otherwise the model is read
            // from customModelFromLease and that layout is hidden. Both branches then treat the
            // account list the same way.
            if (getIntent().getExtras().containsKey(AppConfig.customModelKey)) {

                updatelayout.setVisibility(View.VISIBLE);
                billInfo = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
                if (null != billInfo) {
                    presenter20.setAddress(billInfo);
                }

                Bundle extras = getIntent().getBundleExtra("BUNDLE");

                if (null != extras && !extras.isEmpty()) {
                    accounts = extras.getParcelableArrayList(AppConfig.accountNoListDataKey);
                    if (null != accounts && !accounts.isEmpty()) {
                        // A list of one account gives hasChanges false and a count of 1. A list of
                        // three gives true and 3.
                        if (accounts.size() <= 1) {
                            presenter20.setHasChanges(false);
                            presenter20.setAddressCount(1);
                        } else {
                            presenter20.setHasChanges(true);
                            presenter20.setAddressCount(accounts.size());
                        }
                        presenter20.setAddresses(accounts);
                        // Returning here skips the fallback below, which would otherwise reset the
                        // count to 0.
                        return;
                    }
                }
            } else {

                updatelayout.setVisibility(View.GONE);
                billInfo = getIntent().getExtras().getParcelable(AppConfig.customModelFromLease);
                if (null != billInfo) {
                    presenter20.setAddress(billInfo);
                }

                Bundle extras = getIntent().getBundleExtra("BUNDLE");

                if (null != extras && !extras.isEmpty()) {
                    accounts = extras.getParcelableArrayList(AppConfig.accountNoListDataKey);
                    if (null != accounts && !accounts.isEmpty()) {
                        if (accounts.size() <= 1) {
                            presenter20.setHasChanges(false);
                            presenter20.setAddressCount(1);
                        } else {
                            presenter20.setHasChanges(true);
                            presenter20.setAddressCount(accounts.size());
                        }
                        presenter20.setAddresses(accounts);
                        return;
                    }
                }

            }

            // Reached when there is no bundle or the account list is null or empty: the presenter
            // is told there are no accounts.
            presenter20.setHasChanges(false);
            presenter20.setAddressCount(0);
        }
    }

    /**
     * Hides the checkbox row, the county field and the city picker. It then caps address and
     * address 2 at 30 upper-case characters and zip at 5, while city is upper-cased with no length
     * cap.
     */
    private void setupViews() {

        checkBoxLL.setVisibility(View.GONE);
        til_county.setVisibility(View.GONE);
        selectCityTV.setVisibility(View.GONE);
        applyTypefaces();

        updateHeaderText();

        addressEt.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        address2Et.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        cityEt.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});

        zipCodeEt.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), new InputFilter.LengthFilter(5)});

        if (null != billInfo.getZipCode()) {
            String zipCode = billInfo.getZipCode();
            if (zipCode.length() >= 9) {
                String zip = zipCode.substring(0, 5);
            }
        } else {
            // A model without a zip code leaves the zip field blank.
            zipCodeEt.getText().clear();
        }
        setupStateSpinner();
    }

    /**
     * Loads two typefaces from assets, using bold for the two buttons and regular for the input
     * fields, header and label.
     */
    private void applyTypefaces() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        addressEt.setTypeface(typeface2);
        address2Et.setTypeface(typeface2);
        cityEt.setTypeface(typeface2);
        zipCodeEt.setTypeface(typeface2);
        screenHeaderTv.setTypeface(typeface2);
        updateBtn.setTypeface(typeface);
        cancelBtn.setTypeface(typeface);
        tv_update_account_lable.setTypeface(typeface2);
    }

    private void setupStateSpinner() {

        // Position 0 of this array serves as the "no state chosen" placeholder, which the rest of
        // the screen checks by index.
        String[] states = getResources().getStringArray(R.array.state_list_garaging_info);

        for (int i = 0; i < states.length; i++) {
            if (!states[i].equals(billInfo.getState())) {
            }
        }

        // Both the collapsed view and the dropdown rows get the same typeface and color rule:
        // position 0 is drawn gray and every real state black. The typeface is loaded from assets
        // on each call.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, states) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                Typeface brandMedium = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
                ((TextView) view).setTypeface(brandMedium);
                ((TextView) view).setTextColor(((position == 0) ? Color.GRAY : Color.BLACK));
                return view;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Typeface brandMedium = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
                ((TextView) view).setTypeface(brandMedium);
                ((TextView) view).setTextColor(((position == 0) ? Color.GRAY : Color.BLACK));
                return view;
            }
        };

        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(stateAdapter);

        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recolors the collapsed spinner's visible text for the new position. The null
                // check guards calls that arrive without a parent.
                if (null != parent)
                    ((TextView) parent.getChildAt(0)).setTextColor((position == 0) ? Color.GRAY : Color.BLACK);

                spinnerEventCount++;

                // 0: no state chosen
                if (stateSpinner.getSelectedItemPosition() == 0 || addressEt.getText().toString().trim().isEmpty() || cityEt.getText().toString().trim().isEmpty() || zipCodeEt.getText().toString().trim().isEmpty())
                    disableUpdateButton();
                else
                    enableUpdateButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                disableUpdateButton();
            }
        });

    }

    @Override
    public void showAddressError(String error) {
        addressEt.setError(error);
    }

    @Override
    public void showZipError(String error) {
        zipCodeEt.setError(error);
    }

    @Override
    public void showCityError(String error) {
        cityEt.setError(error);
    }

    @Override
    public void showStateError(String error) {
        // The spinner has no inline error, so state errors appear as a toast. The "" + error
        // concatenation turns a null message into the text "null".
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAddressSuggestions(ArrayList<Address> addresses) {
        showAddressDialog(addresses);
    }

    @Override
    public void showMessage(String error) {
        // Makes the loading overlay visible; hideLoading hides it again.
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateBack() {
        // Returns the edited billInfo under backNavigationDataKey with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(AppConfig.backNavigationDataKey, billInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAddressSelected(String mAddress1, String mCity, String mState, String mZipCode, String mCounty, String mAddress2) {

        // Overwrites the model's address with the chosen suggestion and closes the dialog before
        // submitting through the presenter. The form fields are not updated.
        billInfo.setCity(mCity);
        billInfo.setZipCode(mZipCode);
        billInfo.setAddress1(mAddress1);
        billInfo.setAddress2(mAddress2);
        billInfo.setState(mState);
        addressDialog.dismiss();
        presenter20.submitAddresses(billInfo);
    }


    public void disableUpdateButton() {
        updateBtn.setEnabled(false);
        // The disabled state is drawn gray and the enabled state black, with white text in both.
        updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
        updateBtn.setTextColor(Color.WHITE);
    }

    public void enableUpdateButton() {
        updateBtn.setEnabled(true);
        updateBtn.setBackgroundColor(getResources().getColor(R.color.black));
        updateBtn.setTextColor(Color.WHITE);
    }


    /**
     * If the model has any of zip, city or address1 as non-null, the screen is in update mode
     * ("N"); otherwise it is in add mode ("Y"). Empty strings count as present, because only null
     * is tested.
     */
    void updateHeaderText() {

        if (AppConfig.pendingFormField != null) {

            if (billInfo.getZipCode() != null || billInfo.getCity() != null || billInfo.getAddress1() != null) {

                // A pendingFormField other than "1" selects the literal headers. For example, "2"
                // with a known city gives flag "N" and the header "UPDATE ADDRESS ". A value of
                // "1", or a null field, uses the string resources instead.
                if (!AppConfig.pendingFormField.equalsIgnoreCase("1")) {
                    addOrUpdateFlag = "N";
                    screenHeaderTv.setText("UPDATE ADDRESS ");
                } else {
                    addOrUpdateFlag = "N";
                    screenHeaderTv.setText(getString(R.string.update_bill_to_information));
                }

                updateBtn.setText(getString(R.string.update));
            } else {

                if (!AppConfig.pendingFormField.equalsIgnoreCase("1")) {
                    addOrUpdateFlag = "Y";
                    screenHeaderTv.setText("ADDRESS");
                } else {
                    addOrUpdateFlag = "Y";
                    screenHeaderTv.setText(getString(R.string.add_bill_to_information));
                }

                updateBtn.setText(getString(R.string.add_bill));
            }
        } else {

            if (billInfo.getZipCode() != null || billInfo.getCity() != null || billInfo.getAddress1() != null) {
                addOrUpdateFlag = "N";
                screenHeaderTv.setText(getString(R.string.update_bill_to_information));
                updateBtn.setText(getString(R.string.update));
            } else {
                addOrUpdateFlag = "Y";
                screenHeaderTv.setText(getString(R.string.add_bill_to_information));
                updateBtn.setText(getString(R.string.add_bill));
            }

        }
    }


    public void showAddressDialog(ArrayList<Address> suggestionList) {

        // A null or empty suggestion list shows no dialog, and addressDialog keeps its previous
        // value.
        if (null != suggestionList && suggestionList.size() > 0) {

            addressDialog = new Dialog(this);
            addressDialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
            // The dialog cannot be cancelled, so it closes only through the close icon or by
            // picking a suggestion.
            addressDialog.setCancelable(false);

            addressDialog.setContentView(R.layout.layout_address_recylerview);
            RecyclerView recyclerView = addressDialog.findViewById(R.id.addrs_rycle);
            TextView header = addressDialog.findViewById(R.id.screen_header_tv);
            ImageView closeIv = addressDialog.findViewById(R.id.ic_close);

            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressDialog.dismiss();
                }
            });
            Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            header.setTypeface(boldTypeface);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Passing this as the listener routes a row tap to onAddressSelected, which dismisses
            // this dialog.
            addressAdapter = new AddressAdapter(suggestionList, this, this);
            recyclerView.setAdapter(addressAdapter);
            addressAdapter.notifyDataSetChanged();
            addressDialog.show();

        }
    }

}
