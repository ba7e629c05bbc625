/*
 * Holds the relative path of each backend call as a string constant, grouped by feature, so that
 * senders and the backend that serves them name the same path. Most paths have the form
 * area/version/name. Because none starts with "/", Retrofit appends each path to its base URL's
 * path; a leading slash would replace that path instead. The constants are compile-time Strings,
 * so callers get the values inlined and can use them in annotations.
 */
package app.api;

/**
 * Relative request paths, resolved against the base URL of the service that sends them (every base
 * URL ends in "/", so no path starts with one). Paths that callers extend with "?" or "/" take
 * their parameters as further path text after it, e.g. {@code IS_VALID_USER_ID_SFDC + "?" + id +
 * "/" + device + "/" + channel}. The local backend stand-in serves the same constants.
 */
public final class ApiEndpoints2 {

    /**
     * The private constructor means no instance can be made; only the static constants are used.
     */
    private ApiEndpoints2() {
    }

    // OAuth and user profile
    public static final String OAUTH2_TOKEN = "oauth2/token";
    /**
     * The account paths carry version v1.5 and a .json suffix, unlike the other groups, which use
     * v1 with no suffix; the text must be kept exactly as written.
     */
    public static final String GET_USER_PROFILE_JSON = "account/v1.5/profile.json";
    public static final String UPDATE_PROFILE = "account/v1.5/profile/update.json";
    public static final String UPDATE_USER_PROFILE = "account/v1.5/profile/user.json";
    public static final String AUTH_ENCRYPTION = "account/v1.5/encryption.json";
    /**
     * With the values id, device and channel the result is
     * sfdc/v1/isValidUserId?id/device/channel, so everything after "?" is sent as the query
     * string, not as path segments.
     */
    public static final String IS_VALID_USER_ID_SFDC = "sfdc/v1/isValidUserId";

    // Accounts and users
    public static final String GET_ACCOUNT_DETAILS = "sfdc/v1/accountDetails";
    /**
     * This group mixes paths under sfdc, boss, defi and css, so each call has to go through a
     * service whose base URL serves that area.
     */
    public static final String ACCOUNT_DETAILS_BOSS = "boss/v1/accountDetails";
    public static final String ACCOUNT_RULES = "sfdc/v1/accountRules";
    public static final String ADD_VEHICLE = "sfdc/v1/addVehicle";
    public static final String VALIDATE_USER_ACCOUNT = "sfdc/v1/validateUserAccount";
    public static final String SFDC_VALIDATE_USER_INFO = "sfdc/v1/validateUserInfo";
    public static final String SFDC_VALIDATE_ACCOUNT_LOOKUP = "sfdc/v1/validateAccountLookup";
    public static final String RETRIEVE_USER_PROFILE_SFDC = "sfdc/v1/retrieveUserProfile";
    public static final String UPDATE_USER_PROFILE_SFDC = "sfdc/v1/updateUserProfile";
    public static final String UPDATE_USER_PROFILE_SFDC_LEGACY = "sfdc/v1/updateUserProfileLegacy";
    public static final String DELETE_PROFILE = "sfdc/v1/deleteProfile";
    public static final String ENROLL_USER_SFDC = "sfdc/v1/enrollUser";
    public static final String ENROLL_EMAIL_DEFI = "defi/v1/enrollEmail";
    public static final String EDIT_USER_DETAILS = "sfdc/v1/editUserDetails";
    /**
     * Under defi, as is ENROLL_EMAIL_DEFI; it is the path the AccountActivityRequest body goes to.
     */
    public static final String GET_ACCOUNT_ACTIVITY = "defi/v1/accountActivity";
    public static final String DISASSOCIATE_ACCOUNT = "sfdc/v1/disassociateAccount";
    /**
     * This constant differs from DISASSOCIATE_ACCOUNT only by the SFDC suffix, yet both are under
     * sfdc and name different paths, so choosing the wrong one sends a different call.
     */
    public static final String DISASSOCIATE_ACCOUNT_SFDC = "sfdc/v1/disassociateAccountSfdc";
    public static final String RETREIVE_SSN = "sfdc/v1/retrieveSsn";
    public static final String UPDATE_BORROWER = "sfdc/v1/updateBorrower";
    public static final String UPDATE_PHONE_CHANGE_SR = "sfdc/v1/phoneChangeRequest";
    /**
     * Takes an AddressVerifyRequest body; the reply is a list of Address, the type that
     * ApiCaller.enqueueAccountList delivers.
     */
    public static final String ADDRESS_VERIFY = "css/v1/addressVerify";
    public static final String CSS_GEO_CODE_SEARCH = "css/v1/geoCodeSearch";
    public static final String GET_MAILING_ADDRESS_BY_ZIP_CODE = "sfdc/v1/mailingAddressByZip";
    public static final String EMAIL_REQUEST = "sfdc/v1/emailRequest";

    // Messages and content
    public static final String GET_MSG_CNTR_DTL_BY_USER_ID = "sfdc/v1/messageCenterDetails";
    public static final String GET_MSG_CNTR_DTL_BY_ID = "sfdc/v1/messageCenterDetail";
    public static final String DELETE_MSG_CNTR_DTL = "sfdc/v1/deleteMessageCenterDetail";
    public static final String GET_STATIC_CONTENT = "sfdc/v1/staticContent";

    // Payment accounts
    public static final String GET_PAYMENT_ACCOUNT_BY_USER_ID = "sfdc/v1/paymentAccounts";
    public static final String CREATE_PAYMENT_ACCOUNT = "sfdc/v1/createPaymentAccount";
    public static final String EDIT_PAYMENT_ACCOUNT = "sfdc/v1/editPaymentAccount";
    public static final String DELETE_PAYMENT_ACCOUNT = "sfdc/v1/deletePaymentAccount";
    /**
     * Sits in the payment-accounts group but is the only path under report.
     */
    public static final String GET_REPORT = "report/v1/getReport";

    // Payments
    public static final String CREATE_RECURRING_PAYMENT = "sfdc/v1/createRecurringPayment";
    public static final String CREATE_RECURRING_PAYMENTS_BOSS = "boss/v1/createRecurringPayments";
    public static final String EDIT_RECURRING_PAYMENT_DETAILS = "sfdc/v1/editRecurringPaymentDetails";
    public static final String EDIT_RECURRING_PAYMENTS_BOSS = "boss/v1/editRecurringPayments";
    public static final String DELETE_RECURRING_PAYMENT_DETAILS = "sfdc/v1/deleteRecurringPaymentDetail";
    /**
     * DELETE_RECURRING_PAYMENT_DETAILS and this constant differ by one letter yet name different
     * paths (deleteRecurringPaymentDetail and deleteRecurringPaymentsDetails), so check which one
     * a caller uses.
     */
    public static final String DELETE_RECURRING_PAYMENTS_DETAILS = "sfdc/v1/deleteRecurringPaymentsDetails";
    public static final String DELETE_RECURRING_PAYMENTS_BOSS = "boss/v1/deleteRecurringPayments";
    /**
     * FETCH_RECURRING_PAYMENTS, FETCH_RECURRING_PAYMENTS_HISTORY and PAYMENT_HISTORY are under
     * boss without a BOSS suffix, so tell sfdc and boss calls apart by the path, not the name.
     */
    public static final String FETCH_RECURRING_PAYMENTS = "boss/v1/fetchRecurringPayments";
    public static final String FETCH_RECURRING_PAYMENTS_HISTORY = "boss/v1/fetchRecurringPaymentsHistory";
    public static final String GET_RECURRING_PAYMENTS_DETAILS = "sfdc/v1/recurringPaymentsDetails";
    /**
     * V1 is part of the path name itself, recurringPaymentsDetailsV1, on top of the v1 version
     * segment.
     */
    public static final String GET_RECURRING_PAYMENTS_DETAILS_V1 = "sfdc/v1/recurringPaymentsDetailsV1";
    public static final String GET_RECURRING_PAYMENT_HISTORY = "sfdc/v1/recurringPaymentHistory";
    public static final String PAYMENT_HISTORY = "boss/v1/paymentHistory";
    public static final String GET_TRANSACTION_HISTORY = "sfdc/v1/transactionHistory";
    /**
     * The only path under ivr.
     */
    public static final String PROMISE_TO_PAY = "ivr/v1/promiseToPay";

    // Payoff, statements and liability
    public static final String GET_PAYOFF_QUOTE_BOSS = "boss/v1/payoffQuote";
    public static final String GET_PAY_OFF_QUOTE_ONLINE = "sfdc/v1/payoffQuoteOnline";
    public static final String GET_STATEMENTS = "sfdc/v1/statements";
    public static final String GET_STATEMENTS_BOSS = "boss/v1/statements";
    public static final String GET_LIABILITY_STATEMENT = "sfdc/v1/liabilityStatement";
    public static final String GO_PAPERLESS = "sfdc/v1/goPaperless";

    // Low-mileage purchase
    public static final String GET_ODOMETER_READING = "mileage/v1/odometerReading";
    public static final String GET_PRICE_LIST = "mileage/v1/priceList";
    public static final String SEARCH_PRODUCT = "mileage/v1/searchProduct";
    public static final String MILEAGE_TAX_RATE = "mileage/v1/taxRate";
    /**
     * This is mileage/v1/geoCode, a different call from CSS_GEO_CODE_SEARCH under css.
     */
    public static final String RETRIEVE_GEO_CODE = "mileage/v1/geoCode";
    public static final String CREATE_MILEAGE_SR = "mileage/v1/createServiceRequest";
    public static final String GET_ORDER_HISTORY = "mileage/v1/orderHistory";
}
