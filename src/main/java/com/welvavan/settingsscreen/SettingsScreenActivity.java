/*
 * Shows the account settings screen, putting the customer's name and a message badge at the top
 * and routing each row click to another activity, an external URL, or a fragment placed in
 * settings_container. onCreate reads the account list and user profile from intent extras or
 * SessionStore, then starts a background public-IP lookup whose result is later passed to the chat
 * launcher. Logout and payment-method loading are handed to a LogoutPresenter, and this activity
 * implements the LogoutView callbacks onLogout and onListLoaded. Most handlers read
 * bookings.get(0), so the list must hold at least one account once onCreate finishes.
 */
package com.welvavan.settingsscreen;

import app.session.SessionStore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.deleteprofile.DeleteProfileActivity;
import com.welvavan.liveAgentChat.ChatLauncher;
import com.welvavan.login.LoginActivity;
import com.welvavan.makepayment.PaymentMethodFragment;
import com.welvavan.myprofile.MyProfileScreenActivity;
import com.welvavan.vehicleaccounts.DalreLorMethodsFragment;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.account.AccountDetails;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import com.salesforce.android.chat.core.SessionStateListener;
import app.login.UserDetails;
import logout.LogoutPresenter;
import logout.LogoutView;
import app.payment.PaymentAccount;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import app.session2.SessionActivity;

public class SettingsScreenActivity extends SessionActivity implements LogoutView, SessionStateListener {
    @BindView(R.id.contactUs_ll_item)
    LinearLayout contactUs_ll_item;
    @BindView(R.id.chatWithUs_ll_item)
    LinearLayout chatWithUs_ll_item;
    @BindView(R.id.privacy_ll_item)
    LinearLayout privacy_ll_item;
    @BindView(R.id.termsConditions_ll_item)
    LinearLayout termsConditions_ll_item;
    @BindView(R.id.termsAndcondition_label_tv)
    TextView termsAndcondition_label_tv;
    @BindView(R.id.contactUs_label_tv)
    TextView contactUs_label_tv;
    @BindView(R.id.chatWithUs_label_tv)
    TextView chatWithUs_label_tv;
    @BindView(R.id.privacy_label_tv)
    TextView privacy_label_tv;
    @BindView(R.id.payment_methods_ll_item)
    LinearLayout payment_methods_ll_item;
    @BindView(R.id.help_ll_item)
    LinearLayout help_ll_item;
    @BindView(R.id.vehicle_account_ll_item)
    LinearLayout vehicle_account_ll_item;
    @BindView(R.id.messages_and_alerts_ll_item)
    LinearLayout messages_and_alerts_ll_item;
    @BindView(R.id.profile_label_tv)
    TextView settingsScreenProfileLabelTextView;
    @BindView(R.id.vehicle_account_label_tv)
    TextView settingsScreenDalreLorLabelTextView;
    @BindView(R.id.payment_methods_label_tv)
    TextView settingsScreenPaymentMethodsLabelTextView;
    @BindView(R.id.messages_and_alerts_label_tv)
    TextView settingsScreenMessagesAndAlertLabelTextView;
    @BindView(R.id.help_label_tv)
    TextView settingsScreenHelpLabelTextView;
    @BindView(R.id.settings_screen_username_tv)
    TextView settingsScreenUsernameTextView;
    @BindView(R.id.cart_badge)
    TextView cart_badge;
    @BindView(R.id.profile_ll_item)
    LinearLayout profileLinearLayout;
    @BindView(R.id.profile_badge_ll_item)
    LinearLayout profileBadgellItem;
    @BindView(R.id.logoutButton)
    TextView logoutButton;

    @BindView(R.id.profile_badge_tv)
    TextView settingsProfileBadge;

    @BindView(R.id.deleteprofile_label_tv)
    TextView deleteprofile_label_tv;

    @BindView(R.id.deleteprofile_ll_item)
    LinearLayout deleteprofile_ll_item;

    /**
     * Accounts decoded from the navDashboardAccountList extra. onCreate reads element 0, so after
     * onCreate returns the list is non-null and non-empty.
     */
    List<AccountDetails> bookings = null;

    /**
     * Static, so it is shared by all instances and outlives this activity; each navigation method
     * reassigns it before beginning a transaction.
     */
    public static FragmentManager fragmentManager;
    String source="";
    /**
     * Raw count string from the navMessageCenterList extra; populateUserHeader parses it as an int
     * and hides the badge when it is null or not positive.
     */
    String badgeCount = "";

    /**
     * Taken from the customModelKey parcelable extra, or otherwise decoded from SessionStore's
     * activity JSON. It is written back to SessionStore as JSON before the profile, chat,
     * vehicle-account and message screens open.
     */
    UserDetails userProfile = null;

    Context context;

    @BindView(R.id.screen_image_with_logout_button)
    ImageView screen_image_with_logout_button;
    @BindView(R.id.left_arrow_with_logout_button)
    ImageView left_arrow_with_logout_button;

    boolean pending = false;

    /**
     * Created in onCreate with this activity as its view; click handlers call its logout(token)
     * and getPaymentMethods(userId).
     */
    LogoutPresenter paymentPresenter;
    /**
     * Parses next-due-date strings in daysSince, which must match the pattern exactly or a
     * ParseException is raised.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    Gson gson = new Gson();
    /**
     * Written only by IpFetchTask.onPostExecute on the main thread; it stays null until that task
     * finishes, and onChatWithUsClick passes whatever value it holds at click time.
     */
    String ipAddress;
    /**
     * Reference "now" for daysSince, read from SessionStore.getPhone() in onCreate and parsed with
     * AppConfig.parseDate.
     */
    private String today;

    /**
     * Loads both font assets on every call, then sets bold on the username and regular on all
     * labels and badges. The bound views are null until ButterKnife.bind runs, so this must come
     * after it.
     */
    private void applyTypefaces(){
        Typeface moderatBold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface moderatRegular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        screen_image_with_logout_button.setImageDrawable(getDrawable(R.drawable.nissan_setting_back_btn));

        settingsScreenUsernameTextView.setTypeface(moderatBold);
        settingsScreenProfileLabelTextView.setTypeface(moderatRegular);
        settingsProfileBadge.setTypeface(moderatRegular);
        settingsScreenDalreLorLabelTextView.setTypeface(moderatRegular);
        settingsScreenPaymentMethodsLabelTextView.setTypeface(moderatRegular);
        settingsScreenMessagesAndAlertLabelTextView.setTypeface(moderatRegular);
        settingsScreenHelpLabelTextView.setTypeface(moderatRegular);
        cart_badge.setTypeface(moderatRegular);
        termsAndcondition_label_tv.setTypeface(moderatRegular);
        privacy_label_tv.setTypeface(moderatRegular);
        contactUs_label_tv.setTypeface(moderatRegular);
        chatWithUs_label_tv.setTypeface(moderatRegular);
        deleteprofile_label_tv.setTypeface(moderatRegular);
    }

    /* Open Profile Screen */
    private void openProfile(){
        // The profile goes into SessionStore as JSON, and the account list travels as a JSON
        // string extra rather than a parcelable.
        Intent profileIntent = new Intent(this, MyProfileScreenActivity.class);

        Gson gs = new Gson();

        String country = gs.toJson(userProfile);
        SessionStore.getInstance().setCountry(country);

        Gson gss = new Gson();
        String storeList = gss.toJson(bookings);

        profileIntent.putExtra(AppConfig.navDashboardAccountList,storeList);
        startActivity(profileIntent);
    }

    @OnClick
    public void onProfileLinearLayoutClick(){
        openProfile();
    }

    /* Read Intent Extras.*/
    private void readIntentExtras(){
        // Without any extras, bookings and userProfile stay null and badgeCount stays "", so
        // onCreate's bookings.get(0) throws.
        if( getIntent().getExtras() != null ) {
            source = getIntent().getStringExtra(AppConfig.navSettings);
            badgeCount = getIntent().getStringExtra(AppConfig.navMessageCenterList);
            String json = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
            Gson gson = new Gson();
            Type type = new TypeToken<List<AccountDetails>>(){}.getType();
            // When the account-list extra is absent, the JSON is null and Gson returns null rather
            // than an empty list.
            bookings = gson.fromJson(json, type);
            // A parcelable profile in the intent wins; the SessionStore JSON is only the fallback.
            if ( getIntent().hasExtra(AppConfig.customModelKey) )
                userProfile = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            else {
                userProfile = this.gson.fromJson(SessionStore.getInstance().getActivityJson(),UserDetails.class);
            }

        }
    }
    /* Change the locale.*/
    private void setEnglishLocale(){
        // Sets "en" as the JVM default locale and pushes it into the application resources'
        // configuration, so later text and formatting use English. Any exception is only logged
        // and the previous locale stays in effect.
        try {
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Pick the account with the smallest day count since its due date, preferring status 5 to 29.*/
    private AccountDetails findEarliestBooking(){
        // Splits accounts by contract status, read from the retail or lease contract according to
        // the account type. Status 5 to 29 inclusive goes to the preferred group and everything
        // else goes to the archived group.
        List<AccountDetails> bookingDate = new ArrayList<>();
        List<AccountDetails> bookingArchived=new ArrayList<>();
        List<Long> listOfLong = new ArrayList<>();

        AccountDetails validatestoreget = new AccountDetails();
        for (int j = 0; j < bookings.size(); j++) {
            // The status string is parsed with Integer.valueOf, so a non-numeric status throws
            // NumberFormatException out of this method.
            int status = Integer.valueOf(bookings.get(j).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)?bookings.get(j).getRetailContractDetail().getStatus():bookings.get(j).getLeaseContractDetail().getStatus());
            if (status < 5 || status > 29) {
                bookingArchived.add(bookings.get(j));
            }else{
                bookingDate.add(bookings.get(j));
            }
        }
        // After each day count is added, the minimum so far is looked up again, so the last pass
        // leaves the account with the smallest count overall, and indexOf gives the first one on
        // ties. Example: counts [12, -3, 7] pick index 1. Because the count is today minus due
        // date, the smallest value belongs to the account whose due date lies furthest ahead.
        if (bookingDate.size() > 1) {
            for (int i = 0; i < bookingDate.size(); i++) {
                long calculatedDays = daysSince(bookingDate.get(i));
                listOfLong.add(calculatedDays);
                int pos = listOfLong.indexOf(Collections.min(listOfLong));
                validatestoreget = bookingDate.get(pos);
            }
        } else if (bookingDate.size() == 1) {
            validatestoreget = bookingDate.get(0);
        }else if (bookingDate.size() == 0 && bookingArchived.size()>1) {
            for (int i = 0; i < bookingArchived.size(); i++) {
                long calculatedDays = daysSince(bookingArchived.get(i));
                listOfLong.add(calculatedDays);
                int pos = listOfLong.indexOf(Collections.min(listOfLong));
                validatestoreget = bookingArchived.get(pos);
            }
        }
        return validatestoreget;
    }

    /*@return duration in days */
    private long daysSince(AccountDetails bookings){
        // Uses the retail or lease next-due date by account type and subtracts it from today's
        // date. TimeUnit truncates toward zero, so a gap of 36 hours gives 1 and -36 hours gives
        // -1. A positive result means the due date has passed. On a ParseException the result is
        // 0.
        long duration=0;
        if(bookings.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)){
            String nextDueDate = bookings.getRetailDetails().getNextDueDate();
            try {
                Date initialDate = dateFormat.parse(nextDueDate);
                Date todays = AppConfig.parseDate(today);
                long difference = todays.getTime() - initialDate.getTime();
                duration = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else{
            String nextDueDate = bookings.getLeaseDetails().getNextDueDate();
            try {
                Date initialDate = dateFormat.parse(nextDueDate);
                Date todays = AppConfig.parseDate(today);
                long difference = todays.getTime() - initialDate.getTime();
                duration = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return duration;
    }

    /**
     * Opens DalreLorMethodsFragment in settings_container and adds it to the back stack, so Back
     * returns to the settings list.
     */
    public void openVehicleAccounts(String screenNav) {

        Bundle bundle = new Bundle();
        String storeList =null;
        // When pendingNoteField is "set" in any case, the list comes from
        // SessionStore.getFirstName() JSON, decoded and then re-encoded by Gson, instead of from
        // bookings.
        if(AppConfig.pendingNoteField.equalsIgnoreCase("set")){
            String getpaymentslist = SessionStore.getInstance().getFirstName();
            Gson gson = new Gson();
            Type type = new TypeToken<List<AccountDetails>>(){}.getType();
            List<AccountDetails> savedBookings = gson.fromJson(getpaymentslist, type);
            storeList = gson.toJson(savedBookings);
        }else {
            Gson gs = new Gson();
            storeList = gs.toJson(bookings);
        }

        bundle.putString(AppConfig.navDashboardAccountList,storeList);


        // The profile is stored only when present, so a null profile leaves any earlier
        // SessionStore value untouched.
        if ( userProfile != null ) {
            Gson gsone = new Gson();
            String country = gsone.toJson(userProfile);
            SessionStore.getInstance().setCountry(country);
        }

        // Case-insensitive mapping: "messagealert" becomes "MESSAGE", "PROFILE_BADGE" stays
        // "PROFILE_BADGE", and anything else, such as "DalreLor", becomes "".
        if (screenNav.equalsIgnoreCase("messagealert")){
            bundle.putString(AppConfig.navMessagesAlerts, "MESSAGE");
        }else if (screenNav.equalsIgnoreCase("PROFILE_BADGE")){
            bundle.putString(AppConfig.navMessagesAlerts, "PROFILE_BADGE");
        }else {
            bundle.putString(AppConfig.navMessagesAlerts, "");
        }

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DalreLorMethodsFragment dalreLorMethodsFragment = new DalreLorMethodsFragment();

        dalreLorMethodsFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.settings_container, dalreLorMethodsFragment , "dalreLorMethodsFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    @Override
    public void onLogout() {

        // Clears the cache directory, AppConfig state and SessionStore, then starts LoginActivity.
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the task,
        // and this activity never calls finish() itself.
        try {
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField ="";
            SessionStore.getInstance().clear();
            Intent startIntent = new Intent(this, LoginActivity.class);

            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(startIntent);
            AppConfig.falseLabel = "true";
        }catch (Exception ex) {
            // The catch repeats the whole sequence from the start. An exception thrown again
            // inside it propagates out of onLogout.
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField ="";
            SessionStore.getInstance().clear();
            Intent startIntent = new Intent(this, LoginActivity.class);

            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(startIntent);
            AppConfig.falseLabel = "true";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Binding comes before applyTypefaces, and readIntentExtras must fill
        // bookings and badgeCount before populateUserHeader uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_screen);
        context = SettingsScreenActivity.this;
        ButterKnife.bind(this);

        setEnglishLocale();

        ApiEndpoints.clearServiceCache();

        try {
            this.paymentPresenter =  new LogoutPresenter(SettingsScreenActivity.this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyTypefaces();
        readIntentExtras();
        populateUserHeader();

        today = SessionStore.getInstance().getPhone();

        // Needs at least one account; a null or empty list throws here and the screen fails to
        // start. The first account number is saved through setAppVersion.
        SessionStore.getInstance().setAppVersion(bookings.get(0).getAccountNumber());
        // onPreExecute and onPostExecute run on the main thread, and the network call runs on the
        // AsyncTask executor.
        new IpFetchTask(context).execute();


    }

    /**
     * Inner, non-static class, so it keeps a reference to the activity and writes its result into
     * the activity's ipAddress field. Its own ipAddress field shadows that one.
     */
    public class IpFetchTask extends AsyncTask<String, Void, String> {
        String ipAddress;
        Context context;

        IpFetchTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                // Uses the local base URL plus "ipify" when AppConfig.localBaseUrl is set,
                // otherwise the public IP-echo address.
                String ipString = fetchUrl(AppConfig.localBaseUrl != null ? AppConfig.localBaseUrl + "ipify" : "https://api.ipify.org");

                // Strips the newline that readStream adds after each line. A null fetch result
                // makes replace throw; that is caught, and null is returned.
                ipAddress = ipString.replace("\n", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ipAddress;
        }

        /**
         * Appends '\n' after every line, so non-empty text always ends in a newline. An
         * IOException mid-read returns the lines read so far, and the stream is closed in finally
         * either way.
         */
        private String readStream(InputStream stream) {
            BufferedReader bufferedReader
                    = new BufferedReader(
                    new InputStreamReader(stream));
            String line = "";
            StringBuilder result = new StringBuilder();
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line).append('\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            return result.toString();
        }

        /**
         * Every exception is swallowed and yields null. getInputStream throws for HTTP error
         * statuses of 400 and above, so error responses also give null.
         */
        public String fetchUrl(String url) {

            String ipAddress = null;
            try {
                URL obj = new URL(url);
                HttpURLConnection connection = (HttpURLConnection)obj.openConnection();
                connection.setRequestMethod("GET");
                InputStream stream = new BufferedInputStream(connection.getInputStream());
                connection.getResponseCode();

                ipAddress = readStream(stream);

            } catch (Exception e) {

            }

            return ipAddress;

        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            // The result is copied to the activity on the main thread, so no synchronization is
            // needed for the field.
            hideLoading();
            SettingsScreenActivity.this.ipAddress = string;
        }

        @Override
        protected void onPreExecute() {
            showMessage("Loading...!");
        }
    }

    @OnClick
    public void onChatWithUsClick() {
        // A single account is used as is; with several, findEarliestBooking chooses one. The IP
        // may still be null if the lookup has not finished.
        Gson gs = new Gson();
        String country = gs.toJson(userProfile);
        SessionStore.getInstance().setCountry(country);
        AccountDetails account = (bookings.size() == 1) ? bookings.get(0) : findEarliestBooking();
        new ChatLauncher(account).startChat(context, ipAddress);
        AppConfig.tokenValidFlag = true;
    }

    /**
     * Calls onResume directly, outside any lifecycle change, to re-run its payment-method check.
     */
    public void refresh() {
        onResume();
    }

    /**
     * Opens PaymentMethodFragment for the first account, passing its userId as the hash id, its
     * account number, and the account type derived from that number.
     */
    public void openPaymentMethods(List<PaymentAccount> paymentAccounts) {
        fragmentManager = getSupportFragmentManager();

        String accountObject = AppConfig.getAccountTypeFromNumber(bookings.get(0).getAccountNumber());

        Bundle bundle = new Bundle();

        bookings.get(0).getAccountId();

        bookings.get(0).getAccountNumber();

        if(paymentAccounts!=null){
            // The cast requires the caller to pass an ArrayList or null; any other List
            // implementation throws ClassCastException.
            bundle.putParcelableArrayList(AppConfig.paymentMethodKey, (ArrayList<? extends Parcelable>)paymentAccounts);

        }
        bundle.putString(AppConfig.paymentPageTypeKey,AppConfig.settingsPaymentKey);
        bundle.putString(AppConfig.hashIdKey, bookings.get(0).getUserId());
        bundle.putString(AppConfig.objectKey, accountObject);
        bundle.putString(AppConfig.accountNumberKey, bookings.get(0).getAccountNumber());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PaymentMethodFragment makePaymentMethodFragment = new PaymentMethodFragment();

        makePaymentMethodFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.settings_container, makePaymentMethodFragment, "paymentMethodFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    protected void onResume(){
        super.onResume();

        // Runs on every resume, including the first one after onCreate, and each time either flag
        // is set another payment fragment is added to the back stack.
        if ( AppConfig.isDeviceRegistered || AppConfig.isRefreshing) {
            openPaymentMethods(null);
        }
    }

    @OnClick
    void helpWebPageLink() {
        // ACTION_VIEW hands the URL to an external app; startActivity throws
        // ActivityNotFoundException when no app can handle it. The terms, contact and privacy rows
        // open their URLs the same way.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getHelpBaseUrl()));
        startActivity(intent);
    }

    @OnClick
    public void logoutCall() {
        // With no stored token the click does nothing.
        String token = SessionStore.getInstance().getUserAgent();
        if (token != null) {
            paymentPresenter.logout(token);
        }
    }

    @OnClick
    public void onTermsConditionClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getStatementDownloadUrl()));
        startActivity(intent);
    }

    @OnClick
    public void onDalreLorLinearLayoutClick(){
        openVehicleAccounts("DalreLor");
    }

    @OnClick
    public void onMessageAlertsLinearLayoutClick(){
        navigateToMessages("messagealert");
    }

    /**
     * Unlike goToDashboard, this keeps the settings screen on the stack and leaves the archived
     * flag as it is.
     */
    void openDashboard(){
        Intent intent = new Intent(this, DashboardScreen.class);
        intent.putExtra("HASH_ID",bookings.get(0).getUserId());
        startActivity(intent);
    }

    @OnClick
    void navigationTo(){
        // With biometrics off, a "set" pending note is cleared along with the saved getFirstName
        // value before the dashboard opens, archived sessions go to the dashboard, and any other
        // case just closes this screen. With biometrics on, it always goes to the dashboard.
        if(!AppConfig.isBiometricEnabled){
            if(AppConfig.pendingNoteField.equalsIgnoreCase("set")){
                SessionStore.getInstance().setFirstName("");
                AppConfig.pendingNoteField ="";
                openDashboard();
            }else if(SessionStore.getInstance().isArchived()){
                goToDashboard();
            }else{
                finish();
            }
        }else{
            goToDashboard();
        }

    }

    @Override
    public void onBackPressed() {
        // super runs first, popping a fragment or finishing. Only when no fragment was popped is
        // the dashboard then opened for archived or biometric sessions.
        boolean poppedFragment = getSupportFragmentManager().getBackStackEntryCount() > 0;
        super.onBackPressed();
        if(!poppedFragment && (SessionStore.getInstance().isArchived()||AppConfig.isBiometricEnabled)){
            goToDashboard();
        }

    }
    /**
     * Clears the archived flag first, so later back presses are not redirected again, then opens
     * the dashboard for the first account's user and finishes this screen.
     */
    public void goToDashboard(){
        SessionStore.getInstance().setArchived(false);
        Intent intent = new Intent(this, DashboardScreen.class);
        intent.putExtra("HASH_ID",bookings.get(0).getUserId());
        startActivity(intent);
        finish();
    }


    /**
     * Maps screenNav the same way openVehicleAccounts does, but always sends bookings and also
     * saves them in SessionStore before showing the fragment.
     */
    void openMessageAlerts(String screenNav) {

        Bundle bundle = new Bundle();

        Gson gs = new Gson();
        String storeList = gs.toJson(bookings);
        bundle.putString(AppConfig.navDashboardAccountList,storeList);

        if ( userProfile != null ) {
            Gson gsone = new Gson();
            String country = gsone.toJson(userProfile);
            SessionStore.getInstance().setCountry(country);
        }

        if (screenNav.equalsIgnoreCase("messagealert")){
            bundle.putString(AppConfig.navMessagesAlerts, "MESSAGE");
        }else if (screenNav.equalsIgnoreCase("PROFILE_BADGE")){
            bundle.putString(AppConfig.navMessagesAlerts, "PROFILE_BADGE");
        }else {
            bundle.putString(AppConfig.navMessagesAlerts, "");
        }

        saveBookings();

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MessageAndAlertsIntermediateFragment messageAndAlertsIntermediateFragment = new MessageAndAlertsIntermediateFragment();

        messageAndAlertsIntermediateFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.settings_container, messageAndAlertsIntermediateFragment, "messageAndAlertsIntermediateFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Stores the account list as JSON through SessionStore.setState.
     */
    void saveBookings(){

        Gson gson =   new Gson();
        String accounts =  gson.toJson(bookings);

        SessionStore.getInstance().setState(accounts);
    }

    @Override
    public void onDataLoaded(Object response) {

    }

    @Override
    public void onSessionEnded(ChatEndReason errorInfo) {

    }

    @Override
    public void onSessionStateChange(ChatSessionState result) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDialog(String title, String message, String okLabel) {
        // The dialog cannot be cancelled, so only the OK button closes it, and the title argument
        // is not shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showConfirmDialog(String title, String postitiveTitle, String positiveMessage, String negativeMessage) {

    }

    /* Show the customer name and the message badge count.*/
    public void populateUserHeader(){
        // Missing name parts default to "", so a first name "ana" with no last name shows "ANA "
        // with a trailing space.
        String  firstName = "", lastName = "";
        try {
            if ( bookings.get(0).getBuyerDetail() != null ) {
                firstName = (bookings.get(0).getBuyerDetail().getFirstName() != null) ? bookings.get(0).getBuyerDetail().getFirstName() : firstName;
                lastName = (bookings.get(0).getBuyerDetail().getLastName() != null) ? bookings.get(0).getBuyerDetail().getLastName() : lastName;
            }
            settingsScreenUsernameTextView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            String concatenatedUser = firstName + " " + lastName;
            String userNameCache = concatenatedUser.toUpperCase();
            settingsScreenUsernameTextView.setText(userNameCache);
            // A badge of "3" shows 3, while "0" or a negative value hides it. A non-numeric value
            // throws NumberFormatException, which the catch logs, leaving the badge as the layout
            // defines it.
            if (badgeCount!=null) {
                if (Integer.parseInt(badgeCount) > 0) {
                    cart_badge.setText("" + badgeCount);
                } else {
                    cart_badge.setVisibility(View.GONE);
                }
            } else {
                cart_badge.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void navigateToDeleteprofile() {
        // Only the exact text "false", compared case-insensitively, allows opening the delete
        // screen; any other value shows the scheduled-payment alert.
        if (SessionStore.getInstance().getNotificationsEnabled().equalsIgnoreCase("false")) {
            startActivity(new Intent(this, DeleteProfileActivity.class));
        } else {
            showDialog("Alert", "A payment is currently scheduled. Please cancel all payments before continuing.", "OK");
        }
    }

    @OnClick
    void paymentMethodNavigation() {
        // Only sends the request; the fragment itself is opened from onListLoaded or onResume.
        paymentPresenter.getPaymentMethods(bookings.get(0).getUserId());
    }

    @OnClick
    void profileBadgeNavigation() {
        navigateToMessages("PROFILE_BADGE");
    }

    public void navigateToMessages(String screenNav) {

        openMessageAlerts(screenNav);
    }

    @OnClick
    public void onContactUsClick(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getContactUsUrl()));
        startActivity(intent);
    }

    @OnClick
    public void onPrivacyClick(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getPrivacyUrl()));
        startActivity(intent);
    }

    @Override
    public void onListLoaded(String message, List<PaymentAccount> paymentAccounts) {

        // Both branches open the payment screen. A non-null but empty list throws
        // IndexOutOfBoundsException at get(0) before anything opens.
        if (paymentAccounts != null) {
            PaymentAccount account = paymentAccounts.get(0);
            openPaymentMethods(paymentAccounts);
        } else {
            openPaymentMethods(null);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
