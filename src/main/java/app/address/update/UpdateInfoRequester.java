/*
 * Builds and sends the network requests behind an address change: verification, profile updates,
 * borrower address updates, and a closing profile e-mail. Each call is queued through ApiCaller
 * with a request code. onResult, onSuccess and onError route each reply by that code to the
 * caller's DataView, ListLoadCallback or MessageView. Batch methods set pendingCount to the number
 * of replies expected, and each successful update reply counts it down. When it reaches zero, or
 * was already zero, sendProfileEmail runs, and only a successful e-mail reply tells the listener
 * to navigate back. The address field keeps the last record submitted, and the e-mail reports its
 * hash id and account number.
 */
package app.address.update;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.UpdateInfoApiService;

import app.account2.AccountInfo;
import app.address.verify.Address;
import app.address.verify.AddressVerifyRequest;
import app.api.AccountListCallback;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.ListLoadCallback;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.mileage.MileageUtils;
import app.model.account.UserProfile;
import app.network.RetrofitServiceFactory;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import app.session.SessionStore;
import app.session2.BasePresenter;
import model.AccountDetails;
import model.AssetInfo;
import model.ServiceResponse;
import payment.model.StatusObject;
import payment.request.ActivityContext;
import payment.request.BorrowerAddress;
import payment.request.BorrowerInformation;
import payment.request.PaymentRequest;
import payment.request.TenantContext;
import enrollment.EmailEnrollmentResponse;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class UpdateInfoRequester extends BasePresenter implements ObjectResultCallback, AccountListCallback {

    /**
     * Service used for the profile update and the e-mail request.
     */
    private final UpdateInfoApiService accountApi;
    /**
     * Service used for address verification and the borrower update.
     */
    private final UpdateInfoApiService addressApi;
    private final ApiCaller apiClient;
    /**
     * Batch methods set this and pendingCount to the same total; pendingCount is the one that
     * counts down on each successful update reply.
     */
    private int addressCount;
    private int pendingCount;
    private DataView listener;
    private MessageView errorView;
    private ListLoadCallback callback;
    /**
     * Last record passed to a submit method; sendProfileEmail reads its hash id and account
     * number, so a submit must have run before the e-mail goes out.
     */
    private AccountInfo address;
    private Context context;
    /**
     * Borrower block of the most recent submitPhoneUpdate request, kept after sending.
     */
    BorrowerInformation phoneInfo;

    public UpdateInfoRequester(Context context, DataView listener, ListLoadCallback callback, MessageView errorView) {
        this.context = context;
        this.listener = listener;
        this.errorView = errorView;
        this.callback = callback;
        apiClient = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        accountApi = ApiEndpoints.getUpdateInfoApiService(context);
        addressApi = ApiEndpoints.getUpdateInfoDefiService(context);
    }

    /**
     * Sends one e-mail request of type "profile" naming "UpdateAddress" as the change; the
     * payment, registration and audit lists each carry one entry made of empty strings.
     */
    private void sendProfileEmail() {
        ProfileRequest request = new ProfileRequest();

        request.setProfile(buildRequestTypes());
        request.setPayments(buildPhoneList());
        request.setRegistration(buildOptionList());
        request.setAuditHistory(buildAddressList());
        request.setHashId(address.getHashId());
        request.setAccountNumber(address.getAccountNumber());
        AppConfig.getAccountTypeFromNumber(address.getAccountNumber());
        request.setPortal(AppConfig.brandKey);
        request.setType("profile");
        request.setAuditRequired("N");
        request.setRequester(AppConfig.channelType);

        // Queued under emailRequestCode so onResult can tell this reply apart from the update
        // replies that trigger it.
        Call<StatusObject> call = accountApi.emailRequest(ApiEndpoints2.EMAIL_REQUEST, request);
        apiClient.enqueueWithResult(KeyCodes.emailRequestCode, call, this);
    }

    private List<AuditRecord> buildAddressList() {
        List<AuditRecord> addressList = new ArrayList<>();
        addressList.add(new AuditRecord("", "", "", "", "", "", ""));
        return addressList;
    }

    private List<BillPayment> buildPhoneList() {
        List<BillPayment> phoneList = new ArrayList<>();
        phoneList.add(new BillPayment("", "", "", "", "", "", "", ""));
        return phoneList;
    }

    private List<ProfileEntry> buildRequestTypes() {
        List<ProfileEntry> typeList = new ArrayList<>();
        typeList.add(new ProfileEntry("UpdateAddress"));
        return typeList;
    }

    private List<RegistrationEntry> buildOptionList() {
        List<RegistrationEntry> optionList = new ArrayList<>();
        optionList.add(new RegistrationEntry(""));
        return optionList;
    }

    /**
     * Accounts whose status is Paid Off, Closed, Archived or Generic, in any case, are not
     * updated; for example "closed" gives false and "Active" gives true. Status must not be null.
     */
    private boolean isUpdatable(String status) {
        return !status.equalsIgnoreCase("Paid Off") && !status.equalsIgnoreCase("Closed") && !status.equalsIgnoreCase("Archived") && !status.equalsIgnoreCase("Generic");
    }

    @Override
    public void onResult(int requestCode, int code, Object data) {

        // Three request codes are handled here; a reply under any other code is ignored.
        if (requestCode == KeyCodes.updateInfoCode) {

            // A reply whose HTTP code differs from httpOkCode ends handling at this point, with no
            // message or countdown.
            if (AppConfig.httpOkCode != code) {
                return;
            }

            ServiceResponse response = (ServiceResponse) data;

            // Only infoCodeI04 counts as success and feeds the countdown; infoCodeI05 shows the
            // server's own message, and infoCodeI20 or any other code shows the generic update
            // error.
            if (AppConfig.infoCodeI04.equals(response.getReturnCode())) {
                // the profile e-mail goes out once every pending update has succeeded
                if (pendingCount > 0) {
                    // Example: a batch of 3 sets pendingCount to 3, and the third successful reply
                    // takes it to 0 and sends the e-mail; a lone update starts at 0, so the next
                    // branch sends at once.
                    if (--pendingCount == 0) {
                        sendProfileEmail();
                    }
                } else if (pendingCount == 0) {
                    sendProfileEmail();
                }
            } else if (AppConfig.infoCodeI20.equals(response.getReturnCode())) {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            } else if (AppConfig.infoCodeI05.equals(response.getReturnCode())) {
                errorView.showMessage(StatusCodes.errorCode, response.getReturnMessage());
            } else {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }

        } else if (KeyCodes.emailRequestCode == requestCode) {

            StatusObject statusObject = (StatusObject) data;

            // A null body or any return code other than statusCode200 shows the generic error;
            // success passes the navigation token that makes the presenter go back.
            if (statusObject != null && AppConfig.statusCode200.equals(statusObject.getReturnCode())) {
                listener.onResponse(AppConfig.navAccountDetails);
            } else {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }

        } else if (KeyCodes.updateBorrowerCode == requestCode) {

            if (AppConfig.httpOkCode != code) {
                return;
            }
            EmailEnrollmentResponse response = (EmailEnrollmentResponse) data;

            // Borrower updates share the same countdown as profile updates, so a batch of them
            // ends in a single e-mail.
            if (response != null && !response.isError()) {
                if (pendingCount > 0) {
                    if (--pendingCount == 0) {
                        sendProfileEmail();
                    }
                } else if (pendingCount == 0) {
                    sendProfileEmail();
                }
            } else {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
            }
        }
    }

    /**
     * The address list comes back through onSuccess under addressVerifyCode; an exception while
     * creating or queueing the call is only printed.
     */
    public void verifyAddress(AddressVerifyRequest request) {

        try {
            Call<ArrayList<Address>> call = addressApi.addressVerify(ApiEndpoints2.ADDRESS_VERIFY, request);
            apiClient.enqueueAccountList(KeyCodes.addressVerifyCode, call, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one home ("H") address for the signed-in borrower to the borrower-update endpoint; the
     * reply is handled under updateBorrowerCode and feeds the countdown.
     */
    public void submitPhoneUpdate(AccountInfo address, String previousAddress) {

        this.address = address;

        PaymentRequest request = new PaymentRequest();

        TenantContext tc = new TenantContext();

        // The production flag picks the environment id ("Prod" or "UAT03") and the consumer system
        // id; the client and tenant ids are the same in both cases.
        boolean isProduction = AppConfig.isProduction;
        String env = isProduction ? "Prod" : "UAT03";

        tc.setClientId("ACMEUS");
        if (isProduction) {
            tc.setConsumerSystemId("Servicing");
            tc.setTenantId("ACMEUS");
        } else {
            tc.setConsumerSystemId("ACME");
            tc.setTenantId("ACMEUS");
        }
        tc.setConsumerEnvironmentId(env);
        request.setTenantContext(tc);

        ActivityContext ac = new ActivityContext();
        // Each request gets its own activity id from MileageUtils.generateUuid, with a fixed user
        // id.
        ac.setActivityId(MileageUtils.generateUuid());
        ac.setUserId("MOB");

        request.setActivityContext(ac);
        request.setAccountNumber(SessionStore.getInstance().getAppVersion());
        request.setProduct("RTL");

        ArrayList<BorrowerAddress> AddressList = new ArrayList<>();

        BorrowerAddress bAdd = new BorrowerAddress();
        bAdd.setAddressBorrowerTypeCode(AppConfig.pendingFormField);
        bAdd.setAddressTypeCode("H");
        bAdd.setAddress1(address.getAddress1());
        // A null second address line is sent as an empty string.
        bAdd.setAddress2(address.getAddress2() != null ? address.getAddress2() : "");
        bAdd.setCity(address.getCity());
        bAdd.setState(address.getState());
        bAdd.setZip(address.getZipCode());
        bAdd.setCountry("USA");

        AddressList.add(bAdd);

        phoneInfo = new BorrowerInformation();

        phoneInfo.setBorrowerType(AppConfig.pendingFormField);
        phoneInfo.setBorrowerId(SessionStore.getInstance().getAppVersion());
        phoneInfo.setAddresses(AddressList);

        request.setBorrowerInformation(phoneInfo);

        Call<EmailEnrollmentResponse> call = addressApi.updatePhoneBorrowerDefi(ApiEndpoints2.UPDATE_BORROWER, request);
        apiClient.enqueueWithResult(KeyCodes.updateBorrowerCode, call, this);
    }

    /**
     * Same request as submitPhoneUpdate, except that the account number, borrower id and borrower
     * type come from previous. Its address list is replaced with the new address before it is sent
     * as the borrower block.
     */
    public void resubmitPhoneUpdate(AccountInfo address, BorrowerInformation previous) {

        this.address = address;
        PaymentRequest request = new PaymentRequest();

        TenantContext tc = new TenantContext();

        boolean isProduction = AppConfig.isProduction;
        String env = isProduction ? "Prod" : "UAT03";

        tc.setClientId("ACMEUS");
        if (isProduction) {
            tc.setConsumerSystemId("Servicing");
            tc.setTenantId("ACMEUS");
        } else {
            tc.setConsumerSystemId("ACME");
            tc.setTenantId("ACMEUS");
        }
        tc.setConsumerEnvironmentId(env);
        request.setTenantContext(tc);

        ActivityContext ac = new ActivityContext();
        ac.setActivityId(MileageUtils.generateUuid());
        ac.setUserId("MOB");

        request.setActivityContext(ac);
        request.setAccountNumber(previous.getBorrowerId());
        request.setProduct("RTL");

        ArrayList<BorrowerAddress> AddressList = new ArrayList<>();

        BorrowerAddress bAdd = new BorrowerAddress();
        bAdd.setAddressBorrowerTypeCode(previous.getBorrowerType());
        bAdd.setAddressTypeCode("H");
        bAdd.setAddress1(address.getAddress1());
        bAdd.setAddress2(address.getAddress2() != null ? address.getAddress2() : "");
        bAdd.setCity(address.getCity());
        bAdd.setState(address.getState());
        bAdd.setZip(address.getZipCode());
        bAdd.setCountry("USA");

        AddressList.add(bAdd);

        previous.setAddresses(AddressList);

        request.setBorrowerInformation(previous);

        Call<EmailEnrollmentResponse> call = addressApi.updatePhoneBorrowerDefi(ApiEndpoints2.UPDATE_BORROWER, request);
        apiClient.enqueueWithResult(KeyCodes.updateBorrowerCode, call, this);

    }

    /**
     * Sends one profile update for address.getAccountNumber(); the reply is handled under
     * updateInfoCode and feeds the pendingCount countdown.
     */
    public void submitAddressUpdate(AccountInfo address, String isAddBillingAddress) {

        this.address = address;

        new AssetInfo();
        AccountDetails billingAddress = new AccountDetails();
        billingAddress.setAccountNumber(address.getAccountNumber());
        billingAddress.setSsn(address.getSsn());
        billingAddress.setAddressType(address.getAddressType());
        // A null address type is sent as "Bill To".
        billingAddress.setAddressType(address.getAddressType() != null ? address.getAddressType() : "Bill To");
        billingAddress.setAddress1(address.getAddress1());
        billingAddress.setAddress2(address.getAddress2());
        billingAddress.setCity(address.getCity());
        billingAddress.setState(address.getState());
        billingAddress.setZipCode(address.getZipCode());
        billingAddress.setNmacNameType(address.getNmacNameType());
        billingAddress.setUpdateFlag("S");

        // "Y" in any case adds a bill-to address and leaves the phone numbers out; any other value
        // sends "N" with home, mobile and work phones. The argument must not be null.
        if (isAddBillingAddress.equalsIgnoreCase("Y")) {
            billingAddress.setAddBillTo("Y");
        } else {
            billingAddress.setAddBillTo("N");
            billingAddress.setHomePhone(address.getHomePhone());
            billingAddress.setMobilePhone(address.getMobilePhone());
            billingAddress.setWorkPhone(address.getWorkPhone());
        }

        billingAddress.setRequester(AppConfig.channelType);

        Call<ServiceResponse> call = accountApi.updateInfo(ApiEndpoints2.UPDATE_USER_PROFILE, billingAddress);
        apiClient.enqueueWithResult(KeyCodes.updateInfoCode, call, this);
    }

    /**
     * Sets pendingCount to total, then sends one profile update for each updatable account in
     * list[0..total-1]; list must hold at least total entries.
     */
    public void submitEachAddress(AccountInfo address, List<payment.AccountInfo> list, int total, String isAddBillingAddress) {
        addressCount = total;
        pendingCount = total;
        for (int i = 0; i < total; i++) {
            // Example: statuses Active, Closed, Active submit accounts 0 and 2 only.
            if (isUpdatable(list.get(i).getAccountStatus())) {
                // The same address object is reused with its account number replaced, so
                // afterwards it holds the last submitted number, which is the one sendProfileEmail
                // reports.
                address.setAccountNumber(list.get(i).getAccountNumber());
                submitAddressUpdate(address, isAddBillingAddress);
            }
        }
    }

    /**
     * A missing detail is replaced with the generic update error so the dialog has text to show.
     */
    @Override
    public void onError(ServiceError error) {
        if (error.getDetail() == null) {
            error.setDetail(context.getString(R.string.update_info_error_msg));
        }
        errorView.showMessage(error.getStatusCode(), error.getDetail());
    }

    @Override
    public void onSuccess(int requestCode, int code, ArrayList<Address> dataList) {

        // Any other request code, or an HTTP code other than httpOkCode, shows the generic error
        // instead of suggestions.
        if (requestCode == KeyCodes.addressVerifyCode && AppConfig.httpOkCode == code) {
            callback.onListLoaded(dataList);
        } else {
            errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.update_info_error_msg));
        }
    }

    /**
     * Sets pendingCount to total, then walks the accounts in the session's user profile, sending a
     * borrower update for each account whose number has exactly 10 characters.
     */
    public void submitPhoneUpdates(AccountInfo address, List<payment.AccountInfo> list, int total) {
        addressCount = total;
        pendingCount = total;

        UserProfile userProfile = SessionStore.getInstance().getChatSession();

        int size = userProfile.getAccountInfo().size();
        BorrowerInformation info = new BorrowerInformation();

        for (int i = 0; i < size; i++) {
            // One BorrowerInformation object and the caller's address are reused on every pass;
            // each pass overwrites the account number, borrower id and borrower type before
            // resubmitPhoneUpdate reads them.
            address.setAccountNumber(userProfile.getAccountInfo().get(i).getAccountNumber());
            info.setBorrowerId(userProfile.getAccountInfo().get(i).getAccountNumber());
            info.setBorrowerType(userProfile.getAccountInfo().get(i).getBorrowerType());
            // For example "0123456789" is submitted, while a 9- or 12-character number is skipped.
            if (userProfile.getAccountInfo().get(i).getAccountNumber().length() == 10)
                resubmitPhoneUpdate(address, info);
        }

    }
}
