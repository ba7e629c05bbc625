/*
 * Sends phone-update requests and reacts to their replies. requestUpdatePhone and
 * submitPhoneChange store the request's context in fields and enqueue a call through ApiCaller
 * under a request code, passing this presenter as the callback. onResult dispatches on that code;
 * a successful update reply leads to sendEmailRequest, which builds a ProfileRequest from the
 * stored fields and enqueues it under valueO0, whose reply is forwarded to the handler's
 * onRequestResult. Messages reach the user through the MessageView given to the constructor, which
 * UpdatePhoneHandler fills with itself.
 */
package app.phone.update;

import android.content.Context;

import app.account.AccountDetails;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.billing.model.ReturnStatus2;
import app.borrower.AccountRequest;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.model.response.AccountResponse;
import app.network.RetrofitServiceFactory;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import app.contact.PhoneInfo;
import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.SettingsApiService;
import java.util.ArrayList;
import java.util.List;
import model.AssetInfo;
import model.ServiceResponse;
import payment.model.StatusObject;
import retrofit2.Call;

public class UpdatePhonePresenter implements ObjectResultCallback {

    private Context context;
    private DataView dataListener;
    private MessageView messageView;
    private ApiCaller ap;
    DateRangeUtil dr;

    /**
     * These request fields are overwritten by each request method and read later by
     * sendEmailRequest when a reply arrives, so the e-mail request reflects whichever request was
     * started most recently.
     */
    private String alternatePhone;
    private String phoneNumber;
    private String requestType;
    private AccountDetails accountDetails;
    private String customerId;
    private SettingsApiService apiService;
    private final String sessionId;
    private SettingsApiService settingsDefiAPIService;
    private UpdatePhoneHandler navigator;

    public UpdatePhonePresenter(Context context,
                DataView dataListener,
                MessageView messageView,
                DateRangeUtil dr, UpdatePhoneHandler navigator){
        this.context = context;
        this.dataListener = dataListener;
        this.messageView = messageView;
        this.dr = dr;
        ap = new ApiCaller(context);
        // The factory reset runs before the two services are fetched, so both services are
        // obtained only after the reset.
        RetrofitServiceFactory.resetInstance();
        apiService = ApiEndpoints.getSettingsApiService(context);
        settingsDefiAPIService = ApiEndpoints.getSettingsDefiService(context);
        this.navigator = navigator;
        // The phone from the session store is read once here; later changes in the store do not
        // reach this final field.
        String sessions = SessionStore.getInstance().getPhone();
        sessionId = sessions;
    }

    private void sendEmailRequest(){
        // Needs a request method to have set accountDetails first; if it is still null this line
        // throws outside the try below, and onResult's catch turns that into the generic error
        // message.
        AppConfig.getAccountTypeFromNumber(accountDetails.getAccountNumber());
        ProfileRequest request = new ProfileRequest();
        List<ProfileEntry> customerProfile = buildCustomerList();
        request.setProfile(customerProfile);

        List<RegistrationEntry> registrationRecords = buildSupportList();
        request.setRegistration(registrationRecords);

        List<AuditRecord> auditRecords = buildEmptyRecords();
        request.setAuditHistory(auditRecords);

        List<BillPayment> phoneRegistrations = buildPhoneRecords();
        request.setPayments(phoneRegistrations);

        // customerId comes from submitPhoneChange's argument or, for requestUpdatePhone, from the
        // account's user id.
        request.setHashId(customerId);
        request.setAccountNumber(accountDetails.getAccountNumber());
        request.setPortal(AppConfig.brandKey);
        request.setType(AppConfig.profilePath);
        request.setAuditRequired("N");
        request.setRequester(AppConfig.channelType);
        try {
            Gson gson = new Gson();
            gson.toJson(request);
            Call<StatusObject> result = apiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, request);
            // The valueO0 code routes this call's reply to onResult's StatusObject branch.
            ap.enqueueWithResult(KeyCodes.valueO0, result, this);
        } catch (Exception ex) {
            // failures while sending the e-mail request are ignored
        }
    }


    private List<AuditRecord> buildEmptyRecords(){
        List<AuditRecord> list = new ArrayList<>();
        // One record with all seven fields empty, so the request carries a single blank audit
        // entry alongside the audit flag "N".
        AuditRecord aud = new AuditRecord("","","","","","","");
        list.add(aud);
        return list;
    }


    private List<BillPayment> buildPhoneRecords(){
        List<BillPayment> list = new ArrayList<>();
        // The single payment entry carries the current requestType as its template name, e.g.
        // "UpdatePhone" after requestUpdatePhone; the bank account and nickname get a single space
        // while the other fields stay empty.
        BillPayment bill = new BillPayment("", "", "", "", "", "", "", "");
        bill.setTemplateName(requestType);
        bill.setTotalAmount("");
        bill.setSchDate("");
        bill.setPaymentDueDate("");
        bill.setBankAccountNumber(" ");
        bill.setBankNickName(" ");

        list.add(bill);
        return list;
    }


    private List<ProfileEntry> buildCustomerList(){
        List<ProfileEntry> list = new ArrayList<>();
        list.add(new ProfileEntry(requestType));
        return list;
    }

    private List<RegistrationEntry> buildSupportList(){
        List<RegistrationEntry> list = new ArrayList<>();
        list.add(new RegistrationEntry(""));
        return list;
    }

    /**
     * Any exception in a branch, such as a failed cast or a null reply, is caught at the end,
     * printed, and shown as the generic error message.
     */
    @Override
    public void onResult(int requestCode, int responseCode, Object object) {

        try {
            // Dispatches on the request code each call was enqueued with: valueG from
            // submitPhoneChange, valueE0 from requestUpdatePhone and valueO0 from
            // sendEmailRequest.
            if (KeyCodes.valueF0 == requestCode) {
                ReturnStatus2 status = (ReturnStatus2)object;
                // Only a non-null status whose code differs from S01, compared ignoring case,
                // shows a message; a null status shows nothing.
                if((status != null) && (status.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01))){
                    // success needs no message
                }else if(status !=null) {
                    messageView.showMessage(status.getReturnCode().toString(), status.getReturnMessage());
                }
            }else if(KeyCodes.valueO0 == requestCode){
                StatusObject obj = (StatusObject)object;
                // This branch does not check responseCode; a null reply makes the getter throw and
                // ends in the generic error message.
                dr.onRequestResult(obj.getReturnCode(), obj.getReturnMessage());
            }else if (KeyCodes.valueD == requestCode){
                // A non-OK HTTP code returns without showing anything.
                if(AppConfig.httpOkCode != responseCode){
                    return;
                }
                ServiceResponse response = (ServiceResponse)object;
                Gson gson = new Gson();
                gson.toJson(response);
                // I04 continues to the e-mail request, I05 shows the server's own return message,
                // and I20 or any other code shows the update_info error string, all with
                // StatusCodes.codeUpperW as title.
                if(AppConfig.infoCodeI04.equals(response.getReturnCode())){
                    sendEmailRequest();
                }else if(AppConfig.infoCodeI20.equals(response.getReturnCode())){
                    messageView.showMessage(StatusCodes.codeUpperW , context.getString(R.string.update_info_error_msg));
                }else if(AppConfig.infoCodeI05.equals(response.getReturnCode())){
                    messageView.showMessage(StatusCodes.codeUpperW , response.getReturnMessage());
                }else{
                    messageView.showMessage(StatusCodes.codeUpperW, context.getString(R.string.update_info_error_msg));
                }
            }else if (KeyCodes.valueG == requestCode){
                if(AppConfig.httpOkCode != responseCode){
                    return;
                }
                ServiceResponse response = (ServiceResponse)object;
                Gson gson = new Gson();
                gson.toJson(response);
                if(AppConfig.infoCodeI04.equals(response.getReturnCode())){
                    sendEmailRequest();
                }else if(AppConfig.infoCodeI20.equals(response.getReturnCode())){
                    messageView.showMessage(StatusCodes.codeUpperW , context.getString(R.string.update_info_error_msg));
                }else if(AppConfig.infoCodeI05.equals(response.getReturnCode())){
                    messageView.showMessage(StatusCodes.codeUpperW , response.getReturnMessage());
                }else{
                    messageView.showMessage(StatusCodes.codeUpperW, context.getString(R.string.update_info_error_msg));
                }
            }else if (KeyCodes.valueE0 == requestCode){
                if(AppConfig.httpOkCode != responseCode){
                    return;
                }
                AccountResponse response = (AccountResponse) object;
                // Three outcomes: a null reply or one reporting errors shows the update_info
                // error, while a reply without errors marks a payoff as scheduled in AppConfig and
                // sends the e-mail request.
                if(response ==null){
                    messageView.showMessage(StatusCodes.codeUpperW, context.getString(R.string.update_info_error_msg));
                }else if(response !=null && !response.getHasErrors()){
                    // Update the value for has payoff scheduled to true
                    AppConfig.isPayoffScheduled = true;
                    sendEmailRequest();
                }else if(response !=null && response.getHasErrors()){
                    messageView.showMessage(StatusCodes.codeUpperW, context.getString(R.string.update_info_error_msg));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            messageView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
        }
    }

    public void requestUpdatePhone(AccountRequest request, AccountDetails details,
                                   String siteName, PhoneInfo contact){
        accountDetails = details;
        // The fixed type "UpdatePhone" becomes the template name and profile entry of the
        // follow-up e-mail request; the two phone fields are cleared.
        requestType = "UpdatePhone";
        alternatePhone = "";
        phoneNumber = "";
        customerId = details.getUserId();
        Call<AccountResponse> result = settingsDefiAPIService.updatePhoneBorrowerDefi(ApiEndpoints2.UPDATE_BORROWER, request);
        ap.enqueueWithResult(KeyCodes.valueE0, result, this);
    }

    public void submitPhoneChange(AssetInfo info, AccountDetails details,
                                  String requestType, String phoneNumber, String alternatePhone, String customerId){
        accountDetails = details;
        this.requestType = requestType;
        this.alternatePhone = alternatePhone;
        this.phoneNumber = phoneNumber;
        this.customerId = customerId;

        Gson gson = new Gson();
        gson.toJson(info);
        // The AssetInfo goes to the service as the request body, and its reply is enqueued under
        // valueG.
        Call<ServiceResponse> result = apiService.updatePhoneChange(ApiEndpoints2.UPDATE_PHONE_CHANGE_SR, info);
        ap.enqueueWithResult(KeyCodes.valueG, result, this);
    }

    @Override
    public void onError(ServiceError serviceError) {

        // Every service error shows the generic error message with StatusCodes.codeUpperY as
        // title, whatever the request code.
        messageView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
    }
}
