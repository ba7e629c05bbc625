/*
 * Carries a token response (token, scope, token type, lifetime) that Gson fills from JSON and that
 * travels between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must stay in step: token, scope, token type, then a null flag and the lifetime.
 */
package com.welvavan.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken implements Parcelable {

    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("expires_in")
    private Long expiresIn;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value into the wrong field.
     */
    protected AccessToken(Parcel in) {
        this.accessToken = in.readString();
        this.scope = in.readString();
        this.tokenType = in.readString();
        // A marker byte stands before the lifetime because a Long may be null and readLong has no
        // way to express that: 0 means null, any other byte means a long follows.
        if (in.readByte() == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = in.readLong();
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.scope);
        dest.writeString(this.tokenType);
        // For example, a null lifetime is written as the single byte 0, and 3600 is written as
        // byte 1 followed by the long 3600.
        if (this.expiresIn == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(this.expiresIn);
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
