/*
 * Write-only body that callers fill through setters and Gson turns into JSON under these keys.
 * Fields left null are dropped by Gson's default, so only the parts that were set are sent.
 */
package app.address.verify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of ADDRESS_VERIFY: the address the user entered. */
public class AddressVerifyRequest {

    /**
     * The key here is address1, not Address's addressLine1, so sending a suggestion back means
     * copying it field by field.
     */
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
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("country")
    private String country;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
