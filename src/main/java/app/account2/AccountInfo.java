/*
 * Holds one account's number, SSN, address, status, toggle state and phone numbers as nullable
 * strings. Gson fills them from the JSON keys named in the annotations, and the class is passed
 * between Android components as a Parcelable. Getters and setters only read and write the fields,
 * with no checks. writeToParcel and the Parcel constructor must handle the fifteen fields in the
 * same order, because a Parcel stores values by position. CREATOR rebuilds an instance through
 * that constructor.
 */
package app.account2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo
        implements Parcelable {


    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("ssn")
    @Expose
    private String ssn;
    @SerializedName("addressType")
    @Expose
    private String addressType;
    @SerializedName("nmacNameType")
    @Expose
    private String nmacNameType;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("accountStatus")
    @Expose
    private String accountStatus;
    @SerializedName("hashId")
    @Expose
    private String hashId;
    @SerializedName("toggleState")
    @Expose
    private String toggleState;
    @SerializedName("mobilePhone")
    @Expose
    private String mobilePhone;
    @SerializedName("homePhone")
    @Expose
    private String homePhone;
    @SerializedName("workPhone")
    @Expose
    private String workPhone;

    /**
     * Gson can use this no-argument constructor, so any field absent from the JSON stays null.
     */
    public AccountInfo() {
    }

    /**
     * Each read must match writeToParcel one-to-one and in the same order. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected AccountInfo(Parcel in) {
        // readValue returns null when writeValue stored a null, so null fields survive the round
        // trip. The String class loader is enough because only strings are read.
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        ssn = (String) in.readValue(String.class.getClassLoader());
        addressType = (String) in.readValue(String.class.getClassLoader());
        nmacNameType = (String) in.readValue(String.class.getClassLoader());
        address1 = (String) in.readValue(String.class.getClassLoader());
        address2 = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        zipCode = (String) in.readValue(String.class.getClassLoader());
        accountStatus = (String) in.readValue(String.class.getClassLoader());
        hashId = (String) in.readValue(String.class.getClassLoader());
        toggleState = (String) in.readValue(String.class.getClassLoader());
        mobilePhone = (String) in.readValue(String.class.getClassLoader());
        homePhone = (String) in.readValue(String.class.getClassLoader());
        workPhone = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAccountNumber() {
        return accountNumber;
    }


    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddressType() {
        return addressType;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getHashId() {
        return hashId;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNmacNameType() {
        return nmacNameType;
    }

    public String getSsn() {
        return ssn;
    }

    public String getState() {
        return state;
    }

    public String getToggleState() {
        return toggleState;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setToggleState(String toggleState) {
        this.toggleState = toggleState;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * The flags argument is ignored. The write order here is the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountNumber);
        dest.writeValue(ssn);
        dest.writeValue(addressType);
        dest.writeValue(nmacNameType);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(zipCode);
        dest.writeValue(accountStatus);
        dest.writeValue(hashId);
        dest.writeValue(toggleState);
        dest.writeValue(mobilePhone);
        dest.writeValue(homePhone);
        dest.writeValue(workPhone);
    }

    public void setNmacNameType(String nmacNameType) {
        this.nmacNameType = nmacNameType;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setState(String state) {
        this.state = state;
    }
}
