/*
 * Loads a user's loan and lease accounts for the dashboard through a chain of web calls whose
 * replies all reach onResult, told apart by KeyCodes request codes. The profile reply starts one
 * account-details call per account: through the Defi service for 10-character numbers, or through
 * the SSN lookup otherwise. Those replies fill paymentModels and accountRows. Once every profile
 * account has answered, submitRules sends rules requests, and once every model holds a rules
 * result, recurring-payment requests and then history requests follow. Shared flags let at most
 * one alert reach the view and stop most deliveries to the VehicleDataListener after an action-id
 * alert.
 */
package app.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.account.AccountDetails;
import app.account.AccountListResponse;
import app.account.AddressDetail;
import app.account.CoBuyer;
import app.account.LeaseTerminationDetails;
import app.account.LoanDetails;
import app.account.PaymentDetails;
import app.account.PersonName;
import app.account.VehicleDetails;
import app.account4.Account;
import app.account4.ActivityResponse;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.context.ActivityContext;
import app.context.RequestContext;
import app.context.TenantContext;
import app.error.ServiceError;
import app.mileage.MileageUtils;
import app.model.account.ProfileRequest;
import app.model.account.UserProfile;
import app.network.RetrofitServiceFactory;
import app.payoff.model.AccountInfo;
import app.payoff.model.ActionResponse;
import app.session.SessionStore;
import ssn.SsnResponse;
import app.transaction.TransactionListItem;
import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.DashboardApiService;

import payment.model.DefiRecurringPaymentDetailsResponse;
import payment.model.PaymentAccount;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;
import payment.model.StatusObject;

import payment2.PaymentHistoryPayload;
import payment2.PaymentHistoryResponse;
import payment2.RecurringPaymentRecord;

import payment5.PaymentResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Implementing ObjectResultCallback lets every request pass this presenter as its callback.
 * onResult and onError therefore receive all replies, and onResult separates them by the request
 * code given to enqueueWithResult.
 */
public class DashboardPresenter implements ObjectResultCallback {

    /**
     * Receives paymentModels and the SSN through onVehicleDataLoaded. Several reply branches call
     * it, so one load can deliver the list more than once as recurring and history replies arrive.
     */
    VehicleDataListener callback;
    /**
     * Replaced by each Defi account-details reply, so the fill helpers and the checks after them
     * see only the accounts from the latest such reply.
     */
    private List<Account> accounts = new ArrayList<>();
    private List<Object> list = new ArrayList<>();
    /**
     * Receives the generic error message, the single alert raised through showVehicleDetail2, the
     * empty-result notice and the message-center list.
     */
    VehicleImageLoader view;
    private Context context;
    private ApiCaller requestManager;
    private String userId;
    private DashboardApiService apiService;
    private DashboardApiService dashboardApi;
    /**
     * Scratch list, used only while joining the queue names of an account that has more than one
     * queue.
     */
    List<String> accountIds = new ArrayList<>();
    /**
     * Overwritten with each profile account's borrower type as onResult loops over the profile.
     * buildPaymentModels and fillPrimaryObligors compare it with "1", "G" and "H" to pick contact
     * and address types; a null value makes those comparisons throw.
     */
    private String obligorCode;
    private UserProfile userProfile;
    /**
     * Maps an account number to the vehicle record written by fillObligorRecords. The Defi
     * recurring-details branch reads it to look up a vehicle make.
     */
    HashMap<String, VehicleDetails> obligorByAccount = new HashMap<>();
    /**
     * Recreated at the start of each buildPaymentModels call, then filled by fillObligorRecords.
     */
    VehicleDetails accountRecord;

    List<AddressDetail> primaryObligors = new ArrayList<>();
    /**
     * Rule inputs kept in step with paymentModels by index. submitRules reads accountRows.get(i)
     * alongside paymentModels.get(i), so rows must be appended in the same order as the models and
     * must be at least as many.
     */
    ArrayList<AccountRulesRow> accountRows = new ArrayList<>();
    /**
     * Last non-Defi account list; its user id is reused as the log id when recurring details are
     * matched and history is requested.
     */
    private AccountListResponse responseData = new AccountListResponse();
    /**
     * The list handed to the listener. Defi account-details replies append to it through
     * buildPaymentModels, while a non-Defi account-details reply replaces it with that reply's own
     * list.
     */
    private List<AccountDetails> paymentModels = new ArrayList<>();
    private List<AccountDetails> previousPaymentModels = new ArrayList<>();
    /**
     * Kept so fillProfileContact can read the status of the latest Defi recurring reply.
     */
    private DefiRecurringPaymentDetailsResponse recurringDefiResponse;
    private PaymentHistoryResponse historyResponse;
    /**
     * Return code and message copied from the latest recurring-details or history reply that
     * carried a status.
     */
    private StatusObject contactInfo;
    /**
     * Recreated for each Defi account-details reply. The fill helpers write contract, payment,
     * vehicle, name and address data into it, and buildPaymentModels then fills and appends this
     * same instance.
     */
    AccountDetails dashboardData;
    private DataView config;
    private MessageView authProvider;
    /**
     * Taken from the first borrower of a Defi reply or from the SSN lookup, and passed to the
     * listener with every delivery.
     */
    private String ssn;
    /**
     * Comma-joined queue names of the last account with queues in a Defi reply. The non-Defi rule
     * rows copy whatever value it holds, which is empty text if no Defi reply set it.
     */
    private String joinedAccountIds = "";
    private boolean loading = false;
    private List<RecurringPaymentObject> defiRecurringList = null;
    private List<RecurringPaymentRecord> historyList = null;
    private List<TransactionListItem> recurringList = null;

    List<RecurringPaymentObject> recurringDetails = new ArrayList<>();
    /**
     * Collects history records from every history reply of either kind, so each new reply is
     * deduplicated together with all earlier ones.
     */
    List<RecurringPaymentRecord> historyItems = new ArrayList<>();
    List<TransactionListItem> recurringItems = new ArrayList<>();


    private String sourceCode = null;
    private List<CoBuyer> coObligors = new ArrayList<>();
    /**
     * Set to true once every model has its rules result and the recurring requests have been sent.
     * While it is true, submitRules returns at once, so a late account-details reply cannot resend
     * rules requests. A new successful profile reply sets it back to false.
     */
    boolean waitingForRecurring;
    private boolean limitReached = false;
    /**
     * Account number of the last account sent to the Defi account-details call or the Defi
     * recurring-details call.
     */
    String selectedAccountId = "";
    /**
     * Request bodies built while account-details replies are handled, keyed by account number and
     * looked up when the recurring requests go out. An account with no entry gets null from get.
     */
    private HashMap<String, RecurringPaymentAccountRequest> retailRequests = new HashMap<>();
    private HashMap<String, RecurringPaymentInputRequest> nonRetailRequests = new HashMap<>();
    /**
     * Guards every showVehicleDetail2 call: the first alert sets it and nothing clears it, so one
     * presenter shows at most one alert. Once it is true, the account-details branches build no
     * rule rows and never call submitRules.
     */
    boolean alertShown = false;
    private String region = null;
    /**
     * Set together with an action-id alert. The recurring and history branches check it and return
     * before delivering paymentModels; the payment branch does not check it.
     */
    private boolean stopProcessing = false;
    /**
     * Read from the session store in the constructor and parsed by AppConfig.parseDate as the
     * current day in isOverThirtyDays.
     */
    private String referenceDate;
    private boolean fetching = false;
    /**
     * Counts successful account-details replies of both kinds; rules are submitted only when it
     * equals the profile's account count. With three profile accounts, the first two replies build
     * rows and the third triggers submitRules.
     */
    private int profileResponses = 0;
    /**
     * Counts successful non-Defi recurring-details replies; matching runs only when it equals
     * recurringRequests.
     */
    private int recurringResponses = 0;
    /** The non-retail recurring-details requests sent. */
    private int recurringRequests = 0;

    private boolean initialized = false;
    /**
     * Shared by the maturity checks. parsedDate is not reset before a parse, so when a parse
     * throws, the check uses the date left by an earlier parse, or skips the alert if no date was
     * parsed yet.
     */
    private DateFormat dateFormat;
    private Date parsedDate;

    /**
     * Builds both web services and the request manager up front, after resetting the Retrofit
     * factory. The session-derived fields hold the values the session store had when the presenter
     * was created.
     */
    DashboardPresenter(Context context, DataView config, MessageView authProvider, VehicleDataListener callback,
                       VehicleImageLoader view) {
        this.context = context;
        RetrofitServiceFactory.resetInstance();
        this.apiService = ApiEndpoints.getDashboardApiService(context);
        this.requestManager = new ApiCaller(context);
        this.view = view;
        this.dashboardApi = ApiEndpoints.getDashboardDefiService(context);

        this.config = config;
        this.authProvider = authProvider;
        this.callback = callback;

        this.referenceDate = SessionStore.getInstance().getPhone();
        this.region = SessionStore.getInstance().getUserAgent();
        this.sourceCode = SessionStore.getInstance().getDeviceId();
        this.referenceDate = SessionStore.getInstance().getPhone();

    }

    /**
     * First step of the chain. It keeps userId for the later URLs and bodies, then asks for the
     * profile, whose reply reaches onResult under KeyCodes.valueUserProfile.
     */
    private void fetchUserProfile(String userId) {
        this.userId = userId;
        ProfileRequest profileRequest = new ProfileRequest(userId, AppConfig.channelType);

        retrofit2.Call<UserProfile> call = apiService.retrieveUserProfileSFDC(ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, profileRequest);
        requestManager.enqueueWithResult(KeyCodes.valueUserProfile, call, this);
    }

    /**
     * Walks every borrower of every account and writes into the one nameDetails object. A borrower
     * whose type equals AppConfig.pendingFormField sets the names, and any other borrower blanks
     * them, so the last borrower scanned decides the result. With borrowers [matching,
     * non-matching], the names end up empty. A null borrower type throws, and onResult's catch
     * shows the generic error.
     */
    private void fillObligorDetails(PersonName nameDetails) {
        for (int i = 0; i < accounts.size(); i++) {
            for (int j = 0; j < accounts.get(i).getBorrowers().size(); j++) {
                if (accounts.get(i).getBorrowers().get(j).getBorrowerType().equalsIgnoreCase(AppConfig.pendingFormField)) {
                    String fName = (accounts.get(i).getBorrowers().get(j).getFirstName());
                    String lName = (accounts.get(i).getBorrowers().get(j).getLastName());
                    nameDetails.setFirstName(fName);
                    nameDetails.setLastName(lName);
                } else {
                    nameDetails.setFirstName("");
                    nameDetails.setLastName("");
                }
            }
        }

        dashboardData.setBuyerDetail(nameDetails);
    }

    /**
     * Copies each account's lease fields in turn into leaseTermination and dashboardData. Both
     * objects are reused on every pass, so after the loop they hold the last account's values.
     */
    private void fillNonRetailPayment(LeaseTerminationDetails leaseTermination) {

        for (int i = 0; i < accounts.size(); i++) {
            // Replacing "T" with a space and adding ".0" turns a value shaped like
            // yyyy-MM-ddTHH:mm:ss into the "yyyy-MM-dd HH:mm:ss.S" form parsed elsewhere. The
            // date-only origination value gets " 00:00:00.0", so it reads as midnight. A null
            // numeric field makes its toString throw, ending this reply in the generic error.
            String accountOpenDate = (accounts.get(i).getStartDate().replace("T", " "));
            String maturityDate = (accounts.get(i).getMaturityDate().replace("T", " ")) + ".0";
            String originationDate = (accounts.get(i).getOriginationDate()) + " 00:00:00.0";
            String apr = (accounts.get(i).getAprRate().toString());
            String accountNum = (accounts.get(i).getAccountNumber());
            String delinquentDays = (accounts.get(i).getDaysPastDue().toString());
            String totLeaseBalance = (accounts.get(i).getAccountBalance().toString());
            String originalTerms = (accounts.get(i).getTerm().toString());
            String dealerName = (accounts.get(i).getDealerName());
            String principalPaid = (accounts.get(i).getPrincipalPaid().toString());
            String interestPaid = (accounts.get(i).getInterestPaid().toString());
            String totLeaseDue = (accounts.get(i).getBasePayment().toString());
            String miscFee = (accounts.get(i).getMiscFeeAmount().toString());
            String lateFee = (accounts.get(i).getLateChargesAmount().toString());
            String residualBalance = (accounts.get(i).getResidualAmount().toString());

            leaseTermination.setStartDate(accountOpenDate);
            leaseTermination.setMaturityDate(maturityDate);
            leaseTermination.setOriginationDate(originationDate);
            leaseTermination.setAccountNumber(accountNum);
            leaseTermination.setDelinquentDays(delinquentDays);
            leaseTermination.setDealerName(dealerName);
            leaseTermination.setTotalRent(totLeaseDue);
            leaseTermination.setMiscCharge(miscFee);
            leaseTermination.setLateCharge(lateFee);

            dashboardData.setLeaseContractDetail(leaseTermination);
            dashboardData.setFinProduct(accounts.get(i).getProduct());
        }

    }

    /**
     * The retail counterpart of fillNonRetailPayment, with the same date conversions. It also
     * stores APR, balance, term, principal and interest paid, and the amount financed. The base
     * payment goes into setTotalRent and the residual amount into setResidualAmount; after the
     * loop, loanDetails holds the last account's values.
     */
    private void fillRetailPayment(LoanDetails loanDetails) {
        for (int i = 0; i < accounts.size(); i++) {
            String accountOpenDate = (accounts.get(i).getStartDate().replace("T", " "));
            String maturityDate = (accounts.get(i).getMaturityDate().replace("T", " ")) + ".0";
            String originationDate = (accounts.get(i).getOriginationDate()) + " 00:00:00.0";
            String apr = (accounts.get(i).getAprRate().toString());
            String accountNum = (accounts.get(i).getAccountNumber());
            String delinquentDays = (accounts.get(i).getDaysPastDue().toString());
            String totLoanBalance = (accounts.get(i).getAccountBalance().toString());
            String originalTerms = (accounts.get(i).getTerm().toString());
            String dealerName = (accounts.get(i).getDealerName());
            String principalPaid = (accounts.get(i).getPrincipalPaid().toString());
            String interestPaid = (accounts.get(i).getInterestPaid().toString());
            String monthlyPayment = (accounts.get(i).getBasePayment().toString());
            String miscFee = (accounts.get(i).getMiscFeeAmount().toString());
            String lateFee = (accounts.get(i).getLateChargesAmount().toString());
            String currentDue = (accounts.get(i).getResidualAmount().toString());
            String originalAmountFinanced = (accounts.get(i).getFinancedAmount().toString());

            loanDetails.setStartDate(accountOpenDate);
            loanDetails.setMaturityDate(maturityDate);
            loanDetails.setOriginationDate(originationDate);
            loanDetails.setApr(apr);
            loanDetails.setAccountNumber(accountNum);
            loanDetails.setDelinquentDays(delinquentDays);
            loanDetails.setTotalLoanBalance(totLoanBalance);
            loanDetails.setOriginalTerm(originalTerms);
            loanDetails.setDealerName(dealerName);
            loanDetails.setPrinciplePaid(principalPaid);
            loanDetails.setInterestPaid(interestPaid);
            loanDetails.setTotalRent(monthlyPayment);
            loanDetails.setMiscCharge(miscFee);
            loanDetails.setLateCharge(lateFee);
            loanDetails.setResidualAmount(currentDue);
            loanDetails.setOriginalAmountFinanced(originalAmountFinanced);

            dashboardData.setRetailContractDetail(loanDetails);
            dashboardData.setFinProduct(accounts.get(i).getProduct());
        }

    }

    /**
     * Fills the accountDetails object passed in, which is the current Defi reply's dashboardData,
     * and appends that same instance to paymentModels on each pass over accounts. Fresh vehicle,
     * address, payment, name and co-buyer objects are created for each call.
     */
    private void buildPaymentModels(AccountDetails accountDetails) {

        accountRecord = new VehicleDetails();
        AddressDetail addressDetails = new AddressDetail();
        PaymentDetails paymentDetails = new PaymentDetails();
        PersonName nameDetails = new PersonName();
        CoBuyer coBuyerDetails = new CoBuyer();
        String queue = "";

        for (int i = 0; i < accounts.size(); i++) {
            String loanNum = (accounts.get(i).getAccountNumber());
            String accountType = (accounts.get(i).getAccountType());
            String accountStatus = (accounts.get(i).getAccountStatus());
            // Keeps the previous queue when this account has none
            if (!accounts.get(i).getQueues().isEmpty()) {
                queue = accounts.get(i).getQueues().get(0).getQueueName();
            }

            String finAmt = (accounts.get(i).getAccountType());
            String nextDue = (accounts.get(i).getNextPaymentAmount().toString());
            String principalPaid = (accounts.get(i).getPrincipalPaid().toString());

            if (accounts.get(i).getBorrowers().size() != 0) {
                String pendSfdc = accounts.get(i).getBorrowers().get(0).getSsn();
                String oblCde = accounts.get(i).getBorrowers().get(0).getBorrowerType().toString();
                // The contact type follows obligorCode, not this account's own borrower. "1" gives
                // Obligor and fills the buyer name; "G" or "H" give Co-Obligor and fill co-buyers;
                // any other code leaves the contact type as it was. Accounts without borrowers
                // skip this step.
                if (obligorCode.equalsIgnoreCase("1")) {
                    accountDetails.setContactType("Obligor");
                    fillObligorDetails(nameDetails);
                } else if (obligorCode.equalsIgnoreCase("G")) {
                    accountDetails.setContactType("Co-Obligor");
                    fillCoObligors(coBuyerDetails);
                } else if (obligorCode.equalsIgnoreCase("H")) {
                    accountDetails.setContactType("Co-Obligor");
                    fillCoObligors(coBuyerDetails);
                }
            }
            accountDetails.setAccountNumber(loanNum);
            accountDetails.setAccountType(accountType);
            accountDetails.setAccountStatus(accountStatus);
            accountDetails.setAssignedTeam(queue);
            accountDetails.setBlockedFlag(String.valueOf(accounts.get(i).getAccountBlockWebFlag()));
            // accountDetails is the dashboardData to which fillRetailPayment or
            // fillNonRetailPayment gave the account's product. This call replaces that product
            // with the account type.
            accountDetails.setFinProduct(finAmt);
            accountDetails.setNextDueAmount(nextDue);
            accountDetails.setPrincipalPaid(principalPaid);
            accountDetails.setUserId(userId);
            accountDetails.setAccountLabel(accounts.get(i).getNickName());
            accountDetails.setNextDue(accounts.get(i).getNextPaymentAmount());
            accountDetails.setPaymentsRemaining(accounts.get(i).getPaymentsRemaining());
            accountDetails.setPaymentsMade(accounts.get(i).getPaymentsMade());

            // Each helper loops over every account itself and writes into dashboardData, so it
            // runs once per pass of this outer loop.
            fillObligorRecords(accountRecord);
            fillPrimaryObligors(addressDetails);
            fillPaymentInfo(paymentDetails);
            paymentModels.add(accountDetails);
        }

    }

    /**
     * Unlike fillObligorDetails, this skips borrowers with a null type. For each borrower of type
     * AppConfig.pendingFormField, it trims the address fields, treats a null second line as empty
     * and sets the address type from obligorCode. It then appends the one addressDetails object to
     * primaryObligors, which keeps entries from earlier calls, and stores that list on
     * dashboardData. A null first line, city, state or zip makes trim throw.
     */
    private void fillPrimaryObligors(AddressDetail addressDetails) {
        for (int i = 0; i < accounts.size(); i++) {
            for (int j = 0; j < accounts.get(i).getBorrowers().size(); j++) {
                if (accounts.get(i).getBorrowers().get(j).getBorrowerType() != null) {
                    if (accounts.get(i).getBorrowers().get(j).getBorrowerType().equalsIgnoreCase(AppConfig.pendingFormField)) {
                        String address1 = (accounts.get(i).getBorrowers().get(j).getAddress1()).trim();
                        String address2 = (accounts.get(i).getBorrowers().get(j).getAddress2() != null) ? (accounts.get(i).getBorrowers().get(j).getAddress2()).trim() : "";
                        String city = (accounts.get(i).getBorrowers().get(j).getCity()).trim();
                        String state = (accounts.get(i).getBorrowers().get(j).getState()).trim();
                        String zip = (accounts.get(i).getBorrowers().get(j).getZip()).trim();
                        String home = (accounts.get(i).getBorrowers().get(j).getHomePhone());
                        String cell = (accounts.get(i).getBorrowers().get(j).getCellPhone());
                        String business = (accounts.get(i).getBorrowers().get(j).getBusinessPhone());
                        String oblCde = accounts.get(i).getBorrowers().get(j).getBorrowerType().toString();
                        if (obligorCode.equalsIgnoreCase("1")) {
                            addressDetails.setAddressType("Primary");
                        } else if (obligorCode.equalsIgnoreCase("G")) {
                            addressDetails.setAddressType("Co-Obligor");
                        } else if (obligorCode.equalsIgnoreCase("H")) {
                            addressDetails.setAddressType("Co-Obligor");
                        }

                        if (address2.isEmpty()) {
                            addressDetails.setAddress1(address1 + address2);
                        } else {
                            addressDetails.setAddress1(address1 + address2);
                        }
                        addressDetails.setCity(city);
                        addressDetails.setState(state);
                        addressDetails.setZipcode(zip);
                        addressDetails.setHomePhoneNum(home);
                        // The business phone is stored as the work number.
                        addressDetails.setWorkPhoneNum(business);
                        addressDetails.setMobilePhoneNum(cell);
                        primaryObligors.add(addressDetails);
                        dashboardData.setAddressDetails(primaryObligors);
                    }
                }
            }
        }

    }

    /**
     * Sets the names of each borrower of type AppConfig.pendingFormField on the one coBuyerDetails
     * object and appends it to coObligors, a field that keeps entries from earlier calls. The list
     * is stored on dashboardData even when no borrower matched.
     */
    private void fillCoObligors(CoBuyer coBuyerDetails) {

        for (int i = 0; i < accounts.size(); i++) {
            for (int j = 0; j < accounts.get(i).getBorrowers().size(); j++) {
                if (accounts.get(i).getBorrowers().get(j).getBorrowerType().equalsIgnoreCase(AppConfig.pendingFormField)) {
                    String fName = (accounts.get(i).getBorrowers().get(j).getFirstName());
                    String lName = (accounts.get(i).getBorrowers().get(j).getLastName());
                    coBuyerDetails.setFirstName(fName);
                    coBuyerDetails.setLastName(lName);
                    coObligors.add(coBuyerDetails);
                }
            }
        }
        dashboardData.setCoBuyerDetails(coObligors);

    }

    /**
     * Copies each account's payment dates and amounts in turn into paymentDetails and
     * dashboardData, so the last account's values remain. The due date and last payment go through
     * the "T"-to-space and ".0" conversion, while the last-payment date is also stored unconverted
     * as the received date.
     */
    private void fillPaymentInfo(PaymentDetails paymentDetails) {
        for (int i = 0; i < accounts.size(); i++) {
            String lastAmt = (accounts.get(i).getLastPaymentDate().replace("T", " ")) + ".0";
            String dueDate = (accounts.get(i).getNextPaymentDate().replace("T", " ")) + ".0";
            String paymentDue = (accounts.get(i).getTotalAmountDue().toString());
            String currentDue = (accounts.get(i).getOutstandingPaymentDue().toString());
            String delinquentAmount = (accounts.get(i).getAmountPastDue().toString());
            String principalPaid = (accounts.get(i).getPaidToDate().toString());
            String lastAmtPaidDate = (accounts.get(i).getLastPaymentDate());
            if (lastAmtPaidDate != null) {

                paymentDetails.setLastPaymentReceivedDate(lastAmtPaidDate);
            }
            paymentDetails.setPaymentDueDate(dueDate);
            paymentDetails.setPaymentAmount(paymentDue);
            paymentDetails.setCurrentDueAmount(currentDue);
            paymentDetails.setDelinquentAmount(delinquentAmount);
            paymentDetails.setLastPayment(lastAmt);

            dashboardData.setPayment(paymentDetails);
        }
    }

    /**
     * Copies the error code and description from the Defi recurring reply's status; the caller has
     * already checked that status for null. A null reply leaves status untouched.
     */
    private void fillProfileContact(StatusObject status) {
        if (recurringDefiResponse != null) {
            String code = recurringDefiResponse.getStatus().getErrorCode();
            String message = recurringDefiResponse.getStatus().getErrorDesc();
            status.setReturnCode(code);
            status.setReturnMessage(message);
        }
    }

    /**
     * Same copy for the Defi history reply. It depends on the caller having checked
     * historyResponse.getStatus() for null.
     */
    private void fillHistoryContact(StatusObject status) {
        String code = historyResponse.getStatus().getErrorCode();
        String message = historyResponse.getStatus().getErrorDesc();
        status.setReturnCode(code);
        status.setReturnMessage(message);
    }

    /**
     * Reads the first vehicle of each account, so an account with an empty vehicle list throws.
     * The record is stored under the account number, where the Defi recurring branch looks up the
     * make, and is also set on dashboardData.
     */
    private void fillObligorRecords(VehicleDetails accountRecord) {

        for (int i = 0; i < accounts.size(); i++) {
            String year = (accounts.get(i).getVehicles().get(0).getYear()).toString();
            String model = (accounts.get(i).getVehicles().get(0).getModel());
            String make = (accounts.get(i).getVehicles().get(0).getMake());
            String vin = ((accounts.get(i).getVehicles().get(0).getVin()));

            accountRecord.setVehicleYear(year);
            accountRecord.setVehicleModel(model);
            accountRecord.setVehicleMake(make);
            accountRecord.setVehicleIdentificationNumber(vin);

            obligorByAccount.put(accounts.get(i).getAccountNumber(), accountRecord);
            dashboardData.setVehicleDetail(accountRecord);
        }
    }

    /**
     * Sends one rules request per model, but only when paymentModels holds as many entries as the
     * profile has accounts; any other count sends nothing. Accounts whose number is not 10
     * characters use the model's assigned team and status with this presenter's userId.
     * 10-character accounts use the row's queue, status and user id, and a row with a null queue
     * (built for an account without queues) goes to requestAccountRulesShort. Replies arrive under
     * KeyCodes.valueAccountRules.
     */
    private void submitRules() {
        if (waitingForRecurring) {
            return;
        }
        if (paymentModels.size() == userProfile.getAccountInfo().size()) {
            for (int i = 0; i < paymentModels.size(); i++) {

                if (paymentModels.get(i).getAccountNumber().length() != 10) {
                    requestAccountRules(paymentModels.get(i).getAccountNumber(), paymentModels.get(i).getAssignedTeam(),
                            paymentModels.get(i).getAccountStatus(), userId, accountRows.get(i).getGroundDate(), accountRows.get(i).getReturnMailDate(), accountRows.get(i).getStatusDate(), accountRows.get(i).getDaysPastDue());
                } else {
                    if (accountRows.get(i).getQueue() == null) {
                        requestAccountRulesShort(paymentModels.get(i).getAccountNumber(), accountRows.get(i).getAccountStatus(),
                                accountRows.get(i).getUserId(), accountRows.get(i).getGroundDate(), accountRows.get(i).getReturnMailDate(), accountRows.get(i).getStatusDate(), accountRows.get(i).getDaysPastDue());

                    } else {
                        requestAccountRules(paymentModels.get(i).getAccountNumber(), accountRows.get(i).getQueue(),
                                accountRows.get(i).getAccountStatus(), accountRows.get(i).getUserId(), accountRows.get(i).getGroundDate(), accountRows.get(i).getReturnMailDate(), accountRows.get(i).getStatusDate(), accountRows.get(i).getDaysPastDue());
                    }
                }
            }
        }
    }


    /**
     * For each model, compares every payment in the reply with the model's account number as a
     * substring, so a funding id "12345" also matches "0012345". A match joins a fresh list
     * attached as the model's balance detail, with the recurringDetailType note. Each non-matching
     * payment sends one history request, so a model with one match out of three payments sends
     * two. A null payment list sends one history request per model.
     */
    private void matchRecurringDetails(RecurringPaymentDetailsResponse recurringResponse, String logId, List<VehicleDetails> detailsList) {
        if (paymentModels == null || paymentModels.isEmpty()) {
            return;
        }
        // detailsList is read by the same index as paymentModels, so it must be at least as long.
        for (int i = 0; i < paymentModels.size(); i++) {
            String vehicleMake = detailsList.get(i).getMake();

            List<RecurringPaymentObject> recurringDetailsList = new ArrayList<>();
            RecurringPaymentDetailsResponse recurringDetailsResponse = new RecurringPaymentDetailsResponse();
            if (recurringResponse.getRecurringPayments() != null) {
                for (int j = 0; j < recurringResponse.getRecurringPayments().size(); j++) {
                    if (paymentModels.get(i).getAccountNumber().contains(recurringResponse.getRecurringPayments().get(j).getFundingAccountId())) {
                        recurringDetailsList.add(recurringResponse.getRecurringPayments().get(j));
                        recurringDetailsResponse.setRecurringPayments(recurringDetailsList);
                        paymentModels.get(i).setBalanceDetail(recurringDetailsResponse);
                        paymentModels.get(i).setAccountNote(AppConfig.recurringDetailType);

                    } else {
                        requestRecurringHistory(logId, vehicleMake, paymentModels.get(i).getAccountType(), paymentModels.get(i).getAccountNumber());
                    }

                }
            } else {
                if (paymentModels != null && !paymentModels.isEmpty()) {
                    requestRecurringHistory(logId, vehicleMake, paymentModels.get(i).getAccountType(), paymentModels.get(i).getAccountNumber());
                }
                if (recurringResponse.getRecurringPayments() != null) {
                    if (recurringResponse.getRecurringPayments().size() == 1 || recurringResponse.getRecurringPayments().size() == 2 || recurringResponse.getRecurringPayments().size() == 3) {
                        limitReached = true;
                    }
                }
            }
        }
    }


    /**
     * Posts the non-Defi request body built in the account-details branch; the reply arrives under
     * KeyCodes.valueRecurringDetails.
     */
    private void requestRecurringDetails(RecurringPaymentInputRequest ptPentity) {

        Call<RecurringPaymentDetailsResponse> call = apiService.getRecurringPaymentsDetails(ApiEndpoints2.GET_RECURRING_PAYMENTS_DETAILS_V1, ptPentity);
        requestManager.enqueueWithResult(KeyCodes.valueRecurringDetails, call, this);
    }

    /**
     * Builds a GET path of endpoint, user id, payment object, account number and date range, with
     * the channel type appended straight after the date range. The payment object is picked from
     * the first account's branding and type, not from the account being asked about. The reply
     * arrives under KeyCodes.valueRecurringHistoryDefi.
     */
    private void requestRecurringHistoryDefi(String userId, String vehicleMake, String objectCode, String objectLabel) {
        String paymentObject = accounts.get(0).getAccountBranding().equals("NIS") && accounts.get(0).getAccountType().equals("RETAIL") ? "NISSAN_RETAIL" : "INFINITI_RETAIL";
        String dateRange = AppConfig.dateRangeTemplate;
        String customUrl = ApiEndpoints2.FETCH_RECURRING_PAYMENTS_HISTORY + "/" + userId + "/" + paymentObject + "/" + objectLabel + "/" + dateRange + AppConfig.channelType;
        Call<PaymentHistoryResponse> call = dashboardApi.getRecurringPaymentsHistoryDefi(customUrl);
        requestManager.enqueueWithResult(KeyCodes.valueRecurringHistoryDefi, call, this);
    }


    /**
     * Same history query for non-Defi accounts. The obligor label comes from
     * AppConfig.getAccountTypeFromNumber for the account, the user id follows a "?", and the
     * remaining parts are slash-separated, with the channel type appended to the date range. The
     * reply arrives under KeyCodes.valueRecurringHistory.
     */
    private void requestRecurringHistory(String userID, String vehicleMake, String objectCode, String objectLabel) {
        String obligor = AppConfig.getAccountTypeFromNumber(objectLabel);
        String dateRange = AppConfig.dateRangeTemplate;
        String customUrl = ApiEndpoints2.GET_RECURRING_PAYMENT_HISTORY + "?" + userID + "/" + obligor + "/" + objectLabel + "/" + dateRange + AppConfig.channelType;
        Call<PaymentHistoryPayload> call = apiService.getRecurringPaymentsHistory(customUrl);
        requestManager.enqueueWithResult(KeyCodes.valueRecurringHistory, call, this);
    }

    /**
     * Takes a request body from retailRequests and overwrites its unique id, requester and inputs,
     * so the accounts it was built with are replaced by a single PaymentAccount for accountId. A
     * missing map entry arrives here as null, the first setter on it throws, and onResult's catch
     * shows the error. The reply arrives under KeyCodes.valueRecurringDetailsDefi.
     */
    private void requestRecurringDefi(RecurringPaymentAccountRequest recurringDefiRequest, String accountId) {
        this.selectedAccountId = accountId;
        PaymentAccount paymentAccount = new PaymentAccount();
        paymentAccount.setAccountNumber(accountId);
        paymentAccount.setOneTimePayment("B");
        paymentAccount.setObjectKey(accounts.get(0).getAccountBranding().equals("NIS") && accounts.get(0).getAccountType().equals("RETAIL") ? "NISSAN_RETAIL" : "INFINITI_RETAIL");
        paymentAccount.setUserId(userId);
        recurringDefiRequest.setUniqueId(userId);
        recurringDefiRequest.setRequester("MOB");
        recurringDefiRequest.setRecPayInputs(Collections.singletonList(paymentAccount));

        Call<DefiRecurringPaymentDetailsResponse> call = dashboardApi.getRecurringPaymentsDetailsDefi(ApiEndpoints2.FETCH_RECURRING_PAYMENTS, recurringDefiRequest);
        requestManager.enqueueWithResult(KeyCodes.valueRecurringDetailsDefi, call, this);
    }

    /**
     * Returns true when more than 30 whole days separate leaseEndDate from the day parsed from
     * referenceDate. TimeUnit truncates, so 30 days and 23 hours gives 30 and false, while 31 days
     * gives true. A leaseEndDate in the future gives a negative difference and false.
     */
    private boolean isOverThirtyDays(Date leaseEndDate) {
        String dateFormat = "MM/dd/yy";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date today = AppConfig.parseDate(referenceDate);
        long diff = today.getTime() - leaseEndDate.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 30;
    }

    /**
     * Replaces userId with the given id, which onResult takes from the profile, then builds the
     * lookup URL from the user id and channel type. The reply arrives under KeyCodes.valueSsn.
     */
    private void requestSsn(String resultCode) {
        this.userId = resultCode;
        String wsUrl = ApiEndpoints2.RETREIVE_SSN + "?" + userId + "/" + AppConfig.channelType;

        retrofit2.Call<SsnResponse> call = apiService.retrieveSSN(wsUrl);
        requestManager.enqueueWithResult(KeyCodes.valueSsn, call, this);
    }

    /**
     * The URL carries the user id, the SSN, the brand key and the channel type. An empty SSN still
     * sends the request, with an empty segment in its place. The reply arrives under
     * KeyCodes.valueAccountDetails.
     */
    private void requestAccountDetails(String resultCode) {
        String wsUrl = ApiEndpoints2.GET_ACCOUNT_DETAILS + "?" + userId + "/" + resultCode + "/" + AppConfig.brandKey + "/" + AppConfig.channelType;

        retrofit2.Call<AccountListResponse> call = apiService.getAccountDetails(wsUrl);
        requestManager.enqueueWithResult(KeyCodes.valueAccountDetails, call, this);
    }

    /**
     * Sets userId to work, which onResult passes as the current userId, then posts a request
     * context for the single accountId. The tenant block picks the production or test environment
     * from AppConfig.isProduction, and each call gets a fresh activity id from
     * MileageUtils.generateUuid. The reply arrives under KeyCodes.valueAccountDetailsDefi, where
     * its activity id becomes the log id for recurring bodies.
     */
    private void fetchAccountDetailsDefi(String accountId, String work) {
        this.userId = work;

        RequestContext context = new RequestContext();
        TenantContext tenantContext = new TenantContext();
        tenantContext.setClientId("NMACUS");
        tenantContext.setConsumerEnvironmentId((AppConfig.isProduction) ? "Prod" : "UAT03");
        tenantContext.setConsumerSystemId("NISSAN");
        tenantContext.setTenantId("NMACUS");
        context.setTenantContext(tenantContext);

        ActivityContext activityContext = new ActivityContext();
        activityContext.setActivityId((MileageUtils.generateUuid()));
        activityContext.setUserId("MOB");
        context.setActivityContext(activityContext);

        context.setAccountNumbers(Collections.singletonList(accountId));

        Call<ActivityResponse> call = dashboardApi.getAccountDetailsDefi(ApiEndpoints2.ACCOUNT_DETAILS_BOSS, context);
        requestManager.enqueueWithResult(KeyCodes.valueAccountDetailsDefi, call, this);
    }

    /**
     * Builds the rules body for one account, including its team. The parameter named
     * returnMailDate carries the liability amount, because the rows fill that slot from
     * getLiabilityAmount or with empty text; an empty or null value becomes "0.00". An empty or
     * null daysPastDue becomes "0". Grounding and statement dates pass through as given.
     */
    private void requestAccountRules(final String accountNumber, final String queue, final String accountStatus, final String ruleUserId, final String groundDate, final String returnMailDate, final String statusDate, final String daysPastDue) {

        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setAccountNumber(accountNumber);
        accountInfo.setAssignedTeam(queue);
        accountInfo.setAccountStatus(accountStatus);
        if (groundDate == "" && groundDate == null) {
            accountInfo.setGroundingDate("");
        } else {
            accountInfo.setGroundingDate(groundDate);

        }
        if (statusDate == "" && statusDate == null) {
            accountInfo.setLiabilityStatementDate("");
        } else {
            accountInfo.setLiabilityStatementDate(statusDate);
        }
        if ((returnMailDate == null) || returnMailDate.isEmpty()) {
            accountInfo.setLiabilityAmount("0.00");
        } else {
            accountInfo.setLiabilityAmount(returnMailDate);
        }
        if (daysPastDue == null || daysPastDue.isEmpty()) {
            accountInfo.setDelinquentDays("0");
        } else {
            accountInfo.setDelinquentDays(daysPastDue);
        }

        accountInfo.setUniqueId(ruleUserId);
        accountInfo.setRequester(AppConfig.channelType);

        retrofit2.Call<ActionResponse> call = apiService.accountRules(ApiEndpoints2.ACCOUNT_RULES, accountInfo);
        requestManager.enqueueWithResult(KeyCodes.valueAccountRules, call, this);
    }

    /**
     * Same body as requestAccountRules but without the assigned team; submitRules uses it for
     * 10-character accounts whose row has no queue.
     */
    private void requestAccountRulesShort(String accountNumber, String accountStatus, String ruleUserId, String groundDate, String returnMailDate, String statusDate, String daysPastDue) {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setAccountNumber(accountNumber);
        accountInfo.setAccountStatus(accountStatus);
        if (groundDate == "" && groundDate == null) {
            accountInfo.setGroundingDate("");
        } else {
            accountInfo.setGroundingDate(groundDate);

        }
        if (statusDate == "" && statusDate == null) {
            accountInfo.setLiabilityStatementDate("");
        } else {
            accountInfo.setLiabilityStatementDate(statusDate);
        }
        if ((returnMailDate == null) || returnMailDate.isEmpty()) {
            accountInfo.setLiabilityAmount("0.00");
        } else {
            accountInfo.setLiabilityAmount(returnMailDate);
        }
        if (daysPastDue == null || daysPastDue.isEmpty()) {
            accountInfo.setDelinquentDays("0");
        } else {
            accountInfo.setDelinquentDays(daysPastDue);
        }

        accountInfo.setUniqueId(ruleUserId);
        accountInfo.setRequester(AppConfig.channelType);

        retrofit2.Call<ActionResponse> call = apiService.accountRules(ApiEndpoints2.ACCOUNT_RULES, accountInfo);
        requestManager.enqueueWithResult(KeyCodes.valueAccountRules, call, this);
    }

    /**
     * Single dispatcher for every request this presenter sends. Each branch checks for
     * AppConfig.httpOkCode and otherwise shows the generic error, and an unknown request code does
     * the same. Any exception thrown while handling a reply, such as a null field or an empty
     * list, is caught at the end and shown as that same message.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onResult(int requestCode, int httpCode, Object data) {

        try {
            if (KeyCodes.valueUserProfile == requestCode) {
                if (httpCode == AppConfig.httpOkCode) {
                    userProfile = (UserProfile) data;
                    // A null profile is ignored without a message, and a profile without account
                    // info shows the generic error. For each account, the borrower type is copied
                    // into AppConfig.pendingFormField and obligorCode. A 10-character number goes
                    // to the Defi account-details call; any other number sends the SSN lookup,
                    // which leads on to the non-Defi account-details call. Two 10-character
                    // accounts and one other start three chains.
                    if (userProfile != null) {
                        if (userProfile.getAccountInfo() != null) {
                            SessionStore.getInstance().setChatSession(userProfile);
                            // Clears the flag left by an earlier load so that submitRules can run
                            // for this profile.
                            waitingForRecurring = false;

                            for (int i = 0; i < userProfile.getAccountInfo().size(); i++) {
                                String previousResult = userProfile.getUserId();
                                AppConfig.pendingFormField = userProfile.getAccountInfo().get(i).getBorrowerType();
                                obligorCode = userProfile.getAccountInfo().get(i).getBorrowerType();

                                if (userProfile.getAccountInfo().get(i).getAccountNumber().length() == 10) {
                                    String loanNo = userProfile.getAccountInfo().get(i).getAccountNumber();
                                    selectedAccountId = loanNo;
                                    fetchAccountDetailsDefi(loanNo, userId);
                                } else {
                                    requestSsn(previousResult);
                                }
                            }
                        } else {
                            view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                            loading = false;
                        }
                    }
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueAccountDetailsDefi == requestCode) {
                if (httpCode == AppConfig.httpOkCode) {
                    // Counted before the body is checked, so a reply with no accounts still moves
                    // the count toward the profile's account total.
                    profileResponses += 1;

                    dashboardData = new AccountDetails();
                    ActivityResponse work = (ActivityResponse) data;
                    accounts = work.getAccountInformation();

                    // The SSN and the global account type and brand come from the first account
                    // and its first borrower; an account with no borrowers throws here.
                    if (accounts != null && !accounts.isEmpty()) {
                        ssn = work.getAccountInformation().get(0).getBorrowers().get(0).getSsn();
                        AppConfig.userAccountType = work.getAccountInformation().get(0).getAccountType();
                        AppConfig.userBrandCode = work.getAccountInformation().get(0).getAccountBranding();
                    }
                    if (accounts != null && !accounts.isEmpty()) {
                        // The retail or lease helper is chosen by each account's type, but each
                        // helper walks every account, so N accounts lead to N×N helper calls.
                        // Fresh detail objects are made on each outer pass.
                        for (int i = 0; i < accounts.size(); i++) {
                            LoanDetails loanDetails = new LoanDetails();
                            LeaseTerminationDetails leaseTermination = new LeaseTerminationDetails();

                            for (int j = 0; j < accounts.size(); j++) {
                                if (accounts.get(j).getAccountType().equalsIgnoreCase("RETAIL")) {
                                    fillRetailPayment(loanDetails);
                                } else {
                                    fillNonRetailPayment(leaseTermination);
                                }
                            }
                        }
                    }

                    if (accounts != null && !accounts.isEmpty()) {
                        for (int j = 0; j < accounts.size(); j++) {
                            SessionStore.getInstance().setAccessToken(accounts.get(j).getBorrowers().get(0).getFirstName());
                            SessionStore.getInstance().setClientSecret(accounts.get(j).getBorrowers().get(0).getLastName());
                            // Pairs each account with its profile entry by account number,
                            // ignoring case, to set the nickname shown on the dashboard.
                            for (int i = 0; i < userProfile.getAccountInfo().size(); i++) {
                                if (accounts.get(j).getAccountNumber().equalsIgnoreCase(userProfile.getAccountInfo().get(i).getAccountNumber())) {
                                    // For a stored value other than the text "null", "Family
                                    // car,1" gives the label "Family car" and the obligor value
                                    // "1". A value without a comma makes stringArray[1] throw. A
                                    // nickname part of "null", or a stored "null", falls back to
                                    // "year make model" from the first vehicle.
                                    if (!(userProfile.getAccountInfo().get(i).getAccountNickName().equalsIgnoreCase("null"))) {
                                        // Stored as "nickname,obligorValue"
                                        String stringArray[] = userProfile.getAccountInfo().get(i).getAccountNickName().split(",");
                                        String nickName = stringArray[0];
                                        String oblValue = stringArray[1];
                                        dashboardData.setObligorValue(oblValue);
                                        String oblName;
                                        if (nickName.equalsIgnoreCase("null")) {

                                            oblName = ((accounts.get(j).getVehicles().get(0).getYear().intValue() == 1) ? accounts.get(j).getVehicles().get(0).getYear() : accounts.get(j).getVehicles().get(0).getYear()).toString()
                                                    + " " + accounts.get(j).getVehicles().get(0).getMake() + " " + accounts.get(j).getVehicles().get(0).getModel();

                                            accounts.get(j).setNickName(oblName);
                                        } else {
                                            accounts.get(j).setNickName(nickName);
                                        }
                                        // Any stored nickname other than "null" turns
                                        // AppConfig.isAutoPayEnabled on; nothing here turns it
                                        // off.
                                        AppConfig.isAutoPayEnabled = true;
                                    } else {
                                        String oblName;
                                        oblName = ((accounts.get(j).getVehicles().get(0).getYear().intValue() == 1) ? accounts.get(j).getVehicles().get(0).getYear() : accounts.get(j).getVehicles().get(0).getYear()).toString()
                                                + " " + accounts.get(j).getVehicles().get(0).getMake() + " " + accounts.get(j).getVehicles().get(0).getModel();

                                        accounts.get(j).setNickName(oblName);
                                    }
                                }

                            }
                        }

                        // Appends the models for this reply's accounts, using obligorCode and the
                        // helpers that fill dashboardData.
                        buildPaymentModels(dashboardData);
                    }


                    // The first blocked model decides the alert key from its assigned team,
                    // matched by substring. A team containing "Front End Collections" gives
                    // BlockedFEC, one containing "Consumer Collections" gives BlockedCC, and any
                    // other gives Blocked. The loop stops at that model even when an earlier alert
                    // has already set alertShown.
                    if (paymentModels != null) {
                        for (AccountDetails obj : paymentModels) {
                            if (obj.getBlockedFlag().equalsIgnoreCase("Y")) {
                                if (!alertShown) {
                                    alertShown = true;
                                    if (obj.getAssignedTeam().contains("Front End Collections")) {
                                        view.showVehicleDetail2("BlockedFEC", null);

                                    } else if (obj.getAssignedTeam().contains("Consumer Collections")) {
                                        view.showVehicleDetail2("BlockedCC", null);
                                    } else {
                                        view.showVehicleDetail2("Blocked", null);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Same account number listed twice
                    if (accounts != null) {
                        // The labeled break stops both loops at the first pair found; the
                        // comparison ignores case.
                        outer:
                        for (int i = 0; i < accounts.size() - 1; i++) {
                            for (int j = i + 1; j < accounts.size(); j++) {
                                if (accounts.get(i).getAccountNumber().equalsIgnoreCase(accounts.get(j).getAccountNumber())) {
                                    if (!alertShown) {
                                        alertShown = true;
                                        view.showVehicleDetail2("duplicate", null);
                                    }
                                    break outer;
                                }
                            }
                        }
                    }
                    // The maturity alert applies only to a single account in the "Lease Maturity"
                    // queue. The lease branch tries the maturity date first and falls back to the
                    // origination date, as the other account-details path does.
                    if (accounts != null && accounts.size() == 1) {
                        leaseLoop:
                        for (Account obj : accounts) {
                            // The first "Lease Maturity" queue on a LEASE or RETAIL account ends
                            // the search; for any other account type, the queue loop moves on.
                            for (int j = 0; j < obj.getQueues().size(); j++) {
                                if (obj.getQueues().get(j).getQueueName().equalsIgnoreCase("Lease Maturity") && obj.getAccountType() != null) {

                                    if (obj.getAccountType().equals("LEASE")) {


                                        try {
                                            String date = obj.getMaturityDate() != null ? obj.getMaturityDate().replace("T", " ") + ".0" : obj.getOriginationDate() + " 00:00:00.0";
                                            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                                            parsedDate = dateFormat.parse(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        if (parsedDate != null && isOverThirtyDays(parsedDate) && !alertShown) {
                                            alertShown = true;
                                            view.showVehicleDetail2("PAST_MATURITY", null);
                                        }
                                        break leaseLoop;
                                    } else if (obj.getAccountType().equals("RETAIL")) {
                                        try {
                                            // A retail account tries the origination date first
                                            // and the maturity date second, and parses it with the
                                            // same pattern as the lease branch.
                                            String date = obj.getOriginationDate() != null ? obj.getOriginationDate() : obj.getMaturityDate();

                                            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                                            parsedDate = dateFormat.parse(date);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        if (parsedDate != null && isOverThirtyDays(parsedDate) && !alertShown) {
                                            alertShown = true;
                                            view.showVehicleDetail2("PAST_MATURITY", null);
                                        }
                                        break leaseLoop;
                                    }
                                }
                            }
                        }
                    }
                    // Builds one rule row per account unless an alert is already showing;
                    // submitRules reads these rows by index.
                    if (!alertShown) {
                        if (accounts != null && !accounts.isEmpty()) {
                            if (!accounts.isEmpty()) {
                                for (int i = 0; i < accounts.size(); i++) {
                                    String daysPastDue = "";
                                    // A null residual amount leaves daysPastDue empty, which
                                    // requestAccountRules later sends as "0"; otherwise it holds
                                    // the account's days past due as text.
                                    if (accounts.get(i).getResidualAmount() != null) {
                                        daysPastDue = (accounts.get(i).getAccountType().equalsIgnoreCase(AppConfig.retailLabel) ? accounts.get(i).getDaysPastDue()
                                                : accounts.get(i).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel) ? accounts.get(i).getDaysPastDue()
                                                : accounts.get(i).getDaysPastDue()).toString();
                                    }
                                    // Single-letter statuses are spelled out: A and S become
                                    // Active, C Closed, R Reversed, P Paid Off and T Terminated.
                                    // Any other value is kept as sent, and a null status throws.
                                    String queue2 = accounts.get(i).getAccountStatus();
                                    if (queue2.equalsIgnoreCase("A")) {
                                        queue2 = "Active";
                                    } else if (queue2.equalsIgnoreCase("C")) {
                                        queue2 = "Closed";
                                    } else if (queue2.equalsIgnoreCase("R")) {
                                        queue2 = "Reversed";
                                    } else if (queue2.equalsIgnoreCase("P")) {
                                        queue2 = "Paid Off";
                                    } else if (queue2.equalsIgnoreCase("T")) {
                                        queue2 = "Terminated";
                                    } else if (queue2.equalsIgnoreCase("S")) {
                                        queue2 = "Active";
                                    }

                                    // accountIds is cleared for each account, so the joined text
                                    // holds only that account's queue names. Queues
                                    // Q1,Q2 and then Q3,Q4 give "Q1,Q2" and then "Q3,Q4". An
                                    // account with one queue replaces the joined text with that
                                    // single name.
                                    if ((accounts.get(i).getQueues().size() != 0)) {
                                        if (accounts.get(i).getQueues().size() > 1) {
                                            accountIds.clear();
                                            for (int j = 0; j < accounts.get(i).getQueues().size(); j++) {
                                                String accountId2 = (accounts.get(i).getQueues().get(j).getQueueName());
                                                accountIds.add(accountId2);
                                            }
                                            joinedAccountIds = TextUtils.join(",", accountIds);
                                        } else {
                                            joinedAccountIds = (accounts.get(i).getQueues().get(0).getQueueName());
                                        }
                                        // A row for an account with queues carries the joined
                                        // names, so submitRules sends a team for it. Empty dates
                                        // reach requestAccountRules as empty text.
                                        AccountRulesRow rowData = new AccountRulesRow();
                                        rowData.setQueue(joinedAccountIds);
                                        rowData.setAccountStatus(queue2);
                                        rowData.setUserId(userId);
                                        rowData.setGroundDate("");
                                        rowData.setReturnMailDate("");
                                        rowData.setStatusDate("");
                                        rowData.setDaysPastDue(daysPastDue);
                                        accountRows.add(rowData);
                                    } else {
                                        // Without queues the row's queue is null, which makes
                                        // submitRules use requestAccountRulesShort for a
                                        // 10-character account.
                                        AccountRulesRow rowData = new AccountRulesRow();
                                        rowData.setAccountStatus(queue2);
                                        rowData.setQueue(null);
                                        rowData.setUserId(userId);
                                        rowData.setGroundDate("");
                                        rowData.setReturnMailDate("");
                                        rowData.setStatusDate("");
                                        rowData.setDaysPastDue(daysPastDue);
                                        accountRows.add(rowData);
                                    }
                                }
                                // Rules wait until every profile account has answered, with Defi
                                // and non-Defi replies counted together.
                                if (profileResponses == userProfile.getAccountInfo().size()) {
                                    submitRules();
                                }
                            }
                        } else {
                            // Reached when a Defi reply has no accounts and no alert is showing.
                            view.onEmptyResult();
                        }
                    }

                    // Prepares the recurring-details bodies now so they are ready once the rules
                    // are in; the log id is this reply's activity id.
                    List<PaymentAccount> payments = new ArrayList<>();
                    List<RecPaymentInput> recurringPayment = new ArrayList<>();
                    String logId = work.getActivityId();
                    List<app.account4.VehicleDetails> detailsList = new ArrayList<>();

                    if (accounts != null && !accounts.isEmpty()) {
                        for (int i = 0; i < accounts.size(); i++) {
                            detailsList.add(i, accounts.get(i).getVehicles().get(0));
                        }
                    }
                    if (accounts != null && !accounts.isEmpty()) {
                        for (int i = 0; i < accounts.size(); i++) {
                            detailsList.get(i).getMake();
                            String objectCode = AppConfig.typeCodeB;
                            // The object label is chosen from this account's branding and type.
                            // 10-character numbers go into the PaymentAccount list and others into
                            // the RecPaymentInput list.
                            String objectLabel = accounts.get(i).getAccountBranding().equals("NIS") && accounts.get(i).getAccountType().equals("RETAIL") ? "NISSAN_RETAIL" : "INFINITI_RETAIL";
                            String loanNum = accounts.get(i).getAccountNumber();
                            if (loanNum.length() == 10) {
                                String retailLoanNum = accounts.get(i).getAccountNumber();
                                payments.add(new PaymentAccount(objectCode, objectLabel, retailLoanNum, logId));
                            } else {
                                recurringPayment.add(new RecPaymentInput(objectCode, objectLabel, loanNum, logId));
                            }
                            // Each account is keyed to a new request built from the PaymentAccount
                            // list as it stands at that point in the loop. requestRecurringDefi
                            // later replaces that body's inputs with a single account.
                            RecurringPaymentAccountRequest retailRequest = new RecurringPaymentAccountRequest(payments, logId, AppConfig.channelType);
                            retailRequests.put(accounts.get(i).getAccountNumber(), retailRequest);
                        }
                    }

                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueSsn == requestCode) {
                // A null SSN in the reply is kept as empty text and not written to the session.
                // The account-details call is sent in either case.
                if (httpCode == AppConfig.httpOkCode) {
                    SsnResponse ssnResponse = (SsnResponse) data;
                    if (ssnResponse.getSsn() != null) {
                        ssn = ssnResponse.getSsn();

                        SessionStore.getInstance().setSessionId(ssn);
                    } else {
                        ssn = "";
                    }
                    requestAccountDetails(ssn);
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueAccountDetails == requestCode) {

                if (httpCode == AppConfig.httpOkCode) {
                    // Counted like the Defi branch, toward the same total that gates submitRules.
                    profileResponses += 1;
                    AccountListResponse accountList = (AccountListResponse) data;
                    // Replaces paymentModels with this reply's list, so models appended by earlier
                    // Defi replies are dropped.
                    paymentModels = accountList.getFetchList();
                    String logId = accountList.getUserId();
                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {

                            for (int j = 0; j < userProfile.getAccountInfo().size(); j++) {
                                if (paymentModels.get(i).getAccountNumber().equalsIgnoreCase(userProfile.getAccountInfo().get(j).getAccountNumber())) {
                                    // A 10-character account's nickname is stored as "nickname,obligorValue":
                                    // the label is the part before the comma.
                                    if (!(userProfile.getAccountInfo().get(j).getAccountNickName().equalsIgnoreCase("null"))) {
                                        paymentModels.get(i).setAccountLabel(userProfile.getAccountInfo().get(j).getAccountNickName().split(",")[0]);
                                        AppConfig.isAutoPayEnabled = true;
                                    } else {
                                        // Without a stored nickname, the label is "year make
                                        // model", taken from the model's vehicle detail.
                                        String oblName = ((paymentModels.get(i).getVehicleDetail().getVehicleYear().length() == 1) ? paymentModels.get(i).getVehicleDetail()
                                                : paymentModels.get(i).getVehicleDetail()).getVehicleYear()
                                                + " " + paymentModels.get(i).getVehicleDetail().getVehicleMake() + " " + paymentModels.get(i).getVehicleDetail().getVehicleModel();
                                        paymentModels.get(i).setAccountLabel(oblName);
                                    }
                                }
                            }
                        }
                    }
                    // Kept so the recurring branches can read its user id.
                    responseData = accountList;



                    // Same blocked-account check as the Defi branch, applied here to the models
                    // returned by the service.
                    if (paymentModels != null) {
                        for (AccountDetails obj : paymentModels) {
                            if (obj.getBlockedFlag().equalsIgnoreCase("Y")) {
                                if (!alertShown) {
                                    alertShown = true;
                                    if (obj.getAssignedTeam().contains("Front End Collections")) {
                                        view.showVehicleDetail2("BlockedFEC", null);

                                    } else if (obj.getAssignedTeam().contains("Consumer Collections")) {
                                        view.showVehicleDetail2("BlockedCC", null);
                                    } else {
                                        view.showVehicleDetail2("Blocked", null);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Same account number listed twice
                    if (paymentModels != null) {
                        // Same duplicate check, applied to the returned models.
                        outer:
                        for (int i = 0; i < paymentModels.size() - 1; i++) {
                            for (int j = i + 1; j < paymentModels.size(); j++) {
                                if (paymentModels.get(i).getAccountNumber().equalsIgnoreCase(paymentModels.get(j).getAccountNumber())) {
                                    if (!alertShown) {
                                        alertShown = true;
                                        view.showVehicleDetail2("duplicate", null);
                                    }
                                    break outer;
                                }
                            }
                        }
                    }
                    // For a single model, the maturity check compares its whole assigned team
                    // rather than looking at each queue.
                    if (paymentModels != null && paymentModels.size() == 1) {
                        leaseLoop:
                        for (AccountDetails obj : paymentModels) {
                            if (obj.getAssignedTeam().equalsIgnoreCase("Lease Maturity")) {

                                // A lease model has its delinquent days set to "0" before the
                                // check. If no alert follows and its type matches
                                // AppConfig.leaseLabel, the rule row built below reads "0" for it.
                                // The maturity date is parsed, or the origination date when the
                                // maturity date is null.
                                if (obj.getLeaseDetails() != null) {
                                    obj.getLeaseContractDetail().setDelinquentDays("0");
                                    try {
                                        String date = obj.getLeaseDetails().getMaturityDate() != null ? obj.getLeaseDetails().getMaturityDate() : obj.getLeaseDetails().getOriginationDate();
                                        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                                        parsedDate = dateFormat.parse(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    if (parsedDate != null && isOverThirtyDays(parsedDate) && !alertShown) {
                                        alertShown = true;
                                        view.showVehicleDetail2("PAST_MATURITY", null);
                                    }
                                    break leaseLoop;
                                } else if (obj.getRetailContractDetail() != null) {
                                    try {
                                        String date = obj.getRetailContractDetail().getMaturityDate() != null ? obj.getRetailContractDetail().getMaturityDate() : obj.getRetailContractDetail().getOriginationDate();
                                        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                                        parsedDate = dateFormat.parse(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (parsedDate != null && isOverThirtyDays(parsedDate) && !alertShown) {
                                        alertShown = true;
                                        view.showVehicleDetail2("PAST_MATURITY", null);
                                    }
                                    break leaseLoop;
                                }
                            }
                        }
                    }
                    // Builds one rule row per model unless an alert is showing.
                    if (!alertShown) {
                        if (paymentModels != null) {
                            String groundDate = "";
                            String returnMailDate = "";
                            String daysPastDue = "";
                            String accountStatus;
                            for (int i = 0; i < paymentModels.size(); i++) {
                                // formatDate turns "yyyy-MM-dd HH:mm:ss.S" into "yyyy-MM-dd" and
                                // returns null when the text does not parse, so a row's grounding
                                // and statement dates can be null.
                                groundDate = paymentModels.get(i).getGroundingDate() != null ? formatDate(paymentModels.get(i).getGroundingDate()) : "";
                                // The liability amount travels in the row's returnMailDate slot,
                                // which requestAccountRules sends as the liability amount.
                                returnMailDate = paymentModels.get(i).getLiabilityAmount() != null ? paymentModels.get(i).getLiabilityAmount() : "";
                                // Days past due come from the retail contract for retail accounts,
                                // from the lease contract for lease accounts, and from the retail
                                // contract for any other type. A null delinquent amount gives
                                // empty text.
                                daysPastDue = (paymentModels.get(i).getPayment().getDelinquentAmount() != null) ? (paymentModels.get(i).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) ? paymentModels.get(i).getRetailContractDetail().getDelinquentDays() :
                                        (paymentModels.get(i).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) ? paymentModels.get(i).getLeaseContractDetail().getDelinquentDays() : paymentModels.get(i).getRetailContractDetail().getDelinquentDays() : "";
                                accountStatus = (paymentModels.get(i).getLiabilityStatementDate() != null) ? formatDate(paymentModels.get(i).getLiabilityStatementDate()) : "";
                                AccountRulesRow rowData = new AccountRulesRow();
                                // submitRules reads this queue only for 10-character account
                                // numbers; for the others it sends the model's assigned team.
                                rowData.setQueue(joinedAccountIds);
                                rowData.setAccountStatus(paymentModels.get(i).getAccountStatus());
                                rowData.setUserId(userId);
                                rowData.setGroundDate(groundDate);
                                rowData.setReturnMailDate(returnMailDate);
                                rowData.setStatusDate(accountStatus);
                                rowData.setDaysPastDue(daysPastDue);

                                accountRows.add(rowData);

                            }
                            if (profileResponses == userProfile.getAccountInfo().size()) {
                                submitRules();
                            }
                        } else {
                            view.onEmptyResult();
                        }
                    }

                    // Builds the non-Defi recurring bodies keyed by account number. Entries carry
                    // this reply's user id as log id, and each request holds the RecPaymentInput
                    // list as it stands at that point in the loop.
                    List<PaymentAccount> payments = new ArrayList<>();
                    List<RecPaymentInput> recurringPayment = new ArrayList<>();
                    String logId2 = responseData.getUserId();
                    List<VehicleDetails> detailsList2 = new ArrayList<>();
                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {
                            detailsList2.add(i, paymentModels.get(i).getVehicleDetail());
                        }
                    }
                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {
                            detailsList2.get(i).getMake();
                            String objectCode = AppConfig.typeCodeB;
                            // The label here comes from AppConfig.getAccountTypeFromNumber rather
                            // than from branding.
                            String objectLabel = AppConfig.getAccountTypeFromNumber(paymentModels.get(i).getAccountNumber());
                            String loanNum = paymentModels.get(i).getAccountNumber();

                            if (loanNum.length() == 10) {
                                String retailLoanNum = loanNum;
                                payments.add(new PaymentAccount(objectCode, objectLabel, retailLoanNum, logId));
                            } else {
                                recurringPayment.add(new RecPaymentInput(objectCode, objectLabel, loanNum, logId));
                            }

                            RecurringPaymentInputRequest nonRetailRequest = new RecurringPaymentInputRequest(recurringPayment, logId2, AppConfig.channelType);
                            nonRetailRequests.put(paymentModels.get(i).getAccountNumber(), nonRetailRequest);
                        }
                    }
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueRecurringDetailsDefi == requestCode) {
                // Handles the Defi recurring reply. It records the reply's status and sets the
                // session device token to the first non-empty payment source code, or to empty
                // text when there is none. It then attaches payments to models as
                // matchRecurringDetails does and asks for Defi history where they do not match.
                if (httpCode == AppConfig.httpOkCode) {
                    recurringDefiResponse = (DefiRecurringPaymentDetailsResponse) data;

                    if (recurringDefiResponse.getStatus() != null) {
                        StatusObject contactInfo = new StatusObject();
                        fillProfileContact(contactInfo);
                        this.contactInfo = contactInfo;
                    }

                    previousPaymentModels.addAll(paymentModels);
                    recurringDefiResponse.getUniqueId();
                    if (recurringDefiResponse.getRecurringPayments() != null) {
                        for (int i = 0; i < recurringDefiResponse.getRecurringPayments().size(); i++) {
                            String deviceToken = recurringDefiResponse.getRecurringPayments().get(i).getPaymentSourceCode();
                            if (!deviceToken.isEmpty()) {
                                SessionStore.getInstance().setDeviceToken(recurringDefiResponse.getRecurringPayments().get(i).getPaymentSourceCode());
                                break;
                            } else {
                                SessionStore.getInstance().setDeviceToken("");
                                continue;
                            }
                        }
                    } else {
                        SessionStore.getInstance().setDeviceToken("");
                    }

                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {
                            String vehicleMake = "";
                            if (obligorByAccount != null && obligorByAccount.containsKey(paymentModels.get(i).getAccountNumber())) {
                                vehicleMake = obligorByAccount.get(paymentModels.get(i).getAccountNumber()).getMake();
                            }

                            List<RecurringPaymentObject> recurringDetailsList = new ArrayList<>();
                            RecurringPaymentDetailsResponse recurringDetailsResponse = new RecurringPaymentDetailsResponse();
                            if (recurringDefiResponse.getRecurringPayments() != null) {
                                for (int j = 0; j < recurringDefiResponse.getRecurringPayments().size(); j++) {
                                    // Matching uses a substring of the account number, as in
                                    // matchRecurringDetails, and each non-matching payment sends
                                    // one history request for this model.
                                    if (paymentModels.get(i).getAccountNumber().contains(recurringDefiResponse.getRecurringPayments().get(j).getFundingAccountId())) {
                                        recurringDetailsList.add(recurringDefiResponse.getRecurringPayments().get(j));
                                        recurringDetailsResponse.setRecurringPayments(recurringDetailsList);
                                        paymentModels.get(i).setBalanceDetail(recurringDetailsResponse);
                                        paymentModels.get(i).setAccountNote(AppConfig.recurringDetailType);

                                    } else {
                                        requestRecurringHistoryDefi(userId, vehicleMake, paymentModels.get(i).getAccountType(), paymentModels.get(i).getAccountNumber());
                                    }
                                }
                            } else {
                                List<VehicleDetails> detailsList = new ArrayList<>();
                                if (paymentModels != null && !paymentModels.isEmpty()) {
                                    for (int j = 0; j < paymentModels.size(); j++) {
                                        detailsList.add(j, paymentModels.get(j).getVehicleDetail());
                                    }
                                }
                                // With no payment list, each pass of the outer loop asks for
                                // history for every model, so two models send four history
                                // requests.
                                if (paymentModels != null && !paymentModels.isEmpty()) {
                                    for (int j = 0; j < paymentModels.size(); j++) {
                                        requestRecurringHistoryDefi(userId, vehicleMake, paymentModels.get(j).getAccountType(), paymentModels.get(j).getAccountNumber());
                                    }
                                }
                                if (recurringDefiResponse.getRecurringPayments() != null
                                        && (recurringDefiResponse.getRecurringPayments().size() == 1 || recurringDefiResponse.getRecurringPayments().size() == 2 || recurringDefiResponse.getRecurringPayments().size() == 3)) {
                                    limitReached = true;
                                    break;
                                }
                            }
                        }
                    }
                    // After an action-id alert nothing more is delivered. Otherwise the listener
                    // receives the current models and SSN after this reply, as it does after each
                    // recurring and history reply.
                    if (stopProcessing) {
                        return;
                    }
                    if (limitReached) {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    } else {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    }
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueRecurringHistoryDefi == requestCode) {
                if (httpCode == AppConfig.httpOkCode) {
                    // Stored in the field so that fillHistoryContact can read its status.
                    historyResponse = (PaymentHistoryResponse) data;
                    if (historyResponse.getStatus() != null) {
                        StatusObject contactInfo = new StatusObject();
                        fillHistoryContact(contactInfo);
                        this.contactInfo = contactInfo;
                    }

                    // Records from this reply join all earlier ones in historyItems before
                    // deduplication.
                    if (historyResponse.getHistory() != null) {
                        for (int i = 0; i < historyResponse.getHistory().size(); i++) {
                            historyItems.add(historyResponse.getHistory().get(i));
                        }

                        // Drops records with an already seen id
                        Set<RecurringPaymentRecord> sortedTransactions = new TreeSet<>(new Comparator<RecurringPaymentRecord>() {
                            @Override
                            public int compare(RecurringPaymentRecord o1, RecurringPaymentRecord o2) {
                                if (o1.getJobKey().equalsIgnoreCase(o2.getJobKey())) {
                                    return 0;
                                } else {
                                    return o1.getJobKey().compareToIgnoreCase(o2.getJobKey());
                                }
                            }
                        });
                        // The TreeSet keeps the first record for each job key, ignoring case, and
                        // orders records by key: adding keys "b", "A", "a" keeps "A" and "b" in
                        // that order. A null job key throws.
                        sortedTransactions.addAll(historyItems);

                        historyList = new ArrayList<>(sortedTransactions);
                        PaymentHistoryPayload historyRecords = new PaymentHistoryPayload();
                        historyRecords.setHistory(historyList);
                        markSubmitted(historyList);


                    }
                    if (stopProcessing) {
                        return;
                    }
                    if (limitReached) {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    } else {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    }

                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueRecurringDetails == requestCode) {
                if (httpCode == AppConfig.httpOkCode) {
                    // Only the response that brings the count to the requests sent is matched
                    // against the accounts, and only its own records are used. Earlier responses
                    // only update the device token and notification flag.
                    recurringResponses += 1;
                    RecurringPaymentDetailsResponse recurringResponse = (RecurringPaymentDetailsResponse) data;

                    recurringResponse.getStatus().getReturnCode();

                    // The first non-empty payment source code becomes the device token and sets
                    // notifications to "true". Empty codes set "false" until a non-empty one is
                    // found, and a missing list sets "false".
                    if (recurringResponse.getRecurringPayments() != null) {
                        for (int i = 0; i < recurringResponse.getRecurringPayments().size(); i++) {
                            String deviceToken = recurringResponse.getRecurringPayments().get(i).getPaymentSourceCode();
                            if (!deviceToken.isEmpty()) {
                                SessionStore.getInstance().setNotificationsEnabled("true");
                                SessionStore.getInstance().setDeviceToken(recurringResponse.getRecurringPayments().get(i).getPaymentSourceCode());
                                break;
                            } else {
                                SessionStore.getInstance().setNotificationsEnabled("false");
                                SessionStore.getInstance().setDeviceToken("");
                                continue;
                            }
                        }
                    } else {
                        SessionStore.getInstance().setNotificationsEnabled("false");
                        SessionStore.getInstance().setDeviceToken("");
                    }

                    previousPaymentModels.addAll(paymentModels);
                    // The user id of the last non-Defi account list becomes the log id passed on
                    // to history requests.
                    String caller = responseData.getUserId();
                    List<VehicleDetails> detailsList = new ArrayList<>();
                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {
                            detailsList.add(i, paymentModels.get(i).getVehicleDetail());
                        }
                    }
                    if (recurringRequests == recurringResponses) {
                        matchRecurringDetails(recurringResponse, caller, detailsList);
                    }
                    if (stopProcessing) {
                        return;
                    }
                    if (limitReached) {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    } else {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    }

                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueRecurringHistory == requestCode) {
                // Cleared as soon as a non-Defi history reply arrives, whether or not the reply
                // succeeded.
                AppConfig.isBiometricEnabled = false;
                if (httpCode == AppConfig.httpOkCode) {
                    // This local variable shadows the historyResponse field, so fillHistoryContact
                    // does not see this reply.
                    PaymentHistoryPayload historyResponse = (PaymentHistoryPayload) data;

                    if (historyResponse.getHistory() != null) {
                        for (int i = 0; i < historyResponse.getHistory().size(); i++) {
                            historyItems.add(historyResponse.getHistory().get(i));
                        }

                        // Drops records with an already seen id
                        Set<RecurringPaymentRecord> sortedTransactions = new TreeSet<>(new Comparator<RecurringPaymentRecord>() {
                            @Override
                            public int compare(RecurringPaymentRecord o1, RecurringPaymentRecord o2) {
                                if (o1.getJobKey().equalsIgnoreCase(o2.getJobKey())) {
                                    return 0;
                                } else {
                                    return o1.getJobKey().compareToIgnoreCase(o2.getJobKey());
                                }
                            }
                        });
                        sortedTransactions.addAll(historyItems);

                        historyList = new ArrayList<>(sortedTransactions);
                        // The reply object receives the deduplicated list of all history collected
                        // so far, not just its own records.
                        historyResponse.setHistory(historyList);
                        markSubmitted(historyList);

                    }
                    if (stopProcessing) {
                        return;
                    }
                    if (limitReached) {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    } else {
                        callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                    }

                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valuePayment == requestCode) {
                // Delivers the current models whatever the payment reply holds, without checking
                // stopProcessing.
                if (httpCode == AppConfig.httpOkCode) {
                    PaymentResponse comments = (PaymentResponse) data;
                    if (paymentModels != null) {
                        paymentModels.isEmpty();
                    }
                    callback.onVehicleDataLoaded(" Size dashboardPaymentModelList : " + paymentModels.size(), paymentModels, ssn);
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.valueAccountRules == requestCode) {
                // Attaches the rules result to the model with the same account number, ignoring
                // case; a reply that matches no model changes nothing. For a single account,
                // action id 22, 20, 3, or any of 4, 5, 10 and 15 picks an alert and sets
                // stopProcessing. Other ids raise no alert.
                if (httpCode == AppConfig.httpOkCode) {
                    ActionResponse queue2 = (ActionResponse) data;
                    if (paymentModels != null && !paymentModels.isEmpty()) {
                        for (int i = 0; i < paymentModels.size(); i++) {
                            if (paymentModels.get(i).getAccountNumber().equalsIgnoreCase(queue2.getActionTable().getAccountNumber())) {
                                paymentModels.get(i).setStatusInfo(queue2);
                            }
                            if (paymentModels.get(i).getStatusInfo() != null) {
                                if (paymentModels != null && paymentModels.size() == 1) {
                                    for (AccountDetails obj : paymentModels) {
                                            if (obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("22")) {
                                                if (!alertShown) {
                                                    alertShown = true;
                                                    stopProcessing = true;
                                                    view.showVehicleDetail2("ACTION_ID_22",obj);
                                                }
                                                break;
                                            } else if (obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("20")) {
                                                if (!alertShown) {
                                                    alertShown = true;
                                                    stopProcessing = true;
                                                    view.showVehicleDetail2("ACTION_ID_20", obj);
                                                }
                                            } else if (obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("4") || obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("5") || obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("10") || obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("15")) {
                                                if (!alertShown) {
                                                    alertShown = true;
                                                    stopProcessing = true;
                                                    view.showVehicleDetail2("ACTION_ID_4_5_10_15",obj);
                                                }
                                            } else if (obj.getStatusInfo() != null && obj.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("3")) {
                                                if (!alertShown) {
                                                    alertShown = true;
                                                    stopProcessing = true;
                                                    view.showVehicleDetail2("ACTION_ID_3",obj);
                                                }
                                            }

                                    }
                                }
                            }
                        }

                            // Runs after every rules reply, checking whether each model now holds
                            // a rules result; the recurring stage starts only then.
                            boolean allNotNull = true;
                            for (int i = 0; i < paymentModels.size(); i++) {
                                if (paymentModels.get(i).getStatusInfo() == null) {
                                    allNotNull = false;
                                    break;
                                }
                            }
                        // Every account has its rules, so fetch the recurring payments
                        if (allNotNull) {
                            // Setting waitingForRecurring first stops submitRules from resending
                            // rules. 10-character accounts go through requestRecurringDefi, and
                            // each other account increments recurringRequests before its request
                            // goes out. With two such accounts the count is 2, and matching waits
                            // for the second reply.
                            waitingForRecurring = true;
                            for (int i = 0; i < paymentModels.size(); i++) {
                                if (paymentModels.get(i).getAccountNumber().length() == 10) {
                                    String retailLoanNumber = (paymentModels.get(i).getAccountNumber());
                                    requestRecurringDefi(retailRequests.get(retailLoanNumber), retailLoanNumber);
                                } else {
                                    String nonRetailLoanNumber = (paymentModels.get(i).getAccountNumber());
                                    recurringRequests += 1;
                                    requestRecurringDetails(nonRetailRequests.get(nonRetailLoanNumber));
                                }
                            }
                        }
                    }
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }

            } else if (KeyCodes.valueMessageControl == requestCode) {
                // Copies the message-center entries into a new list for view.showVehicles; a null
                // detail list shows an empty list.
                if (httpCode == AppConfig.httpOkCode) {
                    MessageCenterDetailResponse responseData = (MessageCenterDetailResponse) data;
                    List<MessageCenterDetail> modelList = new ArrayList<>();
                    if (responseData.getMessageCenterDetail() != null) {
                        for (int i = 0; i < responseData.getMessageCenterDetail().size(); i++) {
                            modelList.add(responseData.getMessageCenterDetail().get(i));
                        }
                    }
                    view.showVehicles(modelList);
                } else {
                    view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                }
            } else {
                view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
        }
    }

    /**
     * Failures reported through onError show the same generic message, and no counter or flag is
     * reset. A failed account-details call does not count toward profileResponses, so the rules
     * stage does not start.
     */
    @Override
    public void onError(ServiceError error) {
        view.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));

    }

    /**
     * Independent of the dashboard chain. It asks for the message-center details of messageId, and
     * onResult passes the reply to view.showVehicles.
     */
    public void requestMessageControl(String messageId) {
        String wsUrl = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID + "?" + messageId + "/" + AppConfig.channelType;
        Call<MessageCenterDetailResponse> messageRequest = apiService.getMessageCntrlByUSerID(wsUrl);
        requestManager.enqueueWithResult(KeyCodes.valueMessageControl, messageRequest, this);
    }

    /**
     * Returns the date part of a "yyyy-MM-dd HH:mm:ss.S" string, or null when the text does not
     * parse; a new formatter is made on each call.
     */
    public String formatDate(String date) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date parsedDate = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = outputFormat.format(parsedDate);
            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Notes recurringHistoryType on each account that has a payment in the history, which the
     * dashboard row and the overview show as a submitted payment.
     */
    private void markSubmitted(List<RecurringPaymentRecord> records) {
        for (AccountDetails model : paymentModels) {
            for (RecurringPaymentRecord record : records) {
                // Compares with equals, so case matters, unlike the substring match used for
                // recurring details. A match replaces any recurringDetailType note set earlier.
                if (model.getAccountNumber().equals(record.getFinancialAccountId())) {
                    model.setAccountNote(AppConfig.recurringHistoryType);
                }
            }
        }
    }

    /**
     * Public entry point that starts the load; the rest of the chain runs from onResult.
     */
    public void loadProfile(String userId) {
        fetchUserProfile(userId);
    }
}
