/*
 * Collects a customer's account number, SSN, address, phones, flags, geo code and requester as
 * sixteen strings. Gson maps them to JSON keys, and Android can pass them between components as a
 * Parcelable. Callers fill the object through the setters, since no getters exist, and Gson reads
 * and writes the private fields directly. writeToParcel and the Parcel constructor form a pair:
 * they must stream the same sixteen fields in the same order, because a Parcel carries values by
 * position, not by name.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails implements Parcelable {
    /**
     * Android finds this field by its exact name CREATOR through reflection when unparcelling,
     * which is why it must stay public static final and is marked unused. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an empty typed
     * array of the requested size.
     */
    @SuppressWarnings("unused")
    public final static Parcelable.Creator<AccountDetails> CREATOR = new Creator<AccountDetails>() {
        @Override
        @SuppressWarnings("unused")
        public AccountDetails createFromParcel(Parcel in) {
            return new AccountDetails(in);
        }

        @Override
        public AccountDetails[] newArray(int size) {
            return (new AccountDetails[size]);
        }
    };
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "accountNumber")
    private String accountNumber;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "ssn")
    private String ssn;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "addressType")
    private String addressType;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "address1")
    private String address1;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "address2")
    private String address2;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "city")
    private String city;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "state")
    private String state;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "zipCode")
    private String zipCode;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "homePhone")
    private String homePhone;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "workPhone")
    private String workPhone;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "mobilePhone")
    private String mobilePhone;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "nmacNameType")
    private String nmacNameType;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "updateFlag")
    private String updateFlag;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "addBillTo")
    private String addBillTo;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "geoCode")
    private String geoCode;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName(value = "requester")
    private String requester;

    /**
     * Gson can use this no-argument constructor to create the instance before filling fields from
     * JSON. It sets nothing, so every field starts as null.
     */
    @SuppressWarnings("unused")
    public AccountDetails() {
    }

    /**
     * Rebuilds an instance by reading sixteen values in exactly the order writeToParcel wrote
     * them. Swapping two lines here without swapping them there would silently put, for example,
     * the SSN into addressType. readValue restores a written null as null, so unset fields survive
     * the round trip.
     */
    protected AccountDetails(Parcel in) {
        this.accountNumber = ((String) in.readValue(String.class.getClassLoader()));
        this.ssn = ((String) in.readValue(String.class.getClassLoader()));
        this.addressType = ((String) in.readValue(String.class.getClassLoader()));
        this.address1 = ((String) in.readValue(String.class.getClassLoader()));
        this.address2 = ((String) in.readValue(String.class.getClassLoader()));
        this.city = ((String) in.readValue(String.class.getClassLoader()));
        this.state = ((String) in.readValue(String.class.getClassLoader()));
        this.zipCode = ((String) in.readValue(String.class.getClassLoader()));
        this.homePhone = ((String) in.readValue(String.class.getClassLoader()));
        this.workPhone = ((String) in.readValue(String.class.getClassLoader()));
        this.mobilePhone = ((String) in.readValue(String.class.getClassLoader()));
        this.nmacNameType = ((String) in.readValue(String.class.getClassLoader()));
        this.updateFlag = ((String) in.readValue(String.class.getClassLoader()));
        this.addBillTo = ((String) in.readValue(String.class.getClassLoader()));
        this.geoCode = ((String) in.readValue(String.class.getClassLoader()));
        this.requester = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * Each setter stores the value exactly as given, with no checks for null, empty or format.
     */
    @SuppressWarnings("unused")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddBillTo(String addBillTo) {
        this.addBillTo = addBillTo;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors that would need the
     * special-contents flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNmacNameType(String nmacNameType) {
        this.nmacNameType = nmacNameType;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    @SuppressWarnings("unused")
    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    @SuppressWarnings("unused")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Writes all sixteen fields with writeValue, which tags each value with its type so a null can
     * be written and read back. flags is ignored, and the order here is the contract the Parcel
     * constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountNumber);
        dest.writeValue(ssn);
        dest.writeValue(addressType);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(zipCode);
        dest.writeValue(homePhone);
        dest.writeValue(workPhone);
        dest.writeValue(mobilePhone);
        dest.writeValue(nmacNameType);
        dest.writeValue(updateFlag);
        dest.writeValue(addBillTo);
        dest.writeValue(geoCode);
        dest.writeValue(requester);
    }
}
