/*
 * Carries a list of MailingAddress entries along with a return code, message and unique id, all
 * bound by Gson and passed on as a Parcelable. The list is written with writeList and read back
 * with readList using MailingAddress's class loader, so each element is rebuilt through its own
 * CREATOR. After the list come the three strings, in the same order on both sides.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailingAddressResponse implements Parcelable
{

    @Expose
    @SerializedName("mailingAddresses")
    private List<MailingAddress> mailingAddresses = null;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    public MailingAddressResponse() {}

    /**
     * The list is created before readList fills it, so a null list written by writeList comes back
     * as an empty list rather than null.
     */
    protected MailingAddressResponse(Parcel in) {
        this.mailingAddresses = new ArrayList<>();
        in.readList(this.mailingAddresses, MailingAddress.class.getClassLoader());
        this.returnCode = ((String) in.readValue(String.class.getClassLoader()));
        this.returnMessage = ((String) in.readValue(String.class.getClassLoader()));
        this.uniqueId = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The mailingAddresses
     */
    public List<MailingAddress> getMailingAddresses() {
        // Returns the internal list itself, so changes the caller makes show up in this object. It
        // is null if the JSON had no mailingAddresses key and the object did not pass through a
        // parcel.
        return mailingAddresses;
    }

    /**
     * @return The returnCode
     */
    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mailingAddresses);
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
    }

    public static final Creator<MailingAddressResponse> CREATOR = new Creator<MailingAddressResponse>() {
        @Override
        public MailingAddressResponse createFromParcel(Parcel in) {
            return new MailingAddressResponse(in);
        }
        @Override
        public MailingAddressResponse[] newArray(int size) {
            return (new MailingAddressResponse[size]);
        }
    };

}
