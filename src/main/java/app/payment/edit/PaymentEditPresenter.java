/*
 * Creates, edits and deletes scheduled payments and fetches payment accounts, enqueuing each
 * request through ApiCaller. Every reply is handled in onResult, which tells requests apart by the
 * KeyCodes value they were enqueued with. A successful create or edit either goes straight to the
 * confirmation email request or first files a promise to pay, whose valueM reply then sends that
 * email. A successful delete goes straight to the email. The email reply ends the chain by calling
 * SaveCallback.onSaved with the stored action name. Each entry point stores its arguments in
 * fields that the later steps read.
 */
package app.payment.edit;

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
import app.payment.PromiseToPayRequest;
import app.payment.RecurringPaymentDetails;
import app.payment.RecurringPaymentRecord;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import app.session2.BasePresenter;
import payment.model.StatusObject;
import payment5.PaymentStatusResponse;

import retrofit2.Call;

public class PaymentEditPresenter extends BasePresenter implements ObjectResultCallback {
    /**
     * Per-action state written by the create, edit and delete entry points and read later by
     * onResult, sendEmailRequest, buildPaymentParams and reportPayment; a new entry call
     * overwrites it even if earlier replies are still pending.
     */
    private final ApiCaller requestExecutor;    String sessionToken, actionName, recurringFlag, paymentDate,daysUntilDue,deleteId,deleteDate;
    private PaymentAccountListener accountListener;
    String sourceAccount;
    String targetAccount;
    String paymentStatus,accountNumber;
    private List<PaymentStatusResponse> addedPayments;
    /**
     * Replaced by the list from each successful account fetch before it is handed to
     * accountListener.
     */
    List<PaymentAccount> accounts = new ArrayList<>();
    private RecurringPaymentDetails editPayment;
    private CreateRecurringPaymentRequest createPayment;
    private RecurringPaymentRecord deletePayment;
    /**
     * paymentApi carries the standard create, edit, delete, email and account calls;
     * defiPaymentApi takes create, edit and delete for ten-digit account numbers; reportApi only
     * receives the promise to pay.
     */
    private PaymentRelatedApiService paymentApi, defiPaymentApi, reportApi;
    private SaveCallback successNotifier;
    private DataView listener;
    private MessageView errorDisplay;
    /**
     * Reassigned by each formatting call, so it holds the parser of whichever format ran last.
     */
    private SimpleDateFormat dateFormat;
    private final Context context;

    PaymentEditPresenter(Context context, DataView listener, MessageView errorDisplay, PaymentAccountListener accountListener, SaveCallback successNotifier) {
        this.context = context;
        this.listener = listener;
        this.errorDisplay = errorDisplay;
        this.accountListener = accountListener;
        this.successNotifier = successNotifier;
        requestExecutor = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        paymentApi = apiEndpoints.getPaymentApiService(context);
        defiPaymentApi = apiEndpoints.getPaymentDefiService(context);
        reportApi = apiEndpoints.getPaymentDefaultService(context);
    }

    /**
     * Returns one AuditRecord with every field blank, used as the audit history of the email
     * request; emptyPaymentList and emptyPaymentBatch likewise give the profile and registration
     * sections one blank entry each.
     */
    private List<AuditRecord> emptyAccountList() {
        List<AuditRecord> accountData = new ArrayList<>();
        accountData.add(new AuditRecord("", "", "", "", "", "", ""));
        return accountData;
    }

    /**
     * Builds the single payment entry of the email request from the record stored for actionType,
     * so the matching field must already be set: editPayment for edit, deletePayment for delete,
     * createPayment for create. An unknown action leaves template, amount and schedule date blank.
     */
    private List<BillPayment> buildPaymentParams(String actionType) {
        List<BillPayment> paymentData = new ArrayList<>();
        BillPayment paymentRequest = new BillPayment("", "", "", "", "", "", "", "");
        if (actionType.equalsIgnoreCase("edit")) {
            // A one-time flag of N, in either case, picks the recurring template; any other value
            // picks the one-time template.
            paymentRequest.setTemplateName(editPayment.getOneTimePayment().equalsIgnoreCase("N") ? "EditRecurringPayment" : "EditOneTimePayment");
            paymentRequest.setTotalAmount(editPayment.getTotalAmount());
            paymentRequest.setSchDate(formatDashedDate(editPayment.getScheduleDate()));
        } else if (actionType.equalsIgnoreCase("delete")) {
            paymentRequest.setTemplateName(deletePayment.getOneTimeRecurring().equalsIgnoreCase("N") ? "DeleteRecurringPayment" : "DeleteOneTimePayment");
            // For a delete the total amount field carries deleteId and the schedule date comes
            // from deleteDate rather than from the record.
            paymentRequest.setTotalAmount(deleteId);
            paymentRequest.setSchDate(formatDashedDate(deleteDate));
        } else if (actionType.equalsIgnoreCase("create")) {
            paymentRequest.setTemplateName(createPayment.getOneTimePayment().equalsIgnoreCase("N") ? "CreateRecurringPayment" : "CreateOneTimePayment");
            paymentRequest.setTotalAmount(createPayment.getTotalAmount());
            paymentRequest.setSchDate(formatDashedDate(createPayment.getScheduleDate()));
        }

        // The due date is set only when paymentDate is non-empty; text not in yyyy-MM-dd
        // HH:mm:ss.S form makes formatTimestampDate return null.
        if (paymentDate != null && !paymentDate.equalsIgnoreCase("")) {
            paymentRequest.setPaymentDueDate(formatTimestampDate(paymentDate));
        }
        // For every action the source account fills the bank account number and the target fills
        // the nickname.
        paymentRequest.setBankAccountNumber(sourceAccount);
        paymentRequest.setBankNickName(targetAccount);

        paymentData.add(paymentRequest);
        return paymentData;
    }

    private List<ProfileEntry> emptyPaymentList() {
        List<ProfileEntry> paymentList = new ArrayList<>();
        paymentList.add(new ProfileEntry(""));
        return paymentList;
    }


    private List<RegistrationEntry> emptyPaymentBatch() {
        List<RegistrationEntry> paymentBatch = new ArrayList<>();
        paymentBatch.add(new RegistrationEntry());
        return paymentBatch;
    }

    @Override
    public void onResult(int kOne, int kTwo, Object result) {
        try {
            // The title is StatusCodes.codeUpperY in every branch; only the text changes.
            String errorTitle = StatusCodes.codeUpperY;
            String errorText = context.getString(R.string.generic_error_message);
            if (KeyCodes.valueI == kOne) {
                // The create reply is not null-checked; a null result throws on getReturnCode and
                // ends in the catch below.
                StatusObject status = (StatusObject) result;
                if (AppConfig.statusCode200.equals(status.getReturnCode())) {
                    // A promise to pay is reported only for qualifying payments; otherwise the confirmation email is sent
                    if (recurringFlag == null ||
                            !(recurringFlag.equals("Y") || Integer.parseInt(daysUntilDue) > 30)
                            || accountNumber.length() == 10
                            || !paymentStatus.equalsIgnoreCase("Y")) {
                        // Example: recurringFlag N, daysUntilDue 45, an 8-character account and a
                        // one-time flag of Y fail every clause, so reportPayment runs; with
                        // daysUntilDue 10 the second clause holds and the email is sent directly.
                        // daysUntilDue is parsed only when recurringFlag is not Y, and a
                        // non-numeric value lands in the catch.
                        sendEmailRequest("create");
                    } else {
                        reportPayment();
                    }
                    return;
                } else {
                    // Code 055 maps to the payment_in_process text and 058 to ERR_058_editpayment;
                    // every other code gets the generic text.
                    if (AppConfig.errorCode055.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.payment_in_process);
                    } else if (AppConfig.errorCode058.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.ERR_058_editpayment);
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.generic_error_message);
                    }
                }
            } else if (KeyCodes.valueJ == kOne) {
                StatusObject status = (StatusObject) result;
                if (status == null) {
                    errorTitle = StatusCodes.codeUpperY;
                    errorText = context.getString(R.string.generic_error_message);
                } else if (AppConfig.statusCode200.equals(status.getReturnCode())) {
                    // A successful edit is followed up only while an edit record is stored; with
                    // editPayment null the generic error is shown.
                    if (editPayment != null) {
                        if (recurringFlag == null ||
                                !(recurringFlag.equals("Y") || Integer.parseInt(daysUntilDue) > 30)
                                || accountNumber.length() == 10
                                || !paymentStatus.equalsIgnoreCase("Y")) {
                            sendEmailRequest("edit");
                        } else {
                            reportPayment();
                        }
                        return;
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.generic_error_message);
                    }
                } else {
                    if (AppConfig.errorCode055.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.payment_in_process);
                    } else if (AppConfig.errorCode058.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.ERR_058_editpayment);
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.generic_error_message);
                    }
                }
            } else if (KeyCodes.valueK == kOne) {
                StatusObject status = (StatusObject) result;
                // A delete success always sends the email, with no promise-to-pay check.
                if (status != null) {
                    if (AppConfig.statusCode200.equals(status.getReturnCode())) {
                        sendEmailRequest("delete");
                        return;
                    } else if (AppConfig.errorCode055.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.payment_in_process);
                    } else if (AppConfig.errorCode058.equalsIgnoreCase(status.getReturnCode())) {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.ERR_058_editpayment);
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                        errorText = context.getString(R.string.generic_error_message);
                    }
                } else {
                    errorTitle = StatusCodes.codeUpperY;
                    errorText = context.getString(R.string.generic_error_message);
                }
            } else if (KeyCodes.valueL == kOne) {
                // The email reply is treated as success whatever its content; onSaved gets
                // navDashboard and the action stored by sendEmailRequest.
                successNotifier.onSaved(AppConfig.navDashboard, actionName);
                return;
            } else if (KeyCodes.valueLowerP == kOne) {
                // The status is appended and passed to both the data view and accountListener only
                // when kTwo equals AppConfig.httpOkCode and the return code differs from
                // infoCodeI07.
                if (kTwo == AppConfig.httpOkCode) {
                    PaymentStatusResponse payResponse = (PaymentStatusResponse) result;
                    if (payResponse.getReturnCode() != AppConfig.infoCodeI07) {
                        addedPayments.add(payResponse);
                        listener.showData("SUCCESS", addedPayments);
                        accountListener.onPaymentSuccess("SUCCESS", addedPayments);
                        return;
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                    }
                } else {
                    errorTitle = StatusCodes.codeUpperY;
                }
            } else if (KeyCodes.valueH == kOne) {
                if (kTwo == AppConfig.httpOkCode) {
                    PaymentAccountList userList = (PaymentAccountList) result;
                    // Any return code except errorCode042, ignoring case, counts as success; a
                    // null return code throws and ends in the catch.
                    if (!userList.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        accounts = userList.getPaymentAccounts();
                        accountListener.onAccountsUpdated(accounts);
                        return;
                    } else {
                        errorTitle = StatusCodes.codeUpperY;
                    }
                } else {
                    errorTitle = StatusCodes.codeUpperY;
                }
            } else if (KeyCodes.valueM == kOne) {
                // The promise-to-pay reply is not inspected; the email follows as an edit when
                // editPayment is set, otherwise as a create.
                if (editPayment != null) {
                    sendEmailRequest("edit");
                } else {
                    sendEmailRequest("create");
                }
                return;
            } else {
                errorTitle = StatusCodes.codeUpperY;
            }
            errorDisplay.showMessage(errorTitle, errorText);
        } catch (Exception e) {
            errorDisplay.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
        }
    }

    /**
     * Stores every argument for the later callbacks and clears editPayment, so reportPayment,
     * onError and the reply branches treat this flow as a create.
     */
    void createRecurringPayment(CreateRecurringPaymentRequest r, String source, String target, String pDate, String accNum, String sDays, String rFlag) {
        this.createPayment = r;
        this.editPayment = null;
        this.sourceAccount = source;
        this.targetAccount = target;
        this.paymentDate = pDate;
        this.accountNumber = accNum;
        this.daysUntilDue = sDays;
        this.recurringFlag = rFlag;
        this.paymentStatus = createPayment.getOneTimePayment();
        sessionToken = SessionStore.getInstance().getUserAgent();
        if (r != null) {
            Call<StatusObject> call;
            try {
                // Ten-digit account numbers go through the DEFI service
                if (accountNumber.length() == 10) {
                    call = defiPaymentApi.createRecurringPaymentDefi(ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS, r);
                    requestExecutor.enqueueWithResult(KeyCodes.valueI, call, this);
                } else {
                    new Gson().toJson(r);
                    call = paymentApi.createRecurringPayment(ApiEndpoints2.CREATE_RECURRING_PAYMENT, r);
                    requestExecutor.enqueueWithResult(KeyCodes.valueI, call, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorDisplay.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
            }
        }
    }

    /**
     * Stores the record, id and date that buildPaymentParams later reads for the delete email;
     * editPayment and createPayment keep whatever an earlier action left.
     */
    public void deleteRecurringPayment(RecurringPaymentRecord paymentRecord, String source, String target, String pDate, String accNum, String dDate, String deleteId) {
        this.deletePayment = paymentRecord;
        this.sourceAccount = source;
        this.targetAccount = target;
        this.paymentDate = pDate;
        this.accountNumber = accNum;
        this.deleteDate = dDate;
        this.deleteId = deleteId;
        Call<StatusObject> call;
        if (deletePayment != null) {
            try {
                // Same ten-digit routing as create; both services reply under KeyCodes.valueK.
                if (accountNumber.length() == 10) {
                    call = defiPaymentApi.deleteRecurringPaymentDetailsDefi(ApiEndpoints2.DELETE_RECURRING_PAYMENTS_BOSS, deletePayment);
                    requestExecutor.enqueueWithResult(KeyCodes.valueK, call, this);
                } else {
                    call = paymentApi.deleteRecurringPaymentDetails(ApiEndpoints2.DELETE_RECURRING_PAYMENT_DETAILS, deletePayment);
                    requestExecutor.enqueueWithResult(KeyCodes.valueK, call, this);
                }
            } catch (Exception e) {
                errorDisplay.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
            }
        }
    }

    /**
     * requestDelete and requestEdit are the entry points the controller calls, and they forward
     * their arguments unchanged.
     */
    public void requestDelete(RecurringPaymentRecord paymentRecord, String source, String target, String pDate, String accNum, String dDate, String deleteId) {
        deleteRecurringPayment(paymentRecord, source, target, pDate, accNum, dDate, deleteId);
    }

    /**
     * Unlike create, this leaves createPayment untouched; setting editPayment is what makes the
     * later replies, reportPayment and onError treat the flow as an edit.
     */
    public void editRecurringPayment(RecurringPaymentDetails details, String source, String target, String pDate, String accNum, String sDays, String rFlag) {
        this.editPayment = details;
        this.sourceAccount = source;
        this.targetAccount = target;
        this.paymentDate = pDate;
        this.accountNumber = accNum;
        this.daysUntilDue = sDays;
        this.recurringFlag = rFlag;
        // The record's one-time flag becomes paymentStatus, which onResult checks before deciding
        // on a promise to pay.
        this.paymentStatus = details.getOneTimePayment();
        Call<StatusObject> call;
        try {
            if (accountNumber.length() == 10) {
                call = defiPaymentApi.editRecurringPaymentDetailsAccountDefi(ApiEndpoints2.EDIT_RECURRING_PAYMENTS_BOSS, details);
                requestExecutor.enqueueWithResult(KeyCodes.valueJ, call, this);
            } else {
                call = paymentApi.editRecurringPaymentDetailsAccount(ApiEndpoints2.EDIT_RECURRING_PAYMENT_DETAILS, details);
                requestExecutor.enqueueWithResult(KeyCodes.valueJ, call, this);
            }
        } catch (Exception e) {
            // As in create and delete, a failure to enqueue is shown to the user.
            errorDisplay.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
        }
    }

    public void requestEdit(RecurringPaymentDetails details, String source, String target, String pDate, String accNum, String sDays, String rFlag) {
        editRecurringPayment(details, source, target, pDate, accNum, sDays, rFlag);
    }

    /**
     * Records actionType in actionName so the email reply can pass it to onSaved. It then
     * assembles a request whose profile, registration and audit sections hold one blank entry
     * each, and whose payment entry comes from buildPaymentParams. Only edit, delete and create
     * set the hash id and portal.
     */
    public void sendEmailRequest(String actionType) {
        this.actionName = actionType;
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setProfile(emptyPaymentList());
        profileRequest.setRegistration(emptyPaymentBatch());
        profileRequest.setAuditHistory(emptyAccountList());
        profileRequest.setPayments(buildPaymentParams(actionType));

        if (actionType.equalsIgnoreCase("edit")) {
            profileRequest.setHashId(editPayment.getUserId());
            profileRequest.setPortal(AppConfig.brandKey);
        } else if (actionType.equalsIgnoreCase("delete")) {
            profileRequest.setHashId(deletePayment.getUserId());
            profileRequest.setPortal(AppConfig.brandKey);
        } else if (actionType.equalsIgnoreCase("create")) {
            profileRequest.setHashId(createPayment.getUserId());
            profileRequest.setPortal(AppConfig.brandKey);
        }

        // accountNumber is the value stored by the last create, edit or delete call.
        profileRequest.setAccountNumber(accountNumber);
        profileRequest.setType(AppConfig.paymentsPath);
        profileRequest.setAuditRequired("N");
        profileRequest.setRequester(AppConfig.channelType);

        try {
            Call<StatusObject> call = paymentApi.emailRequest(ApiEndpoints2.EMAIL_REQUEST, profileRequest);
            // The reply under valueL completes the chain in onResult.
            requestExecutor.enqueueWithResult(KeyCodes.valueL, call, this);
        } catch (Exception e) {
            errorDisplay.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
        }
    }

    public void fetchPaymentAccount(String userId) {
        // The endpoint string is GET_PAYMENT_ACCOUNT_BY_USER_ID followed by a question mark, the
        // user id, /no/ and the channel type.
        String endpoint = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + userId + "/no/" + AppConfig.channelType;
        Call<PaymentAccountList> call = paymentApi.getPaymentAccountByUserId(endpoint);
        // Unlike the other requests, this enqueue has no try block, so an exception here reaches
        // the caller.
        requestExecutor.enqueueWithResult(KeyCodes.valueH, call, this);
    }

    @Override
    public void onError(ServiceError error) {
        if (error.getRetryCount() == KeyCodes.valueM) {
            sendEmailRequest(editPayment != null ? "edit" : "create");
        }
    }

    /**
     * Converts dd-MMM-yyyy text to MM/dd/yyyy, so day 05 and month Mar come out as 03/05 followed
     * by the year; unparsable text returns null, and only ParseException is caught.
     */
    public String formatDashedDate(String input) {
        Date parsed;
        String formatted;
        try {
            dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            parsed = dateFormat.parse(input);
            formatted = new SimpleDateFormat("MM/dd/yyyy").format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            formatted = null;
        }
        return formatted;
    }

    /**
     * Same conversion for timestamps in yyyy-MM-dd HH:mm:ss.S form; the time of day is dropped and
     * unparsable text returns null.
     */
    public String formatTimestampDate(String input) {
        Date parsed;
        String formatted;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            parsed = dateFormat.parse(input);
            formatted = new SimpleDateFormat("MM/dd/yyyy").format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            formatted = null;
        }
        return formatted;
    }

    /**
     * Files a promise to pay for the stored account, using the edit amount when editPayment is set
     * and the create amount otherwise; its reply arrives under valueM, where onResult then sends
     * the email.
     */
    void reportPayment() {
        String amount = (editPayment != null) ? editPayment.getTotalAmount() : createPayment.getTotalAmount();

        String pattern = AppConfig.oneTimePaymentLabel;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date today = new Date();

        PromiseToPayRequest promiseData = new PromiseToPayRequest();
        promiseData.setFinAccountNumber(accountNumber);
        promiseData.setPaymentAmount(amount);
        // The promise due date comes from the shared AppConfig.pendingTitleField, not from the
        // payment record.
        promiseData.setPromiseDueDate(AppConfig.pendingTitleField);
        promiseData.setMethodOfPayment(pattern);
        // The call id is mob followed by the current local time as yyyy-MM-dd HH:mm:ss.
        promiseData.setGenesisCallId("mob" + df.format(today));
        promiseData.setRequester(AppConfig.channelType);
        promiseData.setReasonForDelay("Other");
        promiseData.setPtpComments(AppConfig.ivrPtpCreatedEvent);

        Call<Object> call = reportApi.reportPayment(ApiEndpoints2.PROMISE_TO_PAY, promiseData);
        requestExecutor.enqueueWithResult(KeyCodes.valueM, call, this);
    }

}
