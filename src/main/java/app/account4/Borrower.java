/*
 * Carries one borrower's identity, contact, address and status strings, filled by Gson from the
 * JSON keys named on each field and passed between Android components as a Parcelable. Thirty-one
 * String fields make up the parcel: the Parcel constructor reads them in the same sequence that
 * writeToParcel writes them, so adding, removing or reordering one means changing both methods
 * together. The twelve Object-typed fields are mapped from JSON only and are not in that sequence,
 * so a copy rebuilt from a parcel holds null in each of them. Every getter returns one of the
 * String fields.
 */
package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Borrower implements Parcelable
{
    /**
     * Leaves every field null; Gson, which uses a no-argument constructor when one exists, or a
     * caller fills fields afterwards, and writeToParcel accepts whatever null strings remain.
     */
    public Borrower()
    {
    }

    /**
     * Reads the 31 strings by position, since a parcel carries no field names: the first string
     * becomes borrowerId and the last becomes activeMilitaryFlag. A null written by writeToParcel
     * comes back as null, so no field is forced to a value here.
     */
    protected Borrower(Parcel in)
    {
        borrowerId = in.readString();
        borrowerType = in.readString();
        prefix = in.readString();
        suffix = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        email = in.readString();
        homePhone = in.readString();
        cellPhone = in.readString();
        businessPhone = in.readString();
        fax = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        languagePreference = in.readString();
        zip = in.readString();
        deceasedFlag = in.readString();
        homePhoneDnc = in.readString();
        homePhoneExpressedConsent = in.readString();
        cellPhoneDnc = in.readString();
        cellPhoneExpressedConsent = in.readString();
        businessPhoneDnc = in.readString();
        businessPhoneExpressedConsent = in.readString();
        // ssn and dob sit between the consent strings and bankruptcyCode; moving either read here
        // without moving its write below shifts every later field by one slot.
        ssn = in.readString();
        dob = in.readString();
        bankruptcyCode = in.readString();
        consumerBusinessIndicator = in.readString();
        activeMilitaryFlag = in.readString();
    }

    /**
     * Used by Parcel and Intent extras to rebuild a Borrower; newArray only allocates a
     * null-filled array for typed-array reads.
     */
    public static final Creator<Borrower> CREATOR = new Creator<Borrower>()
    {
        @Override
        public Borrower createFromParcel(Parcel in)
        {
            return new Borrower(in);
        }

        @Override
        public Borrower[] newArray(int size)
        {
            return new Borrower[size];
        }
    };

    public String getLastName()
    {
        return lastName;
    }

    public String getSsn()
    {
        return ssn;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getBorrowerType()
    {
        return borrowerType;
    }

    public String getAddress1()
    {
        return address1;
    }

    public String getHomePhone()
    {
        return homePhone;
    }

    public String getBusinessPhone()
    {
        return businessPhone;
    }

    public String getCellPhone()
    {
        return cellPhone;
    }

    public String getAddress2()
    {
        return address2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Writes in exactly the order the Parcel constructor reads; for example, swapping
        // firstName and middleName here alone would make a rebuilt Borrower report the middle name
        // as its first name.
        parcel.writeString(borrowerId);
        parcel.writeString(borrowerType);
        parcel.writeString(prefix);
        parcel.writeString(suffix);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(homePhone);
        parcel.writeString(cellPhone);
        parcel.writeString(businessPhone);
        parcel.writeString(fax);
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(country);
        parcel.writeString(languagePreference);
        parcel.writeString(zip);
        parcel.writeString(deceasedFlag);
        parcel.writeString(homePhoneDnc);
        parcel.writeString(homePhoneExpressedConsent);
        parcel.writeString(cellPhoneDnc);
        parcel.writeString(cellPhoneExpressedConsent);
        parcel.writeString(businessPhoneDnc);
        parcel.writeString(businessPhoneExpressedConsent);
        parcel.writeString(ssn);
        parcel.writeString(dob);
        parcel.writeString(bankruptcyCode);
        parcel.writeString(consumerBusinessIndicator);
        parcel.writeString(activeMilitaryFlag);
    }

    /**
     * Like the other Object-typed fields below, holds whatever JSON value Gson finds for this key,
     * such as a map, list, string, boolean or a number arriving as Double, and is skipped by both
     * parcel methods.
     */
    @Expose
    @SerializedName("GaragingCity")
    @Nullable
    @NonNull
    private Object garagingCity;
    @Expose
    @SerializedName("GaragingState")
    @Nullable
    @NonNull
    private Object garagingState;
    @Expose
    @SerializedName("GaragingZip")
    @Nullable
    @NonNull
    private Object garagingZip;
    @Expose
    @SerializedName("ContactId")
    @Nullable
    @NonNull
    private Object contactId;

    public String getZip()
    {
        return zip;
    }

    public String getState()
    {
        return state;
    }

    public String getCity()
    {
        return city;
    }

    @Expose
    @SerializedName("SMSBlocked")
    @Nullable
    @NonNull
    private Object smsBlocked;
    @Expose
    @SerializedName("EmailExpressedConsent")
    @Nullable
    @NonNull
    private Object emailExpressedConsent;
    @Expose
    @SerializedName("EmailDNC")
    @Nullable
    @NonNull
    private Object emailDnc;
    @Expose
    @SerializedName("OfacFlag")
    @Nullable
    @NonNull
    private Object ofacFlag;
    @Expose
    @SerializedName("AlertDetails")
    @Nullable
    @NonNull
    private Object alertDetails;
    @Expose
    @SerializedName("BankruptcyPlanType")
    @Nullable
    @NonNull
    private Object bankruptcyPlanType;
    @Expose
    @SerializedName("GaragingAddress1")
    @Nullable
    @NonNull
    private Object garagingAddress1;
    @Expose
    @SerializedName("GaragingAddress2")
    @Nullable
    @NonNull
    private Object garagingAddress2;
    /**
     * First slot of the parcel layout; the String fields from here to activeMilitaryFlag are
     * declared in the same order in which they are parceled, so this list can be checked line by
     * line against both methods.
     */
    @Expose
    @SerializedName("BorrowerId")
    @Nullable
    @NonNull
    private String borrowerId;
    @Expose
    @SerializedName("BorrowerType")
    @Nullable
    @NonNull
    private String borrowerType;
    @Expose
    @SerializedName("Prefix")
    @Nullable
    @NonNull
    private String prefix;
    @Expose
    @SerializedName("Suffix")
    @Nullable
    @NonNull
    private String suffix;
    @Expose
    @SerializedName("FirstName")
    @Nullable
    @NonNull
    private String firstName;
    @Expose
    @SerializedName("MiddleName")
    @Nullable
    @NonNull
    private String middleName;
    @Expose
    @SerializedName("LastName")
    @Nullable
    @NonNull
    private String lastName;
    @Expose
    @SerializedName("Email")
    @Nullable
    @NonNull
    private String email;
    @Expose
    @SerializedName("HomePhone")
    @Nullable
    @NonNull
    private String homePhone;
    @Expose
    @SerializedName("CellPhone")
    @Nullable
    @NonNull
    private String cellPhone;
    @Expose
    @SerializedName("BusinessPhone")
    @Nullable
    @NonNull
    private String businessPhone;
    @Expose
    @SerializedName("Fax")
    @Nullable
    @NonNull
    private String fax;
    @Expose
    @SerializedName("Address1")
    @Nullable
    @NonNull
    private String address1;
    @Expose
    @SerializedName("Address2")
    @Nullable
    @NonNull
    private String address2;
    @Expose
    @SerializedName("City")
    @Nullable
    @NonNull
    private String city;
    @Expose
    @SerializedName("State")
    @Nullable
    @NonNull
    private String state;
    @Expose
    @SerializedName("Country")
    @Nullable
    @NonNull
    private String country;
    @Expose
    @SerializedName("LanguagePreference")
    @Nullable
    @NonNull
    private String languagePreference;
    @Expose
    @SerializedName("Zip")
    @Nullable
    @NonNull
    private String zip;
    /**
     * This flag and the DNC and consent fields below are kept as the raw JSON strings; nothing in
     * this class converts them to booleans, so any check on them compares the text.
     */
    @Expose
    @SerializedName("DeceasedFlag")
    @Nullable
    @NonNull
    private String deceasedFlag;
    @Expose
    @SerializedName("HomePhoneDNC")
    @Nullable
    @NonNull
    private String homePhoneDnc;
    @Expose
    @SerializedName("HomePhoneExpressedConsent")
    @Nullable
    @NonNull
    private String homePhoneExpressedConsent;
    @Expose
    @SerializedName("CellPhoneDNC")
    @Nullable
    @NonNull
    private String cellPhoneDnc;
    @Expose
    @SerializedName("CellPhoneExpressedConsent")
    @Nullable
    @NonNull
    private String cellPhoneExpressedConsent;
    @Expose
    @SerializedName("BusinessPhoneDNC")
    @Nullable
    @NonNull
    private String businessPhoneDnc;
    @Expose
    @SerializedName("BusinessPhoneExpressedConsent")
    @Nullable
    @NonNull
    private String businessPhoneExpressedConsent;
    @Expose
    @SerializedName("Ssn")
    @Nullable
    @NonNull
    private String ssn;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("Dob")
    @Nullable
    @NonNull
    private String dob;
    @Expose
    @SerializedName("BankruptcyCode")
    @Nullable
    @NonNull
    private String bankruptcyCode;
    @Expose
    @SerializedName("ConsumerBusinessIndicator")
    @Nullable
    @NonNull
    private String consumerBusinessIndicator;
    /**
     * Last slot of the parcel layout; a new String field added after it must also be written after
     * activeMilitaryFlag and read after it in the constructor.
     */
    @Expose
    @SerializedName("ActiveMilitaryFlag")
    @Nullable
    @NonNull
    private String activeMilitaryFlag;
}
