/*
 * Holds an account's number, type and status. Gson fills and writes the three fields through the
 * Expose and SerializedName keys, and Parcelable lets the object travel in Android Parcels.
 * writeToParcel and the Parcel constructor have to handle the fields in the same order: number,
 * type, status. The CREATOR field rebuilds instances from a Parcel by calling that constructor.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so null strings survive the round trip.
        // The order here must match the reads in the Parcel constructor, or the fields come back
        // swapped.
        dest.writeValue(accountNumber);
        dest.writeValue(accountType);
        dest.writeValue(accountStatus);
    }

    public AccountInfo() {
    }

    protected AccountInfo(Parcel in) {
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
        this.accountType = (String) in.readValue(String.class.getClassLoader());
        this.accountStatus = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it unparcels an AccountInfo, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
