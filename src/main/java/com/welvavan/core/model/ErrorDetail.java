/*
 * Holds one error entry of a reply, a code and a description, that Gson reads from JSON. It is
 * Parcelable so that ApiResponse can parcel its error list item by item.
 */
package com.welvavan.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referer class: ApiResponse
 */
public class ErrorDetail implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Reads the code and then the description, mirroring writeToParcel; both may be null.
     */
    protected ErrorDetail(Parcel in) {
        this.code = (String) in.readValue((String.class.getClassLoader()));
        this.description = (String) in.readValue((String.class.getClassLoader()));
    }

    public ErrorDetail() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor, or the code and the description come back
     * swapped.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.code);
        parcel.writeValue(this.description);
    }

    public static final Creator<ErrorDetail> CREATOR = new Creator<ErrorDetail>() {
        @Override
        public ErrorDetail createFromParcel(Parcel in) {
            return new ErrorDetail(in);
        }

        @Override
        public ErrorDetail[] newArray(int size) {
            return new ErrorDetail[size];
        }
    };
}
