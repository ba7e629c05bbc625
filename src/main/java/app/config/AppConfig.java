/*
 * Holds settings and scratch state for the whole process as public static fields, plus a few
 * static helpers. Most fields are fixed keys, codes and labels. Others, such as the pending*
 * strings and the is* flags, are mutable values that one class sets and another later reads;
 * resetState returns a subset of them to their empty defaults. Each get*Url method reads
 * isProduction when it is called and returns one of two fixed addresses, and most of the sandbox
 * addresses are built on sandboxBaseUrl. The remaining helpers delete directories depth first,
 * send page data to Analytics, parse month/day/year text and derive an account type string from an
 * account number.
 */
package app.config;

import android.content.Context;

import com.adobe.mobile.Analytics;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Every member is static and none is final, so a value assigned anywhere is seen by every later
 * reader in the process, including the values that look like constants.
 */
public class AppConfig {
    /**
     * Numeric HTTP success code for comparing int status values; statusCode200 and
     * liabilityStatementFoundCode hold the same number as text for string comparisons.
     */
    public static int httpOkCode = 200;

    public static boolean isEmailVerified = false;
    public static boolean isAutoPayEnabled = false;
    public static String userAccountType = "";

    /**
     * The get*Url methods read this on each call: true gives the production addresses and false
     * the sandbox ones. Flipping it at run time changes every later result, but not URLs that
     * callers have already stored.
     */
    public static boolean isProduction = true;
    /**
     * The setting that points every backend host at one server on this machine (for runs under
     * Robolectric with the backend stand-in): its base URL ending in "/", or null for the real hosts.
     */
    public static String localBaseUrl = null;
    public static boolean isDevelopmentMode = false;
    public static boolean isDeleteApp = false;
    /**
     * These strings are values that other code sends or matches. Compare them with equals, because
     * a string built at run time is a different object from the literal even when its text is the
     * same.
     */
    public static String channelType = "MOB";
    public static String localeCode = "en_US";
    public static String brandKey = "NISSAN";
    public static String brandLabel = "Nissan";
    public static String leaseCode = "LSE";
    public static String retailCode = "RTL";
    public static String sampleCode = "12345";
    public static String populateCityKey = "POPULATE_CITY";
    public static String retailLabel = "RETAIL";
    public static String leaseLabel = "LEASE";
    public static String oneTimePaymentType = "OTP";
    public static String recurringPaymentType = "REC";
    public static String buttonTypeKey = "BTN_TYPE";
    /** Extra holding the account (AccountDetails JSON) that the payoff and liability calendars read. */
    public static String accountDetailsKey = "ACCOUNT_DETAILS";

    /**
     * The sandbox branches of the URL getters append paths such as "portal/s/privacy" directly to
     * this value, so it must keep its trailing slash or the host and path would run together.
     */
    public static String sandboxBaseUrl = "https://sandbox.vehiclecredit.example/";
    public static String objectKey = "OBJECT_KEY";
    public static String dateTypeKey = "DATE_TYPE";
    public static String highlightedDateKey = "HighlightedDate";
    public static String userOldProfileFetchedKey = "USER_OLD_PROFILE_FETCHED";

    public static String accountDataObjectKey = "ACCOUNT_DATA_OBJECT";
    /**
     * Unlike most keys here, this one contains a space; liabilityAmountKey copies it when the
     * class initialises.
     */
    public static String liabilityObjectKey = "LIABILITY OBJECT";
    public static String customModelKey = "CUSTOM_MODEL";
    public static String customModelFromLease = "CUSTOM_MODEL_FROM_LEASE_ACCOUNT";
    public static String principalAmountField = "PRINCIPLE_AMT_FIELD";
    public static String dateRangeTemplate = "N/no/29-DEC-2014/23-DEC-2014/";
    public static String lookupSsnKey = "LOOKUP_SSN";

    public static boolean isDeviceRegistered = false;
    /** Set when a chat action opens the payment screen; Back from settings then returns to the dashboard. */
    public static boolean isBiometricEnabled = false;
    /** User name of the signed-in user; alert settings compare it with the account's user name. */
    public static String LOGGED_IN_USER = "";
    /** Set with UPDATED_MOBILE_NUMBER when the phone update screen saved a new mobile number. */
    public static boolean IS_MOBILE_UPDATED = false;
    public static String UPDATED_MOBILE_NUMBER = "";
    /** Extras the alert settings send to the phone update screen; the account JSON is its account data. */
    public static String EMAILADDRESS = "EMAILADDRESS";
    public static String MOBILENUMBER = "MOBILENUMBER";
    /**
     * Holds the same text as navActivityScreenAccountData, so an extra written under either name
     * is read back under the other.
     */
    public static String JSONOBJECTTEXT = "NAVIGATE_TO_ACTIVTY_SCREEN_ACCOUNT_DATA_OBJECT";
    /** Extra holding the user's hash id when the alert settings reopen the message centre (hashIdKey). */
    public static String MONITORINGACCOUNT = "HASH_ID";

    public static String userSsnKey = "USER_SSN";
    /**
     * Same text as MONITORINGACCOUNT, and userIdKey and EXTRA_CUSTOMER_ID copy this value, so all
     * four name one extra.
     */
    public static String hashIdKey = "HASH_ID";
    public static String existingAcctLookupKey = "EXISTING_ACCT_LOOKUP";
    public static String accountNumberKey = "ACCNUMBER";

    public static String privaTroPaymentPage = "LOWMILE_PAYMENT_PAGE";
    public static String settingsPaymentKey = "SETTINGS_PAYMENT";
    public static String makePaymentKey = "MAKE_PAYMENT";
    public static String confirmPayoffPaymentKey = "CONFIRMPAYOFF_PAYMENT";
    public static String accountNoListDataKey = "ACCOUNT_NO_LIST_DATA_OBJECT";
    public static String liabilityPaymentKey = "LIABILITY_PAYMENT";
    public static String editPaymentKey = "EDIT_PAYMENT";
    public static String detailsScreenKey = "DETAILS_SCREEN";
    /**
     * Text form of the HTTP success code, for responses whose status arrives as a string;
     * httpOkCode is the int form.
     */
    public static String statusCode200 = "200";
    public static String successStatus = "SUCCESS";
    public static String failedStatus = "FAILED";
    public static String optinStatementEmailKey = "OptinStatementEmail";
    public static String statementResponseLabel = "statement response";
    public static String detailResponseLabel = "detail response";
    /**
     * Status, info and error codes are kept as strings, so a numeric code from a response must be
     * turned into text before matching; statusCode35Value repeats statusCode35.
     */
    public static String statusCode32 = "32";
    public static String statusCode33 = "33";
    public static String statusCode34 = "34";
    public static String statusCode35 = "35";
    public static String statusCode36 = "36";
    public static String statusCode38 = "38";
    public static String errorCodeE05 = "E05";
    public static String statusCodeS01 = "S01";
    public static String statusCodeS02 = "S02";
    public static String infoCodeI01 = "I01";
    public static String infoCodeI04 = "I04";
    public static String infoCodeI05 = "I05";
    public static String infoCodeI06 = "I06";
    public static String infoCodeI07 = "I07";
    public static String infoCodeI20 = "I20";
    public static String errorCode006 = "ERR_006";
    public static String errorCode042 = "ERR_042";
    public static String errorCode055 = "ERR_055";
    public static String errorCode058 = "ERR_058";
    public static String errorCode059 = "ERR_059";
    public static boolean isOffline = false;
    public static String paymentsPath = "payments";
    public static String profilePath = "profile";
    public static String dummyKey = "DUMMY";
    public static String showGeoCodeDialogKey = "SHOW_GEO_CODE_DIALOG";
    public static String backNavigationDataKey = "BACK_NAVIGATION_DATA";
    public static String backNavAccountLookupData = "BACK_NAVIGATION_ACCOUNTNO_LOOKUP_DATA";
    public static String typeCodeB = "B";
    public static String recurringDetailType = "RecurringPaymentDetailType";
    public static String recurringHistoryType = "RecurringPaymentHistoryType";
    public static String statusCode35Value = "35";
    public static String deleteProfileLabel = "Delete Profile";
    public static String newLabel = "New";
    public static String skipAndContinueLabel = "Skip and Continue";
    public static String discardEmailLabel = "Discard Email Update";
    public static String regenerateLinkLabel = "Regenerate verification link";
    public static String salesforceRecordId = "012010000004ZrX";
    public static String appLabel = "App";
    public static String goPaperlessOnlyLabel = "GoPaperlessOnly";

    public static String comingFromLiabilityDueKey = "Coming_From_Liability_Due_Screen";
    public static String enableLabel = "Enable";
    public static String suppressLabel = "Suppress";

    public static String statusCode16 = "16";
    public static String falseLabel = "false";
    public static String contactRecordId = "0ZG01000000CbhsGAC";
    public static String accountRecordId = "0ZG01000000LI57GAG";

    public static String authorizationCodeKey = "Authorization_code";

    /**
     * Has no initializer, so it is null until assigned, unlike the other strings in this class
     * that start as "". Check for null before using it.
     */
    public static String sessionToken;
    /**
     * Boxed Boolean, unlike the primitive flags elsewhere. If any of these three is set to null,
     * an if test on it unboxes the value and throws NullPointerException.
     */
    public static Boolean tokenValidFlag = false;
    public static Boolean isSessionActive = false;
    public static Boolean isAccountVerified = false;
    public static String userProfileId = "";
    public static String userBrandCode = "";

    public static String tokenSuccessLabel = "Token Success";
    public static String tokenRefreshLabel = "Token Refresh";

    public static String devRedirectUrl = "https://dev.brandone.example/?code";
    public static String devAltBrandRedirectUrl = "https://dev.brandtwo.example/?code";

    public static String managerRedirectUrl = "https://manager.brandone.example/?code";
    public static String managerAltBrandRedirectUrl = "https://manager.brandtwo.example/?code";
    public static String managerBaseUrl = "https://manager.brandone.example/";
    public static String managerAltBrandBaseUrl = "https://manager.brandtwo.example/";

    public static String statusCode11 = "11";
    public static String statusCode12 = "12";
    public static String statusCode13 = "13";
    public static String statusCode14 = "14";
    public static String statusCode15 = "15";
    public static String statusCode17 = "17";
    public static String statusCode18 = "18";

    public static String savingAccountType = "saving";
    public static String checkingAccountType = "checking";
    public static String primaryLeaseType = "NISSAN_LEASE";
    public static String primaryRetailType = "NISSAN_RETAIL";
    /**
     * Pending values start as "". resetState clears pendingOtpField, pendingWaitField,
     * pendingMessageField, pendingEmailField and pendingPayField, but leaves pendingTitleField,
     * pendingNoteField, pendingLookupField, pendingStatusField, pendingStateField and
     * pendingProfileField untouched.
     */
    public static String pendingOtpField = "";
    public static String pendingWaitField = "";
    public static String pendingTitleField = "";
    public static String pendingMessageField = "";
    public static String pendingEmailField = "";
    public static String pendingPayField = "";
    public static String pendingNoteField = "";
    public static String pendingLookupField = "";
    public static String pendingStatusField = "";
    /** The signed-in user's e-mail, kept by the dashboard for the add-vehicle flow. */
    public static String pendingStateField = "";
    public static String pendingProfileField = "";
    /** "EDITED" while a payment screen hands its method choice to the method picker; "" otherwise. */
    public static String pendingUserField = "";
    /** The kind of change a payment-method screen just made ("delete", "liability", "settingsdeleted"); "" once handled. */
    public static String pendingValueField = "";
    /** The signed-in user's borrower type on the selected account, set by the dashboard ("1" is the buyer); null until then. */
    public static String pendingFormField;
    /** Whether account validation returned a unique id for the vehicle account being added. */
    public static boolean uniqueIdAvailable = false;

    /**
     * resetState clears this together with pendingScheduleAmount.
     */
    public static String pendingScheduleDate = "";
    public static String pendingScheduleAmount = "";
    public static String navLiabilitySchDate = "NAVIGATE_TO_LIABILITY_SCHDATE";
    public static String navLiabilitySchAmount = "NAVIGATE_TO_LIABILITY_SCHAMOUNT";
    public static String userSelectedPrincipalOption = "USER_SELECTED_PRINCIPLE_OPTION";
    public static boolean isOtpRequired = false;
    public static String pendingLeaseField = "";
    public static String navPayoffBalanceFromAo = "NAVIGATE_TO_PAYOFF_BALANCE_FROM_AO_SCREEN";
    public static String pendingPayoffField = "";
    public static String navPayoffBalanceSchAmount = "NAVIGATE_TO_PAYOFF_BALANCE_SCHAMOUNT";
    public static String navPayoffBalanceSchDate = "NAVIGATE_TO_PAYOFF_BALANCE_SCHDATE";
    /**
     * resetState does not reset this flag, unlike isPayoffScheduled and isDateHighlighted, so it
     * keeps its value across a reset until it is assigned again.
     */
    public static boolean isPayoffConfirmed = false;
    /** True while a bank-account report request is pending: its failure then lets the account through. */
    public static boolean isNotificationsEnabled = false;
    public static boolean isPayoffScheduled = false;
    public static boolean isDateHighlighted = false;
    public static String navEditPayoff = "NAVIGATE_FROM_EDITPAYOFF";
    public static String oneTimePaymentLabel = "One-Time Payment";
    public static String otpDueDateKey = "OTPDUEDATE";
    public static String fixedFutureDateLabel = "FIXED FUTURE DATE";
    public static String unfixedFutureDateLabel = "UNFIXED FUTURE DATE";
    public static String paymentValueLiabilityKey = "PAYMENT_VALUE_LAIBILITY";
    public static String paymentValueLiabilityPrepopulate = "PAYMENT_VALUE_LIABILITY_PREPOPULATE";
    public static String paymentAmountKey = "PAYMENT_AMOUNT_VALUE";
    public static String paymentAmountEditKey = "PAYMENT_AMOUNT_VALUE_EDIT";
    public static String pendingAmountField = "";
    /**
     * navEditPayment and navEditPaymentScreen hold the same text, and recurringPaymentObjectsKey
     * and EXTRA_RECURRING_SCHEDULE copy it, so all four name one extra.
     */
    public static String navEditPayment = "NAVIGATE_TO_EDITPAYMENT";
    public static String navEditPaymentScreen = "NAVIGATE_TO_EDITPAYMENT";
    public static String pendingEditField = "";
    public static boolean isRefreshing = false;
    public static String navSettingsScreen = "NAVIGATE_TO_SETTINGS_SCREEN";
    public static String toggleOn = "ON";
    public static String toggleOff = "OFF";
    public static String navSettings = "NAVIGATE_TO_SETTINGS";
    public static String pendingSettingsField = "";
    public static boolean isTestMode = false;
    public static boolean isPopupShown = false;
    public static boolean isPaymentInProgress = false;

    public static String userAccountTypeCode = "";
    public static String accountLooupSFId = "";

    /**
     * Fixed address that ignores isProduction. getStatementDownloadUrl returns different
     * addresses, so this field and that method are not interchangeable.
     */
    public static String statementDownloadUrl = "https://www.vehiclecredit.example/servlet/servlet.FileDownload?file=00P1T00001Liqy0UAB";
    public static String dealerLocatorUrl = "https://www.carmaker.example/dealer-locator.html";
    public static String localOffersUrl = "https://www.carmaker.example/shopping-tools/local-offers.html";
    public static String cateolHelpUrl = "https://www.vehiclecredit.example/site/Help?ln=en_US&topic=%23cateol#cateol";
    public static String helpVideoUrl = "https://youtu.be/QT6IU28_arM";
    public static String selfScheduleUrl = "https://selfschedule.aiminspect.com/";
    public static String financeHomeUrl = "https://www.vehiclecredit.example/";
    public static String brandHomeUrl = "https://www.pickacar.example/";
    public static String navAccountDetails = "NAVIGATE_TO_ACCOUNT_DETAILS";
    public static String navAddAccount = "NAVIGATE_TO_ADD_AN_ACCOUNT";
    public static String navAddBankAccount = "NAVIGATE_TO_ADD_BANK_ACCOUNT_PAGE";
    public static String navMessageCenterList = "NAVIGATE_TO_MESSAGE_CENTER_LIST";
    public static String pendingAccountNo = "";
    public static String navActivityScreenAccountData = "NAVIGATE_TO_ACTIVTY_SCREEN_ACCOUNT_DATA_OBJECT";
    public static String navMakePayment = "NAVIGATE_TO_MAKEAPAYMENT";
    public static String navEditPaymentPay = "NAVIGATE_TO_EDITPAYMENT_PAY";
    public static String navVehAccntActivity = "NAVIGATE_TO_VEHACCNTACTIVITY";
    public static String navPayoffBalance = "NAVIGATE_TO_PAYOFF_BALANCE";
    public static String navPayoffObject = "NAVIGATE_TO_PAYOFF_OBJECT";
    /**
     * navPaymentAccountData and navPaymentAccntDataObj hold the same text.
     * EXTRA_PAYMENT_ACCOUNT_DETAILS, EXTRA_EDIT_ACCOUNT_DETAILS, combineModelKey and
     * editCombineModelKey each copy one of them, so all six address the same extra.
     */
    public static String navPaymentAccountData = "NAVIGATE_TO_PAYMENT_ACCNTDATAOBJ";
    public static String navPaymentAccntDataObj = "NAVIGATE_TO_PAYMENT_ACCNTDATAOBJ";
    public static String navEmailVerification = "NAVIGATE_TO_EMAIL_VERIFICATION";
    /**
     * Unlike the string status codes, this one and statusCode303 and statusCode106 are ints,
     * matching httpOkCode.
     */
    public static int statusCode301 = 301;
    public static String navDashboard = "NAVIGATE_TO_DASHBOARD";
    public static String navDashboardAccountList = "NAVIGATE_TO_DASHBOARD_ACCOUNTLIST";
    public static String navMessagesAlerts = "NAVIGATION_FOR_MESSAGEANDALERTS";
    public static String navLogin = "NAVIGATE_TO_LOGIN";

    public static String pendingRetailAccount = "";
    public static String pendingLeaseAccount = "";
    public static String pendingRetailField = "";
    public static String pendingPayoffValue = "";

    public static int statusCode303 = 303;
    public static int statusCode106 = 106;
    public static String emailUpdatePendingMessage = "Your email and other update is not reflecting as email verification is not completed.\n\n This request will be cancelled after 10 days with no update ";

    public static String paymentStateKey = "Payment_State";
    public static String paymentDueKey = "Payment_Due";
    public static String paymentScheduledKey = "Payment_Scheduled";
    public static String paymentSubmittedKey = "Payment_Submitted";
    public static String paymentLeaseClosedKey = "Payment_Lease_Closed";
    public static String pastDueKey = "Past_Due";
    public static String paymentAccountSatisfiedKey = "Payment_Account_Satisfied";
    public static String postalAddressLabel = "psotal address";
    public static String coLesseeLabel = "Co-Lessee";
    public static String paymentMethodKey = "PAYMENT_METHOD";
    public static String receivePaperStatementKey = "ReceivePaperStatement";
    public static String billStatementLabel = "Bill Statement";

    public static String paymentPageTypeKey = "PAYMENT_PAGE_TYPE";

    public static boolean isAccountLinked = false;

    public static String recurringPayloadKey = "RECURRING_DATA_OBJECT";
    public static String recurringOneTimeScheduledKey = "RECURRING_DATA_ONETIME_SCHEDULED";
    public static String recurringScheduledKey = "RECURRING_DATA_RECURRING_SCHEDULED";
    public static String recurringNotScheduledKey = "RECURRING_DATA_RECURRING_NOTSCHEDULED";
    public static String oneTimeNotScheduledKey = "RECURRING_DATA_ONETIME_NOTSCHEDULED";
    /**
     * Make-payment screen: open in recurring mode, keep that mode over one back press, open the
     * dashboard on close.
     */
    public static boolean openInRecurringMode = false;
    public static boolean keepRecurringFlag = false;
    public static boolean returnToDashboard = false;
    /** Return code of a liability statement answer that carries a statement. */
    public static String liabilityStatementFoundCode = "200";
    /**
     * Same text as recurringPayloadKey, so both refer to one extra.
     */
    public static String recurringDataKey = "RECURRING_DATA_OBJECT";
    public static String recurringObjectTypeKey = "RECURRING_OBJECT_TYPE";
    public static long millisPerSecond = 1000;
    /**
     * Worked: (60 * 60) * 1000 = 3,600,000 milliseconds, which is one hour. It is computed once
     * when the class initialises, so changing millisPerSecond later does not change it.
     */
    public static long sessionTimeoutMillis = (60 * 60) * millisPerSecond;  //60 * 60 * 1 * 1000

    public static String phoneUpdateRequestFrom = "PHONE_UPDATE_REQUEST_FROM";

    public static String ivrPtpCreatedEvent = "Inbound IVR PTP created";

    /** "YES" once a pay-now button has been offered on the dashboard or the overview. */
    public static String pendingTextField = "";
    /** "YES" while the activities screen edits an existing payment. */
    public static String pendingDisplayField = "";
    /** "YES" while the overview's pay button edits a scheduled payment or payoff. */
    public static String scheduledPaymentFlag = "";
    public static boolean settingsOpened = false;

    /*
     * Names under which the account overview passes the navigation keys above; each is the same
     * key its receiving screen reads.
     */
    public static String EXTRA_ACCOUNT_NUMBER = userSsnKey;
    public static String EXTRA_CUSTOMER_ID = hashIdKey;
    public static String EXTRA_USER_DETAILS = customModelKey;
    public static String EXTRA_PAYMENT_STATUS = paymentStateKey;
    public static String EXTRA_PAYMENT_HISTORY = navDashboardAccountList;
    public static String EXTRA_DETAILS_FLAG = comingFromLiabilityDueKey;
    public static String EXTRA_SOURCE_SCREEN = navSettings;
    public static String EXTRA_UNREAD_COUNT = navMessageCenterList;
    public static String EXTRA_ACTIVITIES_ACCOUNT = navActivityScreenAccountData;
    public static String EXTRA_PAYMENT_ACCOUNTS = navMakePayment;
    public static String EXTRA_PAYMENT_ACCOUNT_DETAILS = navPaymentAccntDataObj;
    public static String EXTRA_PAYOFF_MODE = navEditPayoff;
    public static String EXTRA_PAYOFF_SUMMARY = navPayoffObject;
    /**
     * EXTRA_RECURRING_ACCOUNTS and EXTRA_EDIT_PAYMENT_ACCOUNTS are the same key, so putting both
     * into one Intent keeps only the value written last.
     */
    public static String EXTRA_RECURRING_ACCOUNTS = navEditPaymentPay;
    public static String EXTRA_EDIT_PAYMENT_ACCOUNTS = navEditPaymentPay;
    public static String EXTRA_RECURRING_SCHEDULE = navEditPaymentScreen;
    public static String EXTRA_EDIT_ACCOUNT_DETAILS = navPaymentAccountData;

    /*
     * Names under which the payment-activity adapter passes the same navigation keys.
     */
    public static String paymentAccountsKey = navMakePayment;
    public static String combineModelKey = navPaymentAccntDataObj;
    public static String screenModeKey = navEditPayoff;
    public static String userIdKey = hashIdKey;
    public static String payOffModelKey = navPayoffObject;
    public static String editPaymentAccountsKey = navEditPaymentPay;
    public static String editCombineModelKey = navPaymentAccountData;
    public static String liabilityAmountKey = liabilityObjectKey;
    public static String scheduleDateKey = navLiabilitySchDate;
    public static String totalAmountKey = navLiabilitySchAmount;
    public static String recurringPaymentAccountsKey = navEditPaymentPay;
    public static String recurringPaymentObjectsKey = navEditPaymentScreen;
    /** Account-number marker of a scheduled row in the activity list. */
    public static String scheduledPaymentType = paymentScheduledKey;

    /**
     * Deletes the app's cache directory with deleteRecursive, the directory itself included. Any
     * exception is swallowed, so the caller gets no sign of failure.
     */
    public static void clearCacheDirectory(Context context) {
        try {
            File cacheDirectory = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
            File cacheDir = context.getCacheDir();
            // The null and isDirectory check keeps deleteRecursive from running on a path that is
            // missing or is not a directory.
            if (cacheDir != null && cacheDir.isDirectory()) {
                deleteRecursive(cacheDir);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Deletes the given directory and everything under it, and does nothing for a null or
     * non-directory argument. It returns nothing and swallows exceptions, so a caller cannot tell
     * whether the deletion completed.
     */
    public static void clearDirectory(Context context, File directory) {
        try {
            if (directory != null && directory.isDirectory()) {
                boolean wasCleared = deleteRecursive(directory);
            }

        } catch (Exception e) {

        }
    }
    /**
     * Returns the payment-flow scratch fields listed here to "" or false, so a new flow does not
     * read a previous flow's values. Fields not listed, such as pendingUserField,
     * pendingValueField and isPayoffConfirmed, keep their values.
     */
    public static void resetState() {
        try {
            pendingWaitField = "";
            pendingEmailField = "";
            pendingPayoffValue = "";
            pendingMessageField = "";
            isPaymentInProgress = false;
            pendingPayField = "";
            isAccountLinked = false;
            pendingScheduleDate = "";
            pendingScheduleAmount = "";
            pendingLeaseField = "";
            pendingOtpField = "";
            pendingPayoffField = "";
            isPayoffScheduled = false;
            isDateHighlighted = false;
            pendingAmountField = "";
            pendingEditField = "";
            pendingSettingsField = "";
        } catch (Exception e) {
        }
    }
    /**
     * Sends one page view to Analytics. trackState gets the page name behind a fixed prefix, and
     * then trackAction, named by the currencyCode argument, gets a map of page name, platform,
     * mobile URL and, when given, the account number. Any exception is swallowed.
     */
    public static void trackPage(String pageName, String nscNumber, String eventList, String prop4, String prop5, String customerType, String accountType, String currencyCode, String paymentAmount) {
        try {
            // build our data HashMap
            HashMap<String, Object> contextData = new HashMap<String, Object>();
            contextData.put("myapp.mobilepagename", pageName);
            contextData.put("myapp.mobileappplatform", "Android App");
            contextData.put("myapp.mobileurl", "https://m.vehiclecredit.example/mobile/");
            // trackState gets null context data, so the account number added below reaches only
            // the trackAction call.
            Analytics.trackState("Northwind " + pageName, null);
            // A null account number leaves the key out of the map instead of sending a null value.
            if (nscNumber != null) {
                contextData.put("myapp.accountnumber", nscNumber);
            }
            Analytics.trackAction(currencyCode, contextData);
        } catch (Exception e) {

        }

    }
    /**
     * Works like trackPage, and also adds the payment amount as text with a dollar sign in front
     * when the amount is not null.
     */
    public static void trackPaymentPage(String pageName, String nscNumber, String eventList, String prop4, String prop5, String customerType, String accountType, String currencyCode, String paymentAmount) {
        try {
            // build our data HashMap
            HashMap<String, Object> contextData = new HashMap<String, Object>();
            contextData.put("myapp.mobilepagename", pageName);
            contextData.put("myapp.mobileappplatform", "Android App");
            contextData.put("myapp.mobileurl", "https://m.vehiclecredit.example/mobile/");
            Analytics.trackState("Northwind " + pageName, null);
            if (nscNumber != null) {
                contextData.put("myapp.accountnumber", nscNumber);
            }
            if (paymentAmount != null) {
                // Example: paymentAmount "125.50" is sent as "$125.50". The amount is neither
                // parsed nor formatted, so it must already be in display form.
                contextData.put("myapp.mobilepaymentamount", "$" + paymentAmount);
            }
            Analytics.trackAction(currencyCode, contextData);
        } catch (Exception e) {

        }

    }
    /**
     * Deletes a file, or a directory once all of its contents are gone, depth first, and returns
     * whether the last delete succeeded. Children go first because File.delete fails on a
     * non-empty directory. For dir holding a.txt and sub/b.txt, b.txt goes before sub, and sub and
     * a.txt go before dir.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                boolean success = deleteRecursive(new File(file, files[i]));
                // Stops at the first child that cannot be deleted and returns false, so the
                // remaining entries and the directory itself stay in place.
                if (!success) {
                    return false;
                }

            }

        }

        // Reached for plain files and for directories whose children are all gone. File.delete
        // returns false, rather than throwing, when it cannot delete.
        return file.delete();
    }


    /**
     * Both branches return the same help site and differ only by the language query. Unlike most
     * of the getters, this one does not use sandboxBaseUrl.
     */
    public static String getHelpUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/help/s/";
        } else {
            return "https://www.vehiclecredit.example/help/s/?language=en_US";
        }
    }

    /**
     * Production returns a fixed help-topic address; otherwise the path is appended to
     * sandboxBaseUrl, so changing sandboxBaseUrl moves only the sandbox result.
     */
    public static String getEndOfLeaseHelpUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/help/s/topic/0TO1T0000002ogcWAA/end-of-lease?language=en_US";
        } else {
            return sandboxBaseUrl + "portalHelp/s/topic/0TO01000000CSi5GAG/end-of-lease?language=en_US";
        }
    }

    /**
     * Production and sandbox point to different file ids. statementDownloadUrl is a third,
     * separate address.
     */
    public static String getStatementDownloadUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/servlet/servlet.FileDownload?file=01550000002YkjK";
        } else {
            return sandboxBaseUrl + "portal/servlet/servlet.FileDownload?file=01550000001wX67";
        }
    }

    /**
     * Same isProduction choice as the other getters; the sandbox address is sandboxBaseUrl plus
     * "portal/s/privacy".
     */
    public static String getPrivacyUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/s/privacy";
        } else {
            return sandboxBaseUrl + "portal/s/privacy";
        }
    }

    /**
     * Same isProduction choice as the other getters; the sandbox address is sandboxBaseUrl plus
     * "portal/s/contact-us".
     */
    public static String getContactUsUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/s/contact-us";
        } else {
            return sandboxBaseUrl + "portal/s/contact-us";
        }
    }

    /**
     * Same isProduction choice as the other getters; the sandbox address is sandboxBaseUrl plus
     * "portal/Survey_Chat".
     */
    public static String getSurveyChatUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/Survey_Chat";
        } else {
            return sandboxBaseUrl + "portal/Survey_Chat";
        }
    }

    /**
     * Parses text shaped MM/dd/yy and returns null when the text cannot be parsed, so callers must
     * check the result for null.
     */
    public static Date parseDate(String dateString) {

        // A new formatter is made on each call because SimpleDateFormat keeps parse state and is
        // not safe to share across threads. It is lenient, so an out-of-range day rolls into the
        // next month instead of failing, and a two-digit year is placed within 80 years before and
        // 20 years after the current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
        Date date = null;
        try {
            // Only ParseException is caught; any other exception from parse reaches the caller.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    // Derives the account type from the account number's prefix and length.
    public static String getAccountTypeFromNumber(String acctNo) {
        // A null number returns "". Any other number needs at least three characters, because the
        // first test takes substring(0, 3) and throws StringIndexOutOfBoundsException on a shorter
        // string.
        if (acctNo != null) {
            // Prefix tests run before the length tests, so a prefix match wins whatever the
            // length. "0091234567" returns the 008/009 retail label even though it has ten
            // characters.
            if (acctNo.substring(0, 3).equalsIgnoreCase("008") || acctNo.substring(0, 3).equalsIgnoreCase("009")) {
                return "INFINITI_RETAIL";
            } else if (acctNo.substring(0, 2).equalsIgnoreCase("08") || acctNo.substring(0, 2).equalsIgnoreCase("07") || acctNo.substring(0, 2).equalsIgnoreCase("29")) {
                return "INFINITI_LEASE";
            } else if (acctNo.length() == 11) {
                return "NISSAN_LEASE";
            } else if (acctNo.length() == 17) {
                return "NISSAN_RETAIL";
            } else if (acctNo.length() == 10) {
                // A 10-character number depends on global state. It gives the primaryRetailType
                // text only when userAccountType is "RETAIL" and userBrandCode equals this
                // literal; otherwise it falls back to the 008/009 retail label, so the result
                // changes once those fields are set.
                if (userAccountType.equals("RETAIL") && userBrandCode.equals("NIS")) {
                    return "NISSAN_RETAIL";
                } else {
                    return "INFINITI_RETAIL";
                }

            }


        }
        // Any other length with no matching prefix, 12 characters for example, returns "".
        return "";

    }


    /**
     * Same production address as getHelpUrl, but the sandbox address is sandboxBaseUrl plus
     * "portalHelp/s/", unlike the sandbox branch of getHelpUrl.
     */
    public static String getHelpBaseUrl() {
        if (isProduction) {
            return "https://www.vehiclecredit.example/help/s/";
        } else {
            return sandboxBaseUrl + "portalHelp/s/";
        }
    }
}
