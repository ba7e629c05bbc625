/*
 * Runs the payment-account edit, delete and report requests and turns their results into listener
 * calls. Each public method stores its request and related data in fields, then enqueues a
 * Retrofit call through ApiCaller with a request code and this object as callback, and onResult
 * switches on that code. A successful edit or delete is followed by a second email request built
 * from the stored fields. Only that email's result triggers onResponse with the dashboard value
 * and the final showSuccess or onPending. The fields are overwritten by each call, so overlapping
 * edit and delete requests share one set of state.
 */
package app.payment.account;

import android.app.ProgressDialog;
import android.content.Context;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import paymentaccount.DeletePaymentAccountRequest;
import paymentaccount.DeletePaymentAccountResponse;
import paymentaccount.EditPaymentAccountRequest;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.error.ServiceError;
import payment.request.AddAccountRequest;
import payment.report.MicroBiltReportResponse;
import app.network.RetrofitServiceFactory;
import app.payment.PaymentAccount;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import app.session2.BasePresenter;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;
import com.welvavan.core.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import payment.model.StatusObject;
import retrofit2.Call;

public class PaymentAccountPresenter extends BasePresenter implements ObjectResultCallback {

    private final Context context;
    private final ApiCaller apiClient;
    private final DataView resultListener;
    private final MessageView errorListener;
    private final PaymentRelatedApiService paymentApi;
    private final PaymentRelatedApiService alternateApi;
    private final PaymentRelatedApiService microBiltApi;
    /**
     * Set by the edit and delete requests. It is reused as the account number in email payloads
     * and in the edit requests re-sent by the status branch.
     */
    private String emailAddress;
    /**
     * Source of the account details in the delete email; only deletePaymentAccount sets it.
     */
    PaymentAccount bankAccount;
    private ProgressDialog progressDialog;
    PaymentStatusListener statusListener;
    PaymentResultListener failureListener;
    /**
     * Kept until the matching email is built, which reads its hash id and, for edit, its account
     * fields.
     */
    DeletePaymentAccountRequest deleteAccountRequest;
    EditPaymentAccountRequest editAccountRequest;
    private String referenceId;

    public PaymentAccountPresenter(Context context, DataView resultListener, MessageView errorListener,
                                   PaymentStatusListener statusListener , PaymentResultListener failureListener) {
        this.context = context;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
        this.statusListener = statusListener;
        this.failureListener = failureListener;
        apiClient = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        paymentApi = apiEndpoints.getPaymentApiService(context);
        alternateApi = apiEndpoints.getPaymentDefiService(context);
        microBiltApi = apiEndpoints.getPaymentReportService(context);
    }

    /**
     * providedbank_account is dereferenced at once for the key comparison, so it must not be null.
     */
    public void deletePaymentAccount(DeletePaymentAccountRequest request,String emailAddress,PaymentAccount providedbank_account,String uniqueReference,ProgressDialog customProgressDialog) {

        progressDialog=customProgressDialog;
        bankAccount=providedbank_account;
        referenceId=uniqueReference;
        Gson gson = new Gson();
        gson.toJson(request);
        this.emailAddress=emailAddress;
        deleteAccountRequest=request;
        String endpoint = ApiEndpoints2.DELETE_PAYMENT_ACCOUNT;
        // Sets the session's archived flag when the account key equals SessionStore's chat title
        // or subtitle, and clears it otherwise; a 055 or 058 delete reply clears it again.
        if(SessionStore.getInstance().getChatTitle().equals(providedbank_account.getPaymentAccountKey())||SessionStore.getInstance().getChatSubtitle().equals(providedbank_account.getPaymentAccountKey())){
            SessionStore.getInstance().setArchived(true);

        }
        else{
            SessionStore.getInstance().setArchived(false);

        }

        Call<DeletePaymentAccountResponse> call = paymentApi.deletePaymentAccount(endpoint, request);
        // This request code routes the reply to the delete branch of onResult.
        apiClient.enqueueWithResult(KeyCodes.DELETE_ACCOUNT_REQUEST, call, this);
    }
    // editAccountStatus API
    public void editPaymentAccount(EditPaymentAccountRequest request,String emailAddress) {
        Gson gson = new Gson();
        this.emailAddress=emailAddress;
        gson.toJson(request);
        editAccountRequest=request;
        String endpoint = ApiEndpoints2.EDIT_PAYMENT_ACCOUNT;
        Call<StatusObject> call = paymentApi.editPaymentAccount(endpoint, request);
        // This request code routes the reply to the edit branch, which sends the confirmation
        // email on return code 200.
        apiClient.enqueueWithResult(KeyCodes.EDIT_ACCOUNT_REQUEST, call, this);
    }
    public void getMicroBiltReport(AddAccountRequest request) {
        String endpoint = ApiEndpoints2.GET_REPORT;
        Call<MicroBiltReportResponse> call = microBiltApi.microBiltGetReport(endpoint, request);
        // This request code routes the reply to the report branch of onResult.
        apiClient.enqueueWithResult(KeyCodes.MICROBILT_REPORT_REQUEST, call, this);
    }
    // Sends the email request after a payment account was deleted.
    private void sendEmailRequest(String actionType) {
        ProfileRequest payload = new ProfileRequest();

        payload.setProfile(buildEmptyNameItems());
        payload.setRegistration(buildEmptyContactItems());
        payload.setAuditHistory(buildEmptyAccountList());
        payload.setPayments(buildAccountDetails(actionType));
        // The action string picks which stored request supplies the hash id; any other value
        // leaves hash id and portal unset.
        if(actionType.equalsIgnoreCase("edit")){
            String status=editAccountRequest.getHashId();
            payload.setHashId(status);
            payload.setPortal(AppConfig.brandKey);
        }
        else if(actionType.equalsIgnoreCase("delete")){
            String status=deleteAccountRequest.getHashId();
            payload.setHashId(status);
            payload.setPortal(AppConfig.brandKey);
        }
        payload.setAccountNumber(emailAddress);
        payload.setType(AppConfig.paymentsPath);
        payload.setAuditRequired("N");
        payload.setRequester(AppConfig.channelType);
        try {
            Call<StatusObject> call = paymentApi.emailRequest(ApiEndpoints2.EMAIL_REQUEST, payload);
            // DELETE_EMAIL_REQUEST sends this reply to the branch that ends in showSuccess.
            apiClient.enqueueWithResult(KeyCodes.DELETE_EMAIL_REQUEST, call, this);
        } catch (Exception e) {
        }
    }
    // Sends the email request after a payment account was edited.
    private void sendEmailConfirmation(String actionType) {
        ProfileRequest payload = new ProfileRequest();

        payload.setProfile(buildEmptyNameItems());
        payload.setRegistration(buildEmptyContactItems());
        payload.setAuditHistory(buildEmptyAccountList());
        payload.setPayments(buildAccountDetails(actionType));
        if(actionType.equalsIgnoreCase("edit")){
            String status=editAccountRequest.getHashId();
            payload.setHashId(status);
            payload.setPortal(AppConfig.brandKey);
        }
        else if(actionType.equalsIgnoreCase("delete")){
            String status=deleteAccountRequest.getHashId();
            payload.setHashId(status);
            payload.setPortal(AppConfig.brandKey);
        }
        payload.setAccountNumber(emailAddress);
        payload.setType(AppConfig.paymentsPath);
        payload.setAuditRequired("N");
        payload.setRequester(AppConfig.channelType);
        try {
            Call<StatusObject> call = paymentApi.emailRequest(ApiEndpoints2.EMAIL_REQUEST, payload);
            // The payload is the same as in sendEmailRequest; only this request code differs, and
            // it sends the reply to the branch that ends in onPending.
            apiClient.enqueueWithResult(KeyCodes.EDIT_EMAIL_REQUEST, call, this);
        } catch (Exception e) {
        }
    }
    /**
     * Returns a one-element list holding a single AuditRecord made of seven empty strings.
     */
    private List<AuditRecord> buildEmptyAccountList() {
        List<AuditRecord> list = new ArrayList<>();
        list.add(new AuditRecord("", "", "", "", "","",""));
        return list;
    }
    /**
     * Builds a one-element list whose BillPayment starts as eight empty strings. "edit" fills it
     * from editAccountRequest, and "delete" fills it from bankAccount with the nickname taken from
     * getLastName. Any other action leaves it blank. The matching stored object must already be
     * set.
     */
    private List<BillPayment> buildAccountDetails(String paymentAction) {
        List<BillPayment> accounts = new ArrayList<>();

        BillPayment item = new BillPayment("", "", "", "","","","","");
        if(paymentAction.equalsIgnoreCase("edit")){
            item.setTemplateName("EditBankAccount");
            item.setBankRoutingNumber(editAccountRequest.getRoutingNumber());
            item.setAccountType( editAccountRequest.getAccountType());
            item.setBankAccountNumber(editAccountRequest.getAccountNumber());
            item.setBankNickName(editAccountRequest.getNickName());
        }
        else if(paymentAction.equalsIgnoreCase("delete")){
            item.setTemplateName("DeleteBankAccount");
            item.setBankRoutingNumber(bankAccount.getRoutingTransit());
            item.setAccountType(bankAccount.getAccountType());
            item.setBankAccountNumber(bankAccount.getAccountNumber());
            item.setBankNickName(bankAccount.getLastName());
        }
         accounts.add(item);

        return accounts;
    }
    /**
     * Returns a one-element list with a single ProfileEntry of an empty string.
     */
    private List<ProfileEntry> buildEmptyNameItems() {
        List<ProfileEntry> fullName = new ArrayList<>();
        fullName.add(new ProfileEntry(""));
        return fullName;
    }
    /**
     * Returns a one-element list with a single default RegistrationEntry.
     */
    private List<RegistrationEntry> buildEmptyContactItems() {
        List<RegistrationEntry> regEntries = new ArrayList<>();
        regEntries.add(new RegistrationEntry());
        return regEntries;
    }

    /**
     * Each branch casts result to the type its call returns. A failed cast or null access in any
     * branch falls through to the outer catch, which reports onFailure.
     */
    @Override
    public void onResult(int requestCode, int statusCode, Object result) {
        try {
        if (KeyCodes.EDIT_ACCOUNT_REQUEST == requestCode) {
            StatusObject res = (StatusObject) result;
            if (res != null) {
                if (AppConfig.statusCode200.equals(res.getReturnCode())) {
                    sendEmailConfirmation("edit");
                } else {
                    failureListener.showError(context.getString(R.string.generic_error_message));
                }
            } else {
                errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));
            }
        }
        else if (KeyCodes.MICROBILT_REPORT_REQUEST == requestCode) {
            // Every path except a report status code of "D" ends in onSuccess. That includes a
            // missing report, a status other than httpOkCode, and any exception while reading the
            // nested report.
            if (statusCode== AppConfig.httpOkCode) {
                MicroBiltReportResponse microBiltResponse = (MicroBiltReportResponse) result;
                try {
                    if (microBiltResponse.getData().getReport() == null) {
                       statusListener.onSuccess("SUCCESS");
                    } else {
                        String dataNumber = microBiltResponse.getData().getReport().getResult().getStatus().getCode();
                        if (dataNumber.equalsIgnoreCase("D")) {
                            errorListener.showMessage("microBiltCode",context.getString(R.string.micro_bit_error));
                        }
                        else{
                            statusListener.onSuccess("SUCCESS");

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    statusListener.onSuccess("SUCCESS");
                }

            }
            else{
                statusListener.onSuccess("SUCCESS");
            }

        }
        else if (KeyCodes.DELETE_ACCOUNT_REQUEST == requestCode) {
            if (statusCode== AppConfig.httpOkCode) {
                DeletePaymentAccountResponse res = (DeletePaymentAccountResponse) result;
                if (res != null) {
                    // The body's return code must be 200, and HTTP OK alone is not enough, before
                    // the follow-up delete email is sent.
                    if (AppConfig.statusCode200.equals(res.getStatus().getReturnCode())) {
                        sendEmailRequest("delete");

                    }
                    else if (AppConfig.errorCode055.equalsIgnoreCase(res.getStatus().getReturnCode())||AppConfig.errorCode058.equalsIgnoreCase(res.getStatus().getReturnCode())){
                        SessionStore.getInstance().setArchived(false);
                           errorListener.showMessage(AppConfig.errorCode055, context.getString(R.string.payment_in_process));

                    }
                    else {
                        errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));
                    }


                } else {
                    errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));
                }
            } else{
                // A status other than HTTP OK goes to showFailure, which on the controller shows
                // the generic error instead of this text.
                failureListener.showFailure("Failed");
            }
        }
        else if (KeyCodes.EDIT_EMAIL_REQUEST == requestCode) {
            StatusObject res = (StatusObject) result;
            if (res != null) {
                if (AppConfig.statusCode200.equals(res.getReturnCode())) {
                    // The edit flow ends with onResponse and then onPending, while the delete
                    // email branch ends with onResponse and then showSuccess.
                    resultListener.onResponse(AppConfig.navDashboard);
                    statusListener.onPending("SUCCESS");

                } else {
                    statusListener.onFailure("Failed");

                    errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));
                }
            } else {
                statusListener.onFailure("Failed");

                errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));
            }
        }
        else if (KeyCodes.DELETE_EMAIL_REQUEST == requestCode) {
            StatusObject res = (StatusObject) result;
            if (res != null) {
                if (AppConfig.statusCode200.equals(res.getReturnCode())) {
                    resultListener.onResponse(AppConfig.navDashboard);
                    failureListener.showSuccess("Success");
                }
                else if (AppConfig.errorCode055.equalsIgnoreCase(res.getReturnCode())){
                    errorListener.showMessage(AppConfig.errorCode055, context.getString(R.string.payment_in_process));
                }
            } else {
                errorListener.showMessage(statusCode, String.valueOf(R.string.generic_error_message));

                failureListener.showFailure("Failed");
            }
        }
        else if (KeyCodes.ACCOUNT_STATUS_REQUEST == requestCode) {
            ApiResponse res = (ApiResponse) result;
            if(AppConfig.infoCodeI05.equalsIgnoreCase(res.getReturnCode())){
                failureListener.showError(context.getResources().getString(R.string.transaction_failed_i05));
            }
            else if(AppConfig.infoCodeI06.equalsIgnoreCase(res.getReturnCode())){
                editPaymentAccount(editAccountRequest,emailAddress);
            }
            else if(AppConfig.infoCodeI04.equalsIgnoreCase(res.getReturnCode())){
                editPaymentAccount(editAccountRequest,emailAddress);
            }
            else{
                editPaymentAccount(editAccountRequest,emailAddress);
            }
        }
        }
        catch (Exception e) {
            e.printStackTrace();
            statusListener.onFailure("Failed");
        }

    }

    /**
     * isNotificationsEnabled acts as a one-shot switch. The first error while it is true clears it
     * and is reported as onSuccess, and later errors show the generic message through showError.
     */
    @Override
    public void onError(ServiceError error) {
        if(AppConfig.isNotificationsEnabled){
            AppConfig.isNotificationsEnabled=false;
            statusListener.onSuccess("SUCCESS");
        }
        else{
            failureListener.showError(context.getResources().getString(R.string.generic_error_message));
        }
    }
}
