/*
 * Declares the Retrofit calls behind payment screens. They cover account and balance lookups,
 * statements, paperless settings and payoff quotes. They also cover creating, editing and deleting
 * payment accounts, and the same for recurring payments in plain and Defi forms. The rest handle
 * bank info, transaction history, promise-to-pay reports, order history, profile reads and
 * updates, and report retrieval. Every call takes its endpoint through @Url, and no request is
 * sent until the returned Call is executed or enqueued.
 */
package com.welvavan.core.apiservice;

import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentInputRequest;
import payment.model.StatusObject;

import app.payoff2.PayoffRequest;
import app.payoff2.PayoffResponse;

import app.sales.OrderHistoryRequest;
import app.sales.OrderHistoryResParser;

import app.payment.PromiseToPayRequest;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.RecurringPaymentRecord;
import app.payment.RecurringPaymentDetails;
import app.payment.AccountBalanceDetails;
import app.payment.PaymentAccountList;

import payment.model.AccountDraft;
import payment.model.PaymentAccountCreateResponse;
import paymentaccount.DeletePaymentAccountRequest;
import paymentaccount.DeletePaymentAccountResponse;
import paymentaccount.EditPaymentAccountRequest;

import app.account.AccountListResponse;

import app.billing.model.MailingAddressResponse;
import app.billing.model.StatementResponse;
import app.billing.model.ContactRequest;
import app.billing.model.ReturnStatus;
import app.billing.model.ReturnStatus2;



import payment5.PaymentStatusResponse;

import app.payoff.model2.PayOffQuote;
import app.payoff.model2.AccountUpdateRequest;
import app.payoff.model2.PayoffQuoteOnlineResponse;
import app.payoff.model2.PayOffRequest;

import api.model.MessageCenterDetailResponse;

import app.transaction.TransactionHistoryRequest;
import app.transaction.TransactionListResponse;
import app.transaction.TransactionHistoryResponse;
import app.transaction.TransactionHistoryRequestBuilder;

import payment.request.AddAccountRequest;

import payment.report.MicroBiltReportResponse;


import app.model.account.ProfileRequest;
import app.model.account.UserProfile;

import com.welvavan.core.model.BankRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PaymentRelatedApiService {

    /**
     * Written in full because this file imports a different ProfileRequest for
     * retrieveUserProfileSFDC.
     */
    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body app.payments.ProfileRequest body);

    @GET()
    Call<AccountListResponse> getAccountDetails(@Url String url);

    @POST
    Call<payment.model.DefiRecurringPaymentDetailsResponse> getRecurringPaymentsDetailsDefi(@Url String url, @Body RecurringPaymentAccountRequest body);

    @GET()
    Call<AccountBalanceDetails> getLiabilityStatement(@Url String url);

    @GET()
    Call<MailingAddressResponse> getMailAddress(@Url String url);
    /**
     * Returns the billing StatementResponse. getStaticContent and getStatementDefi use classes of
     * the same name from other packages, so changing an import here changes which model the body
     * is parsed into.
     */
    @GET
    Call<StatementResponse> getStatement(@Url String url);



    @GET
    Call<app.statement.model.StatementResponse> getStaticContent(@Url String url);

    @GET
    Call<app.statement2.StatementResponse> getStatementDefi(@Url String url);

    @POST
    Call<ReturnStatus> getPaperLessResponse(@Url String url, @Body ContactRequest body);

    /**
     * getPayoffQuote and getPayoffQuoteOnline take different request and response models.
     * PayOffRequest and PayOffQuote differ only by letter case from the payoff2 types used by
     * getDefiPayoffQuote, so check imports when editing.
     */
    @POST()
    Call<PayOffQuote> getPayoffQuote(@Url String url, @Body AccountUpdateRequest body);

    @POST
    Call<PayoffQuoteOnlineResponse> getPayoffQuoteOnline(@Url String url, @Body PayOffRequest body);

    @POST()
    Call<PaymentAccountCreateResponse> createPaymentAccount(@Url String url, @Body AccountDraft body);

    @POST
    Call<DeletePaymentAccountResponse> deletePaymentAccount(@Url String url, @Body DeletePaymentAccountRequest body);

    @PUT
    Call<StatusObject> editPaymentAccount(@Url String url, @Body EditPaymentAccountRequest body);

    @GET
    Call<PaymentAccountList> getPaymentAccountByUserId(@Url String url);

    @POST
    Call<RecurringPaymentDetailsResponse> getRecurringPaymentsDetails(@Url String url, @Body RecurringPaymentInputRequest body);

    /**
     * The plain and Defi edit calls share RecurringPaymentDetails as body and StatusObject as
     * reply, so only the url separates them; the delete and create pairs below follow the same
     * rule.
     */
    @PUT
    Call<StatusObject> editRecurringPaymentDetailsAccount(@Url String url, @Body RecurringPaymentDetails body);

    @PUT
    Call<StatusObject> editRecurringPaymentDetailsAccountDefi(@Url String url, @Body RecurringPaymentDetails body);

    /**
     * Deletion is sent as POST with the record in the body, not as HTTP DELETE.
     */
    @POST
    Call<StatusObject> deleteRecurringPaymentDetails(@Url String url, @Body RecurringPaymentRecord body);

    @POST
    Call<StatusObject> deleteRecurringPaymentDetailsDefi(@Url String url, @Body RecurringPaymentRecord body);

    @POST
    Call<StatusObject> createRecurringPayment(@Url String url, @Body CreateRecurringPaymentRequest body);

    @POST
    Call<StatusObject> createRecurringPaymentDefi(@Url String url, @Body CreateRecurringPaymentRequest body);

    /**
     * The core model ApiResponse is named in full because no import brings it in.
     */
    @POST
    Call<com.welvavan.core.model.ApiResponse> getBankInfo(@Url String url, @Body BankRequest body);

    /**
     * getTransactionHistory is overloaded. This POST form sends a builder-typed body and yields
     * TransactionHistoryResponse, while the GET form below yields TransactionListResponse. The
     * argument list a caller uses picks the request.
     */
    @POST
    Call<TransactionHistoryResponse> getTransactionHistory(@Url String url, @Body TransactionHistoryRequestBuilder body);

    /**
     * The reply is untyped and left to the configured converter.
     */
    @POST
    Call<Object> getPrincipalInterest(@Url String url, @Body TransactionHistoryRequest body);

    @GET()
    Call<PaymentStatusResponse> getPaymentDetails(@Url String url);
    @GET
    Call<TransactionListResponse> getTransactionHistory(@Url String url);

    @POST
    Call<Object> reportPayment(@Url String url, @Body PromiseToPayRequest body);

    @POST
    Call<OrderHistoryResParser> getOrderHistory(@Url String url, @Body OrderHistoryRequest body);

    @GET
    Call<MessageCenterDetailResponse> getMessageCntrlByUSerID(@Url String url);

    /**
     * updateUserProfileSFDC and getUpdateProfileSFDC send the same billing UserProfile body and
     * expect ReturnStatus2, so they differ only by url.
     */
    @POST
    Call<ReturnStatus2> updateUserProfileSFDC(@Url String url, @Body app.billing.model.UserProfile body);
    /**
     * UserProfile here is the imported account model, unlike the billing UserProfile written in
     * full just above.
     */
    @POST
    Call<UserProfile> retrieveUserProfileSFDC(@Url String url, @Body ProfileRequest body);
    @POST
    Call<ReturnStatus2> getUpdateProfileSFDC(@Url String url, @Body app.billing.model.UserProfile body);

    @POST
    Call<MicroBiltReportResponse> microBiltGetReport(@Url String url, @Body AddAccountRequest body);

    /**
     * Uses the app.payoff2 PayoffRequest and PayoffResponse, not the model2 types taken by
     * getPayoffQuoteOnline.
     */
    @POST
    Call<PayoffResponse> getDefiPayoffQuote(@Url String url, @Body PayoffRequest body);
}
