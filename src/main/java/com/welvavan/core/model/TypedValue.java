/*
 * Gson-mapped pair of a type string and a value string, with no accessors or parcelling.
 */
package com.welvavan.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referer class: [BankRequest]
 */
public class TypedValue {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("value")
    private String value;
}
