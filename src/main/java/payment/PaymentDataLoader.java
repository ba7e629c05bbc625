/*
 * Sends payment-related API requests through ApiCaller, tagging each with a KeyCodes request code.
 * onResult switches on that code to cast and check the response, then reports through the
 * PaymentCallback listener, the DataView or the MessageView. Recurring payments and definitions
 * use a two-step chain: their handler stores the payments, sets AppConfig.pendingRetailAccount to
 * "editrecurringpayment" and loads payment accounts for pendingAccountId. The account handler sees
 * that flag, clears it and delivers both lists together. pendingRequestCode marks a static content
 * request that is still pending, so onError can tell its failure apart from others.
 */
package payment;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.billing.model.ReturnStatus2;
import app.billing.model.UserProfile;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.payment.PaymentAccount;
import app.payment.PaymentAccountList;
import app.session.SessionStore;
import app.session2.BasePresenter;
import app.statement.model.StatementResponse;
import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;
import payment.model.DefiRecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PaymentDataLoader extends BasePresenter implements ObjectResultCallback {
    /**
     * Runs each Retrofit call and reports back to onResult with the request code it was given, or
     * to onError.
     */
    private final ApiCaller requestExecutor;
    private DataView viewCallback;
    private PaymentCallback listener;
    private Context context;
    private MessageView messageHandler;
    /**
     * Set to 150 by loadStaticContent and back to -1 when that request completes. onError checks only for 150.
     */
    int pendingRequestCode = -1;
    private PaymentRelatedApiService apiService;
    private PaymentRelatedApiService definitionApiService;
    /**
     * Replaced by the list from each accepted account response.
     */
    List<PaymentAccount> paymentAccounts;
    RecurringPaymentDetailsResponse recurringResponse;
    private DefiRecurringPaymentDetailsResponse definitionResponse;
    /**
     * Only ever appended to, never cleared. It gathers the entries from every recurring and
     * definition response this loader receives, and the whole list is passed to
     * onRecurringPaymentsLoaded.
     */
    List<RecurringPaymentObject> recurringPayments;
    /**
     * Saved by both recurring loads and used by onResult for the follow-up account request.
     */
    String pendingAccountId;

    public PaymentDataLoader(Context context, DataView dataView, MessageView messageView, PaymentCallback listener) {
        paymentAccounts = new ArrayList<>();
        recurringPayments = new ArrayList<>();
        this.context = context;
        this.viewCallback = dataView;
        this.messageHandler = messageView;
        this.listener = listener;
        requestExecutor = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        // An exception from either lookup is swallowed. That leaves the failed service, and any
        // service after it, null. loadMessages catches the failure this causes later; the other
        // load methods do not.
        try {
            {
                apiService = apiEndpoints.getPaymentApiService(context);
                definitionApiService=apiEndpoints.getPaymentDefiService(context);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onResult(int requestCode, int responseCode, Object result) {
        // Any exception while handling a response, such as a failed cast or a null return code,
        // shows the generic error.
        try {
            if (KeyCodes.paymentAccountRequest == requestCode) {
                if (responseCode == AppConfig.httpOkCode) {
                    PaymentAccountList paymentAccountList = (PaymentAccountList) result;

                    // A return code matching AppConfig.errorCode042, compared case-insensitively,
                    // is shown as a message instead of loading the accounts.
                    if (!paymentAccountList.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {

                        this.paymentAccounts = paymentAccountList.getPaymentAccounts();
                        viewCallback.showData("SUCCESS", this.paymentAccounts);
                        // The flag is cleared before delivery, so the next plain account load
                        // takes the else branch and calls onPaymentAccountsLoaded.
                        if (AppConfig.pendingRetailAccount.equalsIgnoreCase("editrecurringpayment")) {
                            AppConfig.pendingRetailAccount = "";
                            listener.onRecurringPaymentsLoaded(this.paymentAccounts,recurringPayments);
                        } else {
                            viewCallback.showData("SUCCESS", paymentAccounts);
                            listener.onPaymentAccountsLoaded(paymentAccounts);
                        }
                    } else {
                        // If the return message is null, toString throws, and the outer catch
                        // shows the generic error instead.
                        messageHandler.showMessage(paymentAccountList.getReturnCode().toString(),
                                paymentAccountList.getReturnMessage().toString());
                    }
                } else {
                    messageHandler.showMessage(StatusCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.staticContentRequest == requestCode) {
                // Cleared first so that a later onError is not mistaken for a static content
                // failure.
                pendingRequestCode = -1;
                StatementResponse statementResponse = (StatementResponse) result;

                // Content is delivered only when the return code equals AppConfig.statusCodeS01,
                // ignoring case; any other code gives the listener null.
                if (statementResponse.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01)) {
                    listener.onStaticContentLoaded(statementResponse.getContentBlocks());
                } else {
                    listener.onStaticContentLoaded(null);
                }

            } else if (KeyCodes.messageCenterRequest == requestCode) {
                MessageCenterDetailResponse messageCntrl = (MessageCenterDetailResponse) result;
                List<MessageCenterDetail> messageCenterDetails = new ArrayList<>();
                // A null detail list still reaches the listener, as an empty list.
                if (messageCntrl.getMessageCenterDetail() != null) {
                    for (int i = 0; i < messageCntrl.getMessageCenterDetail().size(); i++) {
                        messageCenterDetails.add(messageCntrl.getMessageCenterDetail().get(i));

                    }
                }

                listener.onMessagesLoaded(messageCenterDetails);
            } else if (KeyCodes.recurringPaymentsRequest == requestCode) {
                recurringResponse = (RecurringPaymentDetailsResponse) result;
                {
                    // Sets the SessionStore flag and token from the first payment with a non-empty
                    // source code. For codes "", "X", "" the first pass sets "false" and "", the
                    // second sets "true" and "X", then the loop stops. An empty list leaves
                    // SessionStore unchanged, and a null list sets "false" and "". A null source
                    // code throws, which ends in the generic error.
                    if(recurringResponse.getRecurringPayments()!=null) {
                        for (int j = 0; j < recurringResponse.getRecurringPayments().size(); j++) {
                            if (!recurringResponse.getRecurringPayments().get(j).getPaymentSourceCode().isEmpty()) {

                                SessionStore.getInstance().setNotificationsEnabled("true");
                                SessionStore.getInstance().setDeviceToken(recurringResponse.getRecurringPayments().get(j).getPaymentSourceCode());
                                break;
                            } else{
                                SessionStore.getInstance().setNotificationsEnabled("false");
                                SessionStore.getInstance().setDeviceToken("");
                            }
                        }
                    }    else{
                        SessionStore.getInstance().setNotificationsEnabled("false");
                        SessionStore.getInstance().setDeviceToken("");
                    }
                }
                {
                    // Runs the same scan a second time over the same list, which ends with
                    // SessionStore in the same state as after the first block.
                    if(recurringResponse.getRecurringPayments()!=null) {
                        for (int j = 0; j < recurringResponse.getRecurringPayments().size(); j++) {
                            if (!recurringResponse.getRecurringPayments().get(j).getPaymentSourceCode().isEmpty()) {

                                SessionStore.getInstance().setNotificationsEnabled("true");
                                SessionStore.getInstance().setDeviceToken(recurringResponse.getRecurringPayments().get(j).getPaymentSourceCode());
                                break;
                            } else{
                                SessionStore.getInstance().setNotificationsEnabled("false");
                                SessionStore.getInstance().setDeviceToken("");
                            }
                        }
                    }    else{
                        SessionStore.getInstance().setNotificationsEnabled("false");
                        SessionStore.getInstance().setDeviceToken("");
                    }
                }
                // A null payment list shows the generic error and skips the chained account load.
                if (recurringResponse.getRecurringPayments() != null) {
                    for (int i = 0; i < recurringResponse.getRecurringPayments().size(); i++) {

                        recurringPayments.add(recurringResponse.getRecurringPayments().get(i));

                    }
                    // the payment accounts are loaded next and delivered together with these payments
                    AppConfig.pendingRetailAccount = "editrecurringpayment";
                    // The response to this load goes through the "editrecurringpayment" branch
                    // above and delivers accounts and payments together.
                    loadPaymentAccount(pendingAccountId);
                } else {
                    messageHandler.showMessage(StatusCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.updateProfileRequest == requestCode) {
                ReturnStatus2 updateRes = (ReturnStatus2) result;
                // A null result and a return code other than AppConfig.statusCodeS01 both show the
                // update-profile error.
                if (updateRes != null) {
                    if (AppConfig.statusCodeS01.equals(updateRes.getReturnCode())) {
                        // Success is reported through viewCallback.onResponse with
                        // AppConfig.navDashboard rather than through the listener.
                        viewCallback.onResponse(AppConfig.navDashboard);
                    } else {
                        messageHandler.showMessage(StatusCodes.updateProfileErrorCode, context.getString(R.string.ERR_Else));
                    }
                } else {
                    messageHandler.showMessage(StatusCodes.updateProfileErrorCode, context.getString(R.string.ERR_Else));
                }
            }
            else if (KeyCodes.recurringPaymentsDefiRequest == requestCode) {
                // Definitions are appended to the same recurringPayments list and then follow the
                // same chained account load as recurring payments.
                definitionResponse = (DefiRecurringPaymentDetailsResponse) result;
                if (definitionResponse.getRecurringPayments() != null) {
                    for (int i = 0; i < definitionResponse.getRecurringPayments().size(); i++) {

                        recurringPayments.add(definitionResponse.getRecurringPayments().get(i));

                    }
                    AppConfig.pendingRetailAccount = "editrecurringpayment";
                    loadPaymentAccount(pendingAccountId);
                } else {
                    messageHandler.showMessage(StatusCodes.genericErrorCode,
                            context.getString(R.string.generic_error_message));
                }
            }
            else {
                // A request code not handled above shows the generic error.
                messageHandler.showMessage(StatusCodes.genericErrorCode,
                        context.getString(R.string.generic_error_message));
            }
        } catch (Exception ex) {
            messageHandler.showMessage(StatusCodes.genericErrorCode,
                    context.getString(R.string.generic_error_message));
        }
    }

    public void loadMessages(String userUUID) {
        try {
            String serviceName = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID;
            // The user id and channel go into the query string after "?". For userUUID "u1", the
            // URL is the endpoint plus "?u1/" and the channel type.
            serviceName = serviceName + "?" + userUUID + "/" + AppConfig.channelType;
            Call<MessageCenterDetailResponse> getMessages = apiService.getMessageCntrlByUSerID(serviceName);
            requestExecutor.enqueueWithResult(KeyCodes.messageCenterRequest, getMessages, this);
        } catch (Exception ex) {
            // A failure while building or enqueuing the call gives the listener an empty message
            // list and shows no error.
            List<MessageCenterDetail> messageCenterDetail = new ArrayList<>();
            listener.onMessagesLoaded(messageCenterDetail);
        }
    }

    public void loadPaymentAccount(String userUUID) {
        String serviceName = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID;
        // The path holds the user id, a fixed "no" segment and the channel type.
        serviceName = serviceName + "?" + userUUID + "/no/" + AppConfig.channelType;
        Call<PaymentAccountList> getMessages = apiService.getPaymentAccountByUserId(serviceName);
        requestExecutor.enqueueWithResult(KeyCodes.paymentAccountRequest, getMessages, this);
    }

    public void loadRecurringPayments(String userUUID, RecurringPaymentInputRequest recurringPaymentInputRequest) {
        // onResult needs this id to load the payment accounts once the recurring payments arrive.
        pendingAccountId = userUUID;
        String serviceName = ApiEndpoints2.GET_RECURRING_PAYMENTS_DETAILS_V1;

        // The user id is not part of this request; only the request body is posted to the fixed
        // endpoint.
        Call<RecurringPaymentDetailsResponse> getRecurringPayments = apiService.getRecurringPaymentsDetails(serviceName, recurringPaymentInputRequest);
        requestExecutor.enqueueWithResult(KeyCodes.recurringPaymentsRequest, getRecurringPayments, this);
    }

    public void loadRecurringPaymentDefinitions(String userUUID, RecurringPaymentAccountRequest recurringPaymentAccountRequest) {
        pendingAccountId = userUUID;
        String serviceName = ApiEndpoints2.FETCH_RECURRING_PAYMENTS;

        // This request goes through definitionApiService, not apiService, and reports with its own
        // request code.
        Call<DefiRecurringPaymentDetailsResponse> getRecurringPayments = definitionApiService.getRecurringPaymentsDetailsDefi(serviceName, recurringPaymentAccountRequest);
        requestExecutor.enqueueWithResult(KeyCodes.recurringPaymentsDefiRequest, getRecurringPayments, this);
    }

    public void loadStaticContent(String org, String userUUID) {
        // lets onError report the failed static content request
        pendingRequestCode = 150;
        String serviceName = ApiEndpoints2.GET_STATIC_CONTENT;
        // The org, the user id, the fixed page, language and brand segments, and the channel type
        // make up the path in that order.
        serviceName = serviceName + "?" + org + "/" + userUUID + "/AccountDashboard/ENGLISH/NISSAN/" + AppConfig.channelType;
        Call<StatementResponse> getMessages = apiService.getStaticContent(serviceName);
        requestExecutor.enqueueWithResult(KeyCodes.staticContentRequest, getMessages, this);
    }

    public void updateProfile(String accessToken, UserProfile user) {
        // The accessToken argument is unused; the request posts the user profile to a fixed
        // endpoint.
        Call<ReturnStatus2> doUpdate = apiService.updateUserProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC_LEGACY, user);
        requestExecutor.enqueueWithResult(KeyCodes.updateProfileRequest, doUpdate, this);
    }

    @Override
    public void onError(ServiceError error) {
        // A failed static content request gets null content. Other failed requests show the
        // generic error.
        if (pendingRequestCode == 150) {
            pendingRequestCode = -1;
            listener.onStaticContentLoaded(null);
        } else {
            messageHandler.showMessage(StatusCodes.genericErrorCode,
                    context.getString(R.string.generic_error_message));
        }
    }
}
