/*
 * Builds an outgoing request that names an account, a contact type, an action and a requester.
 * Callers fill it through setters, Gson serializes it under the annotated keys, and it can also
 * travel as a Parcelable. With no getters, other code can only write to it, and the Parcel
 * constructor must read the four values in the order writeToParcel writes them.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactRequest implements Parcelable
{

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("contactType")
    private String contactType;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("requester")
    private String requester;

    /**
     * Every field stays null until its setter runs. By default Gson leaves null fields out of the
     * JSON unless serializeNulls is enabled.
     */
    public ContactRequest() {}

    protected ContactRequest(Parcel in) {
        this.accountNumber = ((String) in.readValue(String.class.getClassLoader()));
        this.contactType = ((String) in.readValue(String.class.getClassLoader()));
        this.action = ((String) in.readValue(String.class.getClassLoader()));
        this.requester = ((String) in.readValue(String.class.getClassLoader()));
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setRequester(String requester) {
        this.requester = requester;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountNumber);
        dest.writeValue(contactType);
        dest.writeValue(action);
        dest.writeValue(requester);
    }

    /**
     * Rebuilds the request from a parcel through the protected constructor.
     */
    public static final Creator<ContactRequest> CREATOR = new Creator<ContactRequest>() {
        @Override
        public ContactRequest createFromParcel(Parcel in) {
            return new ContactRequest(in);
        }
        @Override
        public ContactRequest[] newArray(int size) {
            return (new ContactRequest[size]);
        }
    };

}
