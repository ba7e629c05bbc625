/*
 * Declares Retrofit calls for sign-in. Email discard and verification-link regeneration use fixed
 * relative paths. User profile lookup takes a url and a Brand header. Token grants and refreshes
 * are form-encoded and posted to the relative path token, and a user ID check takes a url. Fixed
 * paths resolve against the Retrofit base URL, so that base must point at the matching server and
 * end with a slash.
 */
package com.welvavan.core.apiservice;

import okhttp3.ResponseBody;

import verification.request.DiscardRequest;
import verification.request.VerificationRequest;

import app.user2.UserResponse;

import com.welvavan.core.model.AccessToken;

import app.token.TokenResponse;

import app.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApiService {

    @POST("account/v1.5/email/discard.json")
    Call<ResponseBody> discardEmailUpdate(@Body DiscardRequest body);

    @POST("account/v1.5/email/verification.json")
    Call<ResponseBody> regenerateVerificationLink(@Body VerificationRequest body);



    /**
     * A null brand makes Retrofit omit the Brand header entirely.
     */
    @GET()
    Call<UserResponse> getUserProfileDetails(@Header("Brand") String brand, @Url String url);


    @FormUrlEncoded
    @POST("token")
    Call<AccessToken> getTokenForAppVersion(@Field("grant_type") String grantType);

    /**
     * Parameter names differ from the form field names: tokenHandler is sent as redirect_uri and
     * scope is sent as code, next to grant_type.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> getTokenForNMAC(@Field("grant_type") String grantType,
                                        @Field("redirect_uri") String tokenHandler, @Field("code") String scope);
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> getTokenForIFS(@Field("grant_type") String grantType,
                                       @Field("redirect_uri") String tokenHandler,
                                       @Field("code") String scope);

    /**
     * The refresh sends only grant_type and refresh_token, and Retrofit leaves any null field
     * value out of the form.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshTokenForNMAC(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshTokenForIFS(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @GET()
    Call<ApiResponse> isValidUserIdSFDC(@Url String url);

}
