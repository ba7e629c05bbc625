/*
 * Declares Retrofit POST calls for e-acceptance documents and details, e-signature updates, and
 * message center entry updates and deletes, each sent to a caller-given url.
 */
package com.welvavan.core.apiservice;

import payment.model.StatusObject;

import esign.EAcceptanceDetailsRequest;
import esign.EAcceptanceDocRequest;
import esign.EAcceptanceDocResponse;
import esign.ESignatureInformationRequest;
import esign.UpdateMsgCntrlRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import api.model.MessageCenterKeysRequest;

public interface ESignInterceptApiService {

    @POST
    Call<EAcceptanceDocResponse> eAcceptanceDoc(@Url String url, @Body EAcceptanceDocRequest body);

    @POST
    Call<StatusObject> eAcceptanceDetailsMobile(@Url String url, @Body EAcceptanceDetailsRequest body);

    /**
     * Call<Object> leaves the reply shape to the configured converter, so callers must inspect the
     * result without a typed model.
     */
    @POST
    Call<Object> updateESignatureInformation(@Url String url, @Body ESignatureInformationRequest body);

    @POST()
    Call<StatusObject> updateMsgCntrlDtl(@Url String url, @Body UpdateMsgCntrlRequest body);

    @POST()
    Call<StatusObject> deleteMsgCntrlDtl(@Url String url, @Body MessageCenterKeysRequest body);
}
