package payment.request;

import v2.JsonField;
import v2.JsonName;

/**
 * One entry of the Addresses list in BorrowerInformation. Each field is written under its JsonName
 * key. Fields that are never set stay null, and the class has only setters, so code cannot read
 * the values back.
 */
public class BorrowerAddress {

    @JsonName("AddressTypeCode")
    @JsonField
    private String addressTypeCode;
    @JsonName("Address1")
    @JsonField
    private String address1;

    @JsonName("AddressBorrowerTypeCode")
    @JsonField
    private String addressBorrowerTypeCode;

    @JsonName("Address2")
    @JsonField
    private String address2;
    @JsonName("City")
    @JsonField
    private String city;

    @JsonName("State")
    @JsonField
    private String state;

    @JsonName("Zip")
    @JsonField
    private String zip;


    @JsonName("Country")
    @JsonField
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
