/*
 * A holder for one address, filled field by field through setters and serialized by Gson under the
 * keys in its annotations, from "addressType" to "country". It has no getters.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One postal address of the user profile sent with EDIT_USER_DETAILS ("H" home, "O" other).
 */
public class AddressDetail {

    /**
     * Takes a one-letter type code, e.g. "H" for home or "O" for other.
     */
    @Expose
    @SerializedName("addressType")
    private String addressType;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("county")
    private String county;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Sent as "postalCode" in camel case, unlike model.UserProfileRequest, which uses
     * "postalcode".
     */
    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("country")
    private String country;

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
