/*
 * Lets a user edit one vehicle account. It shows the account number and nickname, offers color
 * swatches chosen by vehicle model, saves the nickname through ProfileUpdateDialog, and passes the
 * account to that object's submitAccountUpdate from a separate button. onCreate binds the views,
 * reads the account, user fields, model, year and account list from intent extras, builds the
 * helpers, paints the current color and then starts watching the nickname field. Color choices
 * live in SessionStore as one JSON list of ChatButtonConfig entries, read with getTenantName and
 * written with setTenantName; each swatch handler replaces this account's first entry or appends a
 * new one. The ProfileUpdateDialog gets this activity as its ChatSettingsListener, so showDialog
 * and onDismissed are the way back into this screen.
 */
package com.welvavan.updatevehicleaccount;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import app.account.AccountDetails;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.session.SessionStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.settings.ChatButtonConfig;
import chat.settings.ChatSettingsListener;
import chat.settings.ProfileUpdateDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChatSettingsListener because it passes itself into the first two argument positions
 * of the ProfileUpdateDialog constructor; showDialog and onDismissed are that interface's
 * callbacks.
 */
public class UpdateDalreLorActivity extends SessionActivity implements ChatSettingsListener {
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.updateButton)
    Button updateButton;
    @BindView(R.id.deleteDalreLorButton)
    Button deleteDalreLorButton;
    @BindView(R.id.left_arrow)
    ImageView backButton;
    @BindView(R.id.screen_header_tv)
    TextView titleText;
    @BindView(R.id.account_nickname_editText)
    EditText accountNickNameED;
    @BindView(R.id.colorNameTV)
    TextView colorNameTV;
    @BindView(R.id.account_numberTV)
    TextView account_numberTV;
    @BindView(R.id.accountNumberHint)
    TextView accountNumberHint;
    @BindView(R.id.accountNickNameHint)
    TextView accountNickNameHint;
    /**
     * Swatch containers. updateColorSelection sets to VISIBLE only those offered for the current
     * model, and apart from the GT year case nothing in this class hides them again.
     */
    @BindView(R.id.pearlWhitePalletRL)
    RelativeLayout pearlWhitePalletRL;
    @BindView(R.id.brillianrSilverPalletRL)
    RelativeLayout brillianrSilverPalletRL;
    @BindView(R.id.gunMetallicPalletRL)
    RelativeLayout gunMetallicPalletRL;
    @BindView(R.id.glacierWhitePalletRL)
    RelativeLayout glacierWhitePalletRL;
    @BindView(R.id.superBlackPalletRL)
    RelativeLayout superBlackPalletRL;
    @BindView(R.id.monarchOrangePalletRL)
    RelativeLayout monarchOrangePalletRL;
    @BindView(R.id.scarletEmberPalletRL)
    RelativeLayout scarletEmberPalletRL;
    @BindView(R.id.caspianBluePalletRL)
    RelativeLayout caspianBluePalletRL;
    @BindView(R.id.aspenWhitePalletRL)
    RelativeLayout aspenWhitePalletRL;
    @BindView(R.id.graphiteShadowPalletRL)
    RelativeLayout graphiteShadowPalletRL;
    @BindView(R.id.liquidPlatinumPalletRL)
    RelativeLayout liquidPlatinumPalletRL;
    @BindView(R.id.magneticredPalletRL)
    RelativeLayout magneticredPalletRL;
    @BindView(R.id.majesticWhitePalletRL)
    RelativeLayout majesticWhitePalletRL;
    @BindView(R.id.pureWhitePalletRL)
    RelativeLayout pureWhitePalletRL;
    @BindView(R.id.blackObsidianPalletRL)
    RelativeLayout blackObsidianPalletRL;
    /**
     * Check marks over the swatches. resetPalletSelection hides all fifteen and the caller then
     * shows the one for the chosen color, so the mark and the colorNameTV label change together.
     */
    @BindView(R.id.pearlWhitePalletSelectedIV)
    ImageView pearlWhitePalletSelectedIV;
    @BindView(R.id.brillianrSilverPalletSelectedIV)
    ImageView brillianrSilverPalletSelectedIV;
    @BindView(R.id.gunMetallicPalletSelectedIV)
    ImageView gunMetallicPalletSelectedIV;
    @BindView(R.id.glacierWhitePalletSelectedIV)
    ImageView glacierWhitePalletSelectedIV;
    @BindView(R.id.superBlackPalletSelectedIV)
    ImageView superBlackPalletSelectedIV;
    @BindView(R.id.monarchOrangePalletSelectedIV)
    ImageView monarchOrangePalletSelectedIV;
    @BindView(R.id.scarletEmberPalletSelectedIV)
    ImageView scarletEmberPalletSelectedIV;
    @BindView(R.id.caspianBluePalletSelectedIV)
    ImageView caspianBluePalletSelectedIV;
    @BindView(R.id.aspenWhitePalletSelectedIV)
    ImageView aspenWhitePalletSelectedIV;
    @BindView(R.id.graphiteShadowPalletSelectedIV)
    ImageView graphiteShadowPalletSelectedIV;
    @BindView(R.id.liquidPlatinumPalletSelectedIV)
    ImageView liquidPlatinumPalletSelectedIV;
    @BindView(R.id.magneticredPalletSelectedIV)
    ImageView magneticredPalletSelectedIV;
    @BindView(R.id.majesticWhitePalletSelectedIV)
    ImageView majesticWhitePalletSelectedIV;
    @BindView(R.id.pureWhitePalletSelectedIV)
    ImageView pureWhitePalletSelectedIV;
    @BindView(R.id.blackObsidianPalletSelectedIV)
    ImageView blackObsidianPalletSelectedIV;

    @BindView(R.id.pearlWhitePalletIV)
    ImageView pearlWhitePalletIV;
    @BindView(R.id.brillianrSilverPalletIV)
    ImageView brillianrSilverPalletIV;
    @BindView(R.id.gunMetallicPalletIV)
    ImageView gunMetallicPalletIV;
    @BindView(R.id.glacierWhitePalletIV)
    ImageView glacierWhitePalletIV;
    @BindView(R.id.superBlackPalletIV)
    ImageView superBlackPalletIV;
    @BindView(R.id.monarchOrangePalletIV)
    ImageView monarchOrangePalletIV;
    @BindView(R.id.scarletEmberPalletIV)
    ImageView scarletEmberPalletIV;
    @BindView(R.id.caspianBluePalletIV)
    ImageView caspianBluePalletIV;
    @BindView(R.id.aspenWhitePalletIV)
    ImageView aspenWhitePalletIV;
    @BindView(R.id.graphiteShadowPalletIV)
    ImageView graphiteShadowPalletIV;
    @BindView(R.id.liquidPlatinumPalletIV)
    ImageView liquidPlatinumPalletIV;
    @BindView(R.id.magneticredPalletIV)
    ImageView magneticredPalletIV;
    @BindView(R.id.majesticWhitePalletIV)
    ImageView majesticWhitePalletIV;
    @BindView(R.id.pureWhitePalletIV)
    ImageView pureWhitePalletIV;
    @BindView(R.id.blackObsidianPalletIV)
    ImageView blackObsidianPalletIV;

    /**
     * Bound for onEditNickNameBtnClick, which moves focus and the cursor into the nickname field.
     */
    @BindView(R.id.edit_nicknameButton)
    ImageButton edit_nicknameButton;
    String[] pearlWhiteColors = {"pearlwhite"};
    String[] altimaColors = {"pearlwhite", "scarletember", "superblack"};
    String[] pearlWhiteModelColors = {"pearlwhite"};
    String[] glacierWhiteColors = {"glacierwhite"};
    String[] pearlWhiteDefault = {"pearlwhite"};
    String[] aspenWhiteColors = {"aspenwhite"};
    String[] pearlWhiteFallback = {"pearlwhite"};
    String[] pearlWhiteDefaultTwo = {"pearlwhite"};
    String[] pearlWhiteDefaultThree = {"pearlwhite"};
    String[] pearlWhiteDefaultFour = {"pearlwhite"};
    String[] pearlWhiteDefaultFive = {"pearlwhite"};
    String[] rogueColors = {"pearlwhite", "brilliantsilver", "monarchorange"};
    String[] aspenWhiteDefault = {"aspenwhite"};
    String[] pearlWhiteDefaultSix = {"pearlwhite"};
    String[] aspenWhiteDefaultTwo = {"aspenwhite"};
    /**
     * Copied from intent extras in readIntentExtras. ssn and hashId go into the
     * ProfileUpdateDialog constructor, and ssn, email, firstName, lastName and pin are sent with
     * each submitProfileUpdate call; an extra that is absent stays null and is passed on as null.
     */
    String ssn, hashId, email, firstName, lastName, pin;
    /**
     * Also read from extras. updateColorSelection tests them with case-sensitive String.contains,
     * so the exact spelling and case of these strings decide which swatches appear.
     */
    String vehicleYear, vehicleModel;
    /**
     * The empty starting list is replaced in readIntentExtras by the list parsed from the
     * AppConfig.navVehAccntActivity extra. It feeds the only-account test in
     * updateDeleteButtonVisibility and the duplicate-nickname test in isNicknameTaken.
     */
    List<AccountDetails> accountList = new ArrayList<>();
    /**
     * Created empty in initDependencies. resetPalletSelection removes this account's entries from
     * it before each new selection.
     */
    List<ChatButtonConfig> colorEntries;
    /**
     * Becomes true on the first edit to the nickname field and is never reset, so
     * updateButtonClicked runs the uniqueness check only after the user has typed at least once.
     */
    private boolean nicknameChanged = false;
    /**
     * Built once in initDependencies from accountData, ssn and hashId as they stand at that
     * moment; both submit calls on this screen go through it.
     */
    ProfileUpdateDialog presenter22;
    /**
     * Parsed from the "accountDataObject" JSON extra. Nearly every method reads its account
     * number, so it has to be set before initDependencies runs and before any swatch can be
     * clicked.
     */
    AccountDetails accountData;
    private ProgressDialog progressDialog;
    /**
     * Shared parser for the stored color list. It is created in initDependencies, so
     * updateColorSelection and the swatch handlers depend on that method having run.
     */
    Gson gson;

    /**
     * Creates the helper objects after the intent has been read. The ProfileUpdateDialog receives
     * the current accountData, ssn and hashId, so running this before readIntentExtras would hand
     * it nulls. The last call decides whether the deleteDalreLorButton is shown, and it needs both
     * accountData and accountList.
     */
    private void initDependencies() {
        this.colorEntries = new ArrayList<>();
        this.progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        this.gson = new Gson();
        // This activity is passed twice, once as the context-like first argument and once as the
        // listener that receives showDialog and onDismissed.
        this.presenter22 = new ProfileUpdateDialog(this, this, this.accountData, this.ssn, this.hashId);
        updateDeleteButtonVisibility();
    }

    /**
     * Loads the regular brand font from the app assets and applies it to the title, the labels,
     * the nickname field and all three buttons. It dereferences bound views, so it must come after
     * ButterKnife.bind.
     */
    private void applyTypefaces() {
        Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        this.titleText.setTypeface(regular);
        this.accountNumberHint.setTypeface(regular);
        this.account_numberTV.setTypeface(regular);
        this.accountNickNameHint.setTypeface(regular);
        this.accountNickNameED.setTypeface(regular);
        this.colorNameTV.setTypeface(regular);
        this.cancelButton.setTypeface(regular);
        this.updateButton.setTypeface(regular);
        this.deleteDalreLorButton.setTypeface(regular);
    }

    /**
     * Marks the nickname as changed on any edit. It is attached after readIntentExtras has put the
     * stored nickname into the field, so that first setText does not count as a change.
     */
    private void addNicknameWatcher() {
        this.accountNickNameED.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires for every change, including one that types the original name back. The
                // flag therefore means "edited at least once", not "differs from the stored name".
                nicknameChanged = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shows which colors the current model offers and which one is selected. It parses the stored
     * list from SessionStore, clears all marks through resetPalletSelection, then takes the first
     * branch whose substring matches the model, in the order written. Only the ALTIMA and ROGUE
     * branches consult the stored choice; every other branch shows one fixed swatch. Because
     * contains is case-sensitive, a model text of "Rogue" matches no branch and ends in the pearl
     * white default, while "NV200" lands in the NV branch.
     */
    private void updateColorSelection() {
        // The value under getTenantName holds the JSON color list. When nothing has been stored
        // yet, Gson returns null for a null string, and the branches below fall back to their
        // defaults.
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        // Clears earlier marks and the label first, so each branch below only has to turn on the
        // one it wants.
        resetPalletSelection();
        // The 370Z branch offers only pearl white, preselected, and ignores whatever is stored.
        if (this.vehicleModel.contains("370Z")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("ALTIMA")) {
            // Three swatches. The stored list is searched for an entry with this account's number,
            // compared without regard to case. PearlWhite and ScarletEmber map to their own marks,
            // and any other stored name, such as "AspenWhite" from another swatch handler, selects
            // super black.
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.scarletEmberPalletRL.setVisibility(View.VISIBLE);
            this.superBlackPalletRL.setVisibility(View.VISIBLE);
            boolean isExists = false;
            if (aa != null) {
                for (int i = 0; i < aa.size(); i++) {
                    // Each matching entry is applied in turn, so if more than one belongs to this
                    // account, the last one decides the label text.
                    if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                        if (aa.get(i).getColorName().equalsIgnoreCase("PearlWhite")) {
                            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
                        } else if (aa.get(i).getColorName().equalsIgnoreCase("ScarletEmber")) {
                            this.scarletEmberPalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.scarlet_ember));
                        } else {
                            this.superBlackPalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.super_black));
                        }
                        // Records that at least one stored entry belonged to this account, which
                        // turns off the default below.
                        isExists = true;
                    }
                }
                // A list exists but holds nothing for this account, for example when only other
                // accounts have picked a color. Pearl white is shown.
                if (!isExists) {
                    this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                    this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
                }
            } else {
                // No list is stored at all, so the same pearl white default applies.
                this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
            }
        } else if (this.vehicleModel.contains("ARMADA")) {
            // ARMADA, like the 370Z branch, offers only pearl white and ignores any stored choice.
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("FRONTIER")) {
            // FRONTIER offers only glacier white, preselected, without reading the stored list.
            this.glacierWhitePalletRL.setVisibility(View.VISIBLE);
            this.glacierWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.glacier_white));
        } else if (this.vehicleModel.contains("GT")) {
            // Pearl white is set first and may be replaced just below, depending on the year text.
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
            // Substring test on the year text. Any year from "2000" to "2099" contains "20", so
            // "2019" and "2021" both switch to brilliant silver, while a two-digit year such as
            // "19" keeps pearl white.
            if (this.vehicleYear.contains("20")) {
                // The pearl white swatch and mark are hidden again, so brilliant silver is the
                // only choice shown.
                this.pearlWhitePalletRL.setVisibility(View.GONE);
                this.pearlWhitePalletSelectedIV.setVisibility(View.GONE);
                this.brillianrSilverPalletRL.setVisibility(View.VISIBLE);
                this.brillianrSilverPalletSelectedIV.setVisibility(View.VISIBLE);
                this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.brilliant_silver));

            }
        } else if (this.vehicleModel.contains("KICKS")) {
            // KICKS, like SENTRA and VERSA below, gets aspen white as its single preselected
            // swatch.
            this.aspenWhitePalletRL.setVisibility(View.VISIBLE);
            this.aspenWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.aspen_white));
        } else if (this.vehicleModel.contains("LEAF")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("MAXIMA")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("MURANO")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("NV")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("PATHFINDER")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("ROGUE")) {
            // Same lookup as the ALTIMA branch with a different set: PearlWhite, BrilliantSilver
            // and, for any other stored name, monarch orange. A stored "SuperBlack" for this
            // account therefore shows the monarch orange mark.
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.brillianrSilverPalletRL.setVisibility(View.VISIBLE);
            this.monarchOrangePalletRL.setVisibility(View.VISIBLE);
            boolean isExists = false;
            if (aa != null) {
                for (int i = 0; i < aa.size(); i++) {
                    if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                        if (aa.get(i).getColorName().equalsIgnoreCase("PearlWhite")) {
                            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
                        } else if (aa.get(i).getColorName().equalsIgnoreCase("BrilliantSilver")) {
                            this.brillianrSilverPalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.brilliant_silver));
                        } else {
                            this.monarchOrangePalletSelectedIV.setVisibility(View.VISIBLE);
                            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.monarch_orange));
                        }
                        isExists = true;
                    }
                }
                // The stored list has no entry for this account, so pearl white is preselected.
                if (!isExists) {
                    this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                    this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
                }
            } else {
                this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
                this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
            }
        } else if (this.vehicleModel.contains("SENTRA")) {
            // SENTRA shows aspen white and, like the other single-swatch branches, does not read
            // the stored choice.
            this.aspenWhitePalletRL.setVisibility(View.VISIBLE);
            this.aspenWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.aspen_white));
        } else if (this.vehicleModel.contains("TITAN")) {
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        } else if (this.vehicleModel.contains("VERSA")) {
            this.aspenWhitePalletRL.setVisibility(View.VISIBLE);
            this.aspenWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.aspen_white));
        } else {
            // Any model text that matched none of the substrings above shows pearl white.
            this.pearlWhitePalletRL.setVisibility(View.VISIBLE);
            this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
            this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));
        }
    }

    /**
     * Pulls everything this screen needs out of the starting intent and fills the header and
     * account fields. It does nothing when the intent carries no extras, which leaves accountData
     * and the other fields null. The account and the account list arrive as JSON strings and are
     * turned into objects with Gson. The list uses a TypeToken so that Gson builds AccountDetails
     * elements rather than generic maps.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            String ad = getIntent().getStringExtra("accountDataObject");
            this.accountData = new Gson().fromJson(ad, AccountDetails.class);
            this.ssn = getIntent().getStringExtra("ssn");
            this.email = getIntent().getStringExtra("email");
            this.firstName = getIntent().getStringExtra("firstName");
            this.lastName = getIntent().getStringExtra("lastName");
            this.pin = getIntent().getStringExtra("pin");
            this.hashId = getIntent().getStringExtra("hashId");
            this.vehicleModel = getIntent().getStringExtra("vehicleModel");
            this.vehicleYear = getIntent().getStringExtra("vehicleYear");
            // The serialized account list is read under the shared constant
            // AppConfig.navVehAccntActivity, so the screen that starts this one must use that same
            // key.
            String accountList2 = getIntent().getStringExtra(AppConfig.navVehAccntActivity);
            this.accountList = new Gson().fromJson(accountList2, new TypeToken<List<AccountDetails>>() {
            }.getType());

            this.titleText.setText(getResources().getString(R.string.update_my_account));
            // setAllCaps shows the header in capitals whatever the case of the string resource.
            this.titleText.setAllCaps(true);
            this.account_numberTV.setText(this.accountData.getAccountNumber());
            // The stored nickname is placed here before addNicknameWatcher runs, which keeps this
            // setText from setting nicknameChanged.
            this.accountNickNameED.setText(this.accountData.getAccountNickname());
        }
    }

    /**
     * Clears the current selection before a new one is shown. It drops this account's entries from
     * colorEntries, empties the color label and hides all fifteen check marks. Entries match by
     * substring, so when this account is numbered "123", an entry for "A1234" also matches. The
     * method is public and is called at the start of updateColorSelection and of every swatch
     * handler.
     */
    public void resetPalletSelection() {
        for (int i = 0; i < this.colorEntries.size(); i++) {
            if (this.colorEntries.get(i).getAccountNumber().contains(this.accountData.getAccountNumber())) {
                this.colorEntries.remove(i);
            }
        }
        this.colorNameTV.setText("");
        this.pearlWhitePalletSelectedIV.setVisibility(View.GONE);
        this.brillianrSilverPalletSelectedIV.setVisibility(View.GONE);
        this.gunMetallicPalletSelectedIV.setVisibility(View.GONE);
        this.glacierWhitePalletSelectedIV.setVisibility(View.GONE);
        this.superBlackPalletSelectedIV.setVisibility(View.GONE);
        this.monarchOrangePalletSelectedIV.setVisibility(View.GONE);
        this.scarletEmberPalletSelectedIV.setVisibility(View.GONE);
        this.caspianBluePalletSelectedIV.setVisibility(View.GONE);
        this.aspenWhitePalletSelectedIV.setVisibility(View.GONE);
        this.graphiteShadowPalletSelectedIV.setVisibility(View.GONE);
        this.liquidPlatinumPalletSelectedIV.setVisibility(View.GONE);
        this.magneticredPalletSelectedIV.setVisibility(View.GONE);
        this.majesticWhitePalletSelectedIV.setVisibility(View.GONE);
        this.pureWhitePalletSelectedIV.setVisibility(View.GONE);
        this.blackObsidianPalletSelectedIV.setVisibility(View.GONE);
    }

    /**
     * Decides whether the deleteDalreLorButton appears, using the account's status, termination
     * reason, liability flag and amount, plus the size of accountList. It runs once, from
     * initDependencies, so accountData and accountList must already be set. Worked case: status
     * "terminated - end of lease", reason "lease customer network", flag "NO" and amount "150.00"
     * parse to 150 > 0, so the button is hidden; with amount "0" and two accounts it is shown.
     */
    void updateDeleteButtonVisibility() {
        // Each field is copied into a local that starts empty, so the string comparisons below
        // work on an empty value instead of null.
        String status = "";
        if (this.accountData.getAccountStatus() != null) {
            status = this.accountData.getAccountStatus();
        }
        String accountTerminateReason = "";
        if (this.accountData.getTerminationReason() != null) {
            accountTerminateReason = this.accountData.getTerminationReason();
        }
        String amt = "";
        if (this.accountData.getLiabilityAmount() != null) {
            amt = this.accountData.getLiabilityAmount();
        }
        if ((status == null) || (accountTerminateReason == null) || (amt == null)) {
            return;
        }

        /* The status may come back null from the backend, so each field defaults to an empty string above. */
        if (status.equalsIgnoreCase("open") ||
                (status.equalsIgnoreCase("Terminated - End of Lease") &&
                        accountTerminateReason.equalsIgnoreCase("Lease Customer Network") && this.accountData.getLiabilityFlag().equalsIgnoreCase("No") && !amt.isEmpty() && Float.parseFloat(amt) > 0) || this.accountList.size() == 1) {
            // Hidden in three cases: the account is open; it ended as "Terminated - End of Lease"
            // for "Lease Customer Network" with lease flag "No" and an amount above zero; or it is
            // the user's only account. The amount is parsed only in the lease case, and there an
            // empty amount counts as not above zero while a non-numeric one throws NumberFormatException.
            this.deleteDalreLorButton.setVisibility(View.GONE);
        } else {
            // Shown in every other case, for example for a "Closed" account when the user has two
            // or more accounts.
            this.deleteDalreLorButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the pearl white swatch; each swatch handler below repeats these steps with its own
     * color name and label. It clears the marks, shows this one, sets the label and builds a
     * ChatButtonConfig holding the vehicle model, the color name and this account's number. It
     * then reads the stored list from SessionStore, replaces this account's entry or appends a new
     * one, and writes the whole list back as JSON. The choice is therefore saved at once, before
     * update or cancel is pressed.
     */
    @OnClick
    public void PearlWhitePalletRLClicked() {
        this.resetPalletSelection();
        this.pearlWhitePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        // The color name is stored in this exact spelling. updateColorSelection compares it,
        // ignoring case, only against "PearlWhite", "ScarletEmber" and "BrilliantSilver".
        model.setColorName("PearlWhite");
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pearl_white));

        model.setAccountNumber(this.accountData.getAccountNumber());
        boolean avail = false;
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        // Nothing is stored yet, so the handler starts from an empty list and the append below
        // creates the first entry.
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                // The old entry is removed and the new one appended, so this account moves to the
                // end. For example, [A: SuperBlack, B: PearlWhite] becomes [B: PearlWhite, A:
                // PearlWhite] after account A picks pearl white.
                aa.remove(i);
                aa.add(model);
                // Serialized with a fresh default Gson, which produces the same JSON list shape
                // that updateColorSelection parses back.
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                // Stops at the first match, so only one entry for this account is replaced.
                break;
            }
        }
        // No entry for this account was found, so the new one is appended and the list is saved.
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Builds a themed alert with the message and a single button that just dismisses it.
     * updateButtonClicked calls it for a duplicate nickname, and ProfileUpdateDialog can reach it
     * through the ChatSettingsListener it was given.
     */
    @Override
    public void showDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder1;
        builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder1.setMessage(message);
        // Not cancelable, so Back and taps outside do not close it; the button is the only way
        // out.
        builder1.setCancelable(false);
        builder1.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Aspen white swatch, which stores "AspenWhite". The KICKS, SENTRA and VERSA branches offer
     * it, and each of them preselects aspen white on reopening without reading the stored value.
     */
    @OnClick
    public void aspenWhitePalletRLClicked() {
        this.resetPalletSelection();
        this.aspenWhitePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("AspenWhite");
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.aspen_white));
        model.setAccountNumber(this.accountData.getAccountNumber());
        boolean avail = false;
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Black obsidian swatch, which stores "BlackObsidian". On reopening, updateColorSelection maps
     * that name to super black for an ALTIMA account and to monarch orange for a ROGUE account.
     */
    @OnClick
    public void blackObsidianPalletRLClicked() {
        this.resetPalletSelection();
        this.blackObsidianPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("BlackObsidian");
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.black_obsidian));
        boolean avail = false;
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Brilliant silver swatch, which stores "BrilliantSilver". The ROGUE branch reads this name
     * back and restores the brilliant silver mark; the GT branch shows it from the year alone.
     */
    @OnClick
    public void brillianrSilverPalletRLClicked() {
        this.resetPalletSelection();
        this.brillianrSilverPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("BrilliantSilver");
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.brilliant_silver));
        model.setAccountNumber(this.accountData.getAccountNumber());
        boolean avail = false;
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Closes the screen without sending the nickname. Any color picked before this has already
     * been written to SessionStore and stays there.
     */
    @OnClick
    public void cancelButtonClicked() {
        finish();
    }

    /**
     * Caspian blue swatch, which stores "CaspianBlue". For ALTIMA and ROGUE accounts the name is
     * restored as super black or monarch orange, like any name those branches do not list.
     */
    @OnClick
    public void caspianBluePalletRLClicked() {
        this.resetPalletSelection();
        this.caspianBluePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("CaspianBlue");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.caspian_blue));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Sends this account's number and id to ProfileUpdateDialog.submitAccountUpdate. The button
     * can be tapped only when updateDeleteButtonVisibility left it visible.
     */
    @OnClick
    public void deleteDalreLorButtonClicked() {
        this.presenter22.submitAccountUpdate(this.accountData.getAccountNumber(), this.accountData.getAccountId());
    }

    /**
     * Glacier white swatch, which stores "GlacierWhite". FRONTIER, the branch that offers it,
     * preselects glacier white whatever is stored.
     */
    @OnClick
    public void glacierWhitePalletRLClicked() {
        this.resetPalletSelection();
        this.glacierWhitePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("GlacierWhite");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.glacier_white));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Graphite shadow swatch, which stores "GraphiteShadow". It is restored by the same
     * else-branch rule as the other names that updateColorSelection does not list.
     */
    @OnClick
    public void graphiteShadowPalletRLClicked() {
        this.resetPalletSelection();
        this.graphiteShadowPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("GraphiteShadow");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.graphite_shadow));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Gun metallic swatch, which stores "GunMetallic" under this account's number and replaces any
     * earlier pick for the account.
     */
    @OnClick
    public void gunMetallicPalletRLClicked() {
        this.resetPalletSelection();
        this.gunMetallicPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("GunMetallic");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.gun_metallic));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Opens DashboardScreen with NEW_TASK and CLEAR_TASK. That removes this activity and
     * everything below it from the task, so Back from the dashboard cannot return here.
     */
    @Override
    public void onDismissed() {
        startActivity(new Intent(this, DashboardScreen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Liquid platinum swatch. The label comes from R.string.liquid_platinum, while the stored name
     * stays the fixed key "LiquidPlatinum".
     */
    @OnClick
    public void liquidPlatinumPalletRLClicked() {
        this.resetPalletSelection();
        this.liquidPlatinumPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("LiquidPlatinum");
        model.setAccountNumber(this.accountData.getAccountNumber());
        boolean avail = false;
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.liquid_platinum));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Magnetic red swatch, which stores "MagneticRed". The entry also records whatever text
     * vehicleModel held at the time of the pick.
     */
    @OnClick
    public void magneticredPalletRLClicked() {
        this.resetPalletSelection();
        this.magneticredPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("MagneticRed");
        boolean avail = false;
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.magnetic_red));
        model.setAccountNumber(this.accountData.getAccountNumber());
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Majestic white swatch, which stores "MajesticWhite" with the same replace-or-append rule
     * keyed by account number.
     */
    @OnClick
    public void majesticWhitePalletRLClicked() {
        this.resetPalletSelection();
        this.majesticWhitePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("MajesticWhite");
        model.setAccountNumber(this.accountData.getAccountNumber());
        boolean avail = false;
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.majestic_white));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Monarch orange swatch, which stores "MonarchOrange". The ROGUE branch restores it, because
     * any name other than PearlWhite and BrilliantSilver selects monarch orange there.
     */
    @OnClick
    public void monarchOrangePalletRLClicked() {
        this.resetPalletSelection();
        this.monarchOrangePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("MonarchOrange");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.monarch_orange));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Back arrow; like cancel, it finishes the screen without sending anything.
     */
    @OnClick
    public void onBackButtonClick() {
        finish();
    }

    /**
     * Sets up the screen in a fixed order: inflate and bind the views, style them, read the
     * intent, create the helpers and set the delete button, paint the color selection, and finally
     * watch the nickname. Each step uses what the earlier ones set; for example,
     * updateColorSelection needs gson from initDependencies and the model from readIntentExtras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_vehicle_account);
        ButterKnife.bind(this);
        applyTypefaces();
        readIntentExtras();
        initDependencies();
        updateColorSelection();
        addNicknameWatcher();
    }

    /**
     * Moves focus into the nickname field and places the cursor after the last character, so
     * typing extends the name rather than replacing it.
     */
    @OnClick
    public void onEditNickNameBtnClick() {
        this.accountNickNameED.requestFocus();
        this.accountNickNameED.setSelection(this.accountNickNameED.getText().length());
    }

    /**
     * Pure white swatch, which stores "PureWhite". For ALTIMA or ROGUE accounts it is restored as
     * super black or monarch orange.
     */
    @OnClick
    public void pureWhitePalletRLClicked() {
        this.resetPalletSelection();
        this.pureWhitePalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("PureWhite");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.pure_white));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Scarlet ember swatch, which stores "ScarletEmber", one of the three names the ALTIMA branch
     * restores to its own mark.
     */
    @OnClick
    public void scarletEmberPalletRLClicked() {
        this.resetPalletSelection();
        this.scarletEmberPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("ScarletEmber");
        boolean avail = false;
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.scarlet_ember));
        model.setAccountNumber(this.accountData.getAccountNumber());
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {
                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Super black swatch, which stores "SuperBlack". The ALTIMA branch restores it through its
     * else case, and the ROGUE branch shows it as monarch orange.
     */
    @OnClick
    public void superBlackPalletRLClicked() {
        this.resetPalletSelection();
        this.superBlackPalletSelectedIV.setVisibility(View.VISIBLE);
        ChatButtonConfig model = new ChatButtonConfig();
        model.setVehicleModel(this.vehicleModel);
        model.setColorName("SuperBlack");
        boolean avail = false;
        model.setAccountNumber(this.accountData.getAccountNumber());
        this.colorNameTV.setText(getResources().getString(R.string.color) + " " + getResources().getString(R.string.super_black));
        String json = SessionStore.getInstance().getTenantName();
        Type listType = new TypeToken<List<ChatButtonConfig>>() {
        }.getType();
        List<ChatButtonConfig> aa = gson.fromJson(json, listType);
        if (aa == null) {
            aa = new ArrayList<ChatButtonConfig>();
        }
        for (int i = 0; i < aa.size(); i++) {
            if (aa.get(i).getAccountNumber().equalsIgnoreCase(this.accountData.getAccountNumber())) {

                aa.remove(i);
                aa.add(model);
                String updatedCar = new Gson().toJson(aa);
                SessionStore.getInstance().setTenantName(updatedCar);
                avail = true;
                break;
            }
        }
        if (!avail) {
            aa.add(model);
            String updatedCar = new Gson().toJson(aa);
            SessionStore.getInstance().setTenantName(updatedCar);
        }
    }

    /**
     * Sends the edited nickname with the user's details, unless it was edited and another account
     * already uses the same label. The text is trimmed, blank input becomes a single space, and
     * the value sent is capped at 20 characters; for example, "  Weekend Car  " is sent as
     * "Weekend Car".
     */
    @OnClick
    public void updateButtonClicked() {
        String nickName = this.accountNickNameED.getText().toString().trim();
        // A field holding only spaces trims to nothing and is sent as a single space.
        nickName = nickName.isEmpty() ? " " : nickName;
        // The uniqueness check uses the full name; only the saved name is cut to 20 characters.
        String savedNickName = nickName.length() > 20 ? nickName.substring(0, 20) : nickName;

        // Because the check runs only after an edit, the user can save an unchanged nickname even
        // if another account carries the same label.
        if (this.nicknameChanged && isNicknameTaken(this.accountList, nickName)) {
            // The dialog leaves the screen open, so the nickname can be changed and sent again.
            showDialog("", "Vehicle account nickname should be unique", "OK");
        } else {
            // Sends ssn, the capped nickname, email, both names and pin to ProfileUpdateDialog,
            // which was given this activity as its listener.
            this.presenter22.submitProfileUpdate(this.ssn, savedNickName, this.email, this.firstName, this.lastName, this.pin);
        }
    }

    /**
     * Case-insensitive exact match against every other account's nickname in the list. For example, "My Car"
     * matches "my car". An empty list gives false.
     */
    boolean isNicknameTaken(List<AccountDetails> list, String nickname) {
        for (AccountDetails acc : list) {
            // The user's own account is skipped by number, so keeping the current nickname never
            // counts as a duplicate.
            if (this.accountData.getAccountNumber().equalsIgnoreCase(acc.getAccountNumber())) {
                continue;
            }
            // Labels are compared whole and untrimmed, so a stored "Car " and an entered "Car"
            // count as different.
            if (acc.getAccountLabel().equalsIgnoreCase(nickname)) {
                return true;
            }
        }
        return false;
    }
}
