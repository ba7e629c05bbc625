/*
 * Declares the Retrofit calls the dashboard reads from: payment details, recurring payment details
 * and history, transaction history, account details, account rules, static content, message center
 * entries, SSN data and the user profile. Each takes its endpoint through @Url. GET calls carry
 * any parameters inside that url, and POST calls send a body serialized by the configured
 * converter. Plain and Defi variants of the same data return different model types.
 */
package com.welvavan.core.apiservice;

import app.payoff.model.AccountInfo;
import app.payoff.model.ActionResponse;

import payment.model.DefiRecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentDetailsResponse;
import payment.model.RecurringPaymentInputRequest;

import app.transaction.TransactionListResponse;

import app.account.AccountListResponse;

import app.account4.ActivityResponse;

import app.context.RequestContext;

import app.model.account.ProfileRequest;
import app.model.account.UserProfile;

import app.statement.model.StatementResponse;

import payment2.PaymentHistoryPayload;
import payment2.PaymentHistoryResponse;

import payment5.PaymentResponse;

import ssn.SsnResponse;

import api.model.MessageCenterDetailResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DashboardApiService {
    @GET
    Call<PaymentResponse> getPaymentDetails(@Url String url);

    @POST
    Call<RecurringPaymentDetailsResponse> getRecurringPaymentsDetails(@Url String url, @Body RecurringPaymentInputRequest body);

    @GET
    Call<TransactionListResponse> getTransactionHistory(@Url String url);

    @GET
    Call<AccountListResponse> getAccountDetails(@Url String url);

    /**
     * Sends the request context as the POST body rather than in the url, and the reply is an
     * ActivityResponse, not the AccountListResponse of the GET call above.
     */
    @POST
    Call<ActivityResponse> getAccountDetailsDefi(@Url String url, @Body RequestContext body);

    @POST
    Call<ActionResponse> accountRules(@Url String url, @Body AccountInfo body);

    @GET
    Call<StatementResponse> getStaticContent(@Url String url);

    @POST
    Call<DefiRecurringPaymentDetailsResponse> getRecurringPaymentsDetailsDefi(@Url String url, @Body RecurringPaymentAccountRequest body);

    /**
     * The plain and Defi history calls return different payload types, so each response must be
     * read with its own model.
     */
    @GET
    Call<PaymentHistoryPayload> getRecurringPaymentsHistory(@Url String url);

    @GET
    Call<PaymentHistoryResponse> getRecurringPaymentsHistoryDefi(@Url String url);

    @GET
    Call<MessageCenterDetailResponse> getMessageCntrlByUSerID(@Url String url);

    @GET
    Call<SsnResponse> retrieveSSN(@Url String url);

    /**
     * Reads a profile through POST. The criteria travel in the ProfileRequest body, not in the
     * url.
     */
    @POST
    Call<UserProfile> retrieveUserProfileSFDC(@Url String url, @Body ProfileRequest body);

}
