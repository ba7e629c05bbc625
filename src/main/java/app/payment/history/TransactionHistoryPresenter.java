/*
 * Builds one list of BillingStatement rows for the history screen by chaining asynchronous
 * ApiCaller requests, each result returning to onResult under its own KeyCodes value. One chain
 * starts at fetchRecurringPayments, adds scheduled payments, then loads the transaction list and,
 * for accounts flagged by MileageUtils, the order history. The other starts at
 * fetchRecurringPaymentsDefi, adds scheduled payments, then loads grouped payment history. Both
 * chains share the accountId set by their first call and the transactions list, which this code
 * only appends to, and end by giving the controller rows or a message.
 */
package app.payment.history;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import app.account.AccountDetails;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.billing.BillingStatement;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.context.ActivityContext;
import app.context.TenantContext;
import app.error.ServiceError;
import app.mileage.MileageUtils;
import app.network.RetrofitServiceFactory;
import app.sales.OrderHistoryRequest;
import app.sales.OrderHistoryResParser;
import app.session.SessionStore;
import app.session2.BasePresenter;
import app.transaction.PaymentEntry;
import app.transaction.TransactionHistoryRequestBuilder;
import app.transaction.TransactionHistoryResponse;
import app.transaction.TransactionListResponse;

import payment.model.DefiRecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentInputRequest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class TransactionHistoryPresenter extends BasePresenter implements ObjectResultCallback {

    private Context context;
    private ApiCaller networkClient;
    /**
     * Used by the first recurring-payment request and by the URL-built transaction-list request.
     */
    private PaymentRelatedApiService apiService;
    /**
     * Used by the second recurring-payment request, the grouped payment history and the order
     * history.
     */
    private PaymentRelatedApiService defiApiService;
    /**
     * Set from the first request input by either recurring-payment fetch; every later request in a
     * chain reads it, so one of those fetches must run first or the account goes out as null.
     */
    String accountId;
    private String referenceId;
    /**
     * Collects rows from every step of a chain and is never cleared here, so a second chain on the
     * same presenter appends to the rows of the first.
     */
    List<BillingStatement> transactions;
    TransactionHistoryController controller;
    private DataView callback;
    private MessageView view;
    AccountDetails session;
    /**
     * Read from SessionStore at construction and passed to AppConfig.parseDate to get the end date
     * of each history range.
     */
    private String userId;

    /**
     * TransactionHistoryController passes itself as callback, view and controller; messages go out
     * through view and row lists through controller.
     */
    public TransactionHistoryPresenter(Context context, DataView callback, MessageView view, TransactionHistoryController controller, AccountDetails account) {
        this.context = context;
        this.callback = callback;
        this.view = view;
        this.controller = controller;
        networkClient = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndPoints = new ApiEndpoints();
        apiService = apiEndPoints.getPaymentApiService(context);
        defiApiService = apiEndPoints.getPaymentDefiService(context);
        transactions = new ArrayList<>();
        session = account;
        userId = SessionStore.getInstance().getPhone();
    }

    @Override
    public void onResult(int callBackCode, int code, Object object) {
        if (KeyCodes.recurringPaymentsCode == callBackCode) {
            // Any other status ends the chain silently, with nothing shown.
            if (code == 200) {
                RecurringPaymentDetailsResponse res = (RecurringPaymentDetailsResponse) object;
                // A return code of ERR_014 adds no rows but still loads the history; "200" adds
                // one scheduled row per payment; any other code returns and ends the chain with no
                // callback to the screen.
                if (!res.getStatus().getReturnCode().equalsIgnoreCase("ERR_014")) {
                    if (res.getStatus().getReturnCode().equalsIgnoreCase("200")) {
                        for (int i = 0; i < res.getRecurringPayments().size(); i++) {
                            BillingStatement transaction = new BillingStatement();
                            transaction.setTransactionDescription(res.getRecurringPayments().get(i).getTotalAmount());
                            transaction.setPrincipal(res.getRecurringPayments().get(i).getScheduleDate());
                            // Scheduled rows carry AppConfig.paymentScheduledKey as account
                            // number, with the amount as description and the schedule date as
                            // principal, which sets them apart from history rows.
                            transaction.setAccountNumber(AppConfig.paymentScheduledKey);
                            transactions.add(transaction);
                        }
                    } else {
                        return;
                    }
                }
                fetchTransactionHistoryUrl();
            }
        } else if (KeyCodes.defiRecurringPaymentsCode == callBackCode) {
            if (code == 200) {
                DefiRecurringPaymentDetailsResponse res = (DefiRecurringPaymentDetailsResponse) object;
                // When the status carries an error code, the payments are never read; only a
                // missing error code lets the loop below add scheduled rows.
                if (res.getStatus() != null && res.getStatus().getErrorCode() != null) {

                    // Only ERR_014 still moves on to the transaction history
                    if (!res.getStatus().getErrorCode().equalsIgnoreCase("ERR_014")) {
                        return;
                    }
                } else if (res.getRecurringPayments() != null) {
                    for (int i = 0; i < res.getRecurringPayments().size(); i++) {
                        BillingStatement transaction = new BillingStatement();
                        transaction.setTransactionDescription(res.getRecurringPayments().get(i).getTotalAmount());
                        transaction.setPrincipal(res.getRecurringPayments().get(i).getScheduleDate());
                        transaction.setAccountNumber(AppConfig.paymentScheduledKey);
                        transactions.add(transaction);
                    }
                }
                // Reached with ERR_014 or with no error code, whether or not rows were added.
                fetchTransactionHistory();
            }
        } else if (KeyCodes.transactionHistoryCode == callBackCode) {
            // This branch does not test the status code before reading the body.
            TransactionListResponse response = (TransactionListResponse) object;
            if (response.getTransactionList() != null) {

                for (int i = 0; i < response.getTransactionList().size(); i++) {
                    // Each list entry becomes a new row, copied field by field, with the account
                    // nickname from the session as process date.
                    BillingStatement transaction = new BillingStatement();
                    transaction.setTransactionDescription(response.getTransactionList().get(i).getTotalTransaction());
                    transaction.setTransactionType(response.getTransactionList().get(i).getEffectiveDate());
                    transaction.setEffectiveDate(response.getTransactionList().get(i).getAccountNumber());
                    transaction.setOldBalance(response.getTransactionList().get(i).getTransactionDescription());
                    transaction.setMiscFees(response.getTransactionList().get(i).getTransactionType());
                    transaction.setTotalTransaction(response.getTransactionList().get(i).getEffectiveDate());
                    transaction.setPrincipal(response.getTransactionList().get(i).getProcessDate());
                    transaction.setBaseRent(response.getTransactionList().get(i).getBaseRent());
                    transaction.setSalesTax(response.getTransactionList().get(i).getSalesTax());
                    transaction.setLateCharges(response.getTransactionList().get(i).getLateCharges());
                    transaction.setAdminFees(response.getTransactionList().get(i).getAdminFees());
                    transaction.setCitations(response.getTransactionList().get(i).getCitations());
                    transaction.setCollectionRepoFees(response.getTransactionList().get(i).getCollectionRepoFees());
                    transaction.setRegistrationFees(response.getTransactionList().get(i).getRegistrationFees());
                    transaction.setLienAmount(response.getTransactionList().get(i).getPropertyTax());
                    transaction.setMileageAmount(response.getTransactionList().get(i).getPrincipal());
                    transaction.setPaymentAmount(response.getTransactionList().get(i).getInterest());
                    transaction.setOwnerName(response.getTransactionList().get(i).getMiscFees());
                    transaction.setDueDate(response.getTransactionList().get(i).getOldBalance());
                    transaction.setProcessDate(session.getAccountNickname());
                    transaction.setDebitAmount(response.getTransactionList().get(i).getMileageAmount());
                    transaction.setCreditAmount(response.getTransactionList().get(i).getMileageTaxAmount());
                    transactions.add(transaction);
                    if(response.getTransactionList().get(i).getMileageAmount()!=null && !response.getTransactionList().get(i).getMileageAmount().isEmpty())
                    {
                        if(response.getTransactionList().get(i).getMileageAmount().equals("0") && !transactions.contains(transaction))
                         transactions.add(transaction);
                    }

                }
                // For accounts that MileageUtils.isOpenAccountWithYFlag accepts, order-history
                // rows are added before delivery; otherwise the list goes straight to
                // showTransactions through onResponse.
                if (MileageUtils.isOpenAccountWithYFlag(session)) {
                    fetchOrderHistory();
                } else {
                    controller.onResponse(transactions);
                }
            } else {
                // A missing list still delivers any scheduled rows gathered earlier; only with
                // none does the screen get a message, which the controller turns into its fixed
                // alert.
                if (transactions != null) {
                    if (transactions.size() > 0) {
                        controller.onResponse(transactions);
                    } else {
                        view.showMessage(response.getReturnCode(), response.getReturnMessage());
                    }
                } else {
                    if (MileageUtils.isOpenAccountWithYFlag(session)) {
                        fetchOrderHistory();
                    } else {
                        view.showMessage(response.getReturnCode(), response.getReturnMessage());
                    }
                }
            }
        } else if (KeyCodes.defiTransactionHistoryCode == callBackCode) {
            // A non-OK status skips grouping and goes to the message below.
            if (code == AppConfig.httpOkCode) {
                TransactionHistoryResponse response = (TransactionHistoryResponse) object;
                if (response.getPayments() != null) {
                    List<PaymentEntry> list = response.getPayments();
                    HashMap<String, PaymentEntry> hashMap = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        // The key is the plain concatenation of date, time and source. The first
                        // payment for a key takes its own amount as total; later ones add to it.
                        // For example, amounts "10.5" and "4.5" under one key give total "15.0"
                        // and amount "10.5,4.5", with their posting codes joined the same way.
                        if (!hashMap.containsKey(list.get(i).getTransactionDate() + list.get(i).getTransactionTime() + list.get(i).getPaymentSource())) {
                            list.get(i).setTotalAmount(list.get(i).getAmount());
                            hashMap.put(list.get(i).getTransactionDate() + list.get(i).getTransactionTime() + list.get(i).getPaymentSource(), list.get(i));
                        } else {
                            PaymentEntry entry = hashMap.get(list.get(i).getTransactionDate() + list.get(i).getTransactionTime() + list.get(i).getPaymentSource());
                            // Double.parseDouble throws on a null or non-numeric amount, which
                            // ends onResult before any row is delivered.
                            entry.setTotalAmount(String.valueOf(Double.parseDouble(entry.getTotalAmount()) + Double.parseDouble(list.get(i).getAmount())));
                                            entry.setAmount(entry.getAmount() +
                                            ","+list.get(i).getAmount());
                            entry.setPostingCode(entry.getPostingCode() +
                                    "," + list.get(i).getPostingCode());

                        }
                    }
                    // HashMap keeps no order, so the grouped rows join the list in no set order,
                    // after any scheduled rows already there.
                    Collection<PaymentEntry> values = hashMap.values();
                    ArrayList<PaymentEntry> data = new ArrayList<>(values);
                    for (int i = 0; i < data.size(); i++) {
                        // Each grouped payment becomes one row: amount holds the comma-joined
                        // amounts and mileageTaxAmount the summed total, and the account label and
                        // number come from the session.
                        BillingStatement transaction = new BillingStatement();
                        transaction.setTransactionDescription(data.get(i).getAmount());
                        transaction.setBalanceDue(data.get(i).getDocumentNumber());
                        transaction.setTotalTransaction(data.get(i).getEffectiveDate());
                        transaction.setClosingBalance(data.get(i).getJournalType());
                        transaction.setLienFees(data.get(i).getPaymentSource());
                        transaction.setPenaltyFees(data.get(i).getPostingCode());
                        transaction.setTollFees(data.get(i).getRecordType());
                        transaction.setServiceFee(data.get(i).getTransactionDate());
                        transaction.setPrincipal(data.get(i).getTransactionDate());
                        transaction.setDiscount(data.get(i).getTransactionTime());
                        transaction.setMileageTaxAmount(data.get(i).getTotalAmount());
                        transaction.setProcessDate(session.getAccountLabel());
                        transaction.setEffectiveDate(session.getAccountNumber());
                        transactions.add(transaction);
                    }
                    // Grouped rows go to showDefiTransactions, not showTransactions.
                    controller.showData("defiTransactionHistory", transactions);
                } else {
                    // With no payments, earlier scheduled rows still go out through onResponse, so
                    // they appear via showTransactions.
                    if (transactions != null && transactions.size() > 0) {
                        controller.onResponse(transactions);
                    } else {
                        view.showMessage(StatusCodes.defaultErrorCode, context.getString(R.string.update_info_error_msg));
                    }
                }
            } else {
                // A non-OK status drops any scheduled rows and shows only the message.
                view.showMessage(StatusCodes.defaultErrorCode, context.getString(R.string.update_info_error_msg));
            }
        } else if (KeyCodes.orderHistoryCode == callBackCode) {
            if (code == AppConfig.httpOkCode) {
                OrderHistoryResParser response = (OrderHistoryResParser) object;
                // A null or zero total size adds nothing, yet an OK status still delivers the list
                // below.
                if (response.getTotalSize() != null && response.getTotalSize() > 0) {
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        // Both amounts are parsed as decimals and subtracted exactly before
                        // conversion to double. For example, "50.00" and "4.00" give 46.0, stored
                        // below as "-46.0". A null or non-numeric amount throws here.
                        double priceTax = new BigDecimal(response.getRecords().get(i).getGrandTotalAmount().trim()).subtract(new BigDecimal(response.getRecords().get(i).getTotalTaxAmount().trim())).doubleValue();
                        BillingStatement transaction = new BillingStatement();
                        // Order amounts are made negative by putting "-" before the text, so
                        // "50.00" is stored as "-50.00".
                        transaction.setTransactionDescription("-" + response.getRecords().get(i).getGrandTotalAmount());
                        transaction.setTransactionType(response.getRecords().get(i).getCreatedDate());
                        transaction.setEffectiveDate(session.getAccountNumber());
                        transaction.setOldBalance("Mileage Descrption");
                        transaction.setMiscFees("Mileage Payment");
                        transaction.setTotalTransaction(response.getRecords().get(i).getCreatedDate());
                        transaction.setPrincipal(response.getRecords().get(i).getCreatedDate());
                        transaction.setBaseRent("-" + priceTax);
                        transaction.setSalesTax("-" + response.getRecords().get(i).getTotalTaxAmount());
                        transaction.setLateCharges(null);
                        transaction.setAdminFees(null);
                        transaction.setCitations(null);
                        transaction.setCollectionRepoFees(null);
                        transaction.setRegistrationFees(null);
                        transaction.setLienAmount(null);
                        transaction.setMileageAmount(null);
                        transaction.setPaymentAmount(null);
                        transaction.setOwnerName(null);
                        transaction.setDueDate(null);
                        transaction.setProcessDate(session.getAccountNickname());
                        transaction.setDebitAmount(null);
                        transaction.setCreditAmount("-"+ response.getRecords().get(i).getTotalTaxAmount());
                        transactions.add(transaction);
                    }
                }
                // An OK status always ends the chain here, so even an empty list reaches
                // showTransactions rather than a message.
                controller.onResponse(transactions);
            } else {
                // On failure, rows already gathered are still shown; only an empty list leads to
                // the message.
                if (transactions != null && transactions.size() > 0) {
                    controller.onResponse(transactions);
                } else {
                    view.showMessage("500", context.getString(R.string.update_info_error_msg));
                }
            }
        }
    }

    /**
     * Subtracts one calendar year from now, so a leap day falls back to the 28th of February. The
     * month comes out as an abbreviation in the default format locale, matching the end dates the
     * callers build.
     */
    public String getLastYearDisplayDate() {
        // One year before today
        Calendar cal = Calendar.getInstance();
        cal.getTime();
        cal.add(Calendar.YEAR, -1);
        Date previousYear = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        return sdf.format(previousYear);
    }

    /**
     * Gives the same day as getLastYearDisplayDate, in ISO form, as the order-history start.
     */
    public String getLastYearIsoDate() {
        // One year before today
        Calendar cal = Calendar.getInstance();
        cal.getTime();
        cal.add(Calendar.YEAR, -1);
        Date previousYear = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(previousYear);
    }

    /**
     * Sends the session API key and a range from a year back to the date AppConfig.parseDate
     * returns for userId. The account comes from accountId, so a recurring-payment fetch must have
     * run first. The result returns under orderHistoryCode.
     */
    public void fetchOrderHistory() {
        OrderHistoryRequest request = new OrderHistoryRequest();
        request.setSubjectToken(SessionStore.getInstance().getApiKey());
        request.setFromDate(getLastYearIsoDate());
        request.setStore("Nissan Mileage");
        request.setAccountNumber(accountId);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        request.setToDate(dateFormatter.format(AppConfig.parseDate(userId)));
        Call<OrderHistoryResParser> call = defiApiService.getOrderHistory(ApiEndpoints2.GET_ORDER_HISTORY, request);
        networkClient.enqueueWithResult(KeyCodes.orderHistoryCode, call, this);
    }

    public void fetchTransactionHistory() {
        TransactionHistoryRequestBuilder request = new TransactionHistoryRequestBuilder();
        TenantContext tenantContext = new TenantContext();
        // The tenant values are fixed; only the environment id depends on AppConfig.isProduction.
        tenantContext.setClientId("NMACUS");
        tenantContext.setConsumerEnvironmentId(AppConfig.isProduction ? "Prod" : "UAT03");
        tenantContext.setConsumerSystemId("NISSAN");
        tenantContext.setTenantId("NMACUS");
        ActivityContext activityContext = new ActivityContext();
        // A new activity id is made on each call.
        activityContext.setActivityId(MileageUtils.generateUuid());
        activityContext.setUserId("MOB");
        request.setTenantContext(tenantContext);
        request.setActivityContext(activityContext);
        request.setAccountNumber(accountId);
        request.setProduct("RETAIL");

        // Both ends of the range use dd-MMM-yyyy in the default locale, so month names follow the
        // device language.
        request.setHistoryFromDate(getLastYearDisplayDate());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy",
                Locale.getDefault());
        request.setHistoryThruDate(dateFormatter.format(AppConfig.parseDate(userId)));

        // The result returns under defiTransactionHistoryCode, the grouping branch of onResult.
        Call<TransactionHistoryResponse> call = defiApiService.getTransactionHistory(ApiEndpoints2.PAYMENT_HISTORY, request);
        networkClient.enqueueWithResult(KeyCodes.defiTransactionHistoryCode, call, this);
    }

    public void fetchTransactionHistoryUrl() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");
        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy",
                Locale.getDefault());
        // The values follow "?" as slash-separated segments: account, start date, end date and
        // channel type. A null accountId is written into the text as "null".
        String url = ApiEndpoints2.GET_TRANSACTION_HISTORY + "?" + accountId + "/" + getLastYearDisplayDate() + "/" + dateFormatter.format(AppConfig.parseDate(userId)) + "/" + AppConfig.channelType;
        Call<TransactionListResponse> call = apiService.getTransactionHistory(url);
        // The result returns under transactionHistoryCode.
        networkClient.enqueueWithResult(KeyCodes.transactionHistoryCode, call, this);
    }

    public void fetchRecurringPayments(RecurringPaymentInputRequest requestBody) {
        // Only the first input's account number is kept for later steps, and get(0) throws when
        // the input list is empty.
        accountId = requestBody.getRecPayInputs().get(0).getAccountNumber();
        String url = ApiEndpoints2.GET_RECURRING_PAYMENTS_DETAILS;
        Call<RecurringPaymentDetailsResponse> call = apiService.getRecurringPaymentsDetails(url, requestBody);
        // Starts the first chain; the result returns under recurringPaymentsCode.
        networkClient.enqueueWithResult(KeyCodes.recurringPaymentsCode, call, this);
    }

    public void fetchRecurringPaymentsDefi(RecurringPaymentAccountRequest requestBody) {
        accountId = requestBody.getRecPayInputs().get(0).getAccountNumber();
        referenceId = requestBody.getUniqueId();
        Call<DefiRecurringPaymentDetailsResponse> call = defiApiService.getRecurringPaymentsDetailsDefi(ApiEndpoints2.FETCH_RECURRING_PAYMENTS, requestBody);
        // Starts the second chain; the result returns under defiRecurringPaymentsCode.
        networkClient.enqueueWithResult(KeyCodes.defiRecurringPaymentsCode, call, this);
    }

    @Override
    public void onError(ServiceError serviceError) {
        // Only a failed order history request is reported
        if (KeyCodes.orderHistoryCode == serviceError.getRetryCount()) {
            // The controller ignores this text and shows its fixed alert; failures of the other
            // requests end their chain with nothing shown.
            controller.showMessage(serviceError.getErrorCode(), context.getString(R.string.update_info_error_msg));
        }
    }
}
