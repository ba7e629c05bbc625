/*
 * Shows the user's accounts as a list and routes a tapped account, or a lone account, to the
 * screen that matches its status flags. onCreate binds the views, reads the customer id and
 * profile from the launching intent or the session store, and asks the VehicleImageLoader
 * presenter to load vehicles. The presenter answers through VehicleView callbacks such as
 * onVehicleListLoaded, showVehicleDetail and showVehicles. Those callbacks fill accountList and
 * allAccounts, and each navigate method serialises them with Gson into the next screen's intent.
 * Logout goes through LogoutPresenter and ends in onLogout, which wipes shared state and returns
 * to login.
 */
package com.welvavan.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.addanaccount.AddAnAccountActivity;
import com.welvavan.leaseclosed.LeaseActivityScreen;
import com.welvavan.leasesatisfied.LeaseSatisfiedScreen;
import com.welvavan.liabilitydue.LiabilityDueActivityScreen;
import com.welvavan.login.LoginActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountDetails;
import account.dashboard.AccountAdapter;
import app.api.ApiEndpoints;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.payment.PaymentAccount;
import listener.RecyclerItemTouchListener;
import logout.LogoutPresenter;
import logout.LogoutView;
import api.model.MessageCenterDetail;
import payment.AccountInfo;
import app.login.UserDetails;
import app.session.SessionStore;
import app.dashboard.VehicleImageLoader;
import app.dashboard.VehicleView;

public class DashboardScreen extends SessionActivity implements VehicleView, LogoutView {

    @BindView(R.id.tv_new_car)
    TextView newCarTv;

    /**
     * Main content area: showMessage hides it, hideLoading shows it, and a multi-account load also
     * shows it when any account's add-vehicle flag is Yes.
     */
    @BindView(R.id.activity_dashbaord_ll)
    LinearLayout activity_dashbaord_ll;

    @BindView(R.id.tv_add_an_account)
    TextView addAcountTv;


    @BindView(R.id.dashboardRecyclerView)
    RecyclerView dashboardRecyclerView;

    @BindView(R.id.layout_add_an_account)
    LinearLayout addAnAccountLayout;

    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;

    @BindView(R.id.actionbarwithsetting)
    LinearLayout actionbarwithsetting;


    /**
     * Set in loadIntentData. The presenter's loadVehicles and loadDetails receive it, and each
     * next screen gets it under hashIdKey.
     */
    private String customerId;
    /**
     * Starts empty before the first load. onVehicleListLoaded replaces it with the snn argument,
     * or with the session store's activity id when snn is null or empty. It is sent under
     * userSsnKey.
     */
    private String accountNumber = "";

    /**
     * Presenter used for business logic
     */

    VehicleImageLoader presenter;

    LinearLayoutManager layoutManager;

    /**
     * Holds the latest loaded list. The navigate methods build the AccountInfo bundle from it only
     * when it holds more than one entry.
     */
    private List<AccountDetails> accountList;

    /**
     * After a load this is the same list reference as accountList. It is serialised whole into
     * each next screen under navDashboardAccountList.
     */
    private List<AccountDetails> allAccounts;

    /**
     * A copy of the loaded list; the single-account branch reads its first element.
     */
    ArrayList<AccountDetails> accountItems = null;

    private AccountDetails selectedItem = null;

    private String selectedAccountId = null;

    /**
     * Holds user profile data
     */
    UserDetails userProfile;
    /**
     * Reassigned to each new AccountInfo while selectedAccounts is being built.
     */
    AccountInfo selectedAccount;

    AccountAdapter accountAdapter;

    /**
     * Presenter used for business logic
     */
    LogoutPresenter logoutPresenter;
    /**
     * Set once the single-account branch has navigated, so a later load with one account does not
     * open the next screen again.
     */
    boolean isNavigated = false;
    boolean isLoaded = false;
    boolean isRefreshing = false;

    String errorCode = null;
    /**
     * Shared by all navigate methods, which append to it. onItemAction clears it before
     * dispatching, and navigateToLeaseSatisfied clears it itself, which covers the direct calls
     * from showVehicleDetail.
     */
    List<AccountInfo> selectedAccounts = new ArrayList<>();
    /**
     * Account number of the first loaded entry, passed to page tracking.
     */
    String firstAccountId = "";

    /**
     * Counts onVehicleListLoaded calls that get past reading the first entry. Tracking fires only
     * when this is 1, that is on the second such call.
     */
    private int loadCount = 0;

    /**
     * AccountAdapter receives this callback so a row action is routed back here with the row's
     * account and the accessory name the adapter supplies.
     */
    public interface ItemActionListener {
        void onItemAction(AccountDetails item, String accessoryName);
    }

    /**
     * Picks the destination from the row's action-table flags, checked in order so the first match
     * wins. Lease termination alert with grey box No opens the lease screen. Paid-off with grey
     * box No, or liability paid-off regardless of grey box, opens lease satisfied. Grey box GB4
     * opens liability due. An accessory name equal to one of three string resources also opens
     * lease satisfied. Anything else opens the account overview.
     */
    ItemActionListener itemActionListener = new ItemActionListener() {
        @Override
        public void onItemAction(AccountDetails item, String accessoryName) {
            // Cleared first so the navigate methods, which append, start from an empty list.
            selectedAccounts.clear();
            // Each flag getter must return non-null here; a null flag throws NullPointerException,
            // and this listener does not catch it. Example: grey box "No" with termination alert
            // "YES" opens the lease screen even when the paid-off alert is also "YES", because
            // this test runs first.
            if (item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") &&
                    item.getStatusInfo().getActionTable().getLeaseTerminationAlert().equalsIgnoreCase("YES")) {
                navigateToLease(item);
            } else if ((item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") &&
                    item.getStatusInfo().getActionTable().getPaidOffAlert().equalsIgnoreCase("YES")) ||
                    item.getStatusInfo().getActionTable().getLiabilityPaidOffAlert().equalsIgnoreCase("YES")) {
                navigateToLeaseSatisfied(item);
            } else if (item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("GB4")) {
                navigateToLiabilityDue(item, accessoryName);
            } else if (accessoryName.equalsIgnoreCase(getString(R.string.dashbrd_adapter_actionidtwenty_nmac)) ||
                    accessoryName.equalsIgnoreCase(getString(R.string.dashbrd_adapter_actionidtwenty_ifs)) || accessoryName.equalsIgnoreCase(getString(R.string.dashbrd_adapter_actionidfour_five_ten_fifteen_nmac_ifs))) {
                navigateToLeaseSatisfied(item);
            } else {
                navigateToAccountOverview(item, accessoryName);
            }

        }
    };

    /**
     * Finishes this screen after starting login, so back does not return to the dashboard.
     */
    private void navigateToLogin() {
        Intent navigate = new Intent(DashboardScreen.this, LoginActivity.class);
        startActivity(navigate);
        finish();
    }

    /**
     * Takes customerId and userProfile from the intent extras when any exist. Otherwise it takes
     * them from the session store: its refresh-token value becomes customerId and its stored
     * activity JSON is parsed into the profile. With no extras and no refresh token, both fields
     * stay null.
     */
    private void loadIntentData() {
        Gson gson = new Gson();
        if (getIntent().getExtras() != null) {

            customerId = getIntent().getStringExtra(AppConfig.hashIdKey);
            userProfile = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            if (userProfile != null) {
                // A non-empty hashIdKey extra wins over the profile's person hash id. Example:
                // extra "" and a profile hash id "h1" give customerId "h1".
                customerId = customerId != null && !"".equals(customerId) ? customerId : userProfile.getPersonHashId();
            } else {
                userProfile = gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
            }
        } else if (null != SessionStore.getInstance().getRefreshToken()) {
            customerId = SessionStore.getInstance().getRefreshToken();
            userProfile = gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
        }

        // Publishes the profile email into the shared pendingStateField, which onLogout empties
        // again.
        if (userProfile != null && userProfile.getEmail() != null) {
            AppConfig.pendingStateField = userProfile.getEmail();
        }

    }

    /**
     * Wipes the cache directory, the shared config state and the session store, then opens login
     * with FLAG_ACTIVITY_CLEAR_TOP. The catch branch repeats the same steps, so a throw part-way
     * through still tries to reach login.
     */
    @Override
    public void onLogout() {
        try {
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent navigate = new Intent(DashboardScreen.this, LoginActivity.class);
            navigate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(navigate);
        } catch (Exception e) {
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent navigate = new Intent(DashboardScreen.this, LoginActivity.class);
            navigate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(navigate);
        }
    }

    /**
     * Sends the profile, account number, customer id, the tapped account as JSON and the full
     * account list as JSON to the lease screen.
     */
    private void navigateToLease(AccountDetails item) {
        Intent navigate = new Intent(DashboardScreen.this, LeaseActivityScreen.class);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        navigate.putExtra(AppConfig.userSsnKey, accountNumber);
        navigate.putExtra(AppConfig.hashIdKey, customerId);

        String jsonAcc = new Gson().toJson(item);
        navigate.putExtra("DABRDADPTER", jsonAcc);
        String accounts = new Gson().toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);
        // Example: three loaded accounts add a BUNDLE extra holding three AccountInfo entries,
        // each with number, type and status. One account adds no BUNDLE extra at all.
        if (accountList.size() > 1) {
            for (int i = 0; i < accountList.size(); i++) {
                selectedAccount = new AccountInfo();
                selectedAccount.setAccountNumber(accountList.get(i).getAccountNumber());
                selectedAccount.setAccountType(accountList.get(i).getAccountType());
                selectedAccount.setAccountStatus(accountList.get(i).getAccountStatus());
                selectedAccounts.add(selectedAccount);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(AppConfig.accountNoListDataKey, (ArrayList) selectedAccounts);
            navigate.putExtra("BUNDLE", bundle);
        }

        startActivity(navigate);
    }


    /**
     * Sends the same extras as navigateToLease. It clears selectedAccounts and null-checks
     * accountList itself, which keeps the bundle correct when showVehicleDetail calls it without
     * onItemAction's clear.
     */
    private void navigateToLeaseSatisfied(AccountDetails item) {
        Intent navigate = new Intent(DashboardScreen.this, LeaseSatisfiedScreen.class);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        navigate.putExtra(AppConfig.userSsnKey, accountNumber);
        navigate.putExtra(AppConfig.hashIdKey, customerId);

        String jsonAcc = new Gson().toJson(item);
        navigate.putExtra("DABRDADPTER", jsonAcc);
        String accounts = new Gson().toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);
        if (accountList != null && accountList.size() > 1) {
            selectedAccounts.clear();
            for (int i = 0; i < accountList.size(); i++) {
                selectedAccount = new AccountInfo();
                selectedAccount.setAccountNumber(accountList.get(i).getAccountNumber());
                selectedAccount.setAccountType(accountList.get(i).getAccountType());
                selectedAccount.setAccountStatus(accountList.get(i).getAccountStatus());
                selectedAccounts.add(selectedAccount);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(AppConfig.accountNoListDataKey, (ArrayList) selectedAccounts);
            navigate.putExtra("BUNDLE", bundle);
        }

        startActivity(navigate);
    }


    /**
     * Also sends the accessory name under paymentStateKey. That name is null when this is reached
     * from the single-account branch.
     */
    private void navigateToLiabilityDue(AccountDetails item, String accessoryName) {
        Intent navigate = new Intent(DashboardScreen.this, LiabilityDueActivityScreen.class);
        Gson gson = new Gson();
        String jsonAccount = gson.toJson(item);
        navigate.putExtra("DABRDADPTER", jsonAccount);
        navigate.putExtra(AppConfig.userSsnKey, accountNumber);
        navigate.putExtra(AppConfig.hashIdKey, customerId);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        navigate.putExtra(AppConfig.paymentStateKey, accessoryName);
        String accounts = gson.toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);
        if (accountList.size() > 1) {
            for (int i = 0; i < accountList.size(); i++) {
                selectedAccount = new AccountInfo();
                selectedAccount.setAccountNumber(accountList.get(i).getAccountNumber());
                selectedAccount.setAccountType(accountList.get(i).getAccountType());
                selectedAccount.setAccountStatus(accountList.get(i).getAccountStatus());
                selectedAccounts.add(selectedAccount);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(AppConfig.accountNoListDataKey, (ArrayList) selectedAccounts);
            navigate.putExtra("BUNDLE", bundle);
        }

        startActivity(navigate);
    }


    /**
     * Before launching, stores a non-empty account number in the session store through
     * setAppVersion. Like navigateToLiabilityDue, it passes the accessory name under
     * paymentStateKey.
     */
    private void navigateToAccountOverview(AccountDetails item, String accessoryName) {

        Intent navigate = new Intent(DashboardScreen.this, AccountOverviewScreen.class);
        Gson gson = new Gson();
        String jsonAccount = gson.toJson(item);
        if (item.getAccountNumber() != null && !item.getAccountNumber().isEmpty()) {
            SessionStore.getInstance().setAppVersion(item.getAccountNumber());
        }
        navigate.putExtra("DABRDADPTER", jsonAccount);
        navigate.putExtra(AppConfig.userSsnKey, accountNumber);
        navigate.putExtra(AppConfig.hashIdKey, customerId);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        navigate.putExtra(AppConfig.paymentStateKey, accessoryName);
        String accounts = new Gson().toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);
        if (accountList.size() > 1) {
            for (int i = 0; i < accountList.size(); i++) {
                selectedAccount = new AccountInfo();
                selectedAccount.setAccountNumber(accountList.get(i).getAccountNumber());
                selectedAccount.setAccountType(accountList.get(i).getAccountType());
                selectedAccount.setAccountStatus(accountList.get(i).getAccountStatus());
                selectedAccounts.add(selectedAccount);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(AppConfig.accountNoListDataKey, (ArrayList) selectedAccounts);
            navigate.putExtra("BUNDLE", bundle);
        }
        startActivity(navigate);
    }

    private void trackDashboardView(String accountNumber) {
        // Reports a page view named Dashboard View for the given account, with empty strings in
        // the remaining fields.
        AppConfig.trackPage("Dashboard View", accountNumber, "", "", "", "", "", "myapp.mobdashboard", "");

    }

    /**
     * Loads typefaces from the assets folder and applies the regular one to the two text views.
     * createFromAsset throws when a file is missing, and onCreate's catch absorbs that.
     */
    public void applyFonts() {
        Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        newCarTv.setTypeface(regTypeFace);
        addAcountTv.setTypeface(regTypeFace);
    }


    public void showAlertDialog(String messageHeader, String message, String positiveButtonText, String
            negativeButtonText) {
        // Shows message in a non-cancelable themed dialog with a fixed OK button, and OK starts
        // logout through logoutCall.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.MyAlertDialogTheme));
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        logoutCall();
                    }
                });


        AlertDialog alert11 = builder1.create();
        Window window = alert11.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears the dim flag so the screen behind the centred dialog is not darkened.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        alert11.show();
    }

    /**
     * Uses to display list of vehicles from response object
     */
    @Override
    public void onVehicleListLoaded(String event, List<AccountDetails> accList, String snn) {
        // A null or empty accList throws at get(0) before any branch runs, and the catch at the
        // end swallows it. accountList and accountNumber are already assigned by then, and
        // loadCount does not advance.
        try {
            this.accountList = accList;
            this.accountNumber = snn;
            // Falls back to the session store's activity id when the service gave no snn.
            if (snn == null || snn.isEmpty()) {
                accountNumber = SessionStore.getInstance().getActivityId();
            }
            allAccounts = accList;

            accountItems = new ArrayList<AccountDetails>(accList);
            firstAccountId = (accList.get(0).getAccountNumber());
            // More than one account shows the list. Exactly one account skips the list and opens
            // that account's screen directly.
            if (accList.size() != 1) {
                for (int k = 0; k < accList.size(); k++) {
                    // Null notes become the literal string "NULL" before the adapter sees them.
                    if (accList.get(k).getAccountNote() == null) {
                        accList.get(k).setAccountNote("NULL");
                    }
                }
                for (int l = 0; l < accList.size(); l++) {
                    // Stops at the first account with add-vehicle Yes. The null check comes first
                    // because equalsIgnoreCase is called on the value.
                    if (null != accList.get(l).getStatusInfo().getActionTable().getAddVehicle() &&
                            accList.get(l).getStatusInfo().getActionTable().getAddVehicle().equalsIgnoreCase("Yes")) {
                        activity_dashbaord_ll.setVisibility(View.VISIBLE);
                        break;
                    }

                }

                accountAdapter = new AccountAdapter(this, accList, itemActionListener);
                dashboardRecyclerView.setAdapter(accountAdapter);
                dashboardRecyclerView.setItemViewCacheSize(20);
                dashboardRecyclerView.setDrawingCacheEnabled(true);

                dashboardRecyclerView.setAdapter(accountAdapter);
                // The list is set but kept GONE. After a fixed 4000 ms delay it is shown and the
                // loading state is cleared. hideLoading then makes the content area visible
                // whatever the add-vehicle check found.
                dashboardRecyclerView.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dashboardRecyclerView.setVisibility(View.VISIBLE);
                        hideLoading();
                    }
                }, 4000);

            } else if (!isNavigated) {
                isNavigated = true;
                AccountDetails item = accountItems.get(0);
                try {
                    // A missing action table goes straight to the overview. Otherwise the order
                    // matches onItemAction, with two differences: GB4 passes a null accessory
                    // name, and status "Terminated - End of Lease" with action id "22" shows a
                    // dialog whose OK logs out.
                    if (item.getStatusInfo().getActionTable() != null) {

                        if (item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") &&
                                item.getStatusInfo().getActionTable().getLeaseTerminationAlert().equalsIgnoreCase("YES")) {
                            navigateToLease(item);
                        } else if ((item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") &&
                                item.getStatusInfo().getActionTable().getPaidOffAlert().equalsIgnoreCase("YES")) ||
                                item.getStatusInfo().getActionTable().getLiabilityPaidOffAlert().equalsIgnoreCase("YES")) {
                            navigateToLeaseSatisfied(item);
                        } else if (item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("GB4")) {
                            navigateToLiabilityDue(item, null);
                        } else if (item.getAccountStatus().equalsIgnoreCase("Terminated - End of Lease") && item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("22")) {
                            showAlertDialog("", getString(R.string.dashbrd_adapter_actionidtwenty_two_nmac_single), "OK", "");

                        } else {
                            navigateToAccountOverview(item, null);
                        }
                    } else {
                        navigateToAccountOverview(item, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Example: on the first counted load loadCount is 0, so nothing is tracked and it
            // becomes 1. The second load tracks and sets it to 2, and later loads never track.
            if (loadCount == 1) {
                trackDashboardView(firstAccountId);
            }
            loadCount++;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress layout and hides the dashboard content
     */
    @Override
    public void showMessage(String msg) {
        // hideLoading undoes this by setting the same three views back.
        progressLayout.setVisibility(View.VISIBLE);
        activity_dashbaord_ll.setVisibility(View.GONE);
        actionbarwithsetting.setVisibility(View.GONE);
    }

    /**
     * Handles an account status code by showing a message or opening the matching screen
     *
     * @param s status code
     */
    @Override
    public void showVehicleDetail(String s, AccountDetails accountDetails) {
        // Matches the code case-insensitively, and the first match wins; an unlisted code does
        // nothing. ACTION_ID_20, ACTION_ID_4_5_10_15 and ACTION_ID_3 open lease satisfied with the
        // given account. Every other listed code shows a dialog whose OK starts logout. s must not
        // be null.
        if (s.equalsIgnoreCase("duplicate")) {
            showAlertDialog("", getString(R.string.same_ssn_duplicate_accoount), "OK", "");
        } else if (s.equalsIgnoreCase("Blocked")) {
            showAlertDialog("", getString(R.string.account_blocked), "OK", "");
        } else if (s.equalsIgnoreCase("BlockedFEC")) {
            showAlertDialog("", getString(R.string.account_blocked_fec), "OK", "");
        } else if (s.equalsIgnoreCase("BlockedCC")) {
            showAlertDialog("", getString(R.string.account_blocked_cc), "OK", "");
        } else if (s.equalsIgnoreCase("PAST_MATURITY")) {
            showAlertDialog("", getString(R.string.account_past_maurity), "OK", "");
        } else if (s.equalsIgnoreCase("ACTION_ID_22")) {
            showAlertDialog("", getString(R.string.dashbrd_adapter_actionidtwenty_two_nmac_single), "OK", "");
        } else if (s.equalsIgnoreCase("ACTION_ID_20") || s.equalsIgnoreCase("ACTION_ID_4_5_10_15")) {
            navigateToLeaseSatisfied(accountDetails);
        } else if (s.equalsIgnoreCase("E03")) {
            showAlertDialog("", getString(R.string.generic_error_message), "OK", "");
        } else if (s.equalsIgnoreCase("ACTION_ID_3")) {
            navigateToLeaseSatisfied(accountDetails);
        } else if (s.equalsIgnoreCase("ACTION_ID_6") || s.equalsIgnoreCase("ACTION_ID_13")) {
            showAlertDialog("", getString(R.string.dashbord_adapter_actionId_three), "OK", "");
        }

    }

    /**
     * Shows a message whose button returns to the login screen
     */
    @Override
    public void showDialog(String title, String message, final String buttonText) {
        // Calls SessionActivity's version first. It then shows a non-cancelable dialog whose
        // button, labelled buttonText, opens login and finishes this screen.
        super.showDialog(title, message, buttonText);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                navigateToLogin();
            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

    @OnClick
    public void handleSettingsBtnClick() {
        // Asks the presenter for details for customerId. The settings screen is opened later by
        // showVehicles, not here.
        presenter.loadDetails(customerId);
    }


    @Override
    public void showVehicles(List<MessageCenterDetail> vehcileList) {
        // Opens settings with the serialised account list and the profile.
        Intent navigate = new Intent(DashboardScreen.this, SettingsScreenActivity.class);
        navigate.putExtra(AppConfig.navSettings, "dashboard");
        String messageCount = null;
        if (null != vehcileList) {
            int count = 0;
            // Counts entries whose opening date is null or empty. Example: three messages with
            // opening dates "", null and a time give "2". A null list sends no count extra.
            for (MessageCenterDetail data : vehcileList) {

                if (data.getOpeningDateTime() == null || data.getOpeningDateTime().equalsIgnoreCase("")) {
                    count++;
                }
            }
            messageCount = String.valueOf(count);
            navigate.putExtra(AppConfig.navMessageCenterList, messageCount);
        }

        String accounts = new Gson().toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);

        // When userProfile exists, its SSN number field is set to accountNumber before the profile
        // is attached.
        UserDetails profile = userProfile;
        (profile == null ? new UserDetails() : profile).setSnnNumber(accountNumber);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        startActivity(navigate);
    }

    public void onDataReceived(Object object) {

    }

    @Override
    public void showNoResults() {
        // Opens the add-an-account screen when no accounts are found; this screen stays in the
        // back stack.
        Intent navigate = new Intent(DashboardScreen.this, AddAnAccountActivity.class);
        startActivity(navigate);
    }

    /**************************************************************************
     * Navigate from Dashboard page to Add an Account page
     ***************************************************************************/

    @OnClick
    void navigateToAddDalreLor() {
        // Wired to the add-an-account layout click. It stamps the session's activity id onto the
        // profile, then sends the profile with the serialised account list.
        Gson gson = new Gson();

        if (null != userProfile) {
            userProfile.setSnnNumber(SessionStore.getInstance().getActivityId());
        }

        Intent navigate = new Intent(DashboardScreen.this, AddAnDalreLorActivity.class);
        String accounts = gson.toJson(allAccounts);
        navigate.putExtra(AppConfig.navDashboardAccountList, accounts);
        navigate.putExtra(AppConfig.customModelKey, userProfile);
        startActivity(navigate);
    }

    public void onDocumentsLoaded(String event, List<PaymentAccount> accountInfoList) {

    }

    /**************************************************************************
     * Requests logout when a stored session value exists
     ***************************************************************************/
    public void logoutCall() {
        // The logout request is sent only when the session store's user-agent value is set;
        // otherwise the OK press has no further effect.
        String appVersion = SessionStore.getInstance().getUserAgent();
        if (null != appVersion) {
            logoutPresenter.logout(appVersion);
        }
    }

    @Override
    public void hideLoading() {
        // The inverse of showMessage: the progress overlay goes away and the content and action
        // bar return.
        progressLayout.setVisibility(View.GONE);
        activity_dashbaord_ll.setVisibility(View.VISIBLE);
        actionbarwithsetting.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so the back key does not leave the dashboard.
     */
    @Override
    public void onBackPressed() {

    }

    //This method will be initiated once activity is called.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_screen);
        // Views must be bound before applyFonts or any presenter callback touches them.
        ButterKnife.bind(this);
        try {
            ApiEndpoints.clearServiceCache();
            applyFonts();
            AppConfig.resetState();
            loadIntentData();

            presenter = new VehicleImageLoader(this, this);
            logoutPresenter = new LogoutPresenter((Context) this, (LogoutView) this);

            // Start with empty lists so a navigation or serialisation before the first load sees
            // empty lists instead of null.
            accountList = new ArrayList<AccountDetails>();
            allAccounts = new ArrayList<AccountDetails>();
            presenter.loadVehicles(customerId);

            layoutManager = new LinearLayoutManager(this);
            dashboardRecyclerView.setLayoutManager(layoutManager);
            dashboardRecyclerView.setHasFixedSize(true);

            // These touch callbacks are empty; row actions reach this screen through
            // itemActionListener instead.
            dashboardRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, dashboardRecyclerView, new RecyclerItemTouchListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }

                @Override
                public void onItemPressed(View view, int position) {

                }


            }));
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared config state is reset on every return to this screen, as well as in onCreate.
        AppConfig.resetState();
    }
}
