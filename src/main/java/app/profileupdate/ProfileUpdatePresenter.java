/*
 * Runs a chain of network requests that validates, registers and updates a user's profile,
 * starting each step from onResult once the previous response succeeds. submitProfile validates
 * the account; success submits user details, then enrolls the user, then branches on
 * account-number length. Ten characters lead to email enrollment and a statement preference
 * request. Other lengths lead to vehicle registration, an optional account-details fetch and one
 * profile update per account. Every request goes through ApiCaller with this class as callback, so
 * responses return to onResult keyed by request code and failures return to onError. The chain
 * reads and updates the UserDetails object shared with the controller, and ends in
 * navigator.onResponse on success or errorView.showMessage on failure.
 */
package app.profileupdate;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.AddAnAccountApiService;

import java.util.ArrayList;
import java.util.List;

import app.account3.AccountDetails;
import app.account3.AccountPreferences;
import app.account3.EnrollRequest;
import app.account3.FetchListResponse;
import app.account3.UserProfileResponse;
import app.account3.UserRegistrationRequest;
import activity.AccountActivityPreference;
import activity.AccountActivityRequest;
import activity.AccountActivityResponse;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.session2.BasePresenter;
import borrower.BorrowerInformation;
import borrower.ActivityRequest;
import payment.model.StatusObject;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import enrollment.EmailEnrollmentResponse;
import app.error.ErrorCategory;
import app.error.ServiceError;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.network.RetrofitServiceFactory;
import profile.AddressDetail;
import profile.AddressLookup;
import profile.ContactDetail;
import profile.NameRequest;
import profile.PhoneDetail;
import profile.PreferenceDetail;
import profile.UserDetailsRequest;
import payment.request.ActivityContext;
import payment.request.TenantContext;
import app.session.SessionStore;

import retrofit2.Call;

public class ProfileUpdatePresenter extends BasePresenter implements ObjectResultCallback {
    /**
     * apiService serves most requests. awsApiService is used only to validate ten-character
     * account numbers, and accountApiService only for email enrollment and the statement
     * preference request.
     */
    private final AddAnAccountApiService apiService;
    private final AddAnAccountApiService awsApiService;
    private final AddAnAccountApiService accountApiService;
    private final ApiCaller requestSender;
    private Context context;
    private DataView navigator;
    private MessageView errorView;
    /**
     * This is the same UserDetails instance the controller passes in. onResult writes the person
     * hash id, sma id, unique id and SSN into it, so later steps send values taken from the
     * validation response. It must be set before submitProfile.
     */
    private UserDetails accountInfo;
    private List<AccountDetails> accounts = new ArrayList<>();
    /**
     * buildNameRequest fills these with the names cut to at most ten characters.
     */
    String shortFirstName = "";
    String shortLastName = "";
    /**
     * Holds the account number from the last validateAccount call; it selects which I12 message is
     * shown.
     */
    String accountNumber = "";
    private String sessionToken = null;
    /**
     * Counts the profile update responses still awaited in the multi-account step. The
     * GET_ACCOUNT_DETAILS branch sets it, and each successful UPDATE_USER_PROFILE_SFDC response
     * decrements it.
     */
    private int pendingUpdates = 0;

    public ProfileUpdatePresenter(Context context,
                               DataView navigator,
                               MessageView errorView
    ) {
        this.context = context;
        this.navigator = navigator;
        this.errorView = errorView;
        RetrofitServiceFactory.resetInstance();
        this.apiService = ApiEndpoints.getAddAnAccountApiService(context);
        this.accountApiService = ApiEndpoints.getAddAnAccountDefaultService(context);
        this.awsApiService = ApiEndpoints.getAddAnAccountDefiService(context);
        this.requestSender = new ApiCaller(context);
        sessionToken = SessionStore.getInstance().getUserAgent();
    }

    @Override
    public void onResult(int requestCode, int resultCode, Object data) {
        // Dispatches on requestCode. Each code pairs with one request method below, and data is
        // cast to that request's response type, so a new request needs a matching branch here. A
        // null response falls through to a generic or ERR_Else message.
        if (KeyCodes.VALIDATE_USER_ACCOUNT == requestCode) {
            UserProfileResponse profileResponse = (UserProfileResponse) data;
            if (profileResponse != null) {
                // Only return code I01 continues the chain, because the validation response
                // supplies the ids that every later request sends.
                if (AppConfig.infoCodeI01.equals(profileResponse.getReturnCode())) {
                    accountInfo.setPersonHashId(profileResponse.getPersonHashId());
                    accountInfo.setSmaId(profileResponse.getSmaId());
                    AppConfig.uniqueIdAvailable = false;
                    if (profileResponse.getUniqueId() != null) {
                        AppConfig.uniqueIdAvailable = true;
                        String uniqueId = profileResponse.getUniqueId();
                        accountInfo.setUniqueId(uniqueId);
                    } else {
                        accountInfo.getPersonHashId();
                    }
                    // fall back to the stored value when no SSN is known yet
                    if (accountInfo.getSnnNumber() == null || accountInfo.getSnnNumber().isEmpty()) {
                        accountInfo.setSnnNumber(SessionStore.getInstance().getActivityId());
                    } else {
                        accountInfo.setSnnNumber(profileResponse.getSsn());
                    }
                    // The next step is the user-details request, whose result arrives under
                    // EDIT_USER_DETAILS.
                    submitUserDetails(accountInfo.getPersonHashId());
                } else if (StatusCodes.CODE_ERROR_I02.equals(profileResponse.getReturnCode())) {
                    errorView.showMessage(StatusCodes.CODE_ERROR_I02, context.getString(R.string.Error_I02));
                } else if (StatusCodes.CODE_ERROR_I02_SECONDARY.equals(profileResponse.getReturnCode())) {
                    errorView.showMessage(StatusCodes.CODE_ERROR_I02_SECONDARY, context.getString(R.string.Error_I02));
                } else if (StatusCodes.CODE_ERROR_I12.equals(profileResponse.getReturnCode())) {
                    // A ten-character account number gets defi_i12_error, and any other length
                    // gets Error_I12.
                    if (this.accountNumber.length() == 10)
                        errorView.showMessage(StatusCodes.CODE_ERROR_I12, context.getString(R.string.defi_i12_error));
                    else
                        errorView.showMessage(StatusCodes.CODE_ERROR_I12, context.getString(R.string.Error_I12));
                } else if (StatusCodes.CODE_ERROR_I99.equals(profileResponse.getReturnCode())) {
                    errorView.showMessage(StatusCodes.CODE_ERROR_I99, context.getString(R.string.Error_I99));
                } else if (StatusCodes.CODE_ERROR_I100.equals(profileResponse.getReturnCode())) {
                    errorView.showMessage(StatusCodes.CODE_ERROR_I100, context.getString(R.string.Error_I100));
                } else {
                    errorView.showMessage(resultCode, context.getString(R.string.generic_error_message));
                }
            } else
                errorView.showMessage(resultCode, context.getString(R.string.generic_error_message));
        } else if (KeyCodes.REGISTER_USER == requestCode) {
            StatusObject statusObj = (StatusObject) data;
            if (statusObj != null) {
                // statusCode200 and errorCode006 both continue to submitUserDetails. ERR_055 and
                // ERR_058 get their own messages, and any other code gets ERR_Else.
                if (AppConfig.statusCode200.equals(statusObj.getReturnCode()) || AppConfig.errorCode006.equals(statusObj.getReturnCode())) {
                    submitUserDetails(accountInfo.getPersonHashId());

                } else {
                    if (StatusCodes.CODE_ERR_055.equals(statusObj.getReturnCode())) {
                        errorView.showMessage(StatusCodes.CODE_ERR_055, context.getString(R.string.ERR_055));
                    } else if (StatusCodes.CODE_ERR_058.equals(statusObj.getReturnCode())) {
                        errorView.showMessage(StatusCodes.CODE_ERR_058, context.getString(R.string.ERR_058));
                    } else {
                        errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
                    }
                }
            } else
                errorView.showMessage(resultCode, context.getString(R.string.generic_error_message));
        } else if (KeyCodes.EDIT_USER_DETAILS == requestCode) {
            StatusObject statusObj = (StatusObject) data;
            if (statusObj != null) {
                // Only statusCode200 moves on to enrollment; the error mapping matches the
                // REGISTER_USER branch.
                if (AppConfig.statusCode200.equals(statusObj.getReturnCode())) {
                    enrollSfdcUser(accountInfo.getPersonHashId());

                } else {
                    if (StatusCodes.CODE_ERR_055.equals(statusObj.getReturnCode())) {
                        errorView.showMessage(StatusCodes.CODE_ERR_055, context.getString(R.string.ERR_055));
                    } else if (StatusCodes.CODE_ERR_058.equals(statusObj.getReturnCode())) {
                        errorView.showMessage(StatusCodes.CODE_ERR_058, context.getString(R.string.ERR_058));
                    } else {
                        errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
                    }
                }
            } else
                errorView.showMessage(resultCode, context.getString(R.string.generic_error_message));
        } else if (KeyCodes.ENROLL_USER_SFDC == requestCode) {
            StatusObject response = (StatusObject) data;

            // statusCodeS02 and errorCodeE05 are both treated as success here.
            if (response != null && (AppConfig.statusCodeS02.equals(response.getReturnCode())
                    || AppConfig.errorCodeE05.equals(response.getReturnCode()))) {
                // This is the branch point of the chain. A ten-character account number goes to
                // email enrollment and then the statement preference request; any other length
                // goes to vehicle registration.
                if (accountInfo.getAccountNumber().length() == 10) {
                    enrollEmailAlerts(accountInfo.getPersonHashId());
                } else {
                    addVehicleRegistration(accountInfo.getPersonHashId());
                }
            } else {
                errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
            }

        } else if (KeyCodes.ADD_VEHICLE == requestCode) {
            StatusObject response = (StatusObject) data;
            if (response != null && AppConfig.infoCodeI04.equals(response.getReturnCode())) {
                AppConfig.uniqueIdAvailable = true;
                AppConfig.uniqueIdAvailable = false;
                // The account-details step runs only when validation supplied a unique id and an
                // SSN is set. Otherwise success is reported at once.
                if (accountInfo.getUniqueId() != null && accountInfo.getSnnNumber() != null) {
                    fetchAccountDetails(accountInfo.getSnnNumber());
                } else {
                    navigator.onResponse(AppConfig.successStatus);
                }
            } else {
                errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
            }
        } else if (KeyCodes.ADD_ACCOUNT == requestCode) {
            StatusObject response = (StatusObject) data;
            // The follow-up matches ADD_VEHICLE, except that success is statusCode200 rather than
            // infoCodeI04.
            if (response != null && AppConfig.statusCode200.equals(response.getReturnCode())) {
                AppConfig.uniqueIdAvailable = true;
                AppConfig.uniqueIdAvailable = false;
                if (accountInfo.getUniqueId() != null && accountInfo.getSnnNumber() != null) {
                    fetchAccountDetails(accountInfo.getSnnNumber());
                } else {
                    navigator.onResponse(AppConfig.successStatus);
                }
            } else {
                errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
            }
        } else if (KeyCodes.GET_ACCOUNT_DETAILS == requestCode) {
            FetchListResponse fetchListResponse = (FetchListResponse) data;
            if (fetchListResponse != null) {
                accounts = fetchListResponse.getFetchList();
                int accountCount = 0;
                for (AccountDetails account : accounts) {
                    if (!account.getAccountNumber().isEmpty()) {
                        accountCount++;
                    }
                }
                // Profiles are updated only when more than one account has a non-empty number, and
                // only those accounts are sent an update. Success is reported once, after every
                // update has succeeded.
                if (accountCount > 1) {
                    // For example, accounts numbered "A1", "" and "B2" give accountCount 2.
                    // pendingUpdates becomes 2 and two updates are sent; the second successful
                    // response brings it to 0 and triggers onResponse.
                    pendingUpdates = accountCount;
                    for (AccountDetails account : accounts) {
                        if (account.getAccountNumber().isEmpty()) {
                            continue;
                        }
                        updateUserProfile(account.getAccountId(), accountInfo.getSnnNumber(), accountInfo.getEmail(),
                                accountInfo.getFirstname(), accountInfo.getLastname(), account.getAccountNumber(), accountInfo.getPin());
                    }
                } else {
                    navigator.onResponse(AppConfig.successStatus);
                }
            } else {
                errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.UPDATE_USER_PROFILE_SFDC == requestCode) {
            StatusObject updateResponse = (StatusObject) data;
            // A failed update shows ERR_Else and leaves pendingUpdates unchanged.
            if (updateResponse != null && AppConfig.statusCodeS02.equals(updateResponse.getReturnCode())) {
                pendingUpdates--;
                if (pendingUpdates <= 0) {
                    navigator.onResponse(AppConfig.successStatus);
                }
            } else {
                errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.ERR_Else));
            }
        } else if (KeyCodes.ENROLL_EMAIL_DEFI == requestCode) {
            // Any result code other than httpOkCode returns here with no message and no
            // navigation. An exception thrown while handling the response below has the same
            // outcome.
            if (AppConfig.httpOkCode != resultCode) {
                return;
            }
            try {
                EmailEnrollmentResponse enrollmentResponse = (EmailEnrollmentResponse) data;
                if (enrollmentResponse != null && !enrollmentResponse.isError()) {
                    // Success continues to the statement preference request, whose
                    // GET_ACCOUNT_ACTIVITY result ends this branch.
                    submitStatementPreference(enrollmentResponse.getResponseId());
                } else {
                    errorView.showMessage(StatusCodes.CODE_UPDATE_INFO_ERROR, context.getString(R.string.update_info_error_msg));
                }
            } catch (Exception e) {
                // failures while handling this response are ignored
            }
        } else if (KeyCodes.GET_ACCOUNT_ACTIVITY == requestCode) {
            if (AppConfig.httpOkCode != resultCode) {
                return;
            }
            try {
                AccountActivityResponse activityResponse = (AccountActivityResponse) data;
                if (activityResponse != null && !activityResponse.isError()) {
                    navigator.onResponse(AppConfig.successStatus);
                } else {
                    errorView.showMessage(StatusCodes.CODE_UPDATE_INFO_ERROR, context.getString(R.string.update_info_error_msg));
                }
            } catch (Exception e) {
                // failures while handling this response are ignored
            }
        }
    }

    @Override
    public void onError(ServiceError error) {
        // Network errors always get the generic message. Other errors are shown only when
        // isRetryable returns true, using the error's category and description.
        // StatusCodes.CODE_DEFAULT_ERROR and the generic message replace either value when it is
        // null or empty.
        ErrorCategory category = error.getCategory2();
        if (ErrorCategory.NETWORK != category) {
            if (error.isRetryable()) {
                String code = error.getCategory() != null && !"".equals(error.getCategory()) ? error.getCategory() : StatusCodes.CODE_DEFAULT_ERROR;
                String message = error.getDescription() != null && !"".equals(error.getDescription()) ? error.getDescription() : context.getString(R.string.generic_error_message);
                errorView.showMessage(code, message);
            }
        } else {
            errorView.showMessage(StatusCodes.CODE_ERR_ELSE, context.getString(R.string.generic_error_message));
        }
    }

    /**
     * Builds two addresses, with the home entry first. The home entry, of type "H", takes the
     * user's address, city, state and postal code; the "O" entry has every field set to
     * AppConfig.dummyKey.
     */
    private List<AddressDetail> buildAccountSummaries() {
        List<AddressDetail> summaries = new ArrayList<>();
        AddressDetail currAddress = new AddressDetail();

        currAddress.setAddress1(accountInfo.getAddress());
        currAddress.setAddressType("H");
        currAddress.setCountry(AppConfig.dummyKey);
        currAddress.setCounty(AppConfig.dummyKey);
        currAddress.setPostalCode(accountInfo.getPostalcode());
        currAddress.setCity(accountInfo.getCity());
        currAddress.setAddress2(AppConfig.dummyKey);
        currAddress.setState(accountInfo.getState());
        AddressDetail addSummary = new AddressDetail();
        addSummary.setAddress1(AppConfig.dummyKey);
        addSummary.setAddressType("O");
        addSummary.setCountry(AppConfig.dummyKey);
        addSummary.setCounty(AppConfig.dummyKey);
        addSummary.setPostalCode(AppConfig.dummyKey);
        addSummary.setCity(AppConfig.dummyKey);
        addSummary.setAddress2(AppConfig.dummyKey);
        addSummary.setState(AppConfig.dummyKey);

        summaries.add(currAddress);
        summaries.add(addSummary);

        return summaries;

    }

    private List<PreferenceDetail> buildPreferenceList() {
        List<PreferenceDetail> preferenceDetails = new ArrayList<>();
        preferenceDetails.add(new PreferenceDetail(AppConfig.dummyKey, AppConfig.dummyKey));
        return preferenceDetails;
    }

    private List<ContactDetail> buildContactList() {
        List<ContactDetail> contacts = new ArrayList<>();

        contacts.add(new ContactDetail("p", accountInfo.getEmail()));
        return contacts;
    }

    /**
     * A null phone is sent as "0", with type "P".
     */
    private List<PhoneDetail> buildPhoneList() {
        List<PhoneDetail> phones = new ArrayList<>();

        phones.add(new PhoneDetail(accountInfo.getPhone() != null ? accountInfo.getPhone() : "0", "P"));
        return phones;
    }

    /**
     * Only the person hash id and version 1 differ from AppConfig.dummyKey here.
     */
    private AddressLookup buildAddressDetail(String personHashId) {
        AddressLookup addressLookup = new AddressLookup();
        addressLookup.setType(AppConfig.dummyKey);
        addressLookup.setSource(AppConfig.dummyKey);
        addressLookup.setPersonHashId(personHashId);
        addressLookup.setVersion(1);
        addressLookup.setStatus(AppConfig.dummyKey);
        addressLookup.setLocation(AppConfig.dummyKey);
        addressLookup.setRegion(AppConfig.dummyKey);
        addressLookup.setDescription(AppConfig.dummyKey);

        return addressLookup;
    }

    private StatusObject buildAuthInfo(String personHashId) {
        return new StatusObject(AppConfig.dummyKey, AppConfig.dummyKey, personHashId);
    }

    /**
     * Names longer than ten characters are cut to their first ten, so "ABCDEFGHIJKL" becomes
     * "ABCDEFGHIJ". Both names must be non-null, and the results are also kept in shortFirstName
     * and shortLastName.
     */
    private NameRequest buildNameRequest() {
        String firstName = accountInfo.getFirstname();
        String lastName = accountInfo.getLastname();

        if (firstName.length() > 10)
            shortFirstName = firstName.substring(0, 10);
        else
            shortFirstName = firstName;

        if (lastName.length() > 10)
            shortLastName = lastName.substring(0, 10);
        else
            shortLastName = lastName;

        return new NameRequest(shortLastName, shortFirstName, 0);
    }

    /**
     * Sends one account's preferences with fixed choices. Email alerts and e-statements are on;
     * SMS, push and paper statements are off; both frequencies are "1". Middle name, suffix,
     * phones and alternate email are sent empty. The response returns as UPDATE_USER_PROFILE_SFDC
     * and counts against pendingUpdates.
     */
    public void updateUserProfile(String accountId, String ssn, String email, String firstName, String lastName, String accountNumber, String pin) {
        AccountPreferences preferences = new AccountPreferences();
        preferences.setAccountId(accountId);
        preferences.setSsn(ssn);
        preferences.setEmail(email);
        preferences.setFirstName(firstName);
        preferences.setLastName(lastName);
        preferences.setMiddleName("");
        preferences.setSuffix("");
        preferences.setEmailAlerts("true");
        preferences.setSmsAlerts("false");
        preferences.setPushAlerts("false");
        preferences.setAlertFrequency("1");
        preferences.setPaperStatements("false");
        preferences.setEStatements("true");
        preferences.setStatementFrequency("1");
        preferences.setAccountNumber(accountNumber);
        preferences.setMobilePhone("");
        preferences.setHomePhone("");
        preferences.setAlternateEmail("");
        preferences.setChannelCode(AppConfig.channelType);
        Call<StatusObject> call = apiService.updateUserProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC, preferences);
        requestSender.enqueueWithResult(KeyCodes.UPDATE_USER_PROFILE_SFDC, call, this);
    }

    private void fetchAccountDetails(String ssn) {
        // The query is slash-joined. For example, person hash id "h1" and SSN "1234" give
        // GET_ACCOUNT_DETAILS + "?h1/1234/", followed by brandKey, "/" and channelType.
        String url = ApiEndpoints2.GET_ACCOUNT_DETAILS + "?" + accountInfo.getPersonHashId() + "/" +
                ssn + "/" + AppConfig.brandKey + "/" + AppConfig.channelType;
        Call<FetchListResponse> fetchListResponseCall = apiService.getAccountDetails(url);
        requestSender.enqueueWithResult(KeyCodes.GET_ACCOUNT_DETAILS, fetchListResponseCall, this);
    }


    /**
     * Ten-character numbers go to awsApiService with a path of account number, SSN and channel, in
     * that order. Other lengths go to apiService with a query of SSN, account number and channel.
     * Both report under VALIDATE_USER_ACCOUNT, so onResult handles them alike; accNumber must be
     * non-null.
     */
    public void validateAccount(String ssn, String accNumber) {
        accountNumber = accNumber;
        Call<UserProfileResponse> userProfileResponseCall;
        if (accNumber.length() == 10) {
            sessionToken = SessionStore.getInstance().getUserAgent();
            String url = ApiEndpoints2.SFDC_VALIDATE_USER_INFO + "/" + accNumber + "/" + ssn + "/" +
                    AppConfig.channelType;
            userProfileResponseCall = awsApiService.validateUserAccountAWS(url);
        } else {
            String url = ApiEndpoints2.VALIDATE_USER_ACCOUNT + "?" +
                    ssn + "/" + accNumber + "/" + AppConfig.channelType;
            userProfileResponseCall = apiService.validateUserAccount(url);
        }
        requestSender.enqueueWithResult(KeyCodes.VALIDATE_USER_ACCOUNT, userProfileResponseCall, this);
    }

    public void submitProfile() {
        // This is the controller's entry point into the chain, and accountInfo must be set first.
        validateAccount(accountInfo.getSnnNumber(), accountInfo.getAccountNumber());
    }

    public void setAccountInfo(UserDetails accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Registers the user with name, PIN, SSN, old user id and the given person hash id, sending
     * the email as both email and user name. The result returns as ENROLL_USER_SFDC.
     */
    public void enrollSfdcUser(String personHashId) {
        UserRegistrationRequest enrollRequest = new UserRegistrationRequest();
        enrollRequest.setFirstName(accountInfo.getFirstname());
        enrollRequest.setLastName(accountInfo.getLastname());
        enrollRequest.setPin(accountInfo.getPin());
        enrollRequest.setEmail(accountInfo.getEmail());
        // A missing unique id is sent as an empty string.
        if (accountInfo.getUniqueId() != null) {
            enrollRequest.setUniqueId(accountInfo.getUniqueId());
        } else {
            enrollRequest.setUniqueId("");
        }
        enrollRequest.setAccountNumber(accountInfo.getAccountNumber());
        enrollRequest.setUserName(accountInfo.getEmail());
        enrollRequest.setUserId(accountInfo.getOldUserId());
        enrollRequest.setMobilePhone("");
        enrollRequest.setHomePhone("");
        enrollRequest.setPersonHashId(personHashId);
        enrollRequest.setSsn(accountInfo.getSnnNumber());
        enrollRequest.setEnrolled("true");
        enrollRequest.setSource(AppConfig.appLabel);
        enrollRequest.setChannelCode(AppConfig.channelType);
        Call<StatusObject> call = apiService.enrollUserSFDC(ApiEndpoints2.ENROLL_USER_SFDC, enrollRequest);
        requestSender.enqueueWithResult(KeyCodes.ENROLL_USER_SFDC, call, this);
    }

    /**
     * Handles account numbers that are not ten characters long; its result arrives as ADD_VEHICLE.
     */
    public void addVehicleRegistration(String personHashId) {
        EnrollRequest registrationRequest = new EnrollRequest();
        registrationRequest.setAccountNumber(accountInfo.getAccountNumber());
        registrationRequest.setPersonHashId(personHashId);
        registrationRequest.setEnrolled("true");
        registrationRequest.setSsn(accountInfo.getSnnNumber());
        registrationRequest.setEmail(accountInfo.getEmail());
        registrationRequest.setUserName(accountInfo.getEmail());
        registrationRequest.setSource("registration");
        registrationRequest.setChannelCode(AppConfig.channelType);
        Call<StatusObject> call = apiService.addVehicle(ApiEndpoints2.ADD_VEHICLE, registrationRequest);
        requestSender.enqueueWithResult(KeyCodes.ADD_VEHICLE, call, this);
    }

    /**
     * Email enrollment for the ten-character branch uses the account number as the borrower id.
     * The tenant context has fixed ids, and AppConfig.isProduction chooses the environment id.
     * Each call takes a new activity id from MileageUtils.generateUuid.
     */
    public void enrollEmailAlerts(String personHashId) {
        ActivityRequest enrollmentRequest = new ActivityRequest();
        TenantContext tenantContext = new TenantContext();
        tenantContext.setClientId("NMACUS");
        tenantContext.setConsumerSystemId("NISSAN");
        tenantContext.setTenantId("NMACUS");
        tenantContext.setConsumerEnvironmentId(AppConfig.isProduction ? "Prod" : "UAT03");
        enrollmentRequest.setTenantContext(tenantContext);
        ActivityContext activityContext = new ActivityContext();
        activityContext.setActivityId(MileageUtils.generateUuid());
        activityContext.setUserId("MOB");
        enrollmentRequest.setActivityContext(activityContext);
        enrollmentRequest.setAccountNumber(accountInfo.getAccountNumber());
        enrollmentRequest.setProduct("RTL");
        BorrowerInformation borrowerInformation = new BorrowerInformation();
        borrowerInformation.setBorrowerType("1");
        borrowerInformation.setBorrowerCreditTypeCode("1");
        borrowerInformation.setBorrowerId(accountInfo.getAccountNumber());
        borrowerInformation.setEnrolledEmailAddress(accountInfo.getEmail());
        enrollmentRequest.setBorrowerInformation(borrowerInformation);
        Call<EmailEnrollmentResponse> call = accountApiService.enrollEmailDefi(ApiEndpoints2.ENROLL_EMAIL_DEFI, enrollmentRequest);
        requestSender.enqueueWithResult(KeyCodes.ENROLL_EMAIL_DEFI, call, this);
    }

    /**
     * Assembles the user-details request from the build helpers; buildNameRequest also refreshes
     * shortFirstName and shortLastName. The result arrives as EDIT_USER_DETAILS, and its success
     * starts enrollment.
     */
    public void submitUserDetails(String personHashId) {
        UserDetailsRequest detailsRequest = new UserDetailsRequest();
        detailsRequest.setAddressLookup(buildAddressDetail(personHashId));
        detailsRequest.setAddresses(buildAccountSummaries());
        detailsRequest.setContacts(buildContactList());
        detailsRequest.setName(buildNameRequest());
        detailsRequest.setPhones(buildPhoneList());
        detailsRequest.setPreferences(buildPreferenceList());
        detailsRequest.setAuthInfo(buildAuthInfo(personHashId));
        detailsRequest.setChannelCode(AppConfig.channelType);
        Call<StatusObject> call = apiService.editUserDetails(ApiEndpoints2.EDIT_USER_DETAILS, detailsRequest);
        requestSender.enqueueWithResult(KeyCodes.EDIT_USER_DETAILS, call, this);
    }

    /**
     * Sets the single preference StatementPrefElec to "E", using the same tenant context as
     * enrollEmailAlerts. Customer id and request id are sent empty.
     */
    public void submitStatementPreference(String response) {
        AccountActivityRequest activityRequest = new AccountActivityRequest();
        TenantContext tenantContext = new TenantContext();
        tenantContext.setClientId("NMACUS");
        tenantContext.setConsumerSystemId("NISSAN");
        tenantContext.setTenantId("NMACUS");
        tenantContext.setConsumerEnvironmentId(AppConfig.isProduction ? "Prod" : "UAT03");
        activityRequest.setTenantContext(tenantContext);
        ActivityContext activityContext = new ActivityContext();
        activityContext.setActivityId(MileageUtils.generateUuid());
        activityContext.setUserId("MOB");
        activityRequest.setActivityContext(activityContext);
        activityRequest.setAccountNumber(accountInfo.getAccountNumber());
        activityRequest.setCustomerId("");
        activityRequest.setRequestId("");
        AccountActivityPreference preference = new AccountActivityPreference();
        preference.setName("StatementPrefElec");
        preference.setValue("E");
        ArrayList<AccountActivityPreference> preferences = new ArrayList<>();
        preferences.add(preference);
        activityRequest.setPreferences(preferences);
        Call<AccountActivityResponse> call = accountApiService.getAccountActivity(ApiEndpoints2.GET_ACCOUNT_ACTIVITY, activityRequest);
        requestSender.enqueueWithResult(KeyCodes.GET_ACCOUNT_ACTIVITY, call, this);
    }
}
