/*
 * Wraps one string that Gson reads from the JSON key "value", and is Parcelable so it can be
 * carried inside a parcelled GpwsQuery.
 */
package com.welvavan.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referer class: [GpwsQuery]
 */
public class BankCode implements Parcelable {

    @Expose
    @SerializedName("value")
    private String value;

    public BankCode() {}

    protected BankCode(Parcel in) {
        // The read pairs with writeValue, so a null value comes back as null.
        this.value = (String) in.readValue((String.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.value);
    }

    public static final Creator<BankCode> CREATOR = new Creator<BankCode>() {
        @Override
        public BankCode createFromParcel(Parcel in) {
            return new BankCode(in);
        }

        @Override
        public BankCode[] newArray(int size) {
            return new BankCode[size];
        }
    };
}
