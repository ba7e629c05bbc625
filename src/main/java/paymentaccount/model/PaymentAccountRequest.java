/*
 * A request body that Gson serializes, carrying an account number, a user id and a requester.
 * Fields are filled only through setters. The class is also Parcelable, so it can be passed in a
 * Bundle or an Intent.
 */
package paymentaccount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccountRequest implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("requester")
    private String requester;


    public PaymentAccountRequest() {
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null strings. The write order here must match the read order in the
        // Parcel constructor.
        dest.writeValue(accountNumber);
        dest.writeValue(userId);
        dest.writeValue(requester);
    }

    protected PaymentAccountRequest(Parcel in) {
        // Reads the fields in the same order writeToParcel wrote them; swapping any two lines
        // would swap those values.
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.requester = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentAccountRequest> CREATOR = new Parcelable.Creator<PaymentAccountRequest>() {
        @Override
        public PaymentAccountRequest createFromParcel(Parcel source) {
            return new PaymentAccountRequest(source);
        }

        @Override
        public PaymentAccountRequest[] newArray(int size) {
            return new PaymentAccountRequest[size];
        }
    };

}
