/*
 * Creates a bank payment account and fetches a bank report through ApiCaller, and handles each
 * reply in onResult, chosen by request key. createAccount stores its arguments in fields and sends
 * the create call. If that call succeeds and its status is not the failed status, sendEmail builds
 * a ProfileRequest from those fields and sends it. The email reply then passes the saved create
 * response to callbackView. getReport sets the shared AppConfig.isNotificationsEnabled flag, so
 * onError reports a failed report call as success. The report reply and onError both clear that
 * flag. The returnCodeRequest branch re-sends createAccount with the stored fields, so
 * createAccount must have run first.
 */
package payment3;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;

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
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session2.BasePresenter;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;
import com.welvavan.core.model.ApiResponse;

import payment.model.AccountDraft;
import payment.model.PaymentAccountCreateResponse;
import payment.report.MicroBiltReportResponse;
import payment.request.AddAccountRequest;
import payment.model.StatusObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PaymentAccountPresenter extends BasePresenter implements ObjectResultCallback {

    private final ApiCaller requestHandler;
    private Context context;

    private PaymentRelatedApiService paymentApi;
    private DataView listener;
    private AccountListView callbackView;
    private MessageView errorView;
    /**
     * Saved by the create branch of onResult and handed on when the email reply arrives.
     */
    private PaymentAccountCreateResponse accountResponse;
    private AccountDraft account;
    ProgressDialog progressDialog;
    /**
     * Copies of createAccount's arguments, reused by sendEmail and by the returnCodeRequest retry;
     * reference holds the amount argument.
     */
    String accountHolder,  routingNumber, accountNumber, bankName, reference;
    private MessageCallback resultCallback;
    /**
     * Report calls use a service from getPaymentReportService, separate from paymentApi.
     */
    private PaymentRelatedApiService reportApi;

    public PaymentAccountPresenter(Context context, DataView listener, MessageView errorView,
                                   AccountListView callbackView, MessageCallback resultCallback) {
        this.context = context;
        this.listener = listener;
        this.errorView = errorView;
        this.callbackView = callbackView;
        this.resultCallback = resultCallback;
        requestHandler = new ApiCaller(context);
        // Called before either service is fetched, so both are built after the reset.
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        paymentApi = apiEndpoints.getPaymentApiService(context);
        reportApi = apiEndpoints.getPaymentReportService(context);
    }

    /**
     * Needs createAccount to have set account, because the hash id is read from it. The profile,
     * registration and audit lists each hold one empty placeholder entry; only the payments list
     * carries the stored bank data.
     */
    private void sendEmail() {
        ProfileRequest bodyObj = new ProfileRequest();
        bodyObj.setProfile(buildRecipientList());
        bodyObj.setRegistration(buildContactList());
        bodyObj.setAuditHistory(buildAddressList());
        bodyObj.setPayments(buildAccountList());
        bodyObj.setHashId(account.getHashId());
        bodyObj.setAccountNumber(reference);
        bodyObj.setPortal(AppConfig.brandKey);
        bodyObj.setType(AppConfig.paymentsPath);
        bodyObj.setAuditRequired("N");
        bodyObj.setRequester(AppConfig.channelType);

        try{
            Gson gson = new Gson();
            gson.toJson(bodyObj);
            Call<StatusObject> call = paymentApi.emailRequest(
                    ApiEndpoints2.EMAIL_REQUEST, bodyObj);
            // The reply comes back to onResult under KeyCodes.emailRequest.
            requestHandler.enqueueWithResult(KeyCodes.emailRequest, call, this);
        }catch (Exception e){
            // failures while building or sending the e-mail request are ignored
        }
    }

    /**
     * Returns a one-element list whose AuditRecord has all seven fields empty.
     */
    private List<AuditRecord> buildAddressList() {
        List<AuditRecord> list = new ArrayList<>();
        AuditRecord addressInfo = new AuditRecord("", "", "",
                "", "", "", "");
        list.add(addressInfo);
        return list;
    }

    /**
     * Builds one BillPayment with template "AddBankAccount". The holder name goes into the
     * nickname, and the accountType argument (stored as bankName) goes into the account type.
     */
    private List<BillPayment> buildAccountList() {
        List<BillPayment> list = new ArrayList<>();
        BillPayment obj = new BillPayment("", "",
                "", "", "", "",
                "", "");
        obj.setTemplateName("AddBankAccount");
        obj.setBankRoutingNumber(routingNumber);
        obj.setBankAccountNumber(accountNumber);
        obj.setBankNickName(accountHolder);
        obj.setAccountType(bankName);
        list.add(obj);
        return list;
    }

    private List<ProfileEntry> buildRecipientList() {
        List<ProfileEntry> list = new ArrayList<>();
        ProfileEntry obj = new ProfileEntry("");
        list.add(obj);
        return list;
    }

    private List<RegistrationEntry> buildContactList() {
        List<RegistrationEntry> list = new ArrayList<>();
        RegistrationEntry obj = new RegistrationEntry();
        list.add(obj);
        return list;
    }

    /**
     * The amount argument is stored as reference, which sendEmail later sends as the request's
     * account number. The reply arrives in onResult under createAccountRequest.
     */
    public void createAccount(AccountDraft accountDraft, String accountHolderName,
                              String  routingNumber, String amount,
                              String bankAccountNumber, String accountType) {
        this.account = accountDraft;
        this.accountHolder = accountHolderName;
        this.routingNumber = routingNumber;
        this.accountNumber = bankAccountNumber;
        this.bankName = accountType;
        this.reference = amount;
        Call<PaymentAccountCreateResponse> paymentAccountCreateResponseCall = paymentApi.createPaymentAccount(
                ApiEndpoints2.CREATE_PAYMENT_ACCOUNT, accountDraft);
        requestHandler.enqueueWithResult(KeyCodes.createAccountRequest, paymentAccountCreateResponseCall, this);
    }

    public void getReport(AddAccountRequest requestPayload) {
        // Set before the call is queued, so that an onError for it becomes onSuccess instead of a
        // generic error.
        AppConfig.isNotificationsEnabled = true;
        Call<MicroBiltReportResponse> microBiltReportResponseCall = reportApi.microBiltGetReport(
                ApiEndpoints2.GET_REPORT, requestPayload);
        requestHandler.enqueueWithResult(KeyCodes.reportRequest, microBiltReportResponseCall, this);
    }

    @Override
    public void onResult(int requestType, int requestCode, Object value) {
        // requestType picks the branch; requestCode is compared with AppConfig.httpOkCode to tell
        // success from failure.
        if (KeyCodes.createAccountRequest == requestType) {
            try {
                // A non-OK create reply shows the generic error through errorView, and no email is
                // sent.
                if (requestCode != AppConfig.httpOkCode) {
                    errorView.showMessage(StatusCodes.genericError,
                            context.getString(R.string.generic_error_message));
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                accountResponse = (PaymentAccountCreateResponse) value;
                // The status is compared ignoring case. A "failed" status stops the flow with the
                // server's message; any other status goes on to sendEmail.
                if (accountResponse.getStatus().equalsIgnoreCase(StatusCodes.failedStatus)) {
                    callbackView.onPaymentFailed(accountResponse.getMessage().toString());
                } else {
                    sendEmail();
                }
            } catch (Resources.NotFoundException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }
        else if(KeyCodes.reportRequest == requestType) {
            // The report reply has arrived, so later errors from other requests go back to the
            // normal error path.
            AppConfig.isNotificationsEnabled = false;
            // A non-OK report reply is still passed on as success, so the flow finishes normally.
            if (requestCode != AppConfig.httpOkCode) {
                try {
                    callbackView.onSuccess("SUCCESS");
                } catch (Resources.NotFoundException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
                return;
            }
            MicroBiltReportResponse microBiltReportResponse = (MicroBiltReportResponse) value;
            try {
                // Only a status code of "D" in any case, for example "d", blocks with
                // micro_bit_error. A missing report or any other code, such as "A", goes to
                // onSuccess, as does an exception while walking the nested response.
                if (microBiltReportResponse.getResponse().getReport() == null) {
                    callbackView.onSuccess("SUCCESS");
                } else if (microBiltReportResponse.getResponse().getReport().getBody().getStatus().getCode().equalsIgnoreCase("D")) {
                    callbackView.onPaymentFailed(context.getString(R.string.micro_bit_error));
                } else {
                    callbackView.onSuccess("SUCCESS");
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    callbackView.onSuccess("SUCCESS");

                } catch (Resources.NotFoundException e2) {
                    progressDialog.dismiss();
                    e2.printStackTrace();
                }
            }
        }
        else if (KeyCodes.emailRequest == requestType) {
            try {
                StatusObject status = (StatusObject) value;
                // On OK, the create response saved earlier goes out with the email status;
                // otherwise onPaymentFailed receives "FAILED".
                if (requestCode == AppConfig.httpOkCode) {
                    callbackView.onCreateResponse("SUCCESS", accountResponse, status);
                } else {
                    callbackView.onPaymentFailed("FAILED");
                }
            } catch (Resources.NotFoundException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        } else if (KeyCodes.returnCodeRequest == requestType) {
            try {
                ApiResponse response = (ApiResponse) value;
                // Only I05 stops with the transaction_failed_i05 text. Every other return code,
                // including I06 and I04, re-sends createAccount with the fields stored by the last
                // createAccount call.
                if (AppConfig.infoCodeI05.equalsIgnoreCase(response.getReturnCode())) {
                    resultCallback.onMessage(context.getResources().getString(R.string.transaction_failed_i05));
                } else if (AppConfig.infoCodeI06.equalsIgnoreCase(response.getReturnCode())) {
                    createAccount(account, accountHolder, routingNumber, reference, accountNumber, bankName);
                } else if (AppConfig.infoCodeI04.equalsIgnoreCase(response.getReturnCode())) {
                    createAccount(account, accountHolder, routingNumber, reference, accountNumber, bankName);
                } else {
                    createAccount(account, accountHolder, routingNumber, reference, accountNumber, bankName);
                }
            } catch (Resources.NotFoundException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ServiceError error) {
        // While the flag is set, any error, whatever request it came from, clears the flag and is
        // reported as success; otherwise the generic error is shown.
        if(AppConfig.isNotificationsEnabled) {
            AppConfig.isNotificationsEnabled = false;
            callbackView.onSuccess("SUCCESS");
        }
        else {
            errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            if(progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
