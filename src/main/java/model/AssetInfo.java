/*
 * Describes one asset record for Gson to map to JSON and for Android to pass as a Parcelable. The
 * record covers number, area and sub-area, status and sub-status, address and name types, hash ID,
 * new phone numbers and opened date. Values enter through setters, as no getters exist. The twelve
 * fields read in the Parcel constructor travel in a fixed positional order that writeToParcel must
 * mirror line for line.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetInfo implements Parcelable {

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public
     * static final. createFromParcel hands the Parcel to the public Parcel constructor, and
     * newArray only allocates an empty typed array.
     */
    @SuppressWarnings("unused")
    public final static Parcelable.Creator<AssetInfo> CREATOR = new Creator<AssetInfo>() {

        @Override
        @SuppressWarnings("unused")
        public AssetInfo createFromParcel(Parcel in) {
            return new AssetInfo(in);
        }

        @Override
        public AssetInfo[] newArray(int size) {
            return (new AssetInfo[size]);
        }
    };
    /**
     * Every field is exposed to Gson under a fixed key, and a key absent from the JSON leaves its
     * field null.
     */
    @Expose
    @SerializedName(value = "assetNumber")
    private String assetNumber;
    @Expose
    @SerializedName(value = "area")
    private String area;
    @Expose
    @SerializedName(value = "subArea")
    private String subArea;
    @Expose
    @SerializedName(value = "status")
    private String status;
    @Expose
    @SerializedName(value = "addressType")
    private String addressType;
    /**
     * The JSON key is spelled "hashID" with a capital ID while the field is hashId. Gson matches
     * keys case-sensitively, so the annotation must keep that exact spelling.
     */
    @Expose
    @SerializedName(value = "hashID")
    private String hashId;
    @Expose
    @SerializedName(value = "nameType")
    private String nameType;
    @Expose
    @SerializedName(value = "newCellPhone")
    private String newCellPhone;
    @Expose
    @SerializedName(value = "newHomePhone")
    private String newHomePhone;
    @Expose
    @SerializedName(value = "newWorkPhone")
    private String newWorkPhone;
    /**
     * The opened date is kept as a plain string with no parsing or format check, so whatever text
     * arrives is stored and sent back unchanged.
     */
    @Expose
    @SerializedName(value = "openedDate")
    private String openedDate;
    @Expose
    @SerializedName(value = "subStatus")
    private String subStatus;

    /**
     * Used when building an asset by hand or by Gson. Every field starts null until a setter or
     * JSON fills it.
     */
    public AssetInfo() {
    }

    /**
     * Public, unlike the Parcel constructors of the other models, so it can be called directly
     * with a Parcel positioned at an AssetInfo. It reads the twelve streamed strings in
     * writeToParcel's order, and a mismatch would shift every later value into the wrong field.
     */
    public AssetInfo(Parcel in) {
        this.assetNumber = ((String) in.readValue(String.class.getClassLoader()));
        this.area = ((String) in.readValue(String.class.getClassLoader()));
        this.subArea = ((String) in.readValue(String.class.getClassLoader()));
        this.status = ((String) in.readValue(String.class.getClassLoader()));
        this.addressType = ((String) in.readValue(String.class.getClassLoader()));
        this.hashId = ((String) in.readValue(String.class.getClassLoader()));
        this.nameType = ((String) in.readValue(String.class.getClassLoader()));
        this.newCellPhone = ((String) in.readValue(String.class.getClassLoader()));
        this.newHomePhone = ((String) in.readValue(String.class.getClassLoader()));
        this.newWorkPhone = ((String) in.readValue(String.class.getClassLoader()));
        this.openedDate = ((String) in.readValue(String.class.getClassLoader()));
        this.subStatus = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * After a Parcel round trip this field is null, because neither the Parcel constructor nor
     * writeToParcel touches it. setAccountNumber has to be called again when the value is needed.
     */
    @SuppressWarnings("unused")
    /** The account the phone change case is opened for. Not parcelled. */
    @Expose
    @SerializedName(value = "accountNumber")
    private String accountNumber;

    /**
     * Setters assign the value as given, with no validation of null, empty or format.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @SuppressWarnings("unused")
    public void setArea(String area) {
        this.area = area;
    }

    @SuppressWarnings("unused")
    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    @SuppressWarnings("unused")
    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    @SuppressWarnings("unused")
    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    @SuppressWarnings("unused")
    public void setNewCellPhone(String newCellPhone) {
        this.newCellPhone = newCellPhone;
    }

    @SuppressWarnings("unused")
    public void setNewHomePhone(String newHomePhone) {
        this.newHomePhone = newHomePhone;
    }

    @SuppressWarnings("unused")
    public void setNewWorkPhone(String newWorkPhone) {
        this.newWorkPhone = newWorkPhone;
    }

    @SuppressWarnings("unused")
    public void setOpenedDate(String openedDate) {
        this.openedDate = openedDate;
    }

    @SuppressWarnings("unused")
    public void setStatus(String status) {
        this.status = status;
    }

    @SuppressWarnings("unused")
    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    @SuppressWarnings("unused")
    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * Returns 0 because only strings are held and no file descriptors need the special-contents
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each string with its type, so null fields are written and restored as null.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read in AssetInfo(Parcel)
        dest.writeValue(assetNumber);
        dest.writeValue(area);
        dest.writeValue(subArea);
        dest.writeValue(status);
        dest.writeValue(addressType);
        dest.writeValue(hashId);
        dest.writeValue(nameType);
        dest.writeValue(newCellPhone);
        dest.writeValue(newHomePhone);
        dest.writeValue(newWorkPhone);
        dest.writeValue(openedDate);
        dest.writeValue(subStatus);
    }
}
