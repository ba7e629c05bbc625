/*
 * Sends create, edit and delete requests for recurring payments and a payment-account lookup
 * through ApiCaller, each tagged with its own KeyCodes value that onResult uses to sort the
 * replies. A create, edit or delete reply with the 200 return code is followed by an email request
 * named for that action, whose reply goes to SaveCallback.onSaved with the stored action type. The
 * holder name, bank account, dates, amount and account number given to an action sit in fields
 * until that email is built, so a second action started before then overwrites them. Account
 * numbers of exactly ten characters use the second service.
 */
package app.presenter;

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

public class PaymentLiabilityPresenter implements ObjectResultCallback {
    private Context context;
    private DataView view;
    private MessageView accountInfo;
    private ApiCaller apiCaller;
    private String accountId;
    /**
     * These values come from the latest create, edit or delete call and are read by
     * buildEmailItems and submitEmailRequest only after that call's success reply arrives.
     */
    String holderName;
    String bankAccountNumber;
    String paymentDueDate;
    String userAgent;
    String accountNumber;
    String scheduleDate;
    String totalAmount;
    String requestType;
    /**
     * Replaced by the list in each accepted account lookup reply.
     */
    List<PaymentAccount> pendingAccounts = new ArrayList<>();
    /**
     * Never cleared in this class: each accepted payment status reply is appended and the whole
     * list, earlier replies included, is passed to the view and the listener.
     */
    private List<PaymentStatusResponse> payments = new ArrayList<>();
    private CreateRecurringPaymentRequest recurringRequest;
    private SaveCallback presenterCallback;
    private AccountsCallback errorHandler;
    private RecurringPaymentDetails editRequest;
    private RecurringPaymentRecord deleteRequest;
    private PaymentResultListener resultListener;
    private PaymentRelatedApiService paymentService,paymentServiceDefi;
    /**
     * Reassigned by both format methods with their own input pattern, so its value only reflects
     * the latest call.
     */
    private SimpleDateFormat dateFormat;

    /**
     * If any setup step throws, the exception is only printed and the fields after that step, such
     * as the two services, stay null.
     */
    PaymentLiabilityPresenter(Context context, DataView view, MessageView accountView, PaymentResultListener resultListener, AccountsCallback errorHandler, SaveCallback presenterCallback){
            try {
                this.context = context;
                this.view = view;
                this.accountInfo = accountView;
                this.resultListener = resultListener;
                this.presenterCallback = presenterCallback;
                this.errorHandler = errorHandler;
                apiCaller = new ApiCaller(context);
                RetrofitServiceFactory.resetInstance();
                ApiEndpoints apiEndpoints = new ApiEndpoints();
                // paymentService carries the actions for other account number lengths, the account
                // lookup and the email request; paymentServiceDefi carries the ten-character
                // actions.
                paymentService = apiEndpoints.getPaymentApiService(context);
                paymentServiceDefi = apiEndpoints.getPaymentDefiService(context);
            } catch (Exception ex) {
                ex.printStackTrace();
        }
    }

    /**
     * type is "create", "edit" or "delete". It is stored in requestType so that the email reply
     * (valueL) can pass it on to onSaved, which picks delete or edit success from it.
     */
    private void submitEmailRequest(String type)
    {
        requestType = type;
        // The profile, registration and audit lists each hold a single entry built with empty or
        // default values; only the payment list carries data from the action.
        ProfileRequest req = new ProfileRequest();
        List<ProfileEntry> profile = buildEmailPeople();
        req.setProfile(profile);

        List<RegistrationEntry> reg = buildEmailRecipients();
        req.setRegistration(reg);

        List<AuditRecord> auditRec = buildEmptyEmailList();
        req.setAuditHistory(auditRec);

        List<BillPayment> itemList = buildEmailItems(type);
        req.setPayments(itemList);
        // The hash id comes from the request object stored by the matching action, which is
        // non-null because an action only sends when its request is non-null; a type outside the
        // three leaves hash id and portal unset.
        if (type.equalsIgnoreCase("edit")) {
            req.setHashId(editRequest.getUserId());
            req.setPortal(AppConfig.brandKey);
        } else if (type.equalsIgnoreCase("delete")) {
            req.setHashId(deleteRequest.getUserId());
            req.setPortal(AppConfig.brandKey);
        } else if (type.equalsIgnoreCase("create")) {
            req.setHashId(recurringRequest.getUserId());
            req.setPortal(AppConfig.brandKey);
        }
        // accountNumber is whichever value the latest action stored.
        req.setAccountNumber(accountNumber);
        req.setType(AppConfig.paymentsPath);
        req.setAuditRequired("N");
        req.setRequester(AppConfig.channelType);

        // If creating or queuing the call throws, nothing is printed or shown, and no email reply
        // arrives to reach onSaved, so the controller gets no success call.
        try {
            Call<StatusObject> statusObjectCall = paymentService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, req);
            apiCaller.enqueueWithResult(KeyCodes.valueL, statusObjectCall, this);
        } catch (Exception e) {
        }

    }


    private List<AuditRecord> buildEmptyEmailList() {
        List<AuditRecord> recs = new ArrayList<>();
        AuditRecord audit = new AuditRecord("", "", "", "", "", "", "");
        recs.add(audit);
        return recs;
    }

    /**
     * Builds one BillPayment starting from eight empty strings; the template name, amount and
     * schedule date depend on type. Create and edit read amount and date from their stored request
     * objects, while delete reads the totalAmount and scheduleDate fields stored by
     * deleteRecurringPayment. A type outside the three keeps the empty defaults for those parts.
     */
    private List<BillPayment> buildEmailItems(String type) {
        List<BillPayment> lst = new ArrayList<>();
        BillPayment pay = new BillPayment("", "", "", "", "", "", "", "");

        if (type.equalsIgnoreCase("create")) {
            pay.setTemplateName("CreatePayLiability");
            pay.setTotalAmount(recurringRequest.getTotalAmount());
            // formatDateDdMmmYyyy expects a day, a month abbreviation and a four-digit year joined
            // by hyphens; a null date throws out of this method and ends in onResult's generic
            // error, while an unparseable one sets a null schedule date.
            pay.setSchDate(formatDateDdMmmYyyy(recurringRequest.getScheduleDate()));
        } else if (type.equalsIgnoreCase("edit")) {
            pay.setTemplateName("EditPayLiability");
            pay.setTotalAmount(editRequest.getTotalAmount());
            pay.setSchDate(formatDateDdMmmYyyy(editRequest.getScheduleDate()));
        } else if (type.equalsIgnoreCase("delete")) {
            pay.setTemplateName("DeletePayLiability");
            pay.setTotalAmount(totalAmount);
            pay.setSchDate(formatDateDdMmmYyyy(scheduleDate));
        }
        // paymentDueDate is parsed as "yyyy-MM-dd HH:mm:ss.S" into "MM/dd/yyyy". A null or empty
        // value skips this, leaving the due date as constructed.
        if (paymentDueDate != null && !paymentDueDate.equalsIgnoreCase("")) {
            pay.setPaymentDueDate(formatDateMmDdYyyy(paymentDueDate));
        }
        // holderName is the payment method's name, sent as its nickname.
        pay.setBankAccountNumber(bankAccountNumber );
        pay.setBankNickName(holderName);
        lst.add(pay);
        return lst;
    }

    private List<ProfileEntry> buildEmailPeople() {
        List<ProfileEntry> lst = new ArrayList<>();
        ProfileEntry person = new ProfileEntry("");
        lst.add(person);
        return lst;
    }

    private List<RegistrationEntry> buildEmailRecipients() {
        List<RegistrationEntry> lst = new ArrayList<>();
        RegistrationEntry rec = new RegistrationEntry();
        lst.add(rec);
        return lst;
    }
    /**
     * A null request stores the arguments but sends nothing and reports nothing. A null
     * accountNumber throws NullPointerException at the length check, which is printed and ends the
     * call with no message shown.
     */
    void createRecurringPayment(CreateRecurringPaymentRequest request, String holderName, String bankAccountNumber, String paymentDueDate, String accountNumber) {
        recurringRequest = request;
        this.holderName = holderName;
        this.bankAccountNumber = bankAccountNumber ;
        this.paymentDueDate = paymentDueDate;
        this.accountNumber = accountNumber;
        userAgent = SessionStore.getInstance().getUserAgent();
        if (request != null) {
            try {
                // 10-digit account numbers go through the Defi service
                if(accountNumber.length() ==  10){
                    Call<StatusObject> statusObjectCall = paymentServiceDefi.createRecurringPaymentDefi(ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueI, statusObjectCall, this);
                }else {
                    Call<StatusObject> statusObjectCall = paymentService.createRecurringPayment(ApiEndpoints2.CREATE_RECURRING_PAYMENT, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueI, statusObjectCall, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Also stores scheduleDate and totalAmount, which only the delete email uses. Its reply is
     * tagged valueK; if sending throws, the exception is dropped without printing or a message.
     */
    public void deleteRecurringPayment(RecurringPaymentRecord request,String holderName,String bankAccountNumber,String paymentDueDate,String accountNumber,String scheduleDate,String totalAmount)
    {
        this.deleteRequest = request;
        this.holderName = holderName;
        this.bankAccountNumber = bankAccountNumber;
        this.paymentDueDate = paymentDueDate;
        this.accountNumber = accountNumber;
        this.scheduleDate = scheduleDate;
        this.totalAmount = totalAmount;

        if (request != null)
        {
            try
            {
                if(accountNumber.length() ==  10) {
                    Call<StatusObject> statusObjectCall = paymentServiceDefi.deleteRecurringPaymentDetailsDefi(ApiEndpoints2.DELETE_RECURRING_PAYMENTS_BOSS, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueK, statusObjectCall, this);
                }else {
                    Call<StatusObject> statusObjectCall = paymentService.deleteRecurringPaymentDetails(ApiEndpoints2.DELETE_RECURRING_PAYMENTS_DETAILS, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueK, statusObjectCall, this);
                }
            }
            catch (Exception e) {}



        }
    }
    /**
     * The reply is tagged valueJ. Unlike create and delete, a throw while sending, including one
     * from a null accountNumber, shows the generic error message.
     */
    public void editRecurringPaymentAccount(RecurringPaymentDetails request,String holderName,String bankAccountNumber,String paymentDueDate,String accountNumber) {
        this.editRequest = request;

        this.holderName = holderName;
        this.bankAccountNumber = bankAccountNumber  ;
        this.paymentDueDate = paymentDueDate;
        this.accountNumber = accountNumber;

        if (request != null)
        {
            try
            {
                if(accountNumber.length() ==  10) {
                    Call<StatusObject> statusObjectCall = paymentServiceDefi.editRecurringPaymentDetailsAccountDefi(ApiEndpoints2.EDIT_RECURRING_PAYMENTS_BOSS, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueJ, statusObjectCall, this);
                }else {
                    Call<StatusObject> statusObjectCall = paymentService.editRecurringPaymentDetailsAccount(ApiEndpoints2.EDIT_RECURRING_PAYMENT_DETAILS, request);
                    apiCaller.enqueueWithResult(KeyCodes.valueJ, statusObjectCall, this);
                }
            }
            catch (Exception e) {accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));}
        }
    }

    /**
     * Builds the path by plain concatenation: endpoint, then "?", userId, "/no/" and the channel
     * type, so userId abc gives the endpoint followed by ?abc/no/ and the channel type, and a null
     * userId becomes the text null. The reply is tagged valueH.
     */
    public void fetchPaymentAccount(String userId) {
        String hashId = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + userId + "/no/" + AppConfig.channelType;
        Call<PaymentAccountList> request = paymentService.getPaymentAccountByUserId(hashId);
        apiCaller.enqueueWithResult(KeyCodes.valueH, request, this);
    }

    /**
     * Does nothing; no message is shown from this method.
     */
    @Override
    public void onError(ServiceError serviceError) {
    }

    /**
     * Dispatches on code: valueI create, valueJ edit, valueK delete, valueL email, valueLowerP
     * payment status, valueH accounts. Any other code shows the generic error. Any exception
     * thrown here, such as a failed cast, also shows the generic error.
     */
    @Override
    public void onResult(int code, int status, Object payload) {
        try {
            if (KeyCodes.valueI == code) {
                StatusObject resp = (StatusObject) payload;
                if (resp == null) {
                    accountInfo.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
                } else {
                    // A 200 return code is not final success: it starts the create email, and
                    // success reaches the view only through the email reply. errorCode055 or
                    // errorCode058, compared ignoring case, show the payment-in-process message;
                    // any other code, including null, shows the generic error.
                    if (AppConfig.statusCode200.equals(resp.getReturnCode())) {
                        submitEmailRequest("create");
                    } else if (AppConfig.errorCode055.equalsIgnoreCase(resp.getReturnCode()) || AppConfig.errorCode058.equalsIgnoreCase(resp.getReturnCode())) {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.payment_in_process));
                    } else {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                    }
                }
            }
            else if (KeyCodes.valueJ == code) {
                StatusObject resp = (StatusObject) payload;
                if (resp == null) {
                    accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                } else {
                    // Same return code handling as create, sending the edit email on 200.
                    if (AppConfig.statusCode200.equals(resp.getReturnCode())) {
                        submitEmailRequest("edit");
                    } else if(AppConfig.errorCode055.equalsIgnoreCase(resp.getReturnCode()) || AppConfig.errorCode058.equalsIgnoreCase(resp.getReturnCode())) {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.payment_in_process));
                    } else
                    {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                    }
                }
            }
            else if (KeyCodes.valueK == code)
            {
                StatusObject resp = (StatusObject) payload;
                if (resp == null)
                {
                    accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                }
                else
                {
                    // Same for delete; the delete email reads the schedule date and amount stored
                    // by deleteRecurringPayment.
                    if (AppConfig.statusCode200.equals(resp.getReturnCode()))
                    {
                        submitEmailRequest("delete");
                    }
                    else if(AppConfig.errorCode055.equalsIgnoreCase(resp.getReturnCode()) || AppConfig.errorCode058.equalsIgnoreCase(resp.getReturnCode()))
                    {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.payment_in_process));
                    } else {
                        accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                    }
                }

            } else if (KeyCodes.valueL == code) {
                // The email reply's status and payload are not read; reaching this branch reports
                // navDashboard with the type stored by submitEmailRequest, and the controller maps
                // that to delete or edit success.
                presenterCallback.onSaved(AppConfig.navDashboard, requestType);
            } else if (KeyCodes.valueLowerP == code) {
                boolean matchFound = false;
                // The list is shown only when the HTTP status equals httpOkCode and the return
                // code differs from infoCodeI07; if either check fails, the generic error shows
                // instead. A null payload with an OK status throws and also ends in the generic
                // error.
                if (status == AppConfig.httpOkCode) {
                    PaymentStatusResponse firstObj = (PaymentStatusResponse) payload;
                    if (AppConfig.infoCodeI07 != firstObj.getReturnCode()) {
                        payments.add(firstObj);
                        view.showData("SUCCESS", payments);
                        resultListener.onPaymentsResult("SUCCESS", payments);
                        matchFound = true;
                    }
                }

                if (!matchFound) {
                    accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueH == code) {
                // Only an OK HTTP status reads the payload; any other status shows the generic
                // error without looking at it.
                if (status == AppConfig.httpOkCode) {
                    PaymentAccountList accountList = (PaymentAccountList) payload;
                    // A null return code throws here and shows the generic error. For errorCode042
                    // the server's own code and message are shown instead.
                    if (!accountList.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        // A null list from the reply is passed on as null and replaces the stored
                        // one.
                        pendingAccounts = accountList.getPaymentAccounts();
                        errorHandler.onAccountsLoaded(pendingAccounts);
                    } else {
                        accountInfo.showMessage(accountList.getReturnCode(), accountList.getReturnMessage());
                    }
                } else {
                    accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
                }
            } else
                accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
        } catch (Exception e){
            accountInfo.showMessage(StatusCodes.codeUpperY,context.getString(R.string.generic_error_message));
        }
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Parses a timestamp in the form yyyy-MM-dd HH:mm:ss.S and keeps only the month, day and year,
     * dropping the time. A parse failure is printed and returns null; a null input throws
     * NullPointerException from parse, and buildEmailItems checks the due date for null and empty
     * before calling.
     */
    public String formatDateMmDdYyyy(String date)
    {
        String formattedDate = null;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        try
        {
            Date df = dateFormat.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            formattedDate = sdf.format(df);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Same conversion from dd-MMM-yyyy to MM/dd/yyyy; the month abbreviation is matched in the
     * device's default locale, so an English abbreviation can fail to parse under another locale
     * and the method then returns null.
     */
    public String formatDateDdMmmYyyy(String date)
    {
        String formattedDate = null;
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        try
        {
            Date df = dateFormat.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            formattedDate = sdf.format(df);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        return formattedDate;
    }

}
