/*
 * Declares Retrofit calls for sign-up: a form-encoded token request, user name or email
 * validation, user creation and credential encryption. The first three use fixed paths relative to
 * the Retrofit base URL. Only authEncryption takes its url from the caller.
 */
package com.welvavan.core.apiservice;

import validation.UserNameOrEmailValidationResponse;
import validation.UserNameOrEmailValidationRequest;

import auth.EncryptedCredentials;
import auth.AasCredentials;

import com.welvavan.core.model.AccessToken;

import signup.CreateUserRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegistrationApiService {

    @FormUrlEncoded
    @POST("token")
    Call<AccessToken> getTokenForUserRegistration(@Field("grant_type") String grantType);

    @POST("account/v1.5/validateuser.json")
    Call<UserNameOrEmailValidationResponse> validateUserNameOrEmail(@Body UserNameOrEmailValidationRequest body);

    /**
     * The reply is untyped, so its shape depends on the configured converter.
     */
    @POST("account/v1.5/user.json")
    Call<Object> createUser(@Body CreateUserRequest request);

    @POST()
    Call<AasCredentials> authEncryption(@Url String url, @Body EncryptedCredentials body);
}
