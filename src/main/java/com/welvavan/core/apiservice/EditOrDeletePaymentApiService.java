/*
 * Declares one Retrofit POST that sends a ProfileRequest body as an email request to the url the
 * caller supplies.
 */
package com.welvavan.core.apiservice;

import payment.model.StatusObject;

import app.payments.ProfileRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface EditOrDeletePaymentApiService {
    @POST
    Call<StatusObject> emailRequest(@Url String url, @Body ProfileRequest body);

}
