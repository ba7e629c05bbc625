/*
 * Drives payment API calls and turns their asynchronous results into view callbacks. submitPayment
 * saves the request details in fields, then sends a create-payment call; onResult routes each
 * response by request code, so a successful create leads to reportPayment or directly to
 * submitEmailRequest, and the email result tells the DataView to go to the dashboard.
 * fetchPaymentAccounts takes a shorter path ending in AccountsCallback. The fields written by
 * submitPayment are read by the later steps, so it must run first, and a second submission before
 * the chain ends overwrites them.
 */
package payment.screen;

import android.content.Context;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api.AccountsCallback;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentAccountList;
import app.payment.PromiseToPayRequest;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import payment5.PaymentStatusResponse;
import payment.model.StatusObject;
import retrofit2.Call;

public class PaymentMethodPresenter implements ObjectResultCallback {

    private Context context;
    List<PaymentAccount> paymentAccounts = new ArrayList<>();

    private ApiCaller apiCaller;
    private PaymentRelatedApiService paymentApiService, paymentDefaultService, paymentDefiService;
    String hashId;
    String bankNickName;
    String paymentDueDate;
    private String screenName;
    /**
     * Each successful payment-methods response is appended here and the whole list is passed on,
     * so it grows across calls.
     */
    private List<PaymentStatusResponse> paymentMethods = new ArrayList<>();
    String accountNumber;
    String totalAmount;
    String userAgent;
    String dayCount;
    String autoPay;
    String oneTimePayment;

    private PaymentMethodCallback paymentMethodCallback;
    private AccountsCallback accountsCallback;

    private DataView dataView;
    private MessageView messageView;
    /**
     * Saved by submitPayment and read by buildPaymentDetails, submitEmailRequest and
     * reportPayment, which all expect it to be set.
     */
    private CreateRecurringPaymentRequest paymentRequest;
    private SimpleDateFormat dateFormat;

    PaymentMethodPresenter(Context context, DataView dataView, MessageView messageView
            , PaymentMethodCallback paymentMethodCallback, AccountsCallback accountsCallback) {
        // Any failure while wiring the services is only logged, so a service field can stay null
        // and later calls on it then throw.
        try {
            this.context = context;
            this.dataView = dataView;
            this.messageView = messageView;
            this.paymentMethodCallback = paymentMethodCallback;
            this.accountsCallback = accountsCallback;
            apiCaller = new ApiCaller(context);

            RetrofitServiceFactory.resetInstance();
            ApiEndpoints apiEndpoints = new ApiEndpoints();
            paymentApiService = apiEndpoints.getPaymentApiService(context);
            paymentDefiService = apiEndpoints.getPaymentDefiService(context);
            paymentDefaultService = apiEndpoints.getPaymentDefaultService(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the email request from the saved payment fields and three one-entry lists, then
     * enqueues it; its result comes back to onResult under emailRequestCode.
     */
    private void submitEmailRequest() {

        ProfileRequest request = new ProfileRequest();
        request.setProfile(buildRecipients());
        request.setRegistration(buildSenders());
        request.setAuditHistory(buildPayees());
        request.setPayments(buildPaymentDetails());
        // The user id comes from the saved request, while the account number is the one passed to
        // submitPayment.
        request.setHashId(paymentRequest.getUserId());
        request.setAccountNumber(accountNumber);
        // A second list is built just to read its total, which equals
        // paymentRequest.getTotalAmount().
        totalAmount = buildPaymentDetails().get(0).getTotalAmount();
        request.setPortal(AppConfig.brandKey);
        request.setType(AppConfig.paymentsPath);
        request.setAuditRequired("N");
        request.setRequester(AppConfig.channelType);

        try {

            Gson gson = new Gson();
            gson.toJson(request);


            Call<StatusObject> call = paymentApiService.emailRequest
                    (ApiEndpoints2.EMAIL_REQUEST, request);
            apiCaller.enqueueWithResult(StatusCodes.emailRequestCode, call, this);

        } catch (Exception e) {

        }
    }

    /**
     * Returns one AuditRecord made of seven empty strings; buildRecipients and buildSenders do the
     * same with one empty-string entry each.
     */
    private List<AuditRecord> buildPayees() {
        List<AuditRecord> payees = new ArrayList<>();
        AuditRecord seller = new AuditRecord("", "", "", "", "", "", "");
        payees.add(seller);
        return payees;
    }

    private List<BillPayment> buildPaymentDetails() {
        List<BillPayment> billPayments = new ArrayList<>();
        BillPayment billPayment = new BillPayment("", "", "", "", "", "", "", "");
        // Only "N", in any case, picks the recurring template; "Y" or any other value gives the
        // one-time template.
        billPayment.setTemplateName(paymentRequest.getOneTimePayment().equalsIgnoreCase("N") ? "CreateRecurringPayment" : "CreateOneTimePayment");
        billPayment.setTotalAmount(paymentRequest.getTotalAmount());

        billPayment.setSchDate(formatDayMonthYearDate(paymentRequest.getScheduleDate()));
        // The due date is optional: null or empty leaves it unset, otherwise a "yyyy-MM-dd
        // HH:mm:ss.S" timestamp becomes MM/dd/yyyy, or null if it does not parse.
        if(paymentDueDate != null && !paymentDueDate.equalsIgnoreCase("")){
            billPayment.setPaymentDueDate(formatTimestampDate(paymentDueDate));
        }

        // The bank account number field receives the hashId passed to submitPayment.
        billPayment.setBankAccountNumber(hashId);
        billPayment.setBankNickName(bankNickName);
        billPayments.add(billPayment);
        return billPayments;
    }

    private List<ProfileEntry> buildRecipients() {
        List<ProfileEntry> recipients = new ArrayList<>();
        ProfileEntry recipient = new ProfileEntry("");
        recipients.add(recipient);
        return recipients;
    }

    private List<RegistrationEntry> buildSenders() {
        List<RegistrationEntry> senders = new ArrayList<>();
        RegistrationEntry sender = new RegistrationEntry("");
        senders.add(sender);
        return senders;
    }



    @Override
    public void onResult(int requestCode, int resultCode, Object result) {

        try {
            if (StatusCodes.createPaymentRequestCode == requestCode) {
                // Create-payment response: a null model or an unlisted return code shows the
                // generic error, errorCode055 and errorCode058 show payment-in-process, and
                // errorCode059 shows the amount error.
                StatusObject model = (StatusObject) result;
                if (model == null) {
                    messageView.showMessage(KeyCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                } else {
                    if (AppConfig.statusCode200.equals(model.getReturnCode())) {
                        AppConfig.isEmailVerified = true;
                        if (autoPay != null) {
                            // Reporting runs only when oneTimePayment is exactly "Y", the account
                            // number is not 10 characters long, and autoPay is "Y" or dayCount
                            // exceeds 30. Example: autoPay "N", dayCount "45", an 8-character
                            // account and "Y" report first; a 10-character account goes straight
                            // to email, as does a null autoPay. dayCount is parsed only when
                            // autoPay is not "Y", and a non-numeric value throws into the catch
                            // below, which only logs it.
                            if ((autoPay.equals("Y") || Integer.parseInt(dayCount) > 30) && accountNumber.length() != 10 && oneTimePayment.equals("Y")) {
                                // Payment Reporting API Call
                                reportPayment();
                            } else {
                                submitEmailRequest();
                            }
                        } else {
                            submitEmailRequest();
                        }

                    } else if (AppConfig.errorCode055.equalsIgnoreCase(model.getReturnCode())
                            || AppConfig.errorCode058.equalsIgnoreCase(model.getReturnCode())) {
                        messageView.showMessage(KeyCodes.genericErrorCode,
                                context.getString(R.string.payment_in_process));
                    } else if (AppConfig.errorCode059.equalsIgnoreCase(model.getReturnCode())) {
                        messageView.showMessage(KeyCodes.amountErrorCode,
                                context.getString(R.string.payment_amount_screen_error_notlessthan_zero));

                    } else {
                        messageView.showMessage(KeyCodes.genericErrorCode,
                                context.getString(R.string.generic_error_message));
                    }
                }
            } else if (StatusCodes.emailRequestCode == requestCode) {
                // The email request is the last step of a submission; any result delivered here
                // sends the dashboard value to the DataView.
                dataView.onResponse(AppConfig.navDashboard);
            } else if (StatusCodes.paymentMethodsRequestCode == requestCode) {
                if (resultCode == AppConfig.httpOkCode) {
                    PaymentStatusResponse response = (PaymentStatusResponse) result;
                    // infoCodeI07 is treated as a failure and shows the generic error; any other
                    // return code counts as data.
                    if (!AppConfig.infoCodeI07.equals(response.getReturnCode())) {
                        paymentMethods.add(response);
                        // The same accumulated list goes both to the DataView under "SUCCESS" and
                        // to the payment-method callback.
                        dataView.showData("SUCCESS", paymentMethods);
                        paymentMethodCallback.onPaymentMethodsLoaded("SUCCESS",paymentMethods);
                    } else {
                        messageView.showMessage(KeyCodes.genericErrorCode,
                                context.getString(R.string.generic_error_message));
                    }
                } else {
                    messageView.showMessage(KeyCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                }
            } else if (StatusCodes.paymentAccountsRequestCode == requestCode) {
                if (resultCode == AppConfig.httpOkCode) {
                    PaymentAccountList paymentRequest = (PaymentAccountList) result;
                    // errorCode042 is reported as a null account list rather than an error
                    // message, so receivers must handle null.
                    if (!paymentRequest.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        paymentAccounts = paymentRequest.getPaymentAccounts();
                        accountsCallback.onAccountsLoaded(paymentAccounts);
                    } else if (paymentRequest.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        accountsCallback.onAccountsLoaded(null);
                    } else {
                            messageView.showMessage(paymentRequest.getReturnCode(),
                                    paymentRequest.getReturnMessage());
                    }
                } else {
                    messageView.showMessage(KeyCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                }

            } else if (StatusCodes.reportPaymentRequestCode == requestCode) {
                // Any report result delivered here moves on to the email request, as does the
                // matching error in onError.
                submitEmailRequest();
            } else {
                messageView.showMessage(KeyCodes.genericErrorCode,
                        context.getString(R.string.generic_error_message));
            }
        } catch (Exception e) {
            // A cast or null failure in any branch is only logged, so no view callback fires for
            // that response.
            e.printStackTrace();
        }
    }

    void submitPayment(CreateRecurringPaymentRequest paymentRequest, String hashId,
                       String bankNickName, String paymentDueDate, String accountNumber
                        , String dayCountString, String autoPayData) {

        this.paymentRequest = paymentRequest;
        this.hashId = hashId;
        this.bankNickName = bankNickName;
        this.paymentDueDate = paymentDueDate;
        this.accountNumber = accountNumber;
        this.dayCount = dayCountString;
        this.autoPay = autoPayData;
        this.oneTimePayment = paymentRequest.getOneTimePayment();
        userAgent = SessionStore.getInstance().getUserAgent();

        Call<StatusObject> call;
        if (paymentRequest != null) {
            try {
                // A 10-character account number goes to the paymentDefiService endpoint and any
                // other length to paymentApiService; both results return under
                // createPaymentRequestCode.
                if (accountNumber.length() == 10) {
                    call = paymentDefiService.createRecurringPaymentDefi(
                            ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS, paymentRequest);
                    apiCaller.enqueueWithResult(StatusCodes.createPaymentRequestCode, call, this);
                } else {
                    Gson gson = new Gson();
                    gson.toJson(paymentRequest);
                    call = paymentApiService.createRecurringPayment(
                            ApiEndpoints2.CREATE_RECURRING_PAYMENT, paymentRequest);
                    apiCaller.enqueueWithResult(StatusCodes.createPaymentRequestCode, call, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchPaymentAccounts(String userId) {
        // Example: userId "u1" yields the suffix "?u1/no/" followed by the channel type; userId is
        // appended without encoding.
        String uri = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + userId + "/no/" + AppConfig.channelType;
        Call<PaymentAccountList> call;
        call = paymentApiService.getPaymentAccountByUserId(uri);
        apiCaller.enqueueWithResult(StatusCodes.paymentAccountsRequestCode, call, this);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss.S" and returns MM/dd/yyyy, or null when the text does not parse;
     * both formats use the device's default locale and time zone.
     */
    public String formatTimestampDate(String dateString) {
        String formattedDate;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date convertedDate = dateFormat.parse(dateString);
            formattedDate = new SimpleDateFormat("MM/dd/yyyy").format(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = null;
        }
        return formattedDate;
    }

    /**
     * Works like formatTimestampDate for "dd-MMM-yyyy" input; because no Locale is passed, MMM
     * month abbreviations must match the device's default locale.
     */
    public String formatDayMonthYearDate(String dateString) {
        String formattedDate;
        try {
            dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            Date convertedDate = dateFormat.parse(dateString);
            formattedDate = new SimpleDateFormat("MM/dd/yyyy").format(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = null;
        }
        return formattedDate;
    }

    /**
     * Sends a promise-to-pay record for the saved account and amount; its result, or the matching
     * error, leads on to the email request.
     */
    void reportPayment() {

        String paymentAmount = paymentRequest.getTotalAmount();
        // This local shadows the field; it holds oneTimePaymentLabel for "Y" in any case, else an
        // empty string.
        String oneTimePayment = paymentRequest.getOneTimePayment().equalsIgnoreCase("Y") ? AppConfig.oneTimePaymentLabel : "";

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        String ufmeNumber = sdf.format(d);


        PromiseToPayRequest ivrPtpRequest = new PromiseToPayRequest();
        ivrPtpRequest.setFinAccountNumber(accountNumber);
        ivrPtpRequest.setPaymentAmount(paymentAmount);
        ivrPtpRequest.setPromiseDueDate(AppConfig.pendingTitleField);
        ivrPtpRequest.setMethodOfPayment(oneTimePayment);
        // The id is "mob" plus the current local time to the second, so two reports in the same
        // second share an id.
        ivrPtpRequest.setGenesisCallId("mob" + ufmeNumber);

        ivrPtpRequest.setRequester(AppConfig.channelType);
        ivrPtpRequest.setReasonForDelay("Other");
        ivrPtpRequest.setPtpComments(AppConfig.ivrPtpCreatedEvent);

        Call<Object> call = paymentDefaultService.reportPayment(ApiEndpoints2.PROMISE_TO_PAY, ivrPtpRequest);
        apiCaller.enqueueWithResult(StatusCodes.reportPaymentRequestCode, call, this);

    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void onError(ServiceError error) {
        // Only an error whose getRetryCount() equals reportPaymentRequestCode continues to the
        // email request; other errors get no callback here.
        if (error.getRetryCount() == StatusCodes.reportPaymentRequestCode) {
            submitEmailRequest();
        }
    }
}
