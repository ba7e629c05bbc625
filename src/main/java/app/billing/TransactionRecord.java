/*
 * Holds one account transaction as 20 string fields that Gson maps to JSON keys of the same names,
 * and passes it between Android components as a Parcelable. There are no setters, so values come
 * only from Gson filling the private fields or from the parcel constructor, and callers read them
 * through getters. The parcel constructor and writeToParcel share one field order, which CREATOR
 * uses when the framework rebuilds an instance.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single account transaction.
 */
public class TransactionRecord implements Parcelable {


    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("transactionType")
    private  String transactionType;

    @Expose
    @SerializedName("transactionDescription")
    private  String transactionDescription;

    @Expose
    @SerializedName("effectiveDate")
    private  String effectiveDate;

    @Expose
    @SerializedName("processDate")
    private  String processDate;

    @Expose
    @SerializedName("miscFees")
    private  String miscFees;

    @Expose
    @SerializedName("totalTransaction")
    private  String totalTransaction;

    @Expose
    @SerializedName("principal")
    private  String principal;

    @Expose
    @SerializedName("interest")
    private  String interest;

    @Expose
    @SerializedName("oldBalance")
    private  String oldBalance;

    @Expose
    @SerializedName("baseRent")
    private  String baseRent;

    @Expose
    @SerializedName("salesTax")
    private  String salesTax;

    @Expose
    @SerializedName("lateCharges")
    private  String lateCharges;

    @Expose
    @SerializedName("adminFees")
    private  String adminFees;

    @Expose
    @SerializedName("citations")
    private  String citations;

    @Expose
    @SerializedName("collectionRepoFees")
    private  String collectionRepoFees;

    @Expose
    @SerializedName("registrationFees")
    private  String registrationFees;

    @Expose
    @SerializedName("propertyTax")
    private  String propertyTax;

    @Expose
    @SerializedName("mileageTaxAmount")
    @Nullable
    private   String mileageTaxAmount;

    @Expose
    @SerializedName("mileageAmount")
    @Nullable
    private  String mileageAmount;

    /**
     * When present, Gson uses this no-argument constructor to create the instance and then sets
     * the private fields by reflection. Keys missing from the JSON leave their field null.
     */
    public TransactionRecord() {
    }


    /**
     * Reads the 20 strings by position, in writeToParcel's order. For example, a record written
     * with accountNumber "A1" and transactionType "PAY" restores them into the same fields only
     * because both lists start with those two.
     */
    protected TransactionRecord(Parcel in) {
        accountNumber = in.readString();
        transactionType = in.readString();
        transactionDescription = in.readString();
        effectiveDate = in.readString();
        processDate = in.readString();
        miscFees = in.readString();
        totalTransaction = in.readString();
        principal = in.readString();
        interest = in.readString();
        oldBalance = in.readString();
        baseRent = in.readString();
        salesTax = in.readString();
        lateCharges = in.readString();
        adminFees = in.readString();
        citations = in.readString();
        collectionRepoFees = in.readString();
        registrationFees = in.readString();
        propertyTax = in.readString();
        mileageTaxAmount = in.readString();
        mileageAmount = in.readString();
    }

    /**
     * The framework finds CREATOR by name when unparceling. createFromParcel delegates to the
     * parcel constructor, and newArray returns an array of null slots of the requested size.
     */
    public static final Creator<TransactionRecord> CREATOR = new Creator<TransactionRecord>() {
        @Override
        public TransactionRecord createFromParcel(Parcel in) {
            return new TransactionRecord(in);
        }

        @Override
        public TransactionRecord[] newArray(int size) {
            return new TransactionRecord[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAdminFees() {
        return adminFees;
    }

    public String getBaseRent() {
        return baseRent;
    }

    public String getCitations() {
        return citations;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getCollectionRepoFees() {
        return collectionRepoFees;
    }


    public String getEffectiveDate() {
        return effectiveDate;
    }


    public String getInterest() {
        return interest;
    }

    public String getLateCharges() {
        return lateCharges;
    }

    /**
     * May return null when the JSON or the parcel had no mileage amount.
     */
    @Nullable
    public String getMileageAmount() {
        return mileageAmount;
    }

    @Nullable
    public String getMileageTaxAmount() {
        return mileageTaxAmount;
    }

    public String getMiscFees() {
        return miscFees;
    }

    public String getOldBalance() {
        return oldBalance;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getPropertyTax() {
        return propertyTax;
    }

    public String getRegistrationFees() {
        return registrationFees;
    }

    public String getSalesTax() {
        return salesTax;
    }



    public String getTotalTransaction() {
        return totalTransaction;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Writes the same 20 fields in the same order the parcel constructor reads them, so adding a
     * field needs a matching read at the same position. Parcel.writeString records null
     * distinctly, so a null mileage field is restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(transactionType);
        dest.writeString(transactionDescription);
        dest.writeString(effectiveDate);
        dest.writeString(processDate);
        dest.writeString(miscFees);
        dest.writeString(totalTransaction);
        dest.writeString(principal);
        dest.writeString(interest);
        dest.writeString(oldBalance);
        dest.writeString(baseRent);
        dest.writeString(salesTax);
        dest.writeString(lateCharges);
        dest.writeString(adminFees);
        dest.writeString(citations);
        dest.writeString(collectionRepoFees);
        dest.writeString(registrationFees);
        dest.writeString(propertyTax);
        dest.writeString(mileageTaxAmount);
        dest.writeString(mileageAmount);
    }
}
