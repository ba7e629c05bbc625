/*
 * Runs the address update as a chain of calls to the remote service. Each request goes through
 * ApiCaller with its own request code, and every reply comes back through onResult, which
 * dispatches on that code. A geo-code search by state and zip sends its county matches to the
 * DataView. An address update that succeeds triggers a profile email request, and when that
 * succeeds the view is told to return to account details. The address stored by searchGeoCode or
 * submitAddressUpdate is read later by sendUpdateEmail, so one of them must run first. Every
 * failure is reported through the MessageView.
 */
package addressupdate;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.UpdateInfoApiService;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountInfo;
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
import model.CountyInfo;
import model.CustomerInfo;
import model.AccountDetails;
import model.GeoCodeResponse;
import model.ServiceResponse;
import payment.model.StatusObject;

import retrofit2.Call;

public class AddressUpdatePresenter extends BasePresenter implements ObjectResultCallback {

    private Context context;
    private DataView view;
    private MessageView messageView;
    private AccountInfo address;
    /**
     * Holds the mode passed to searchGeoCode; no shown code here reads it.
     */
    int mode;
    /**
     * Number of update replies still awaited before the email goes out; zero means the first
     * successful reply sends it.
     */
    private int pendingCount;
    private final UpdateInfoApiService apiService;
    private final ApiCaller callExecutor;

    /**
     * The shared Retrofit factory is reset before the update-info service is fetched, so the
     * service is taken from the factory after the reset.
     */
    public AddressUpdatePresenter(Context context, DataView view, MessageView messageView) {
        this.context = context;
        this.view = view;
        this.messageView = messageView;
        this.callExecutor = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        this.apiService = ApiEndpoints.getUpdateInfoApiService(context);
    }

    /**
     * Builds a one-element audit list whose entry has every field set to an empty string, as the
     * email request needs an audit-history section.
     */
    private List<AuditRecord> emptyAddressList() {
        List<AuditRecord> address = new ArrayList<>();
        address.add(new AuditRecord("", "", "", "", "", "", ""));

        return address;
    }

    private List<BillPayment> emptyContactList() {
        List<BillPayment> contacts = new ArrayList<>();
        contacts.add(new BillPayment("", "", "", "", "", "", "", ""));

        return contacts;
    }

    /**
     * Builds the only non-empty section of the email request: one profile entry labelled
     * "UpdateAddress".
     */
    private List<ProfileEntry> updateAddressList() {
        List<ProfileEntry> contacts = new ArrayList<>();
        contacts.add(new ProfileEntry("UpdateAddress"));

        return contacts;
    }

    private List<RegistrationEntry> emptyTagList() {
        List<RegistrationEntry> tags = new ArrayList<>();
        tags.add(new RegistrationEntry(""));

        return tags;
    }

    /**
     * Receives the result of each enqueued request and routes it by request code. A code matching
     * no branch is ignored.
     */
    @Override
    public void onResult(int reqCode, int resCode, Object result) {
        if(KeyCodes.geoCodeSearchRequest == reqCode) {
            // Only an HTTP OK reply is inspected further; any other status shows the generic
            // update error.
            if (AppConfig.httpOkCode == resCode) {
                GeoCodeResponse response = (GeoCodeResponse) result;
                if (AppConfig.statusCode200.equals(response.getReturnCode())) {
                    List<CountyInfo> countyList = response.getGeoCodeList();
                    if (countyList != null && !countyList.isEmpty()) {
                        // For example, a zip that maps to exactly one county sends that
                        // one-element list under populateCityKey, while two or more counties open
                        // the selection dialog.
                        if (countyList.size() == 1){
                            view.showData(AppConfig.populateCityKey, countyList);
                        }else {
                            view.showData(AppConfig.showGeoCodeDialogKey, countyList);
                        }
                    } else {
                        messageView.showMessage(StatusCodes.errorCode, "Please enter a valid Zip Code");
                    }
                } else {
                    // When the return code is not 200, an empty or null county list is treated as
                    // a bad zip, and anything else gets the generic error.
                    List<CountyInfo> countyList = response.getGeoCodeList();
                    if (countyList == null || countyList.isEmpty()) {
                        messageView.showMessage(StatusCodes.errorCode, "Please enter a valid Zip Code");
                    } else {
                        messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
                    }
                }
            } else {
                messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }
        }else if(KeyCodes.updateInfoRequest == reqCode) {
            if (AppConfig.httpOkCode == resCode) {
                ServiceResponse response = (ServiceResponse)result;
                if(AppConfig.infoCodeI04.equals(response.getReturnCode())) {
                    // Counts down outstanding update replies: with pendingCount at 2, the first
                    // success leaves 1 and sends nothing, and the second reaches 0 and sends the
                    // email. At 0 the email is sent at once.
                    if(pendingCount > 0){
                        pendingCount -= 1;
                        if(pendingCount == 0){
                            sendUpdateEmail();
                        }
                    }else if(pendingCount == 0) {
                        sendUpdateEmail();
                    }
                }else if(AppConfig.infoCodeI20.equals(response.getReturnCode())) {
                    messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
                }else if(AppConfig.infoCodeI05.equals(response.getReturnCode())) {
                    messageView.showMessage(StatusCodes.errorCode, response.getReturnMessage());
                }else{
                    messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
                }
            } else {
                messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }
        }else if(KeyCodes.emailRequest == reqCode) {
            // This branch does not check the HTTP code. A null body or a non-200 return code both
            // show the generic error.
            StatusObject response = (StatusObject)result;
            if (response != null && AppConfig.statusCode200.equals(response.getReturnCode())) {
                view.onResponse(AppConfig.navAccountDetails);
            } else {
                messageView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }
        }
    }

    /**
     * Sends the profile email request and routes its reply to onResult. It reads the stored
     * address, so searchGeoCode or submitAddressUpdate must have been called before it.
     */
    public void sendUpdateEmail() {
        ProfileRequest request = new ProfileRequest();
        request.setProfile(updateAddressList());
        request.setPayments(emptyContactList());
        request.setRegistration(emptyTagList());
        request.setAuditHistory(emptyAddressList());
        request.setHashId(address.getHashId());
        request.setAccountNumber(address.getAccountNumber());
        request.setPortal(AppConfig.brandKey);
        request.setType("profile");
        request.setAuditRequired("N");
        request.setRequester(AppConfig.channelType);

        Call<StatusObject> crp = apiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, request);
        callExecutor.enqueueWithResult(KeyCodes.emailRequest, crp, this);
    }

    /**
     * Stores the details and mode, then sends only the hash id, state and zip for the county
     * lookup.
     */
    public void searchGeoCode(AccountInfo userDetails, int mode) {
        address = userDetails;
        this.mode = mode;

        CustomerInfo request = new CustomerInfo();
        request.setUserId(userDetails.getHashId());
        request.setCustomerState(userDetails.getState());
        request.setCustomerZip(userDetails.getZipCode());
        request.setRequester(AppConfig.channelType);

        Call<GeoCodeResponse> crp = apiService.cssGeoCodeSearch(ApiEndpoints2.CSS_GEO_CODE_SEARCH, request);
        callExecutor.enqueueWithResult(KeyCodes.geoCodeSearchRequest, crp, this);
    }

    /**
     * Copies every address and phone field from the stored details into the update request, with
     * the chosen county description as the geo code.
     */
    public void submitAddressUpdate(AccountInfo userDetails, String countyDesc) {
        address = userDetails;

        AccountDetails request = new AccountDetails();
        request.setAccountNumber(address.getAccountNumber());
        request.setSsn(address.getSsn());
        request.setAddressType(address.getAddressType());
        request.setAddress1(address.getAddress1());
        request.setAddress2(address.getAddress2());
        request.setCity(address.getCity());
        request.setState(address.getState());
        request.setZipCode(address.getZipCode());
        request.setNmacNameType(address.getNmacNameType());
        request.setGeoCode(countyDesc);
        request.setHomePhone(address.getHomePhone());
        request.setMobilePhone(address.getMobilePhone());
        request.setWorkPhone(address.getWorkPhone());
        request.setUpdateFlag("S");
        request.setAddBillTo("N");
        request.setRequester(AppConfig.channelType);

        Call<ServiceResponse> crp = apiService.updateInfo(ApiEndpoints2.UPDATE_USER_PROFILE, request);
        callExecutor.enqueueWithResult(KeyCodes.updateInfoRequest, crp, this);
    }

    /**
     * Any transport or service failure shows the generic message, using the error's status code as
     * the message id.
     */
    @Override
    public void onError(ServiceError error) {
        messageView.showMessage(error.getStatusCode(), context.getString(R.string.update_info_error_msg));
    }
}
