/*
 * Holds one address with its type and up to three phone numbers. Gson fills it from the JSON keys
 * named in the annotations, and it travels between components as a Parcelable. writeToParcel and
 * the Parcel constructor share one fixed order of the eight String fields, and the setters let
 * code build or edit an address directly.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AddressDetail implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild an AddressDetail, including each entry of an
     * AccountDetails address list read back with readArrayList.
     */
    public static final Creator<AddressDetail> CREATOR = new Creator<AddressDetail>() {
        @Override
        public AddressDetail createFromParcel(Parcel in) {
            return new AddressDetail(in);
        }

        @Override
        public AddressDetail[] newArray(int size) {
            return new AddressDetail[size];
        }
    };
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("addressType")
    private String addressType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("address1")
    private String address1;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("city")
    private String city;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("zipcode")
    private String zipcode;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("state")
    private String state;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("homePhoneNum")
    @Nullable
    private String homePhoneNum;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("workPhoneNum")
    @Nullable
    private String workPhoneNum;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobilePhoneNum")
    @Nullable
    private String mobilePhoneNum;

    /**
     * Gson and callers building an address by hand start from this constructor, and every field
     * stays null until set.
     */
    public AddressDetail() {
    }

    /**
     * Reads the type, street line, city, zipcode and state, then the home, work and mobile phones.
     * This is the order writeToParcel uses, so a new field must go in at the same place in both
     * methods.
     */
    protected AddressDetail(Parcel in) {
        this.addressType = ((String) in.readValue((String.class.getClassLoader())));
        this.address1 = ((String) in.readValue((String.class.getClassLoader())));
        this.city = ((String) in.readValue((String.class.getClassLoader())));
        this.zipcode = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.homePhoneNum = (String) in.readValue((String.class.getClassLoader()));
        this.workPhoneNum = (String) in.readValue((String.class.getClassLoader()));
        this.mobilePhoneNum = (String) in.readValue((String.class.getClassLoader()));

    }

    public String getAddress1() {
        return address1;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getHomePhoneNum() {
        return homePhoneNum;
    }

    /**
     * 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getMobilePhoneNum() {
        return mobilePhoneNum;
    }

    public String getState() {
        return state;
    }

    public String getWorkPhoneNum() {
        return workPhoneNum;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHomePhoneNum(String homePhoneNum) {
        this.homePhoneNum = homePhoneNum;
    }

    public void setMobilePhoneNum(String mobilePhoneNum) {
        this.mobilePhoneNum = mobilePhoneNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWorkPhoneNum(String workPhoneNum) {
        this.workPhoneNum = workPhoneNum;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * writeValue tags each entry, so a missing phone number is written as null and read back as
     * null, not as an empty string.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addressType);
        dest.writeValue(address1);
        dest.writeValue(city);
        dest.writeValue(zipcode);
        dest.writeValue(state);
        dest.writeValue(this.homePhoneNum);
        dest.writeValue(workPhoneNum);
        dest.writeValue(mobilePhoneNum);
    }

}
