/*
 * Sends create and delete calls for recurring payments, loads payment accounts, and turns each
 * server reply into UI updates. Each operation copies its arguments into fields, queues a call
 * through ApiCaller with a key code, and later receives the reply in onResult, which branches on
 * that key. A successful create, edit or delete reply triggers a follow-up email request built
 * from those stored fields, and the email reply sends the user to the dashboard through the save
 * callback. Because those fields are shared, starting a new operation before an earlier reply
 * arrives changes what that earlier reply's email contains.
 */
package payment4;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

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
import app.api.SaveCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentAccountList;
import app.payment.RecurringPaymentDetails;
import app.payment.RecurringPaymentRecord;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import payment.model.StatusObject;
import payment5.PaymentStatusResponse;

import retrofit2.Call;

/**
 * The controller is passed as the callback for every call it queues, so all replies come back to
 * onResult or onError on this object.
 */
public class PaymentRecurringController implements ObjectResultCallback {
    private PaymentRelatedApiService apiService;
    private PaymentRelatedApiService defiApiService;
    /**
     * Copied from the latest create or delete call and read when the email details are built.
     */
    String accountId, accountName, payoffId;
    private Context context;
    private DataView listView;
    private MessageView resultView;
    private AccountsLoadListener listener;
    private AccountsCallback pageCallback;
    private SaveCallback dialogHandler;
    private ApiCaller requestHandler;
    /**
     * Accumulates every accepted status reply; it is never cleared here, so it grows for the
     * lifetime of this controller.
     */
    private List<PaymentStatusResponse> results = new ArrayList<PaymentStatusResponse>();
    /**
     * Replaced by the account list from the latest successful account reply.
     */
    List<PaymentAccount> items = new ArrayList<PaymentAccount>();
    PaymentRecurringController(final Context context, final DataView listView,
                               final MessageView resultsView, final AccountsLoadListener listener,
                               AccountsCallback pageCallback, SaveCallback dialogHandler) {
        // A failure in any step is only printed, so construction still completes and fields
        // assigned after the failing step, such as the two API services, stay null.
        try {
            this.context = context;
            this.listView = listView;
            this.resultView = resultsView;
            this.listener = listener;
            this.pageCallback = pageCallback;
            this.dialogHandler = dialogHandler;
            requestHandler = new ApiCaller(context);
            RetrofitServiceFactory.resetInstance();
            ApiEndpoints apiendpoints = new ApiEndpoints();
            // Requests whose frequency has exactly ten characters go to defiApiService; other
            // create and delete requests, account loading and the email go to apiService.
            apiService = apiendpoints.getPaymentApiService(context);
            defiApiService = apiendpoints.getPaymentDefiService(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String key;
    String sessionId, action;
    private CreateRecurringPaymentRequest recurringPayment;

    private RecurringPaymentRecord recurringPaymentDetails;
    private RecurringPaymentDetails recurringDetails;

    /**
     * Copied from the latest create or delete call; startDate becomes the email due date when
     * non-empty and frequency is set as the email request's account number.
     */
    String startDate, frequency, endDate;

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Branches on the key code given when the call was queued. The create (valueI), delete
     * (valueK) and edit (valueJ) replies share one rule: a null reply shows the generic error,
     * return code statusCode200 (matched exactly) sends the matching email, errorCode055 or
     * errorCode058 (matched ignoring case) shows the in-process message, and any other code shows
     * the generic error.
     */
    @Override
    public void onResult(final int key, final int httpResultCode, final Object results) {

        // Any exception here, including a ClassCastException from an unexpected result type,
        // shows the generic error message.
        try {
            if (KeyCodes.valueI == key) {
                StatusObject sobjReply = (StatusObject) results;

                if (sobjReply == null) {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                } else if (AppConfig.statusCode200.equals(sobjReply.getReturnCode())) {
                    // The email takes its user id, amount and scheduled date from the request
                    // object stored by createRecurringPayment.
                    sendPaymentEmail("create");
                }else if (AppConfig.errorCode055.equalsIgnoreCase(sobjReply.getReturnCode()) ||
                        AppConfig.errorCode058.equalsIgnoreCase(sobjReply.getReturnCode())) {

                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.payment_in_process));

                } else {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueK == key) {

                StatusObject sobjReply = (StatusObject) results;

                if (sobjReply == null) {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                } else if (AppConfig.statusCode200.equals(sobjReply.getReturnCode())) {
                    // The email takes its user id from recurringPaymentDetails and its amount and
                    // date from payoffId and endDate, all stored by deleteRecurringPayment.
                    sendPaymentEmail("delete");
                }else if (AppConfig.errorCode055.equalsIgnoreCase(sobjReply.getReturnCode()) ||
                        AppConfig.errorCode058.equalsIgnoreCase(sobjReply.getReturnCode())) {

                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.payment_in_process));

                } else {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueJ == key) {

                StatusObject sobjReply = (StatusObject) results;

                if (sobjReply == null) {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                } else if (AppConfig.statusCode200.equals(sobjReply.getReturnCode())) {
                    // The email takes its user id, amount and scheduled date from
                    // recurringDetails.
                    sendPaymentEmail("edit");
                }else if (AppConfig.errorCode055.equalsIgnoreCase(sobjReply.getReturnCode()) ||
                        AppConfig.errorCode058.equalsIgnoreCase(sobjReply.getReturnCode())) {

                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.payment_in_process));

                } else {
                    resultView.showMessage(StatusCodes.codeUpperY,
                            context.getString(R.string.generic_error_message));
                }
            }
            else if (KeyCodes.valueL == key) {
               // Email reply: neither the result nor the HTTP code is inspected; the dialog
               // handler gets the dashboard target and the action that sendPaymentEmail stored.
               dialogHandler.onSaved(AppConfig.navDashboard,action);

            }
            else if (KeyCodes.valueLowerP == key) {
                // A non-OK HTTP code shows the generic error and leaves the results list
                // unchanged.
                if (httpResultCode == AppConfig.httpOkCode) {

                    PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) results;
                    // Any return code other than infoCodeI07 counts as success; the reply is
                    // appended and the whole accumulated list, not just this reply, goes to both
                    // the list view and the listener. Example: after two accepted replies, both
                    // receive a two-item list.
                    if(!AppConfig.infoCodeI07.equals(paymentStatusResponse.getReturnCode())) {
                       this.results.add(paymentStatusResponse);
                        listView.showData("SUCCESS", this.results);
                        listener.onAccountsLoaded("SUCCESS", this.results);
                    }else
                    {
                        resultView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
                    }
                } else {
                    resultView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
                }

            }
            else if (KeyCodes.valueH == key) {
                if (httpResultCode == AppConfig.httpOkCode) {

                    PaymentAccountList resultBar = (PaymentAccountList) results;
                    // A null return code makes this call throw, which the outer catch turns into
                    // the generic error; errorCode042 (ignoring case) shows the server's own code
                    // and message instead of loading accounts.
                    if(!resultBar.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        items = resultBar.getPaymentAccounts();
                        pageCallback.onAccountsLoaded(items);
                    }else
                    {
                        resultView.showMessage(resultBar.getReturnCode(), resultBar.getReturnMessage());
                    }
                } else {
                    resultView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
                }

            }
            else {

                // Unknown keys pass the HTTP result code, not codeUpperY, as the message code.
                resultView.showMessage(httpResultCode, context.getString(R.string.generic_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultView.showMessage(StatusCodes.codeUpperY,
                    context.getString(R.string.generic_error_message));
        }

    }
    /**
     * Reassigned by each formatter call, so it only ever holds the pattern of the latest call.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Parses a timestamp in yyyy-MM-dd HH:mm:ss.S form and reformats it as MM/dd/yyyy, dropping
     * the time. Both steps use the default time zone, so the calendar day is kept. Input that
     * fails to parse is printed and null is returned.
     */
    public String formatIsoDate(String dt) {
        String onlyDate = null;
        try {

            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

            Date convertedDate = dateFormat.parse(dt);

            SimpleDateFormat sdfnewformat = new SimpleDateFormat("MM/dd/yyyy");

            onlyDate = sdfnewformat.format(convertedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return onlyDate;

    }
    /**
     * Converts a dd-MMM-yyyy date, whose month is an abbreviated month name read in the default
     * locale, to MM/dd/yyyy; returns null when parsing fails.
     */
    public String formatMonthNameDate(String dt) {
        String onlyDate = null;
        try {

            dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

            Date convertedDate = dateFormat.parse(dt);

            SimpleDateFormat sdfnewformat = new SimpleDateFormat("MM/dd/yyyy");

            onlyDate = sdfnewformat.format(convertedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return onlyDate;

    }
    // Submit the new recurring payment; the reply arrives in onResult.
    void createRecurringPayment(final CreateRecurringPaymentRequest
                                        recurringPayment, String accountId, String accountName,
                                String startDate,
                                String frequency) {

        // These fields are read later, when the create reply triggers the email, so they must be
        // set before the call is queued; they are overwritten even when recurringPayment is null
        // and nothing is sent.
        this.recurringPayment = recurringPayment;
        this.accountId = accountId;
        this.accountName = accountName;
        this.startDate = startDate;
        this.frequency = frequency;
        // Kept in the field; sendPaymentEmail uses its own local variable of the same name
        // instead.
        sessionId = SessionStore.getInstance().getUserAgent();


        try {

            if (recurringPayment != null) {
                Call<StatusObject> apiCall;

                   // Exactly ten characters routes to the defi service, any other length to
                   // apiService, and both paths report under KeyCodes.valueI. A null frequency
                   // throws here, the catch prints it and no request is queued.
                   if(frequency.length()==10) {
                       apiCall = defiApiService
                               .createRecurringPaymentDefi(ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS,
                                       recurringPayment);

                       requestHandler.enqueueWithResult(KeyCodes.valueI,apiCall,this);

                    }else
                    {
                        apiCall = apiService
                                .createRecurringPayment(ApiEndpoints2.CREATE_RECURRING_PAYMENT,
                                        recurringPayment);
                       requestHandler.enqueueWithResult(KeyCodes.valueI,apiCall,this);
                    }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the record and its details for the delete email, then queues the delete under
     * KeyCodes.valueK on the service chosen by the same ten-character frequency rule as create.
     * Any exception, including one from a null frequency, is caught without output and no request
     * is queued.
     */
    public void deleteRecurringPayment(final RecurringPaymentRecord recurringPayment, String accountId, String accountName,
                                       String startDate, String frequency, String endDate, String payoffId) {

        recurringPaymentDetails = recurringPayment;
        this.accountId = accountId;
        this.accountName = accountName;
        this.startDate = startDate;
        this.frequency = frequency;
        this.endDate = endDate;
        this.payoffId = payoffId;

        try {

            if (recurringPayment != null) {
                Call<StatusObject> apiCall;

                if(frequency.length()==10) {
                    apiCall = defiApiService
                            .deleteRecurringPaymentDetailsDefi(ApiEndpoints2
                            .DELETE_RECURRING_PAYMENTS_BOSS, recurringPayment);

                    requestHandler.enqueueWithResult(KeyCodes.valueK,apiCall,this);
                }else
                {
                    apiCall = apiService
                            .deleteRecurringPaymentDetails(ApiEndpoints2.DELETE_RECURRING_PAYMENTS_DETAILS,
                                    recurringPayment);
                    requestHandler.enqueueWithResult(KeyCodes.valueK,apiCall,this);
                }


            }
        } catch (Exception e) {
        }

    }

    /**
     * Example: user id u1 gives GET_PAYMENT_ACCOUNT_BY_USER_ID followed by ?u1/no/ and the channel
     * type. The reply comes back under KeyCodes.valueH.
     */
    public void loadPaymentAccount(String userId) {
        String paymentReq =  ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?"
                + userId + "/no/" + AppConfig.channelType;

        Call<PaymentAccountList> apiCall = apiService
                .getPaymentAccountByUserId(paymentReq);

        requestHandler.enqueueWithResult(KeyCodes.valueH, apiCall, this);

    }

    /**
     * Errors delivered here show the generic error message.
     */
    @Override
    public void onError(ServiceError appException) {
        resultView.showMessage(StatusCodes.codeUpperY,
                context.getString(R.string.generic_error_message));
    }


    /**
     * Reached only from onResult after a successful create, delete or edit reply. The action is
     * kept in a field because the email reply branch passes it on to the dialog handler.
     */
    private void sendPaymentEmail(String action) {

        this.action = action;

        ProfileRequest request = new ProfileRequest();
        request.setProfile(buildEmailSubject());
        request.setRegistration(buildEmailMetadata());
        request.setAuditHistory(buildEmailRecipients());
        request.setPayments(buildEmailDetails(action));
       String sessionId="";
       // The hash id comes from the object stored for that action: recurringDetails for edit,
       // recurringPaymentDetails for delete, recurringPayment for create; any other action leaves
       // hash id and portal unset.
       if(action.equalsIgnoreCase("edit")) {
            sessionId = recurringDetails.getUserId();
           request.setHashId(sessionId);
           request.setPortal(AppConfig.brandKey);
        }else if(action.equalsIgnoreCase("delete")) {
            sessionId = recurringPaymentDetails.getUserId();
           request.setHashId(sessionId);
           request.setPortal(AppConfig.brandKey);
        }else if(action.equalsIgnoreCase("create")) {
           sessionId = recurringPayment.getUserId();
           request.setHashId(sessionId);
           request.setPortal(AppConfig.brandKey);
        }
        request.setAccountNumber(frequency);
        request.setType(AppConfig.paymentsPath);
        request.setAuditRequired("N");
        request.setRequester(AppConfig.channelType);

        try {

            Call<StatusObject> apiCall = apiService
                    .emailRequest(ApiEndpoints2
                                    .EMAIL_REQUEST,
                            request);

           // The reply is handled in onResult under KeyCodes.valueL; if building or queuing the
           // call throws, the exception is caught without output and no navigation follows.
           requestHandler.enqueueWithResult(KeyCodes.valueL,apiCall,this);

        } catch (Exception e) {

        }
    }


    /**
     * A single audit record with all seven fields empty.
     */
    private List<AuditRecord> buildEmailRecipients() {

        List<AuditRecord> auditEmail = new ArrayList<AuditRecord>();

        auditEmail.add(new AuditRecord("",
                "",
                "",
                "","",
                "",""));


        return auditEmail;
    }

    /**
     * Starts from an all-empty BillPayment and fills template name, amount and scheduled date by
     * action; for delete, payoffId fills the amount and endDate the scheduled date, both set by
     * deleteRecurringPayment.
     */
    private List<BillPayment> buildEmailDetails(String action) {

        List<BillPayment> payments = new ArrayList<BillPayment>();


        BillPayment paymentModel = new BillPayment("", "", "", "", "",
                "", "","");

        if(action.equalsIgnoreCase("create")) {
            paymentModel.setTemplateName("CreatePayOff");

            paymentModel.setTotalAmount(recurringPayment.getTotalAmount());

            // formatMonthNameDate returns null for an unparseable date, so the scheduled date can
            // end up null.
            paymentModel.setSchDate(formatMonthNameDate(
                    recurringPayment.getScheduleDate()));

        }else if(action.equalsIgnoreCase("edit")) {
            paymentModel.setTemplateName("EditPayOff");

            paymentModel.setTotalAmount(recurringDetails.getTotalAmount());

            paymentModel.setSchDate(formatMonthNameDate(
                    recurringDetails.getScheduleDate()));

        }
        else if(action.equalsIgnoreCase("delete")) {
            paymentModel.setTemplateName("DeletePayOff");

            paymentModel.setTotalAmount(payoffId);

            paymentModel.setSchDate(formatMonthNameDate(
                    endDate));

        }



        // A null or empty start date leaves the due date as constructed.
        if (startDate != null && !startDate.equalsIgnoreCase("")) {
            paymentModel.setPaymentDueDate(formatIsoDate(startDate));
        }

        paymentModel.setBankAccountNumber(accountId);
        paymentModel.setBankNickName(accountName);

        payments.add(paymentModel);

        return payments;

    }

    /**
     * A single profile entry with an empty value.
     */
    private List<ProfileEntry> buildEmailSubject() {
        List<ProfileEntry> emailSubject = new ArrayList<ProfileEntry>();

        emailSubject.add(new ProfileEntry(""));

        return emailSubject;
    }

    /**
     * A single registration entry made by its no-argument constructor.
     */
    private List<RegistrationEntry> buildEmailMetadata() {
        List<RegistrationEntry> emailMetadata = new ArrayList<RegistrationEntry>();
        emailMetadata.add(new RegistrationEntry());

        return emailMetadata;
    }
}
