/*
 * Models one postal address that Gson binds from five JSON keys and that travels as a Parcelable.
 * It is the element type of the list in MailingAddressResponse. Getters cover the first address
 * line, city, state and postal code, while addressLine2 moves only through Gson and the parcel.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailingAddress implements Parcelable
{

    /**
     * These null initializers run for both Gson and parcel construction, so a key missing from the
     * JSON leaves its field null.
     */
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1 = null;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2 = null;
    @Expose
    @SerializedName("city")
    private String city = null;
    @Expose
    @SerializedName("state")
    private String state = null;
    @Expose
    @SerializedName("postalCode")
    private String postalCode = null;

    public MailingAddress() {}

    protected MailingAddress(Parcel in) {
        this.addressLine1 = ((String) in.readValue(String.class.getClassLoader()));
        this.addressLine2 = ((String) in.readValue(String.class.getClassLoader()));
        this.city = ((String) in.readValue(String.class.getClassLoader()));
        this.state = ((String) in.readValue(String.class.getClassLoader()));
        this.postalCode = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The addressLine1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * @return The postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * @return The state
     */
    public String getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addressLine1);
        dest.writeValue(addressLine2);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(postalCode);
    }

    /**
     * MailingAddressResponse's readList uses this CREATOR through MailingAddress's class loader to
     * rebuild each list element.
     */
    public static final Creator<MailingAddress> CREATOR = new Creator<MailingAddress>() {
        @Override
        public MailingAddress createFromParcel(Parcel in) {
            return new MailingAddress(in);
        }
        @Override
        public MailingAddress[] newArray(int size) {
            return (new MailingAddress[size]);
        }
    };

}
