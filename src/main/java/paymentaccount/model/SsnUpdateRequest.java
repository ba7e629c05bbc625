/*
 * A request body that Gson serializes, carrying an account number, an SSN value, a user id and a
 * requester, each set through its own setter. It is also Parcelable, so it can move between
 * components. Parceling writes the four fields in a fixed order that the Parcel constructor reads
 * back in the same order.
 */
package paymentaccount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SsnUpdateRequest implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ssn")
    private String ssn;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("requester")
    private String requester;

    public SsnUpdateRequest() {
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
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
        // The order is accountNumber, ssn, userId, requester. Adding a field means changing this
        // method and the Parcel constructor together.
        dest.writeValue(accountNumber);
        dest.writeValue(ssn);
        dest.writeValue(userId);
        dest.writeValue(requester);
    }

    protected SsnUpdateRequest(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them.
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.ssn = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.requester = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SsnUpdateRequest> CREATOR = new Parcelable.Creator<SsnUpdateRequest>() {
        @Override
        public SsnUpdateRequest createFromParcel(Parcel source) {
            return new SsnUpdateRequest(source);
        }

        @Override
        public SsnUpdateRequest[] newArray(int size) {
            return new SsnUpdateRequest[size];
        }
    };

}
