/*
 * Declares Retrofit calls for profile deletion, mileage service requests and tax rates, and
 * geocode lookup. Others cover price lists and product search, odometer readings, payment
 * accounts, recurring payment creation, email requests, profile updates and report retrieval.
 * Every call goes to a url the caller supplies. lowMilesToken is the only form-encoded call. The
 * others either send a body serialized by the configured converter or, for the single GET, no
 * body.
 */
package com.welvavan.core.apiservice;

import payment.model.StatusObject;

import app.sales.CreateMileageSRReqParser;
import app.sales.CreateMileageSRResParser;
import app.sales.DeleteProfileParser;
import app.sales.DeleteProfileRequest;
import app.sales.GeoCodeReqParser;
import app.sales.RetrieveGeoCodeResParser;
import app.sales.PrivaTroTaxRateReqParser;
import app.sales.PrivaTroTaxRateResParser;
import app.sales.OdometerRequest;
import app.sales.OdometerResponse;
import app.sales.LowMilesGetPriceListReqParser;
import app.sales.LowMilesGetPriceListResParser;
import app.sales.LowMilesSearchProductReqPraser;
import app.sales.LowMilesSearchProductResPraser;
import app.sales.SalesForceToken;

import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccountList;

import app.payments.ProfileRequest;

import app.account3.AccountPreferences;

import payment.request.AddAccountRequest;

import payment.report.MicroBiltReportResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PrivaTroApiService {
    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body ProfileRequest body);
    @GET()
    Call<PaymentAccountList> getPaymentAccountByUserId(@Url String url);

    @POST
    Call<DeleteProfileParser> deleteProfile(@Url String url, @Body DeleteProfileRequest body);

    @POST
    Call<CreateMileageSRResParser> createMileageSR(@Url String url, @Body CreateMileageSRReqParser body);

    @POST
    Call<PrivaTroTaxRateResParser> getMileageTaxRate(@Url String url, @Body PrivaTroTaxRateReqParser body);

    @POST
    Call<MicroBiltReportResponse> microBiltGetReport(@Url String url, @Body AddAccountRequest body);

    @POST
    Call<StatusObject> updateUserProfileSFDC(@Url String url, @Body AccountPreferences body);

    @POST
    @FormUrlEncoded
    Call<SalesForceToken> lowMilesToken(@Url String url, @Field("grant_type") String grantType,
                                        @Field("subject_token") String nmac_token, @Field("subject_token_type") String subject_token_type, @Field("client_id") String client_id,
                                        @Field("token_handler") String token_handler, @Field("scope") String scope);

    @POST
    Call<RetrieveGeoCodeResParser> retrieveGeoCode(@Url String url, @Body GeoCodeReqParser body);

    @POST
    Call<LowMilesGetPriceListResParser> getPriceList(@Url String url, @Body LowMilesGetPriceListReqParser body);

    /**
     * The request and response classes are spelled Praser as declared, so renaming them here means
     * renaming the classes too.
     */
    @POST
    Call<LowMilesSearchProductResPraser> searchProduct(@Url String url, @Body LowMilesSearchProductReqPraser body);

    @POST
    Call<OdometerResponse> odoMeterReading(@Url String url, @Body OdometerRequest body);

    /**
     * Same CreateRecurringPaymentRequest body and StatusObject reply as the payment interface's
     * method of this name, so the url alone decides the target.
     */
    @POST
    Call<StatusObject> createRecurringPayment(@Url String url, @Body CreateRecurringPaymentRequest body);

}
