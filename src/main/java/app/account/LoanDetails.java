/*
 * Holds the figures of one retail loan contract from a JSON contract record, and passes them
 * between Android components as a Parcelable. Gson fills the annotated fields by key.
 * originationDate and residualAmount carry no annotations and are set through setters or from a
 * parcel. Screens read values through getters, many of which are second names for one field. All
 * values stay Strings for callers to parse, and writeToParcel and the Parcel constructor must list
 * fields in the same order, since the parcel is read by position.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Built like LeaseTerminationDetails, but with loan fields: a no-argument constructor for Gson, a
 * Parcel constructor for CREATOR, and a positional parcel layout of its own.
 */
public class LoanDetails implements Parcelable {
    /**
     * Android looks this field up by the exact name CREATOR, so it must stay public, static and so
     * named.
     */
    public static final Parcelable.Creator<LoanDetails> CREATOR = new Parcelable.Creator<LoanDetails>() {
        @Override
        public LoanDetails createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values in writeToParcel's order.
            return new LoanDetails(source);
        }

        @Override
        public LoanDetails[] newArray(int size) {
            // The returned array holds only nulls; each element comes from createFromParcel.
            return new LoanDetails[size];
        }
    };

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("originalAmountFinanced")
    private String originalAmountFinanced;
    @Expose
    @SerializedName("apr")
    private String apr;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;
    @Expose
    @SerializedName("adjustedMaturityDate")
    @Nullable
    private String adjustedMaturityDate;
    @Expose
    @SerializedName("delinquentDays")
    private String delinquentDays;
    /**
     * This key and the next two use unusual mixed case. Gson requires them letter for letter, so
     * they must stay as written even though the Java names read differently.
     */
    @Expose
    @SerializedName("cRRPRINPYMT")
    private String currentRepaymentPrincipal;
    @Expose
    @SerializedName("pRNPARTIALPYMT")
    private String partialPayment;
    @Expose
    @SerializedName("nXTPMTDUEDATESHAW")
    private String nextPaymentDueDate;
    @Expose
    @SerializedName("totalLoanBalance")
    private String totalLoanBalance;
    @Expose
    @SerializedName("originalTerm")
    private String originalTerm;
    @Expose
    @SerializedName("dealerName")
    private String dealerName;
    @Expose
    @SerializedName("dealerPhone")
    private String dealerPhone;
    /**
     * The key and the field both keep the spelling principlePaid; getPrinciplePaid and
     * getPrincipalPaid both return it.
     */
    @Expose
    @SerializedName("principlePaid")
    private String principlePaid;
    @Expose
    @SerializedName("interestPaid")
    private String interestPaid;
    @Expose
    @SerializedName("totalRent")
    private String totalRent;
    @Expose
    @SerializedName("miscChg")
    private String miscCharge;
    @Expose
    @SerializedName("lateChg")
    private String lateCharge;
    /**
     * pastDueTotal has a setter but no getter in this class. The three unpaid amounts below have
     * neither, yet all four values still travel through the parcel.
     */
    @Expose
    @SerializedName("pstDueTotal")
    private String pastDueTotal;

    @Expose
    @SerializedName("lcUnpd")
    private String lateChargeUnpaid;
    @Expose
    @SerializedName("othChgUnpd")
    private String otherChargeUnpaid;
    @Expose
    @SerializedName("acUnpd")
    private String accruedChargeUnpaid;

    @Expose
    @SerializedName("monthRemaining")
    private String monthRemaining;
    @Expose
    @SerializedName("midTermMileagePurchaseindicator")
    @Nullable
    private String midTermMileagePurchaseIndicator;
    @Expose
    @SerializedName("currentOdometerReading")
    @Nullable
    private String currentOdometerReading;
    @Expose
    @SerializedName("dateofOdometerReading")
    @Nullable
    private String dateOfOdometerReading;
    @Expose
    @SerializedName("purchasedMiles")
    @Nullable
    private String purchasedMiles;
    @Expose
    @SerializedName("totalAllowedMile")
    @Nullable
    private String totalAllowedMile;
    @Expose
    @SerializedName("excessPerMilesCharge")
    @Nullable
    private String excessPerMilesCharge;
    @Expose
    @SerializedName("originalMiles")
    @Nullable
    private String originalMiles;
    @Expose
    @SerializedName("contractedMiles")
    @Nullable
    private String contractedMiles;

    /**
     * Public, so a direct read may return null, while getAssignForRepoIndicator hands back an
     * empty string instead.
     */
    @Nullable
    @Expose
    @SerializedName("assignForRepoIndicator")
    public String assignForRepoIndicator;

    /**
     * Gson builds through this constructor and then assigns the keys it finds; anything absent
     * stays null.
     */
    public LoanDetails() {
    }

    /**
     * Reads strictly by position, so changing the field list in only one of this constructor and
     * writeToParcel misaligns every later slot. For example, dropping the apr read would put
     * startDate's value into apr and shift each following field by one.
     */
    protected LoanDetails(Parcel in) {
        // readValue restores the type tag written by writeValue, so nulls come back as null, and
        // the String cast holds while every slot was written from a String field.
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        originalAmountFinanced = (String) in.readValue(String.class.getClassLoader());
        apr = (String) in.readValue(String.class.getClassLoader());
        startDate = (String) in.readValue(String.class.getClassLoader());
        maturityDate = (String) in.readValue(String.class.getClassLoader());
        adjustedMaturityDate = (String) in.readValue(String.class.getClassLoader());
        delinquentDays = (String) in.readValue(String.class.getClassLoader());
        currentRepaymentPrincipal = (String) in.readValue(String.class.getClassLoader());
        partialPayment = (String) in.readValue(String.class.getClassLoader());
        nextPaymentDueDate = (String) in.readValue(String.class.getClassLoader());
        totalLoanBalance = (String) in.readValue(String.class.getClassLoader());
        originalTerm = (String) in.readValue(String.class.getClassLoader());
        dealerName = (String) in.readValue(String.class.getClassLoader());
        dealerPhone = (String) in.readValue(String.class.getClassLoader());
        principlePaid = (String) in.readValue(String.class.getClassLoader());
        interestPaid = (String) in.readValue(String.class.getClassLoader());
        totalRent = (String) in.readValue(String.class.getClassLoader());
        miscCharge = (String) in.readValue(String.class.getClassLoader());
        lateCharge = (String) in.readValue(String.class.getClassLoader());
        pastDueTotal = (String) in.readValue(String.class.getClassLoader());

        // The three unpaid amounts sit between pastDueTotal and monthRemaining, both in this list
        // and in writeToParcel.
        lateChargeUnpaid = (String) in.readValue(String.class.getClassLoader());
        otherChargeUnpaid = (String) in.readValue(String.class.getClassLoader());
        accruedChargeUnpaid = (String) in.readValue(String.class.getClassLoader());

        monthRemaining = (String) in.readValue(String.class.getClassLoader());
        midTermMileagePurchaseIndicator = (String) in.readValue(String.class.getClassLoader());
        currentOdometerReading = (String) in.readValue(String.class.getClassLoader());
        dateOfOdometerReading = (String) in.readValue(String.class.getClassLoader());
        purchasedMiles = (String) in.readValue(String.class.getClassLoader());
        totalAllowedMile = (String) in.readValue(String.class.getClassLoader());
        excessPerMilesCharge = (String) in.readValue(String.class.getClassLoader());
        originalMiles = (String) in.readValue(String.class.getClassLoader());
        contractedMiles = (String) in.readValue(String.class.getClassLoader());
        assignForRepoIndicator = (String) in.readValue(String.class.getClassLoader());
        // status, lateStageFlag and originationDate are declared further down the class but read
        // here near the end, matching writeToParcel.
        status = (String) in.readValue(String.class.getClassLoader());
        lateStageFlag = (String) in.readValue(String.class.getClassLoader());
        originationDate = (String) in.readValue(String.class.getClassLoader());
        // residualAmount is read last, matching its final slot in writeToParcel.
        residualAmount = (String) in.readValue(String.class.getClassLoader());
    }


    public void setApr(String apr) {
        this.apr = apr;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDelinquentDays(String delinquentDays) {
        this.delinquentDays = delinquentDays;
    }

    public void setInterestPaid(String interestPaid) {
        this.interestPaid = interestPaid;
    }

    public void setLateCharge(String lateCharge) {
        this.lateCharge = lateCharge;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMiscCharge(String miscCharge) {
        this.miscCharge = miscCharge;
    }

    public void setOriginalAmountFinanced(String originalAmountFinanced) {
        this.originalAmountFinanced = originalAmountFinanced;
    }

    public void setOriginalTerm(String originalTerm) {
        this.originalTerm = originalTerm;
    }

    public void setPrinciplePaid(String principlePaid) {
        this.principlePaid = principlePaid;
    }

    public void setPastDueTotal(String pastDueTotal) {
        this.pastDueTotal = pastDueTotal;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalLoanBalance(String totalLoanBalance) {
        this.totalLoanBalance = totalLoanBalance;
    }

    public void setTotalRent(String totalRent) {
        this.totalRent = totalRent;
    }

    /** Account status code from the contract JSON; settings reads it as a number. */
    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    /** The next payment due date, "yyyy-MM-dd hh:mm:ss". */
    public String getNextDueDate() {
        // Answers from nextPaymentDueDate, whereas LeaseTerminationDetails answers the same call
        // from upcomingPaymentsDueDate.
        return nextPaymentDueDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAdjustedMaturityDate() {
        return adjustedMaturityDate;
    }

    public String getApr() {
        return apr;
    }

    @Nullable
    public String getAssignForRepoIndicator() {
        // A null indicator becomes an empty string, so callers can use equals or isEmpty without a
        // null check.
        if (assignForRepoIndicator != null)
            return assignForRepoIndicator;

        return "";
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are written; every slot holds a string.
        return 0;
    }

    @Nullable
    public String getContractedMiles() {
        return contractedMiles;
    }

    @Nullable
    public String getCurrentOdometerReading() {
        return currentOdometerReading;
    }

    @Nullable
    public String getDateOfOdometerReading() {
        return dateOfOdometerReading;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }

    public String getDelinquentDays() {
        return delinquentDays;
    }

    @Nullable
    public String getExcessPerMilesCharge() {
        return excessPerMilesCharge;
    }

    public String getInterestPaid() {
        return interestPaid;
    }

    public String getLateCharge() {
        return lateCharge;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getMidTermMileagePurchaseIndicator() {
        return midTermMileagePurchaseIndicator;
    }

    public String getMiscCharge() {
        return miscCharge;
    }

    public String getMonthRemaining() {
        return monthRemaining;
    }

    public String getOriginalTerm() {
        return originalTerm;
    }

    public String getOriginalAmountFinanced() {
        return originalAmountFinanced;
    }

    @Nullable
    public String getOriginalMiles() {
        return originalMiles;
    }

    public String getPrinciplePaid() {
        return principlePaid;
    }

    @Nullable
    public String getPurchasedMiles() {
        return purchasedMiles;
    }

    public String getStartDate() {
        return startDate;
    }

    /** Contract origination date ("yyyy-MM-dd 00:00:00.0"), set by the dashboard; not in the JSON. */
    private String originationDate;

    public String getOriginationDate() {
        // Null until setOriginationDate runs, unless this object came from a parcel written after
        // the value was set.
        return originationDate;
    }

    public void setOriginationDate(String originationDate) {
        this.originationDate = originationDate;
    }

    /*
     * Other names under which the overview and the retail details screen read the fields above.
     */

    public String getContractDate() {
        // The contract date is startDate, not originationDate, which is filled separately by
        // setOriginationDate.
        return startDate;
    }

    public String getFinalPaymentDate() {
        // Uses adjustedMaturityDate, not maturityDate, so it is null when the JSON lacks that key;
        // getScheduledMaturityDate returns the same value.
        return adjustedMaturityDate;
    }

    public String getScheduledMaturityDate() {
        return adjustedMaturityDate;
    }

    public String getOriginalAmount() {
        // getOriginalAmount and getAmountFinanced both return originalAmountFinanced.
        return originalAmountFinanced;
    }

    public String getAmountFinanced() {
        return originalAmountFinanced;
    }

    /** The dealer's name. */
    public String getName() {
        return dealerName;
    }

    /** The dealer's phone number. */
    public String getContactInfo() {
        return dealerPhone;
    }

    public String getPrincipalPaid() {
        return principlePaid;
    }

    public String getBalance() {
        // getBalance, getPrincipalBalance and getTotalLoanBalance all return totalLoanBalance.
        return totalLoanBalance;
    }

    /** The principal still owed, i.e. the loan balance. */
    public String getPrincipalBalance() {
        return totalLoanBalance;
    }

    public String getLateFees() {
        return lateCharge;
    }

    public String getMiscFees() {
        return miscCharge;
    }

    /** Residual of the other back end's record; retail contracts rarely have one. */
    private String residualAmount;

    public void setResidualAmount(String residualAmount) {
        // residualAmount has no JSON annotations and no getter here; in the shown code only this
        // setter and the Parcel constructor assign it.
        this.residualAmount = residualAmount;
    }

    public String getTotalLoanBalance() {
        return totalLoanBalance;
    }

    public String getTotalRent() {
        return totalRent;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdjustedMaturityDate(String adjustedMaturityDate) {
        this.adjustedMaturityDate = adjustedMaturityDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in the order the Parcel constructor reads them, including the
        // unannotated originationDate and residualAmount; flags is not consulted.
        dest.writeValue(accountNumber);
        dest.writeValue(originalAmountFinanced);
        dest.writeValue(apr);
        dest.writeValue(startDate);
        dest.writeValue(maturityDate);
        dest.writeValue(adjustedMaturityDate);
        dest.writeValue(delinquentDays);
        dest.writeValue(currentRepaymentPrincipal);
        dest.writeValue(partialPayment);
        dest.writeValue(nextPaymentDueDate);
        dest.writeValue(totalLoanBalance);
        dest.writeValue(originalTerm);
        dest.writeValue(dealerName);
        dest.writeValue(dealerPhone);
        dest.writeValue(principlePaid);
        dest.writeValue(interestPaid);
        dest.writeValue(totalRent);
        dest.writeValue(miscCharge);
        dest.writeValue(lateCharge);
        dest.writeValue(pastDueTotal);
        dest.writeValue(lateChargeUnpaid);
        dest.writeValue(otherChargeUnpaid);
        dest.writeValue(accruedChargeUnpaid);
        dest.writeValue(monthRemaining);
        dest.writeValue(midTermMileagePurchaseIndicator);
        dest.writeValue(currentOdometerReading);
        dest.writeValue(dateOfOdometerReading);
        dest.writeValue(purchasedMiles);
        dest.writeValue(totalAllowedMile);
        dest.writeValue(excessPerMilesCharge);
        dest.writeValue(originalMiles);
        dest.writeValue(contractedMiles);
        dest.writeValue(assignForRepoIndicator);
        dest.writeValue(status);
        dest.writeValue(lateStageFlag);
        dest.writeValue(originationDate);
        // This is the final slot. A new field goes after it here and after the residualAmount read
        // in the constructor, keeping both lists aligned.
        dest.writeValue(residualAmount);
    }

    /** "Y" when the account is in a late collection stage; the payment screens then warn first. */
    @Expose
    @SerializedName("lateStageFlag")
    private String lateStageFlag;

    public String getLateStageFlag() {
        // Returns the raw flag string, which is null when the JSON omits the key.
        return lateStageFlag;
    }
}
