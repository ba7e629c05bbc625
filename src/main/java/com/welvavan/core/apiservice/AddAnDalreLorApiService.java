/*
 * Declares Retrofit calls for profile retrieval, enrollment, detail edits, account listing,
 * vehicle addition, user validation, email requests and SSN data, each sent to a caller-supplied
 * url. It mirrors the account-adding interface, but getAccountDetails here returns
 * AccountListResponse. It also adds retrieveUserProfileSFDC and validateUserAccountBoss. Nothing
 * is sent until a returned Call is executed or enqueued.
 */
package com.welvavan.core.apiservice;

import app.account3.AccountPreferences;
import app.account3.EnrollRequest;
import app.account3.UserHashRequest;
import app.account3.UserProfileResponse;
import app.account3.UserRegistrationRequest;

import app.account.AccountListResponse;

import app.model.account.ProfileRequest;
import app.model.account.UserProfile;


import ssn.SsnResponse;

import payment.model.StatusObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import profile.UserDetailsRequest;

public interface AddAnDalreLorApiService {


    @POST
    Call<UserProfile> retrieveUserProfileSFDC(@Url String url, @Body ProfileRequest body);

    @PUT
    Call<StatusObject> enrollUserSFDC(@Url String url, @Body UserRegistrationRequest body);

    @PUT
    Call<StatusObject> editUserDetails(@Url String url, @Body UserDetailsRequest body);

    @GET
    Call<AccountListResponse> getAccountDetails(@Url String url);

    @POST
    Call<StatusObject> addVehicle(@Url String url, @Body EnrollRequest body);

    @GET
    Call<UserProfileResponse> validateUserAccount(@Url String url);

    @GET
    Call<UserProfileResponse> validateUserAccountAWS(@Url String url);

    /**
     * Third validation variant with the same UserProfileResponse type as the other two, so callers
     * cannot tell the results apart by type and must track which url they called.
     */
    @GET
    Call<UserProfileResponse> validateUserAccountBoss(@Url String url);


    @PUT
    Call<StatusObject> hashIDUpdate(@Url String url, @Body UserHashRequest body);

    /**
     * Written in full because the imported ProfileRequest is a different class from the one this
     * endpoint takes.
     */
    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body app.payments.ProfileRequest body);


    @POST
    Call<StatusObject> updateUserProfileSFDC(@Url String url, @Body AccountPreferences body);

    @GET
    Call<SsnResponse> retrieveSSN(@Url String url);

}
