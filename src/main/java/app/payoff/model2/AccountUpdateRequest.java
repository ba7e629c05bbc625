/*
 * Holds an account update request body. Gson serializes it under the names in its SerializedName
 * annotations, and it can be passed between Android components as a Parcelable. It has setters
 * only, so callers fill it and hand it on; its values are read back only through Gson or the
 * Parcel constructor.
 */
package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountUpdateRequest implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("updateFlag")
    private String updateFlag;

    @Expose
    @SerializedName("stateType")
    private String stateType;

    @Expose
    @SerializedName("requestDate")
    private String requestDate;

    @Expose
    @SerializedName("requester")
    private String requester;

    public AccountUpdateRequest() {}

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; changing either order
     * moves values into the wrong fields.
     */
    protected AccountUpdateRequest(Parcel in) {
        accountNumber = in.readString();
        updateFlag = in.readString();
        stateType = in.readString();
        requestDate = in.readString();
        requester = in.readString();
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Null fields are written as null and read back as null by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(updateFlag);
        dest.writeString(stateType);
        dest.writeString(requestDate);
        dest.writeString(requester);
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AccountUpdateRequest> CREATOR = new Creator<AccountUpdateRequest>() {
        @Override
        public AccountUpdateRequest createFromParcel(Parcel in) {
            return new AccountUpdateRequest(in);
        }

        @Override
        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };
}
