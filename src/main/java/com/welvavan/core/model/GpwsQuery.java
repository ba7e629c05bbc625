/*
 * Holds the query part of a reply, a BankCode and a max string, both read by Gson. It is
 * Parcelable so that ApiResponse can carry it, and it parcels the nested BankCode in turn.
 */
package com.welvavan.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referer class: ApiResponse
 */
public class GpwsQuery implements Parcelable {

    @Expose
    @SerializedName("bank_code")
    private BankCode bankCode;
    @Expose
    @SerializedName("max")
    private String max;

    protected GpwsQuery(Parcel in) {
        // BankCode's class loader lets the Parcel find BankCode's CREATOR; the cast fails if the
        // value written there was not a BankCode.
        this.bankCode = (BankCode) in.readValue(BankCode.class.getClassLoader());
        this.max = (String)in.readValue((String.class.getClassLoader()));
    }

    public GpwsQuery() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bankCode);
        dest.writeValue(this.max);
    }

    public static final Creator<GpwsQuery> CREATOR = new Creator<GpwsQuery>() {
        @Override
        public GpwsQuery createFromParcel(Parcel in) {
            return new GpwsQuery(in);
        }

        @Override
        public GpwsQuery[] newArray(int size) {
            return new GpwsQuery[size];
        }
    };
}
