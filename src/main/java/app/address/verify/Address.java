/*
 * One suggestion that Gson fills from an element of the verification reply and that callers only
 * read through getters. A key missing from the reply leaves its field null.
 */
package app.address.verify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One address the verification service (ADDRESS_VERIFY) suggests for what the user entered. */
public class Address {

    /**
     * The reply names the lines addressLine1 and addressLine2, while AddressVerifyRequest sends
     * address1 and address2, so one class cannot stand for the other.
     */
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("country")
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }
}
