/*
 * Shows a two-tab screen, with messages and alert settings, that puts one fragment at a time into
 * a single container. onCreate binds the views, sets fonts, reads the launching intent, switches
 * the app to English, adds the tabs, shows the fragment the intent asks for, and only then starts
 * listening for tab changes. Each fragment is created through addFragment and receives the current
 * dalreLor string as its argument. The vehicle account fields are static, so they are shared by
 * every instance in the process, and a later launch without an account number reuses the last one
 * received.
 */
package com.welvavan.messageandalertscreen;

import app.account.AccountDetails;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.session.SessionStore;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.fragment.AlertSettingFragmentMessageAndAlertScreen;
import com.welvavan.messageandalertscreen.fragment.MessagesFragmentMessageAndAlertScreen;

import java.util.Locale;

public class MessageAndAlertActivity extends SessionActivity {

    @BindView(R.id.left_arrow)
    ImageView left_arrow;

    FrameLayout alertContainer;

    TabLayout tabLayout;

    /**
     * Both are set only when the intent has extras: refreshToken comes from the session store and
     * objectKey from the intent.
     */
    public String refreshToken, objectKey;
    /** The user's hash id, from the hashIdKey extra every caller sends; the messages are fetched for it. */
    public String accountKey;
    /**
     * Parsed with Gson from the JSON in the EDITPAYMENT_GETPAYMENT extra; stays null when that
     * extra is absent, because Gson returns null for a null string.
     */
    private AccountDetails accountDetails;

    @BindView(R.id.showlabel)
    TextView txtLabel;

    @BindView(R.id.screen_header_tv)
    TextView txtHeader;

    private Typeface boldTypeface;

    private Typeface regularTypeface;

    /**
     * Value of the TABSELECTED extra, compared ignoring case: "ALERT" opens the second tab, while
     * "MESAAGE" or null opens the first.
     */
    private String tabSelected = null;

    /**
     * Static, so the values outlive this activity. lastVehicleAccNum keeps the most recent
     * non-null VEHACCNUM, and dalreLor is the value handed to every fragment.
     */
    public static String vehicleAccNum, lastVehicleAccNum, dalreLor;

    @OnClick(R.id.left_arrow)
    public void leftArrowClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_and_alert);
        // Must run before initViews, which sets typefaces on txtHeader and txtLabel; those fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initViews();
        // Read before the tabs are built, because tabSelected picks the first tab and
        // dalreLor goes into the first fragment's arguments.
        readIntentExtras();
        setEnglishLocale();
        tabLayout.addTab(tabLayout.newTab().setText("MESSAGES"));
        tabLayout.addTab(tabLayout.newTab().setText("ALERT SETTINGS"));


        // A non-null value other than the two checked here selects no tab and adds no fragment at
        // this point.
        if (tabSelected != null) {
            if (tabSelected.equalsIgnoreCase("ALERT")) {
                // Selecting before the listener is attached means this select does not fire
                // onTabSelected, so the fragment is added once, by the next line.
                tabLayout.getTabAt(1).select();
                addFragment(new AlertSettingFragmentMessageAndAlertScreen());

            } else if (tabSelected.equalsIgnoreCase("MESAAGE")) {
                tabLayout.getTabAt(0).select();
                addFragment(new MessagesFragmentMessageAndAlertScreen());

            }
        } else {
            tabLayout.getTabAt(0).select();
            addFragment(new MessagesFragmentMessageAndAlertScreen());
        }

        // Runs after both tabs exist, because it loops over the current tab count; a tab added
        // later would get no custom view.
        applyTabFonts();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the layout, not from the tab argument. Every switch
                // builds a new fragment, so nothing in the old one is kept, and reselecting the
                // current tab does nothing.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    addFragment(new MessagesFragmentMessageAndAlertScreen());
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    addFragment(new AlertSettingFragmentMessageAndAlertScreen());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each call replaces whatever is in the container with a new instance. Arguments are set
     * before commit so the fragment gets the current dalreLor.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("dalreLor", dalreLor);
        fragment.setArguments(bundle);

        // replace removes whatever fragment is in alert_container. commit only schedules the
        // transaction to run on the main thread; it does not run it at once.
        ft.replace(R.id.alert_container, fragment);
        ft.commit();
    }

    /**
     * Changes the JVM default locale and the application-wide resources, so the effect reaches the
     * whole process and not only this screen. Any exception is printed and ignored, and the screen
     * carries on in the previous locale.
     */
    private void setEnglishLocale() {
        try {
            Resources resources = getApplicationContext().getResources();
            Locale currentLocale = new Locale("en");
            Locale.setDefault(currentLocale);
            Configuration config = new Configuration();
            config.locale = currentLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTabFonts() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The root of custom_tab must be a TextView, or this cast throws ClassCastException;
            // each tab gets its own newly inflated view.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tv.setTypeface(regularTypeface);
            tabLayout.getTabAt(i).setCustomView(tv);
        }
    }

    /**
     * Without extras nothing is read: tabSelected stays null, accountDetails stays null, and
     * dalreLor keeps its earlier static value.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            String accountToXdetailPassed = getIntent().getStringExtra("EDITPAYMENT_GETPAYMENT");
            tabSelected = getIntent().getStringExtra("TABSELECTED");
            SessionStore sessionStore = SessionStore.getInstance();
            refreshToken = sessionStore.getRefreshToken();
            accountKey = getIntent().getStringExtra(AppConfig.hashIdKey);
            objectKey = getIntent().getStringExtra(AppConfig.objectKey);
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
            accountDetails = gson.fromJson(accountToXdetailPassed, AccountDetails.class);

            // Example: a launch with VEHACCNUM "A" sets dalreLor to "A". A later launch with
            // extras but no VEHACCNUM leaves vehicleAccNum null, so dalreLor becomes "A" again
            // from lastVehicleAccNum.
            vehicleAccNum = getIntent().getStringExtra("VEHACCNUM");
            if (vehicleAccNum != null)
                lastVehicleAccNum = vehicleAccNum;

            // Without a passed account number, fall back to the last one received
            dalreLor = vehicleAccNum == null ? lastVehicleAccNum : vehicleAccNum;
        }
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tabs);
        alertContainer = findViewById(R.id.alert_container);
        // Each font file must exist in assets, or createFromAsset throws. The header gets the
        // regular face with a synthetic bold style, while only txtLabel uses the bold file.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txtHeader.setTypeface(regularTypeface, Typeface.BOLD);
        txtLabel.setTypeface(boldTypeface);
        txtHeader.setText(getString(R.string.alertsettingtitle));
    }
}
