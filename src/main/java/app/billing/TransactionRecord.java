package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import json.JsonField;
import json.JsonName;

/**
 * A single account transaction.
 */
public class TransactionRecord implements Parcelable {


    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;

    @JsonField
    @JsonName("transactionType")
    private  String transactionType;

    @JsonField
    @JsonName("transactionDescription")
    private  String transactionDescription;

    @JsonField
    @JsonName("effectiveDate")
    private  String effectiveDate;

    @JsonField
    @JsonName("processDate")
    private  String processDate;

    @JsonField
    @JsonName("miscFees")
    private  String miscFees;

    @JsonField
    @JsonName("totalTransaction")
    private  String totalTransaction;

    @JsonField
    @JsonName("principal")
    private  String principal;

    @JsonField
    @JsonName("interest")
    private  String interest;

    @JsonField
    @JsonName("oldBalance")
    private  String oldBalance;

    @JsonField
    @JsonName("baseRent")
    private  String baseRent;

    @JsonField
    @JsonName("salesTax")
    private  String salesTax;

    @JsonField
    @JsonName("lateCharges")
    private  String lateCharges;

    @JsonField
    @JsonName("adminFees")
    private  String adminFees;

    @JsonField
    @JsonName("citations")
    private  String citations;

    @JsonField
    @JsonName("collectionRepoFees")
    private  String collectionRepoFees;

    @JsonField
    @JsonName("registrationFees")
    private  String registrationFees;

    @JsonField
    @JsonName("propertyTax")
    private  String propertyTax;

    @JsonField
    @JsonName("mileageTaxAmount")
    @Nullable
    private   String mileageTaxAmount;

    @JsonField
    @JsonName("mileageAmount")
    @Nullable
    private  String mileageAmount;

    /**
     * All fields stay null until they are filled from JSON or from a Parcel. There are no setters.
     */
    public TransactionRecord() {
    }


    /**
     * Reads twenty strings in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on only one side silently shifts later values into the wrong fields. A null
     * written by writeString comes back as null.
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
     * Android locates this by the exact field name CREATOR to rebuild instances from a Parcel.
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
     * Returns 0 because no field holds a file descriptor.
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
     * This may be null when the JSON omits the value. Callers should check it before use.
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
     * This order is the parcel format. It must stay in step with the Parcel constructor,
     * mileageTaxAmount before mileageAmount included. The flags are unused.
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
