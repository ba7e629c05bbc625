/*
 * Declares Retrofit HTTP calls for account enrollment, profile edits, vehicle addition, account
 * lookup, user validation and activity requests. Every method takes its endpoint through @Url
 * instead of a fixed path, so the caller builds a full or base-relative address for each call.
 * Each method only builds a Call. Nothing is sent until the caller runs execute or enqueue, and a
 * Call runs once unless cloned.
 */
package com.welvavan.core.apiservice;

import app.account3.AccountPreferences;
import app.account3.EnrollRequest;
import app.account3.FetchListResponse;
import app.account3.UserHashRequest;
import app.account3.UserProfileResponse;
import app.account3.UserRegistrationRequest;

import app.payments.ProfileRequest;

import borrower.ActivityRequest;

import ssn.SsnResponse;

import enrollment.EmailEnrollmentResponse;

import activity.AccountActivityRequest;
import activity.AccountActivityResponse;

import payment.model.StatusObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import profile.UserDetailsRequest;

public interface AddAnAccountApiService {

    @PUT
    Call<StatusObject> enrollUserSFDC(@Url String url, @Body UserRegistrationRequest body);

    @PUT
    Call<StatusObject> editUserDetails(@Url String url, @Body UserDetailsRequest body);

    @GET
    Call<FetchListResponse> getAccountDetails(@Url String url);

    @POST
    Call<StatusObject> addVehicle(@Url String url, @Body EnrollRequest body);

    @GET
    Call<UserProfileResponse> validateUserAccount(@Url String url);

    /**
     * Same verb and response type as validateUserAccount, so only the url the caller passes
     * decides which service answers.
     */
    @GET
    Call<UserProfileResponse> validateUserAccountAWS(@Url String url);

    @PUT
    Call<StatusObject> hashIDUpdate(@Url String url, @Body UserHashRequest body);

    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body ProfileRequest body);

    @POST
    Call<EmailEnrollmentResponse> enrollEmailDefi(@Url String url, @Body ActivityRequest body);

    @POST
    Call<AccountActivityResponse> getAccountActivity(@Url String url, @Body AccountActivityRequest body);

    @POST
    Call<StatusObject> updateUserProfileSFDC(@Url String url, @Body AccountPreferences body);

    @GET
    Call<SsnResponse> retrieveSSN(@Url String url);

}
