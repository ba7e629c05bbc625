/*
 * Holds five String values: the isOneTimeRec value, object key, account number, user id and
 * requester. Gson maps them by @SerializedName key, and callers fill them through setters. It is
 * Parcelable through writeValue and readValue in a fixed order. Only oneTimeRecurring and userId
 * have getters.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringPaymentRecord implements Parcelable {

    /**
     * Found by Android under this name; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public final static Parcelable.Creator<RecurringPaymentRecord> CREATOR = new Creator<RecurringPaymentRecord>() {
        @SuppressWarnings({ "unchecked" })
        public RecurringPaymentRecord createFromParcel(Parcel in) {
            return new RecurringPaymentRecord(in);
        }

        public RecurringPaymentRecord[] newArray(int size) {
            return (new RecurringPaymentRecord[size]);
        }

    };

    /**
     * The JSON key is isOneTimeRec, while the field is named oneTimeRecurring.
     */
    @Expose
    @SerializedName("isOneTimeRec")
    private String oneTimeRecurring;

    @Expose
    @SerializedName("objectKey")
    private String objectKey;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("requester")
    private String requester;

    public RecurringPaymentRecord() {
    }

    /**
     * Reads the five values in write order. readValue reads back the type tag that writeValue
     * stored, so nulls come back as null.
     */
    protected RecurringPaymentRecord(Parcel in) {
        this.oneTimeRecurring = ((String) in.readValue((String.class.getClassLoader())));
        this.objectKey = ((String) in.readValue((String.class.getClassLoader())));
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.requester = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getOneTimeRecurring() {
        return oneTimeRecurring;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOneTimeRecurring(String oneTimeRecurring) {
        this.oneTimeRecurring = oneTimeRecurring;
    }

    public int describeContents() {
        return (0);
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The order must match the Parcel constructor, since position alone identifies each field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(oneTimeRecurring);
        dest.writeValue(objectKey);
        dest.writeValue(accountNumber);
        dest.writeValue(userId);
        dest.writeValue(requester);
    }

}
