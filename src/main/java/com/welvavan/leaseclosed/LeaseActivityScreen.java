/*
 * Shows a closed lease account. The account, the account list and session details come from intent
 * extras as JSON or a parcelable, falling back to the session store for user details. onCreate
 * fills the views, applies the account's action-table flags to visibility and clickability, shows
 * an end-of-lease alert near the maturity date and asks the payment controller for static content.
 * The presenter and controller call back through the view methods below. Click handlers open other
 * screens, forwarding the account, the serialized account list and session details.
 */
package com.welvavan.leaseclosed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.dashboard.VehicleImageResolver;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.payment.PaymentAccount;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.statement.model.ContentBlock;

import api.model.MessageCenterDetail;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.endoflease.EndOfLeaseOptionScreen;
import com.welvavan.privatro.PrivaTroBaseActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import payment.PaymentController;
import payment.PaymentView;

import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for both the lease presenter and the payment controller, so both deliver their
 * results through the callbacks this class implements.
 */
public class LeaseActivityScreen extends SessionActivity implements LeaseClosedView, PaymentView
{
    @BindView(R.id.lease_closed_first_multiline_tv)
    TextView tv_lease_closed_first_multiline;
    @BindView(R.id.lease_closed_hyperlink_tv)
    TextView tv_lease_closed_hyperlink;
    @BindView(R.id.lease_closed_second_multiline_tv)
    TextView tv_lease_closed_second_multiline;
    @BindView(R.id.left_image_icon)
    ImageView left_image_icon;
    @BindView(R.id.screen_title)
    TextView titleTextView;
    @BindView(R.id.carImageLeaseClosedIV)
    ImageView carImage;
    @BindView(R.id.leasClosedTextBelow)
    TextView leasClosedTextBelow;
    @BindView(R.id.btnLowMileGlobalAlert)
    TextView btnLowMileGlobalAlert;
    @BindView(R.id.lease_close_RL)
    RelativeLayout lease_close_RL;
    @BindView(R.id.layLowMileGlobalAlert)
    LinearLayout layLowMileGlobalAlert;
    @BindView(R.id.newCarLL)
    LinearLayout newCarLL;

    @BindView(R.id.lease_closed_alert_settings_btn)
    Button btn_lease_closed_alert_settings;

    @BindView(R.id.lease_closed_add_an_account_btn)
    TextView btn_lease_closed_add_an_account;

    @BindView(R.id.GbAlertPayNowBtnEOL)
    TextView GbAlertPayNowBtnEOL;

    @BindView(R.id.lblInfoLowMileGlobalAlert)
    TextView lblInfoLowMileGlobalAlert;

    @BindView(R.id.primaryTextleaseClosedTV)
    TextView primaryTextleaseClosedTV;

    @BindView(R.id.global_alerts_EOL_textview)
    TextView global_alerts_EOL_textview;
    @BindView(R.id.global_alerts_LL_EOL)
    LinearLayout global_alerts_LL_EOL;

    @BindView(R.id.emerNotif_LL)
    LinearLayout emerNotif_LL;

    @BindView(R.id.accountdetailsButtonLeaseClosed)
    Button accountdetailsButtonLeaseClosed;

    /**
     * Bound as a WebView even though its id names a text view; it renders the HTML static content.
     */
    @BindView(R.id.emerNotif_textview)
    WebView emerNotif_webview;
    /**
     * Parses the long timestamp form used by parseLeaseEndDate; it must be set before
     * checkLeaseEndAlert runs.
     */
    private DateFormat dateFormat;
    LeaseClosedPresenter leaseNavigator;
    PaymentController dataLoader;
    UserDetails sessionInfo;
    private Bundle bundleExtra;

    @BindView(R.id.llact_overview_activity)
    LinearLayout llact_overview_activity;


    String accountId;
    private String sourceCode;
    Gson gson = new Gson();

    AccountDetails account = new AccountDetails();
    /**
     * Stays null when the intent carries no account list; it is forwarded as JSON to each screen
     * opened from here.
     */
    ArrayList<AccountDetails> accountList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_screen);
        ButterKnife.bind(this);

        accountId = getIntent().getStringExtra(AppConfig.userSsnKey);
        sourceCode = getIntent().getStringExtra(AppConfig.hashIdKey);

        String serializedob = getIntent().getStringExtra("DABRDADPTER");
        // The account JSON is required: every later step reads fields of account without a null
        // check.
        AccountDetails accountValue = gson.fromJson(serializedob, AccountDetails.class);

        // Set here so that checkLeaseEndAlert, called further down, can parse the maturity date.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

        account = accountValue;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        String dashboardstring = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
        Gson gson1 = new Gson();
        // A TypeToken is needed because a generic list type cannot be passed to Gson as a plain
        // class.
        accountList = gson1.fromJson(dashboardstring, new TypeToken<List<AccountDetails>>(){}.getType());

        // The back icon is hidden only when exactly one account is known; a null list or two or
        // more accounts keep it visible and clickable.
        if (accountList != null && accountList.size() == 1 )
        {
            left_image_icon.setVisibility(View.INVISIBLE);
            left_image_icon.setClickable(false);
        }
        else
        {
            left_image_icon.setVisibility(View.VISIBLE);
            left_image_icon.setClickable(true);
        }

        leaseNavigator = new LeaseClosedPresenter(this, this);
        dataLoader = new PaymentController(this, this);


        if(getIntent().getExtras() != null)
        {
            // The parcelable extra is tried first; the session store's JSON copy is used only when
            // it is absent.
            sessionInfo = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
        }

        if(sessionInfo == null)
        {
            String json = SessionStore.getInstance().getActivityJson();
            sessionInfo = gson.fromJson(json, UserDetails.class);
        }

        titleTextView.setText(account.getAccountLabel());

        //====retriving bundle from intent====
        bundleExtra = getIntent().getBundleExtra("BUNDLE");


        // Order matters: these all read account, and checkLeaseEndAlert also needs dateFormat to
        // have been set.
        loadCarImage();
        showClosedMessage();
        applyTypefaces();
        updatePrivaTroVisibility();
        checkLeaseEndAlert();

        String accoutobj = gson.toJson(account);
        // The result arrives later through showStaticContent.
        dataLoader.loadStaticContent(account.getUserId(), account.getAccountNumber());

        // The overview row stays clickable unless both flags are exactly "No"; values other than
        // "Yes" or "No" leave its clickability unchanged. These checks are case-sensitive, unlike
        // the two below.
        if(account.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && account.getStatusInfo().getActionTable().getInProgressPayments().equals("No"))
        {
            llact_overview_activity.setClickable(false);
        }
        else if(account.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && account.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes"))
        {
            llact_overview_activity.setClickable(true);
        }
        else if(account.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && account.getStatusInfo().getActionTable().getInProgressPayments().equals("No"))
        {
            llact_overview_activity.setClickable(true);
        }
        else if(account.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && account.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes"))
        {
            llact_overview_activity.setClickable(true);
        }

        // Only "No", in any case, hides the button; any other value shows it.
        if(account.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("No"))
        {
            accountdetailsButtonLeaseClosed.setVisibility(View.GONE);
        }
        else
        {
            accountdetailsButtonLeaseClosed.setVisibility(View.VISIBLE);
        }

        if(account.getStatusInfo().getActionTable().getAddVehicle().equalsIgnoreCase("No"))
        {
            newCarLL.setVisibility(View.GONE);
        }
        else
        {
            newCarLL.setVisibility(View.VISIBLE);
        }
        // The end-of-lease alert's button opens the lease end options screen with no extras.
        GbAlertPayNowBtnEOL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaseActivityScreen.this, EndOfLeaseOptionScreen.class);
                startActivity(intent);
            }
        });
    }


    private void loadCarImage()
    {
        // The drawable is chosen from the account number, model and year, so the vehicle detail
        // must be present.
        VehicleImageResolver resolver = new VehicleImageResolver(this);

        Drawable carDrawable = resolver.getVehicleDrawable(
                account.getAccountNumber(),
                account.getVehicleDetail().getModel(),
                account.getVehicleDetail().getVehicleYear());

        carImage.setImageDrawable(carDrawable);
        carImage.setVisibility(View.VISIBLE);

        // The grey background is applied every time regardless of which image was found.
        lease_close_RL.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
    }


    private void applyTypefaces() {
        // The fonts are loaded from assets on each call; only the regular one is applied below.
        Typeface helvatecaBold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface helvatecaRegular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        tv_lease_closed_first_multiline.setTypeface(helvatecaRegular);
        tv_lease_closed_hyperlink.setTypeface(helvatecaRegular);
        tv_lease_closed_second_multiline.setTypeface(helvatecaRegular);
        btn_lease_closed_alert_settings.setTypeface(helvatecaRegular);
        btn_lease_closed_add_an_account.setTypeface(helvatecaRegular);
        leasClosedTextBelow.setTypeface(helvatecaRegular);
        global_alerts_EOL_textview.setTypeface(helvatecaRegular);

        accountdetailsButtonLeaseClosed.setTypeface(helvatecaRegular);
        GbAlertPayNowBtnEOL.setTypeface(helvatecaRegular);

       // A transparent background lets the panel colour show behind the HTML content.
       emerNotif_webview.setBackgroundColor(Color.TRANSPARENT);
    }

    private void updatePrivaTroVisibility()
    {
        // The low-mileage alert is shown only when MileageUtils accepts the account.
        if (MileageUtils.isOpenAccountWithYFlag(account))
        {
            layLowMileGlobalAlert.setVisibility(View.VISIBLE);
        }
        else
        {
            layLowMileGlobalAlert.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void callAccountDetails()
    {
        // Delegates to openAccountDetails, which picks the retail or lease details screen.
        openAccountDetails();
    }

    private void showClosedMessage()
    {
        tv_lease_closed_first_multiline.setText(R.string.lease_closed_multiline_textview2);
    }

    /**
     * Parses a two-digit-year month/day/year string and returns null when parsing throws, so
     * callers must handle null.
     */
    public static Date parseDate(String date)
    {
        DateFormat inputFormat = new SimpleDateFormat("MM/dd/yy");
        Date inputDate;
        try
        {
            inputDate = inputFormat.parse(date);
            return  inputDate;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return  null;
    }


    public void checkLeaseEndAlert()
    {
        // The session store's getPhone value is parsed as today's date in MM/dd/yy form; if it
        // does not parse, currentdate is null and getTime below fails.
        Date currentdate = parseDate(SessionStore.getInstance().getPhone());
        if (account.getAccountType().equalsIgnoreCase("Lease"))
        {
            // The adjusted maturity date is preferred and the plain maturity date is used only
            // when it is null.
            Date leaseEndDate = parseLeaseEndDate(
                    account.getLeaseContractDetail().getAdjustedMaturityDate() != null? account.getLeaseContractDetail().getAdjustedMaturityDate():account.getLeaseContractDetail().getMaturityDate());

            // Math.abs makes dates before and after the end date count alike: 45 days either way
            // gives 45 and shows the alert, while the same day gives 0 and 91 days gives 91, both
            // hidden.
            long diff = Math.abs(currentdate.getTime() - leaseEndDate.getTime());
            // Integer division truncates partial days; one day is 86,400,000 milliseconds, which
            // fits in an int.
            long diffInNoOfDays = (diff / (1000 * 60 * 60 * 24));

            // Show the end-of-lease alert within 90 days of the lease end date
            if (diffInNoOfDays <= 90 && diffInNoOfDays > 0)
            {
                global_alerts_LL_EOL.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat ( "MM/dd/yy" );
                String newEndLeaseDate = sdf.format(leaseEndDate);
                StringBuilder endLeaseText = new StringBuilder();
                // The end date is shown in the same MM/dd/yy form that both dates were parsed in.
                endLeaseText.append("Your lease ends on "+ newEndLeaseDate+"." +"\n");
                endLeaseText.append("View your lease end options.");

                global_alerts_EOL_textview.setText(endLeaseText);
            }
        }
    }



    public void showErrorDialog(String titile, String message, String positiveButtontitle)
    {

        // The dialog cannot be cancelled by back or outside taps, so its single button is the only
        // way to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        AlertDialog alertDialog;
        builder.setMessage(message);
        builder.setTitle(titile);
        builder.setCancelable(false);
        // The passed button title is used on the negative button, which just dismisses the dialog.
        builder.setNegativeButton(positiveButtontitle, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();

            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public void showRecurringPayments(String requestId, List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> paymentList) {

    }

    @Override
    public void showPaymentAccounts(String requestId, List<PaymentAccount> paymentAccounts) {

    }


    @OnClick
    public void gotoActivitiesScreen()
    {
        openActivities();
    }



    @Override
    public void showLeases(List<MessageCenterDetail> leases)
    {
        // A fresh UserDetails carrying only the account id is sent, not the sessionInfo loaded in
        // onCreate.
        UserDetails userDetails = new UserDetails();
        Intent intent = new Intent(this, SettingsScreenActivity.class);
        intent.putExtra(AppConfig.navSettings,"dashboard");

        if (leases != null)
        {
            int total = 0;
            // Counts entries with a null or empty opening time: three entries with two such gives
            // "2".
            for (MessageCenterDetail d : leases)
            {
                if (d.getOpeningDateTime() == null
                        || d.getOpeningDateTime().equalsIgnoreCase("") )
                {
                    total++;
                }
            }

            // When leases is null this count extra is left out entirely.
            intent.putExtra(AppConfig.navMessageCenterList, String.valueOf(total));
        }

        String leaseAccountInfo = new Gson().toJson(accountList);
        intent.putExtra(AppConfig.navDashboardAccountList, leaseAccountInfo);
        userDetails.setSnnNumber(accountId);
        intent.putExtra(AppConfig.customModelKey, userDetails);
        startActivity(intent);
    }

    @Override
    public void showEmpty()
    {

    }

    /**
     * Only the first block is read; an empty list shows nothing. The panel stays hidden when that
     * block is null or empty.
     */
    @Override
    public void showStaticContent(List<ContentBlock> staticContent)
    {
        if(staticContent != null && !staticContent.isEmpty())
        {
            String text1 = staticContent.get(0).getContent();

            if ((staticContent.get(0).getContent() != null && !staticContent.get(0).getContent().isEmpty()))
            {
                emerNotif_LL.setVisibility(View.VISIBLE);
                // The HTML is loaded with an empty base URL and UTF-8 encoding.
                emerNotif_webview.loadDataWithBaseURL( "", text1, "text/html","UTF-8", "");
            }
        }
    }



    @Override
    public void showResult(String result)
    {

    }

    @OnClick
    public void handleHomeBtnClick() {
        // Closes this screen and returns to whatever started it.
        finish();
    }

    @OnClick
    public void handleSettingsBtnClick()
    {
        // The presenter loads the message list for sourceCode and answers through showLeases,
        // which opens settings.
        leaseNavigator.loadLeases(sourceCode);
    }

    @OnClick
    void navigateToAddDalreLor()
    {
        Gson gson1 = new Gson();
        Intent intent = new Intent(this, AddAnDalreLorActivity.class);
        String leaseAccountInfo = gson1.toJson(accountList);
        intent.putExtra(AppConfig.navDashboardAccountList, leaseAccountInfo);

        if (sessionInfo != null)
        {
            // The shared sessionInfo object itself gets the account id set before it is sent.
            sessionInfo.setSnnNumber(accountId);
            intent.putExtra(AppConfig.customModelKey, sessionInfo);
        }
        else
        {
            UserDetails userDetails = new UserDetails();
            userDetails.setSnnNumber(accountId);
            intent.putExtra(AppConfig.customModelKey, userDetails);
        }
        startActivity(intent);

    }

    @OnClick
    void onLowMilesGlobalAlertClicked()
    {
        // The make must equal "NISSAN" exactly, case-sensitive; any other value shows an error
        // dialog with an empty title.
        if (account.getVehicleDetail().getMake().equals("NISSAN"))
        {
            Intent intent = new Intent(LeaseActivityScreen.this, PrivaTroBaseActivity.class);
            String jsonAcctObj = gson.toJson(account);
            intent.putExtra("AccountDetailScreenRetail", jsonAcctObj);
            startActivity(intent);
        }
        else
        {
            showErrorDialog("",getString(R.string.nmac_purchase_mile_error),"OK");
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops Adobe lifecycle collection while the screen is hidden.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Records the page view with the account number, or an empty string when it is null.
        AppConfig.trackPage("Account Overview", account.getAccountNumber()!=null?account.getAccountNumber():"","","","","","","myapp.mobaccountoverview","");
    }

    @OnClick
    public void shoeWebPage()
    {
        openWebPage();
    }

    /**
     * Parses the full timestamp, then formats and reparses it as MM/dd/yy, dropping the time of
     * day so day counts start at midnight: a 14:30 maturity becomes 00:00 the same day. Returns
     * null when parsing throws.
     */
    public Date parseLeaseEndDate(String dateStr) {
        Date inputDate;
        try {

            inputDate = dateFormat.parse(dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
            String newEndLeaseDate = sdf.format(inputDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yy");
            Date leasEndDate = sdf1.parse(newEndLeaseDate);

            return leasEndDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    void openWebPage()
    {
        // Opens the end-of-lease help URL in whatever app handles ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getEndOfLeaseHelpUrl()));
        startActivity(browserIntent);
    }

    public void openAccountDetails()
    {
        Intent intent = null;
        // Only the type "retail", in any case, opens the retail screen; every other type, lease
        // included, opens the lease screen.
        if(account.getAccountType().equalsIgnoreCase("retail"))
        {
            intent = new Intent(LeaseActivityScreen.this, AccountDetailsRetailScreen.class);
            Gson gson = new Gson();
            String retailObj = gson.toJson(account);
            intent.putExtra("AccountDetailScreenRetail", retailObj);
            intent.putExtra(AppConfig.userSsnKey, accountId);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey, true);

            String leaseAccountInfo = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, leaseAccountInfo);
            intent.putExtra(AppConfig.customModelKey, sessionInfo);
            // For retail, the hash id extra is added only when there is no non-empty bundle to
            // forward.
            if (bundleExtra == null || bundleExtra.isEmpty()) {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            } else {
                intent.putExtra("BUNDLE", bundleExtra);
            }
        }
        else
        {
            intent = new Intent(LeaseActivityScreen.this, AccountDetailsLeaseScreen.class);
            Gson gson = new Gson();
            String retailObj = gson.toJson(account);
            intent.putExtra("AccountDetailScreenLease", retailObj);
            intent.putExtra(AppConfig.userSsnKey, accountId);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey, true);

            String leaseAccountInfo = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, leaseAccountInfo);
            intent.putExtra(AppConfig.customModelKey, sessionInfo);
            // The person hash id is preferred, with the refresh token as fallback.
            if(sessionInfo != null && sessionInfo.getPersonHashId() != null)
            {
                intent.putExtra(AppConfig.hashIdKey, sessionInfo.getPersonHashId());
            }
            else
            {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }
            // With no non-empty bundle this replaces the hash id set just above with the refresh
            // token, since a later putExtra under the same key overwrites the earlier value.
            if (bundleExtra == null || bundleExtra.isEmpty()) {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            } else {
                intent.putExtra("BUNDLE", bundleExtra);
            }
        }
        startActivity(intent);

    }

    public void openActivities()
    {
        RecurringPaymentInputRequest inputRequest = new RecurringPaymentInputRequest();
        RecPaymentInput recPaymentInput = new RecPaymentInput();
        List<RecPaymentInput> recPaymentInputList = new ArrayList<RecPaymentInput>();

        // Nothing is opened when account is null.
        if (account != null)
        {
            if(account.getAccountNumber() != null)
            {
                recPaymentInput.setAccountNumber(account.getAccountNumber());
                // The object key is derived from the account number, so both are set only when the
                // number exists.
                String objKey = AppConfig.getAccountTypeFromNumber(account.getAccountNumber());
                recPaymentInput.setObjectKey(objKey);
            }
            // The single input is added to the list before its user id is set; it is the same
            // object, so the list sees that change.
            recPaymentInput.setOneTimeRec("B");
            recPaymentInputList.add(recPaymentInput);

            if(sourceCode != null)
            {
                recPaymentInput.setUserId(sourceCode);
            }

            inputRequest.setRecPayInputs(recPaymentInputList);
            inputRequest.setRequester("MOB");
            // sourceCode serves as both the input's user id and the request's unique id, and may
            // be null.
            inputRequest.setUniqueId(sourceCode);

            Intent intent = new Intent(LeaseActivityScreen.this, ActivitiesScreenActivity.class);
            Gson gson = new Gson();
            String recurringpayment = gson.toJson(inputRequest);
            String acctObj = gson.toJson(account);
            intent.putExtra(AppConfig.navActivityScreenAccountData, acctObj);
            intent.putExtra("GetRecurringPaymentDetailsRequestObject", recurringpayment);

            String leaseAccountInfo = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, leaseAccountInfo);
            intent.putExtra(AppConfig.customModelKey, sessionInfo);
            intent.putExtra(AppConfig.userSsnKey, accountId);
            startActivity(intent);

        }
    }
}
