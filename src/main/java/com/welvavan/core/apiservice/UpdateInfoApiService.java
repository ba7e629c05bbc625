/*
 * Declares Retrofit calls for customer detail updates: geocode search, account info update,
 * address verification, Defi phone update and email requests, each sent to a caller-given url.
 */
package com.welvavan.core.apiservice;

import payment.model.StatusObject;

import app.address.verify.Address;
import app.address.verify.AddressVerifyRequest;

import java.util.ArrayList;

import model.GeoCodeResponse;
import model.CustomerInfo;
import model.AccountDetails;
import model.ServiceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import app.payments.ProfileRequest;

import payment.request.PaymentRequest;

import enrollment.EmailEnrollmentResponse;

public interface UpdateInfoApiService {

    @POST
    Call<GeoCodeResponse> cssGeoCodeSearch(@Url String url, @Body CustomerInfo customerInfo);

    @POST
    Call<ServiceResponse> updateInfo(@Url String url, @Body AccountDetails accountDetailsRequest);

    /**
     * The reply is parsed into an ArrayList of Address, so the converter must receive a
     * list-shaped body.
     */
    @PUT
    Call<ArrayList<Address>> addressVerify(@Url String url, @Body AddressVerifyRequest addVerifyRequest);

    /**
     * Takes a PaymentRequest and returns EmailEnrollmentResponse, unlike the settings method of
     * the same name, which uses other models.
     */
    @POST
    Call<EmailEnrollmentResponse> updatePhoneBorrowerDefi(@Url String url, @Body PaymentRequest request);

    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body ProfileRequest body);

}
