/*
 * Edits the garaging or co-lessee address for one or more accounts, resolving city and geocode
 * from the state and ZIP before it allows an update. onCreate binds views, builds an
 * AddressUpdateView with this activity as its AddressUpdateCallbacks, reads the intent, styles the
 * fields and attaches listeners. The user picks a state and ZIP and taps the select-city control
 * or ticks the check box; both call searchByZip, and the result arrives through showSingleMatch or
 * showMatches, which store selectedCityCode and enable the update button. Any change to ZIP, state
 * or the check box clears the city and disables the button again.
 */
package com.welvavan.updateinfo.updategarginginfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;

import java.util.List;

import app.account2.AccountInfo;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.session2.SessionActivity;
import addressupdate.AddressUpdateCallbacks;
import addressupdate.AddressUpdateView;
import model.CountyInfo;

public class UpdateGaragingInfoScreen extends SessionActivity implements AddressUpdateCallbacks {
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

    @BindView(R.id.toggle_btn)
    Switch updateAllAccountsToggle;

    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    @BindView(R.id.update_btn)
    Button updateBtn;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.checkBoxLL)
    LinearLayout checkBoxLL;

    @BindView(R.id.til_county)
    TextInputLayout til_county;

    @BindView(R.id.til_city)
    TextInputLayout til_city;

    @BindView(R.id.et_county)
    EditText et_county;

    @BindView(R.id.selectCityTV)
    TextView selectCityTV;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout progressLayout;

    @BindView(R.id.tv_update_account_lable)
    TextView tv_update_account_lable;

    /**
     * Rebuilt on every showMatches call; the OK and cancel handlers dismiss whichever dialog was
     * built last.
     */
    private Dialog geoCodeDialog;

    /**
     * Set in applyFonts and reused by showMatches for the dialog text, so showMatches relies on
     * applyFonts having run first.
     */
    private Typeface typeface;

    private AddressUpdateView presenter21;

    private List<payment.AccountInfo> accountEntries;

    private boolean isColessee;

    /**
     * Geocode of the chosen city match, passed to submit on update; it stays null until
     * showSingleMatch or the dialog's OK sets it.
     */
    public String selectedCityCode;

    PhoneNumberUpdateScreen phoneNumberScreen;
    AccountDetailsRetailScreen retailScreen;
    AccountDetailsLeaseScreen leaseScreen;

    /**
     * Stays false until a city match calls enableUpdateButton; only then do address edits toggle
     * the update button.
     */
    boolean addressEdited = false;

    /**
     * Address record from the intent; the update handler writes the edited fields into it, and
     * navigateBack returns it.
     */
    AccountInfo garagingInfo;

    private int stateSelectionCount = -1;

    /**
     * Loading flag and mode come from the account list in the "BUNDLE" extra. No bundle, or an
     * empty or missing list, gives mode 0 without loading. One account gives mode 1. With 3
     * accounts it calls setLoading(true) and setMode(3), then setStates with the list. presenter21
     * must exist before this runs.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            this.garagingInfo = (AccountInfo) getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            isColessee = getIntent().getExtras().getBoolean(AppConfig.coLesseeLabel, false);
            if (garagingInfo != null) {
                presenter21.setAddress(garagingInfo);
            }

            Bundle bundle = getIntent().getBundleExtra("BUNDLE");

            // The early returns skip setStates, so the presenter gets no account list in these
            // cases.
            if (bundle == null || bundle.isEmpty()) {
                presenter21.setLoading(false);
                presenter21.setMode(0);
                return;
            }

            accountEntries = bundle.getParcelableArrayList(AppConfig.accountNoListDataKey);

            if (accountEntries == null || accountEntries.isEmpty()) {
                presenter21.setLoading(false);
                presenter21.setMode(0);
                return;
            }

            if (accountEntries.size() > 1) {
                presenter21.setLoading(true);
                presenter21.setMode(accountEntries.size());
            } else {
                presenter21.setLoading(false);
                presenter21.setMode(1);
            }

            presenter21.setStates(accountEntries);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_information_layout);
        // Binding has to come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        phoneNumberScreen = new PhoneNumberUpdateScreen();
        presenter21 = new AddressUpdateView(this, this);
        leaseScreen = new AccountDetailsLeaseScreen();
        retailScreen = new AccountDetailsRetailScreen();
        // Must follow presenter creation, since it calls setAddress, setMode and setStates on
        // presenter21, and must precede configureLocationFields, which reads garagingInfo.
        readIntentExtras();
        configureLocationFields();
        registerTextWatchers();

        // Ticking runs the lookup with the current state, ZIP and hash id. Unticking clears the
        // city and greys out the update button. showZipError, showStateError and the dialog's
        // cancel untick it too, so they reach this same reset.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    presenter21.searchByZip(stateSpinner.getSelectedItem().toString(), zipCodeEt.getText().toString(), garagingInfo.getHashId());
                } else {
                    cityEt.getText().clear();
                    updateBtn.setEnabled(false);
                    updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
                    updateBtn.setTextColor(Color.WHITE);

                }
            }
        });
    }


    /**
     * City and county are made unfocusable, so the user cannot type a city; only a lookup result
     * fills it.
     */
    private void configureLocationFields() {

        screenHeaderTv.setText(isColessee ? getString(R.string.update_colessee_address) : getString(R.string.update_garaging_address));
        cityEt.setClickable(false);
        cityEt.setFocusable(false);
        cityEt.setFocusableInTouchMode(false);
        cityEt.setTextColor(Color.BLACK);
        cityEt.setHintTextColor(Color.BLACK);
        til_city.setBackgroundColor(getResources().getColor(R.color.city_gray));
        et_county.setClickable(false);
        et_county.setFocusable(false);
        et_county.setFocusableInTouchMode(false);
        checkBox.setChecked(false);
        applyFonts();

        // garagingInfo must be non-null here; without the parcelable extra this call throws.
        String zipCode = garagingInfo.getZipCode();
        if (zipCode.length() >= 9) {
            TextUtils.substring(zipCode, 0, 4);

        }


        setupStateSpinner();
    }

    private void applyFonts() {
        Typeface heavyFont = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        addressEt.setTypeface(typeface);
        et_county.setTypeface(typeface);
        address2Et.setTypeface(typeface);
        cityEt.setTypeface(typeface);
        zipCodeEt.setTypeface(typeface);

        screenHeaderTv.setTypeface(typeface);
        tv_update_account_lable.setTypeface(typeface);
        selectCityTV.setTypeface(heavyFont);
        updateBtn.setTypeface(heavyFont);
        cancelBtn.setTypeface(heavyFont);

        // Both address lines are limited to 30 characters and turned to upper case as they are
        // typed.
        addressEt.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        address2Et.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        cityEt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        zipCodeEt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        zipCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
    }

    /**
     * Selects the array entry equal to the saved state. If nothing matches, selection falls back
     * to index 0.
     */
    private void setupStateSpinner() {


        String[] stateList = getResources().getStringArray(R.array.state_list_garaging_info);
        ArrayAdapter<String> statesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stateList) {

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                Typeface externalCustomFont = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
                TextView tv = (TextView) view;
                tv.setTypeface(externalCustomFont);

                // Position 0 is drawn grey and every other entry black, in both the open list and
                // the closed spinner.
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);

                return view;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Typeface externalCustomFont = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
                TextView tv = (TextView) view;
                tv.setTypeface(externalCustomFont);

                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return view;
            }
        };


        // Example: if the saved state equals the entry at index 4, the loop stops there and the
        // spinner opens on index 4.
        String state = "";
        int selectedStateIndex = 0;
        for (int i = 0; i < stateList.length; i++) {
            state = stateList[i];
            if (state.equals(garagingInfo.getState())) {
                selectedStateIndex = i;
                break;
            }
        }

        statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(statesAdapter);
        stateSpinner.setSelection(selectedStateIndex);

        // Any selection unticks the box, disables update and clears the city, because a city found
        // for one state does not fit another.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (adapterView != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                }
                stateSelectionCount++;
                checkBox.setChecked(false);
                updateBtn.setEnabled(false);
                updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
                updateBtn.setTextColor(Color.WHITE);
                cityEt.getText().clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Only the address and ZIP watchers act; the watchers on the second address line and the city
     * have empty bodies.
     */
    private void registerTextWatchers() {
        addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Before a city match this check is skipped, so typing an address alone never
                // enables the button. After a match, the button follows whether both the address
                // and the city hold text.
                if (addressEdited) {
                    if ((!TextUtils.isEmpty(addressEt.getText().toString())) && (!TextUtils.isEmpty(cityEt.getText().toString()))) {
                        updateBtn.setEnabled(true);
                        updateBtn.setBackgroundColor(getResources().getColor(R.color.black));
                        updateBtn.setTextColor(Color.WHITE);
                    } else {
                        updateBtn.setEnabled(false);
                        updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
                        updateBtn.setTextColor(Color.WHITE);
                    }
                }
            }
        });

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

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        zipCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every ZIP keystroke throws away the earlier lookup, and the user must look the
                // city up again.
                checkBox.setChecked(false);
                updateBtn.setEnabled(false);
                updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
                updateBtn.setTextColor(Color.WHITE);
                cityEt.getText().clear();
            }

        });
    }

    /**
     * Runs the same lookup as ticking the check box. The click binding comes from the generated
     * binding class, not from the annotation's empty id list.
     */
    @OnClick
    public void onSelectCityClicked() {
        presenter21.searchByZip(stateSpinner.getSelectedItem().toString(), zipCodeEt.getText().toString(), garagingInfo.getHashId());
    }

    @OnClick
    public void handleLeftArrowClick() {
        onBackPressed();
    }

    /**
     * Copies the form into garagingInfo and hands it to the presenter together with the chosen
     * geocode.
     */
    @OnClick
    public void handleUpdateBtnClick() {

        garagingInfo.setAddress1(addressEt.getText().toString().trim());

        // A null or empty second line becomes ""; any other text is trimmed.
        String address2 = address2Et.getText() == null || "".equals(address2Et.getText().toString()) ? "" : address2Et.getText().toString().trim();

        garagingInfo.setAddress2(address2);
        garagingInfo.setCity(cityEt.getText().toString().trim());
        garagingInfo.setZipCode(zipCodeEt.getText().toString().trim());
        garagingInfo.setState(stateSpinner.getSelectedItem().toString());

        // The switch picks between AppConfig.toggleOn and toggleOff, stored on the record.
        garagingInfo.setToggleState(updateAllAccountsToggle.isChecked() ? AppConfig.toggleOn : AppConfig.toggleOff);

        /*Handing Other Fields*/

        garagingInfo.setMobilePhone((AppConfig.pendingSettingsField.length() != 0)
                ? AppConfig.pendingSettingsField
                : getIntent().getStringExtra("mobileNumber"));
        // Each phone, like the mobile one above, takes the pending value from AppConfig when it is
        // non-empty and otherwise the matching intent extra. With pendingAmountField "" the work
        // phone comes from the "workNumber" extra.
        garagingInfo.setWorkPhone((AppConfig.pendingAmountField.length() != 0)
                ? AppConfig.pendingAmountField
                : getIntent().getStringExtra("workNumber"));
        garagingInfo.setHomePhone((AppConfig.pendingEditField.length() != 0)
                ? AppConfig.pendingEditField
                : getIntent().getStringExtra("homeNumber"));


        // setAddress runs before submit so the presenter sends the edited record rather than the
        // one passed in readIntentExtras.
        presenter21.setAddress(garagingInfo);
        presenter21.submit(selectedCityCode);
    }

    /**
     * Returns RESULT_CANCELED with an empty intent, so the caller gets no address back.
     */
    @OnClick
    public void handleCancelBtnClick() {
        Intent i = new Intent();
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    @Override
    public void showAddressError(String error) {
        cityEt.setError(error);
    }

    @Override
    public void showValidationError(String error) {
        addressEt.setError(error);
    }

    /**
     * Unticking the box also triggers its listener, which clears the city and disables the update
     * button.
     */
    @Override
    public void showZipError(String error) {
        zipCodeEt.setError(error);
        checkBox.setChecked(false);
    }

    @Override
    public void showStateError(String error) {
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
        checkBox.setChecked(false);
    }

    /**
     * Displays the progress overlay; hideLoading takes it away.
     */
    @Override
    public void showMessage(String message) {
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the city, keeps the match's geocode and enables update when the first address line is
     * not empty.
     */
    @Override
    public void showSingleMatch(String city, CountyInfo countyInfo) {
        cityEt.setText(city);
        selectedCityCode = countyInfo.getGeoCode();
        enableUpdateButton();
    }

    /**
     * Lists each match as a radio button in a dialog that cannot be dismissed by back or an
     * outside tap, so only OK or cancel close it.
     */
    @Override
    public void showMatches(List<CountyInfo> list, int selectFrom) {


        geoCodeDialog = new Dialog(this);
        geoCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        geoCodeDialog.setCancelable(false);
        geoCodeDialog.setContentView(R.layout.layout_geo_code_search_popup);

        RelativeLayout radioGroupContainer = (RelativeLayout) geoCodeDialog.findViewById(R.id.radio_group_container);
        TextView header = (TextView) geoCodeDialog.findViewById(R.id.popup_header_tv);
        Button ok = (Button) geoCodeDialog.findViewById(R.id.ok_btn);
        TextView cancel = (TextView) geoCodeDialog.findViewById(R.id.cancel_btn_dialog);

        header.setTypeface(typeface);
        ok.setTypeface(typeface);
        cancel.setTypeface(typeface);
        ok.setBackgroundColor(getResources().getColor(R.color.button_color));
        ok.setTextColor(Color.WHITE);

        final RadioGroup radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            radioButton.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            radioButton.setLayoutParams(params);
            radioButton.setPadding(100, 0, 200, 0);
            // Each button's id is its geocode parsed as an int; the OK handler maps the checked id
            // back to a match this way. A geocode that is not a number makes parseInt throw.
            radioButton.setId(Integer.parseInt(list.get(i).getGeoCode()));
            radioButton.setText(list.get(i).getCountyDescription());
            radioGroup.addView(radioButton);
            radioButton.setTypeface(typeface);
        }
        radioGroupContainer.addView(radioGroup);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked the id is -1 and the dialog stays open.
                int rId = radioGroup.getCheckedRadioButtonId();
                if (rId == -1) {
                    return;
                }
                // The loop does not break, so if two matches share a geocode, the later one wins.
                for (CountyInfo match : list) {
                    if (Integer.parseInt(match.getGeoCode()) == rId) {
                        selectedCityCode = match.getGeoCode();

                        // The city is the text after the last comma: "ALPHA,BETA" gives "BETA".
                        // With no comma, s is -1 and the whole description is used. A leading
                        // space stays in the field and is trimmed on update.
                        int s = match.getCountyDescription().lastIndexOf(",");
                        cityEt.setText(match.getCountyDescription().substring(s + 1));
                    }
                }
                geoCodeDialog.dismiss();
                enableUpdateButton();
            }
        });

        // Cancel closes the dialog without a geocode, and unticking the box clears the city
        // through the check box listener.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                geoCodeDialog.dismiss();
                checkBox.setChecked(false);
                updateBtn.setEnabled(false);
                updateBtn.setBackgroundColor(getResources().getColor(R.color.gray_lesser_dark));
                updateBtn.setTextColor(Color.WHITE);

            }
        });
        geoCodeDialog.show();
    }

    /**
     * Returns RESULT_OK with the updated garagingInfo under AppConfig.backNavigationDataKey.
     */
    @Override
    public void navigateBack() {
        Intent i = new Intent();
        i.putExtra(AppConfig.backNavigationDataKey, garagingInfo);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Marks the address as edited, so the address watcher from then on keeps the button in step.
     * It enables the button only when the first address line holds text.
     */
    void enableUpdateButton() {
        addressEdited = true;
        if ((!TextUtils.isEmpty(addressEt.getText().toString()))) {
            updateBtn.setEnabled(true);
            updateBtn.setBackgroundColor(getResources().getColor(R.color.black));
            updateBtn.setTextColor(Color.WHITE);
        }
    }
}
