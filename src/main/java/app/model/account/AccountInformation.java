/*
 * Holds one account's nickname, number and borrower type, filled by Gson from the JSON keys named
 * in the annotations and passed between Android components as a Parcelable. The parcel constructor
 * reads the three values in the same order that writeToParcel writes them, and the framework
 * rebuilds instances through CREATOR.
 */
package app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInformation implements Parcelable
{

    @Expose
    @SerializedName("accountNickName")
    private String accountNickName;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("borrowerType")
    private String borrowerType;

    public String getAccountNickName() {
        return accountNickName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBorrowerType() {
        return borrowerType;
    }

    /**
     * readValue pairs with writeValue below and lets each field come back as null. Reordering
     * either side would swap values between fields.
     */
    protected AccountInformation(Parcel in) {
        accountNickName=(String)in.readValue(String.class.getClassLoader());
        accountNumber=(String) in.readValue(String.class.getClassLoader());
        borrowerType=(String) in.readValue(String.class.getClassLoader());


    }

    public AccountInformation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountNickName);
        dest.writeValue(accountNumber);
        dest.writeValue(borrowerType);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountInformation > CREATOR = new Creator<AccountInformation >() {
        @Override
        public AccountInformation  createFromParcel(Parcel in) {
            return new AccountInformation(in);
        }

        @Override
        public AccountInformation [] newArray(int size) {
            return new AccountInformation [size];
        }
    };

    /**
     * borrowerType is left out of this text.
     */
    @Override
    public String toString() {
        return "AccountInformationObject{" +
                "accountNickName='" + accountNickName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
