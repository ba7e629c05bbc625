/*
 * Holds one borrower address for a payment request as eight strings filled through setters, each
 * written by Gson under its capitalized key, for example address1 as "Address1". No setter checks
 * or changes its argument.
 */
package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BorrowerAddress {

    @SerializedName("AddressTypeCode")
    @Expose
    private String addressTypeCode;
    @SerializedName("Address1")
    @Expose
    private String address1;

    /**
     * Kept apart from AddressTypeCode: the two codes are separate JSON keys, and each needs its
     * own setter call.
     */
    @SerializedName("AddressBorrowerTypeCode")
    @Expose
    private String addressBorrowerTypeCode;

    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("City")
    @Expose
    private String city;

    @SerializedName("State")
    @Expose
    private String state;

    @SerializedName("Zip")
    @Expose
    private String zip;


    /**
     * A field whose setter is never called stays null, and a default Gson instance leaves null
     * fields out of the JSON.
     */
    @SerializedName("Country")
    @Expose
    private String country;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressBorrowerTypeCode(String addressBorrowerTypeCode) {
        this.addressBorrowerTypeCode = addressBorrowerTypeCode;
    }

    public void setAddressTypeCode(String addressTypeCode) {
        this.addressTypeCode = addressTypeCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
