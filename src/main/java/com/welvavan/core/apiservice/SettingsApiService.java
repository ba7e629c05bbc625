/*
 * Declares Retrofit calls for the settings area: session and profile handling, token revocation,
 * user name checks and mobile message registration. It also covers phone and profile updates,
 * message center reads, updates and deletes, payment account lookup and disassociation,
 * e-acceptance documents, credential encryption and email enrollment. Fixed-path calls resolve
 * against the Retrofit base URL, and the rest take a caller-built url. AccessToken, UserProfile
 * and ProfileRequest exist under several packages, so the imports fix which model each call uses.
 */
package com.welvavan.core.apiservice;

import okhttp3.ResponseBody;

import auth.EncryptedCredentials;
import auth.AasCredentials;

import paymentaccount.model.ReturnCodeResponse;
import paymentaccount.model.UniqueIdResponse;
import paymentaccount.model.PaymentAccountRequest;
import paymentaccount.model.SsnUpdateRequest;

import app.payment.PaymentAccountList;

import api.model.SubscriptionRequest;
import api.model.TokenIdRequest;
import api.model.ClientCredentials;
import api.model.AccessToken;
import api.model.MessageCenterDetailResponse;
import api.model.BaseResponse;
import api.model.MessageCenterKeysRequest;

import app.message2.MessageDetail;
import app.message2.MessageResponse;
import app.message2.Message;

import app.billing.model.ReturnStatus2;
import app.billing.model.ProfileUpdateRequest;

import app.user2.UserResponse;

import app.model.account.UserProfile;
import app.model.account.ProfileRequest;


import model.ServiceResponse;
import model.AccountDetails;
import model.AssetInfo;

import app.account.AccountListResponse;

import payment.model.StatusObject;

import app.account3.AccountPreferences;

import esign.EAcceptanceDocRequest;
import esign.EAcceptanceDocResponse;

import enrollment.EmailEnrollmentResponse;

import borrower.ActivityRequest;

import validation.UserNameOrEmailValidationRequest;
import validation.UserNameOrEmailValidationResponse;

import errors.ErrorPayload;

import app.user.UpdateUserRequest;

import app.borrower.AccountRequest;

import app.model.response.AccountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SettingsApiService {

    /**
     * Sends HTTP DELETE to the session path with the session ID in the AAS-User-Session-ID header
     * and returns the raw ResponseBody, which whoever reads it must close.
     */
    @DELETE("auth/v1.5/session.json")
    Call<ResponseBody> getUserAccountDetails(@Header("AAS-User-Session-ID") String aasUserSessionID);

    /**
     * The path user.json is relative, so it is appended to the base URL's path.
     */
    @PUT("user.json")
    Call<ResponseBody> updateUserProfileDetails(@Body UpdateUserRequest updateUserRequest);

    /**
     * PUTs the same update body as the call above, but to a caller-chosen url, and parses the
     * reply as ErrorPayload.
     */
    @PUT()
    Call<ErrorPayload> updateUserNameProfileDetails(@Body UpdateUserRequest updateUserRequest, @Url String url);

    /**
     * The userToken argument fills the Brand header, and a null value drops that header.
     */
    @GET
    Call<UserResponse> getUserProfileDetails(@Header("Brand") String userToken, @Url String url);

    /**
     * Both revoke calls post the same single token form field to the same revoke path, so which
     * server receives it depends on the base URL of the Retrofit instance that built the proxy.
     */
    @FormUrlEncoded
    @POST("revoke")
    Call<ResponseBody> accessRevokeForNMAC(@Field("token") String  refreshtoWken);

    @FormUrlEncoded
    @POST("revoke")
    Call<ResponseBody> accessRevokeForIFS(@Field("token") String  refreshtoWken);

    @POST("account/v1.5/validateuser.json")
    Call<UserNameOrEmailValidationResponse> validateUserNameOrEmail(@Body UserNameOrEmailValidationRequest body);

    /**
     * The path carries a fixed segment and the type=keys query. The token is added as a further
     * access_token query parameter, and a null token leaves that parameter out.
     */
    @POST("sms/v1/messageContact/ODo3ODow/send?type=keys")
    Call<TokenIdRequest> callRegistermobile(@Query("access_token") String accessToken,
                                            @Body SubscriptionRequest requestType);
    @GET()
    Call<AccountListResponse> getAccountDetail(@Url String url);

    @POST
    Call<ServiceResponse> updateInfoPhone(@Url String url, @Body AccountDetails request);

    @POST
    Call<AccountResponse> updatePhoneBorrowerDefi(@Url String url, @Body AccountRequest body);

    @POST
    Call<ServiceResponse> updatePhoneChange(@Url String url, @Body AssetInfo loanDetailsRequest);

    @POST
    Call<ReturnStatus2> getUpdateProfileSFDC(@Url String url, @Body ProfileUpdateRequest body);

    @POST
    Call<UserProfile> retrieveUserProfileSFDC(@Url String url, @Body ProfileRequest body);

    /**
     * Returns the api.model AccessToken, not the core model one that the other interfaces' token
     * calls use.
     */
    @POST("v1/requestToken")
    Call<AccessToken> callRequestToken(@Body ClientCredentials clientCredentials);

    /**
     * Fetches one message by url. callUpdateDateOnMesageDetail below posts a MessageDetail back.
     */
    @GET()
    Call<Message> getMessgetgeCntrlByID(@Url String url);
    @POST()
    Call<MessageResponse> callUpdateDateOnMesageDetail(@Url String url, @Body MessageDetail body);

    @GET
    Call<MessageCenterDetailResponse> getMessageCntrlByUSerID(@Url String url);

    /**
     * The reply is BaseResponse here, but StatusObject in the e-sign interface's method of the
     * same name and body.
     */
    @POST()
    Call<BaseResponse> deleteMsgCntrlDtl(@Url String url, @Body MessageCenterKeysRequest body);

    @POST()
    Call<StatusObject> updateUserProfileSFDC(@Url String url, @Body AccountPreferences body);

    @GET()
    Call<PaymentAccountList> getPaymentAccountByUserId(@Url String url);

    /**
     * disassociateAccount POSTs a PaymentAccountRequest for a UniqueIdResponse.
     * disassociateAccountSFDC PUTs an SsnUpdateRequest for a ReturnCodeResponse.
     */
    @POST()
    Call<UniqueIdResponse> disassociateAccount(@Url String url, @Body PaymentAccountRequest body);

    @PUT()
    Call<ReturnCodeResponse> disassociateAccountSFDC(@Url String url, @Body SsnUpdateRequest body);

    @POST
    Call<EAcceptanceDocResponse> eAcceptanceDoc(@Url String url, @Body EAcceptanceDocRequest body);

    @POST
    Call<AasCredentials> authEncryption(@Url String url, @Body EncryptedCredentials body);

    /**
     * Written in full because the imported ProfileRequest here comes from the account model
     * package.
     */
    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body app.payments.ProfileRequest body);

    @POST
    Call<EmailEnrollmentResponse> enrollEmailDefi(@Url String url, @Body ActivityRequest body);

}
