/*
 * Gson-mapped request body made of a typed bank code and a requester string.
 */
package com.welvavan.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankRequest {

    @Expose
    @SerializedName("bank_code")
    TypedValue bankCode;
    @Expose
    @SerializedName("requester")
    String requester;
}
