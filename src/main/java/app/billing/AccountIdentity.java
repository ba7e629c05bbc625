/*
 * Holds four string fields that identify an account. Gson maps them to JSON keys of the same
 * names, and Android passes them between components as a Parcelable. The parcel constructor reads
 * the fields back in exactly the order writeToParcel writes them, and CREATOR connects the two for
 * the framework.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account information
 */
public class AccountIdentity implements Parcelable {


    @Expose
    @SerializedName("isOneTimeRec")
    private String isOneTimeRec;

    @Expose
    @SerializedName("objectKey")
     private String objectKey;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("userId")
    private String userId;

    public AccountIdentity() {
    }

    protected AccountIdentity(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag before each value, so a null
        // field is written and restored as null.
        isOneTimeRec = (String) in.readValue(String.class.getClassLoader());
        objectKey = (String) in.readValue(String.class.getClassLoader());
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<AccountIdentity> CREATOR = new Creator<AccountIdentity>() {
        @Override
        public AccountIdentity createFromParcel(Parcel in) {
            return new AccountIdentity(in);
        }

        @Override
        public AccountIdentity[] newArray(int size) {
            return new AccountIdentity[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isOneTimeRec);
        dest.writeValue(objectKey);
        dest.writeValue(accountNumber);
        dest.writeValue(userId);
    }

}
