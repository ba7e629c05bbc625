/*
 * Holds one billing statement as 33 string fields covering dates, fee categories, balances and
 * credit or debit amounts, and passes it between Android components as a Parcelable. Callers fill
 * it through public fields or setters and read it through public fields or getters. Values are
 * kept as received, with no parsing or arithmetic. The parcel constructor and writeToParcel walk
 * the fields in one shared order, which CREATOR relies on when the framework rebuilds an instance.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingStatement implements Parcelable {


    /**
     * Amounts and dates are plain strings, so a value such as "12.50" or an empty string is stored
     * as given. Any formatting or number checks fall to the code that reads it.
     */
    public String accountNumber;
    public String transactionType;
    public String transactionDescription;
    public String effectiveDate;
    public String processDate;
    public String miscFees;
    public String totalTransaction;
    public String principal;
    public String interest;
    public String oldBalance;
    public String baseRent;
    public String salesTax;
    public String lateCharges;
    public String adminFees;
    public String citations;
    public String collectionRepoFees;
    public String registrationFees;
    public String propertyTax;
    public String mileageTaxAmount;
    public String mileageAmount;
    public String paymentAmount;
    public String dueDate;
    public String ownerName;
    public String lienAmount;
    public String balanceDue;
    public String closingBalance;
    public String lienFees;
    public String penaltyFees;
    public String tollFees;
    public String serviceFee;
    public String discount;
    /**
     * creditAmount and debitAmount are private, unlike the fields above, so outside code reaches
     * them only through setCreditAmount, getCreditAmount, setDebitAmount and getDebitAmount.
     */
    private String creditAmount;
    private String debitAmount;

    /**
     * Every field stays null until a setter or a direct assignment fills it, and writeToParcel
     * accepts those nulls.
     */
    public BillingStatement() {
    }


    /**
     * Reads the 33 strings by position, in the same order writeToParcel writes them. The parcel
     * holds no field names, so a mismatch shifts values silently: reading miscFees before
     * processDate would put the process date into miscFees and the misc fees into processDate.
     */
    protected BillingStatement(Parcel in) {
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
        paymentAmount = in.readString();
        dueDate = in.readString();
        ownerName = in.readString();
        lienAmount = in.readString();
        balanceDue = in.readString();
        closingBalance = in.readString();
        lienFees = in.readString();
        penaltyFees = in.readString();
        tollFees = in.readString();
        serviceFee = in.readString();
        discount = in.readString();
        // The two private fields are read last, matching the last two writes.
        creditAmount = in.readString();
        debitAmount = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling. createFromParcel
     * delegates to the parcel constructor, and newArray lets the framework build a typed array;
     * for example, newArray(3) gives three null slots.
     */
    public static final Creator<BillingStatement> CREATOR = new Creator<BillingStatement>() {
        @Override
        public BillingStatement createFromParcel(Parcel in) {
            return new BillingStatement(in);
        }

        @Override
        public BillingStatement[] newArray(int size) {
            return new BillingStatement[size];
        }
    };

    /**
     * Returns the public field directly, so a read through the getter and a read through the field
     * always agree.
     */
    public String getMiscFees() {
        return miscFees;
    }


    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Setters only assign: they don't trim, parse or reject null, so the next read returns exactly
     * the argument.
     */
    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setAdminFees(String adminFees) {
        this.adminFees = adminFees;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setBaseRent(String baseRent) {
        this.baseRent = baseRent;
    }

    public void setCitations(String citations) {
        this.citations = citations;
    }

    public void setCollectionRepoFees(String collectionRepoFees) {
        this.collectionRepoFees = collectionRepoFees;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setOldBalance(String oldBalance) {
        this.oldBalance = oldBalance;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setTotalTransaction(String totalTransaction) {
        this.totalTransaction = totalTransaction;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public void setLateCharges(String lateCharges) {
        this.lateCharges = lateCharges;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public void setLienFees(String lienFees) {
        this.lienFees = lienFees;
    }

    public void setPenaltyFees(String penaltyFees) {
        this.penaltyFees = penaltyFees;
    }

    public void setMileageAmount(String mileageAmount) {
        this.mileageAmount = mileageAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setLienAmount(String lienAmount) {
        this.lienAmount = lienAmount;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setTollFees(String tollFees) {
        this.tollFees = tollFees;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setRegistrationFees(String registrationFees) {
        this.registrationFees = registrationFees;
    }

    public String getAdminFees() {
        return adminFees;
    }

    public void setMileageTaxAmount(String mileageTaxAmount) {
        this.mileageTaxAmount = mileageTaxAmount;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getBaseRent() {
        return baseRent;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCitations() {
        return citations;
    }

    public void setMiscFees(String miscFees) {
        this.miscFees = miscFees;
    }

    public String getCollectionRepoFees() {
        return collectionRepoFees;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;

    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getOldBalance() {
        return oldBalance;
    }

    public String getTotalTransaction() {
        return totalTransaction;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getLateCharges() {
        return lateCharges;
    }

    /**
     * The getters for the two private amounts are their only read path from outside this class.
     */
    public String getDebitAmount() {
        return debitAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }


    public String getOwnerName() {
        return ownerName;
    }


    public String getSalesTax() {
        return salesTax;
    }
    public String getLienFees() {
        return lienFees;
    }

    public String getPenaltyFees() {
        return penaltyFees;
    }


    public String getMileageAmount() {
        return mileageAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getLienAmount() {
        return lienAmount;
    }

    public String getPropertyTax() {
        return propertyTax;
    }

    public String getTollFees() {
        return tollFees;
    }

    public String getRegistrationFees() {
        return registrationFees;
    }

    public String getMileageTaxAmount() {
        return mileageTaxAmount;
    }

    /**
     * Writes the 33 fields in the same order the parcel constructor reads them, so adding or
     * removing a field means changing both lists at the same position. Parcel.writeString stores
     * null as a marker, so a null field comes back as null rather than as an empty string.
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
        // interest sits between principal and oldBalance in both lists, and its position must stay
        // the same on both sides.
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
        dest.writeString(paymentAmount);
        dest.writeString(dueDate);
        dest.writeString(ownerName);
        dest.writeString(lienAmount);
        dest.writeString(balanceDue);
        dest.writeString(closingBalance);
        dest.writeString(lienFees);
        dest.writeString(penaltyFees);
        dest.writeString(tollFees);
        dest.writeString(serviceFee);
        dest.writeString(discount);
        // Credit is written before debit, and the parcel constructor reads them in that order.
        // Swapping them here alone would exchange the two amounts after unparceling.
        dest.writeString(creditAmount);
        dest.writeString(debitAmount);
    }

}
