/*
 * Models one transaction line: the account, type and description, the effective and process dates,
 * a set of charge amounts and the transaction total, all kept as strings. Gson maps it from
 * camelCase JSON keys, unlike the capitalized keys in the borrower and payment classes, and
 * Parcelable lets it pass through a Parcel. There are no getters or setters, so the fields are
 * reached only through Gson, the parcel methods and toString. The Parcel constructor and
 * writeToParcel handle all fifteen fields in the same fixed order.
 */
package app.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionListItem implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("transactionDescription")
    private String transactionDescription;
    @Expose
    @SerializedName("effectiveDate")
    private String effectiveDate;
    @Expose
    @SerializedName("processDate")
    private String processDate;
    /**
     * The amounts from baseRent to registrationFees are separate strings; no code here sums them
     * or checks them against totalTransaction.
     */
    @Expose
    @SerializedName("baseRent")
    private String baseRent;
    @Expose
    @SerializedName("salesTax")
    private String salesTax;
    @Expose
    @SerializedName("lateCharges")
    private String lateCharges;
    @Expose
    @SerializedName("miscFees")
    private String miscFees;
    @Expose
    @SerializedName("propertyTax")
    private String propertyTax;
    @Expose
    @SerializedName("adminFees")
    private String adminFees;
    @Expose
    @SerializedName("citations")
    private String citations;
    @Expose
    @SerializedName("collectionRepoFees")
    private String collectionRepoFees;
    @Expose
    @SerializedName("registrationFees")
    private String registrationFees;
    @Expose
    @SerializedName("totalTransaction")
    private String totalTransaction;

    /**
     * The empty constructor lets Gson create the object before it sets the fields.
     */
    public TransactionListItem() {
    }

    /**
     * Each readValue first reads the type tag that writeValue stored, so a null field comes back
     * as null and a String as a String. The cast fails only if writeToParcel did not write the
     * parcel. The order must match writeToParcel exactly, because a shift of one position puts
     * every later value into the wrong member.
     */
    protected TransactionListItem(Parcel in) {
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
        this.transactionType = (String) in.readValue(String.class.getClassLoader());
        this.transactionDescription = (String) in.readValue(String.class.getClassLoader());
        this.effectiveDate = (String) in.readValue(String.class.getClassLoader());
        this.processDate = (String) in.readValue(String.class.getClassLoader());
        this.baseRent = (String) in.readValue(String.class.getClassLoader());
        this.salesTax = (String) in.readValue(String.class.getClassLoader());
        this.lateCharges = (String) in.readValue(String.class.getClassLoader());
        this.miscFees = (String) in.readValue(String.class.getClassLoader());
        this.propertyTax = (String) in.readValue(String.class.getClassLoader());
        this.adminFees = (String) in.readValue(String.class.getClassLoader());
        this.citations = (String) in.readValue(String.class.getClassLoader());
        this.collectionRepoFees = (String) in.readValue(String.class.getClassLoader());
        this.registrationFees = (String) in.readValue(String.class.getClassLoader());
        this.totalTransaction = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints every field in quotes; a null field appears as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "TransactionListObject{" +
                "accountNumber='" + accountNumber + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", processDate='" + processDate + '\'' +
                ", baseRent='" + baseRent + '\'' +
                ", salesTax='" + salesTax + '\'' +
                ", lateCharges='" + lateCharges + '\'' +
                ", miscFees='" + miscFees + '\'' +
                ", propertyTax='" + propertyTax + '\'' +
                ", adminFees='" + adminFees + '\'' +
                ", citations='" + citations + '\'' +
                ", collectionRepoFees='" + collectionRepoFees + '\'' +
                ", registrationFees='" + registrationFees + '\'' +
                ", totalTransaction='" + totalTransaction + '\'' +
                '}';
    }

    /**
     * writeValue records a type tag before each value, which lets the constructor above restore
     * nulls; the fields are written in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.accountNumber);
        dest.writeValue(this.transactionType);
        dest.writeValue(this.transactionDescription);
        dest.writeValue(this.effectiveDate);
        dest.writeValue(this.processDate);
        dest.writeValue(this.baseRent);
        dest.writeValue(this.salesTax);
        dest.writeValue(this.lateCharges);
        dest.writeValue(this.miscFees);
        dest.writeValue(this.propertyTax);
        dest.writeValue(this.adminFees);
        dest.writeValue(this.citations);
        dest.writeValue(this.collectionRepoFees);
        dest.writeValue(this.registrationFees);
        dest.writeValue(this.totalTransaction);
    }

    /**
     * Required by Parcelable; Parcel readers such as readList and readValue find it by reflection
     * to rebuild single items and arrays.
     */
    public static final Parcelable.Creator<TransactionListItem> CREATOR = new Parcelable.Creator<TransactionListItem>() {
        @Override
        public TransactionListItem createFromParcel(Parcel source) {
            return new TransactionListItem(source);
        }

        @Override
        public TransactionListItem[] newArray(int size) {
            return new TransactionListItem[size];
        }
    };
}
