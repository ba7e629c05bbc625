/*
 * Carries a user ID, customer state, customer ZIP and requester as Gson-mapped fields that Android
 * can also pass as a Parcelable. Values enter through setters or the Parcel constructor. With no
 * getters, they are read back through Gson reflection and writeToParcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo implements Parcelable {
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };
    @Expose
    @SerializedName(value = "userId")
    private String userId;
    /**
     * The state and ZIP keys start with a capital letter while "userId" and "requester" do not.
     * Gson compares keys case-sensitively, so each annotation must match the JSON spelling
     * exactly.
     */
    @Expose
    @SerializedName(value = "CustomerState")
    private String customerState;
    @Expose
    @SerializedName(value = "CustomerZip")
    private String customerZip;
    @Expose
    @SerializedName(value = "requester")
    private String requester;

    @SuppressWarnings("unused")
    public CustomerInfo() {
    }

    /**
     * Reads the four strings in the order userId, state, ZIP, requester, which is the order
     * writeToParcel uses. Reordering either side alone would shift values into the wrong fields.
     */
    protected CustomerInfo(Parcel in) {
        userId = (String) in.readValue(String.class.getClassLoader());
        customerState = (String) in.readValue(String.class.getClassLoader());
        customerZip = (String) in.readValue(String.class.getClassLoader());
        requester = (String) in.readValue(String.class.getClassLoader());
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomerZip(String customerZip) {
        this.customerZip = customerZip;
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

    /**
     * writeValue tags each string with its type, so a null field is written as null and read back
     * as null. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(customerState);
        dest.writeValue(customerZip);
        dest.writeValue(requester);
    }
}
