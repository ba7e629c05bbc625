/*
 * Holds the figures of one lease contract as they arrive in a JSON contract record, and passes
 * them between Android components as a Parcelable. Gson fills the annotated fields by their
 * serialized keys, and the dashboard adds originationDate through its setter. Screens read values
 * through getters, several of which are alternate names for the same field. Every value stays a
 * String, so parsing amounts, dates and counts is left to callers. writeToParcel and the Parcel
 * constructor must handle the fields in one identical order, because a parcel stores values by
 * position, not by name.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Two construction paths fill the same fields: the public no-argument constructor, which Gson uses
 * before assigning the JSON values, and the protected Parcel constructor, which CREATOR uses.
 */
public class LeaseTerminationDetails implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and so named.
     */
    public static final Parcelable.Creator<LeaseTerminationDetails> CREATOR = new Parcelable.Creator<LeaseTerminationDetails>() {
        @Override
        public LeaseTerminationDetails createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which consumes the values in the
            // order writeToParcel produced them.
            return new LeaseTerminationDetails(source);
        }

        @Override
        public LeaseTerminationDetails[] newArray(int size) {
            // Returns an array whose slots are all null; each element is built separately through
            // createFromParcel.
            return new LeaseTerminationDetails[size];
        }
    };

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("residualAmount")
    private String residualAmount;

    /**
     * May be null: if the JSON omits the key, Gson leaves the field at its default, and writeValue
     * and readValue carry that null through the parcel unchanged.
     */
    @Expose
    @SerializedName("securityDeposit")
    @Nullable
    private String securityDeposit;
    @Expose
    @SerializedName("dispositionFees")
    private String dispositionFees;
    @Expose
    @SerializedName("excessPerMilesCharge")
    private String excessPerMilesCharge;
    @Expose
    @SerializedName("contractedMiles")
    private String contractedMiles;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;
    @Expose
    @SerializedName("delinquentDays")
    private String delinquentDays;
    @Expose
    @SerializedName("term")
    private String term;
    @Expose
    @SerializedName("originalMiles")
    private String originalMiles;
    @Expose
    @SerializedName("totalAllowedMile")
    private String totalAllowedMile;
    @Expose
    @SerializedName("dealerName")
    private String dealerName;
    @Expose
    @SerializedName("dealerPhone")
    private String dealerPhone;
    @Expose
    @SerializedName("baseRent")
    private String baseRent;
    @Expose
    @SerializedName("adjustedMonthlyRent")
    private String adjustedMonthlyRent;
    @Expose
    @SerializedName("taxRate")
    private String taxRate;
    @Expose
    @SerializedName("taxAmount")
    private String taxAmount;
    @Expose
    @SerializedName("totalRent")
    private String totalRent;
    /**
     * From here on several keys are shorter than the field names ("miscChg", "lateChg", "propTax",
     * "invDueDate", "repoRec"), so look up JSON by the key, not by the Java name.
     */
    @Expose
    @SerializedName("miscChg")
    private String miscCharge;
    @Expose
    @SerializedName("lateChg")
    private String lateCharge;
    @Expose
    @SerializedName("propTax")
    private String propertyTax;
    @Expose
    @SerializedName("paidToDate")
    private String paidToDate;
    @Expose
    @SerializedName("invDueDate")
    private String invoiceDueDate;
    @Expose
    @SerializedName("monthRemaining")
    private String monthRemaining;
    @Expose
    @SerializedName("upcomingPaymentsDueDate")
    private String upcomingPaymentsDueDate;
    @Expose
    @SerializedName("totalDue")
    private String totalDue;
    @Expose
    @SerializedName("totalLeaseBalance")
    private String totalLeaseBalance;
    @Expose
    @SerializedName("repoRec")
    private String repossessionRecord;
    @Expose
    @SerializedName("adjustedMaturityDate")
    @Nullable
    private String adjustedMaturityDate;
    /**
     * The key spells "indicator" with a lower-case i while the field uses a capital I; the key
     * must keep the JSON's spelling for Gson to fill the field.
     */
    @Expose
    @SerializedName("midTermMileagePurchaseindicator")
    @Nullable
    private String midTermMileagePurchaseIndicator;
    @Expose
    @SerializedName("currentOdometerReading")
    @Nullable
    private String currentOdometerReading;
    /**
     * The key has a lower-case "of", unlike the field name, and must match the JSON as written.
     */
    @Expose
    @SerializedName("dateofOdometerReading")
    @Nullable
    private String dateOfOdometerReading;
    @Expose
    @SerializedName("purchasedMiles")
    @Nullable
    private String purchasedMiles;
    @Expose
    @SerializedName("leaseGeoCode")
    @Nullable
    private String leaseGeoCode;

    /**
     * Unlike every other field this one is public, so a direct read can return null, whereas
     * getAssignForRepoIndicator substitutes an empty string.
     */
    @Nullable
    @Expose
    @SerializedName("assignForRepoIndicator")
    public String assignForRepoIndicator;

    /**
     * Gson uses this constructor and then assigns the fields found in the JSON; any field without
     * a value stays null.
     */
    public LeaseTerminationDetails() {
    }

    /**
     * Reads back strictly by position, each readValue taking the next value written. Adding,
     * removing or moving a field in only one of the two methods shifts every later value. For
     * example, skipping the securityDeposit read would put the dispositionFees value into
     * securityDeposit, excessPerMilesCharge into dispositionFees, and so on down the list.
     */
    protected LeaseTerminationDetails(Parcel in) {
        // readValue reads back the type tag that writeValue stored, so a null field returns as
        // null, and the String cast holds as long as the matching slot was written from a String
        // field.
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        residualAmount = (String) in.readValue(String.class.getClassLoader());
        securityDeposit = (String) in.readValue(String.class.getClassLoader());
        dispositionFees = (String) in.readValue(String.class.getClassLoader());
        excessPerMilesCharge = (String) in.readValue(String.class.getClassLoader());
        this.contractedMiles = (String) in.readValue(String.class.getClassLoader());
        startDate = (String) in.readValue(String.class.getClassLoader());
        maturityDate = (String) in.readValue(String.class.getClassLoader());
        delinquentDays = (String) in.readValue(String.class.getClassLoader());
        term = (String) in.readValue(String.class.getClassLoader());
        originalMiles = (String) in.readValue(String.class.getClassLoader());
        totalAllowedMile = (String) in.readValue(String.class.getClassLoader());
        dealerName = (String) in.readValue(String.class.getClassLoader());
        dealerPhone = (String) in.readValue(String.class.getClassLoader());
        baseRent = (String) in.readValue(String.class.getClassLoader());
        adjustedMonthlyRent = (String) in.readValue(String.class.getClassLoader());
        taxRate = (String) in.readValue(String.class.getClassLoader());
        taxAmount = (String) in.readValue(String.class.getClassLoader());
        totalRent = (String) in.readValue(String.class.getClassLoader());
        miscCharge = (String) in.readValue(String.class.getClassLoader());
        lateCharge = (String) in.readValue(String.class.getClassLoader());
        propertyTax = (String) in.readValue(String.class.getClassLoader());
        paidToDate = (String) in.readValue(String.class.getClassLoader());
        invoiceDueDate = (String) in.readValue(String.class.getClassLoader());
        monthRemaining = (String) in.readValue(String.class.getClassLoader());
        upcomingPaymentsDueDate = (String) in.readValue(String.class.getClassLoader());
        totalDue = (String) in.readValue(String.class.getClassLoader());
        totalLeaseBalance = (String) in.readValue(String.class.getClassLoader());
        repossessionRecord = (String) in.readValue(String.class.getClassLoader());
        adjustedMaturityDate = (String) in.readValue(String.class.getClassLoader());
        midTermMileagePurchaseIndicator = (String) in.readValue(String.class.getClassLoader());
        currentOdometerReading = (String) in.readValue(String.class.getClassLoader());
        dateOfOdometerReading = (String) in.readValue(String.class.getClassLoader());
        purchasedMiles = (String) in.readValue(String.class.getClassLoader());
        leaseGeoCode = (String) in.readValue(String.class.getClassLoader());
        assignForRepoIndicator = (String) in.readValue(String.class.getClassLoader());
        // status, lateStageFlag and originationDate are declared lower in the class but occupy the
        // last three slots here and in writeToParcel.
        status = (String) in.readValue(String.class.getClassLoader());
        lateStageFlag = (String) in.readValue(String.class.getClassLoader());
        originationDate = (String) in.readValue(String.class.getClassLoader());

    }


    public String getTotalAllowedMile() {
        return totalAllowedMile;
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

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDelinquentDays(String delinquentDays) {
        this.delinquentDays = delinquentDays;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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
        // Answers from upcomingPaymentsDueDate; LoanDetails answers the same call from its own
        // next-payment field.
        return upcomingPaymentsDueDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAdjustedMaturityDate() {
        return adjustedMaturityDate;
    }

    public String getAdjustedMonthlyRent() {
        return adjustedMonthlyRent;
    }

    @Nullable
    public String getAssignForRepoIndicator() {
        // Turns a null indicator into an empty string, so callers can call equals or isEmpty on
        // the result without a null check.
        if (assignForRepoIndicator != null)
            return assignForRepoIndicator;

        return "";
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors; only strings are written.
        return 0;
    }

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

    public String getDispositionFees() {
        return dispositionFees;
    }

    public String getExcessPerMilesCharge() {
        return excessPerMilesCharge;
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

    /** Same as getMonthRemaining(); the name the overview and lease screens use. */
    public String getMonthsRemaining() {
        return monthRemaining;
    }

    /** The adjusted (scheduled) maturity date, which the overview falls back to. */
    public String getScheduledMaturityDate() {
        return adjustedMaturityDate;
    }

    /*
     * Other names under which the overview and the lease details screen read the fields above.
     */

    public String getTermMonths() {
        // Same field as getTerm, returned unparsed.
        return term;
    }

    public String getLateFees() {
        return lateCharge;
    }

    public String getMiscFees() {
        return miscCharge;
    }

    public String getTotalMonthlyPayment() {
        // The overview's monthly payment comes from totalRent, not from baseRent or
        // adjustedMonthlyRent.
        return totalRent;
    }

    public String getMonthlyRentPaid() {
        // Reads adjustedMonthlyRent; baseRent, the other rent field, has no getter in this class.
        return adjustedMonthlyRent;
    }

    public String getMonthlyTaxPaid() {
        // Returns the tax amount, not taxRate, which getTaxRate exposes separately.
        return taxAmount;
    }

    public String getContractEndDate() {
        // Uses adjustedMaturityDate, not maturityDate, so it is null whenever the JSON lacks that
        // key; getScheduledMaturityDate and getAdjustedMaturityDate return the same value.
        return adjustedMaturityDate;
    }

    public String getDispositionFee() {
        return dispositionFees;
    }

    public String getResidualValue() {
        // Same field as getResidualAmount.
        return residualAmount;
    }

    public String getTotalMileageAllowed() {
        // Same field as getTotalAllowedMile; getExcessMileageCharge and getDealerContact below
        // likewise mirror getExcessPerMilesCharge and getDealerPhone.
        return totalAllowedMile;
    }

    public String getExcessMileageCharge() {
        return excessPerMilesCharge;
    }

    public String getDealerContact() {
        return dealerPhone;
    }

    public String getOriginalMiles() {
        return originalMiles;
    }

    public String getPropertyTax() {
        return propertyTax;
    }

    @Nullable
    public String getPurchasedMiles() {
        return purchasedMiles;
    }

    public String getResidualAmount() {
        return residualAmount;
    }

    public String getSecurityDeposit() {
        return securityDeposit;
    }

    public String getStartDate() {
        return startDate;
    }

    /** Contract origination date ("yyyy-MM-dd 00:00:00.0"), set by the dashboard; not in the JSON. */
    private String originationDate;

    public String getOriginationDate() {
        // Null until setOriginationDate runs on this object, unless the object was rebuilt from a
        // parcel written after the value was set.
        return originationDate;
    }

    public void setOriginationDate(String originationDate) {
        this.originationDate = originationDate;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTerm() {
        return term;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in the exact order the Parcel constructor reads them, including
        // originationDate, which has no JSON annotations; flags is not consulted.
        dest.writeValue(accountNumber);
        dest.writeValue(residualAmount);
        dest.writeValue(securityDeposit);
        dest.writeValue(dispositionFees);
        dest.writeValue(excessPerMilesCharge);
        dest.writeValue(contractedMiles);
        dest.writeValue(startDate);
        dest.writeValue(maturityDate);
        dest.writeValue(delinquentDays);
        dest.writeValue(term);
        dest.writeValue(originalMiles);
        dest.writeValue(totalAllowedMile);
        dest.writeValue(dealerName);
        dest.writeValue(dealerPhone);
        dest.writeValue(baseRent);
        dest.writeValue(adjustedMonthlyRent);
        dest.writeValue(taxRate);
        dest.writeValue(taxAmount);
        dest.writeValue(totalRent);
        dest.writeValue(miscCharge);
        dest.writeValue(lateCharge);
        dest.writeValue(propertyTax);
        dest.writeValue(paidToDate);
        dest.writeValue(invoiceDueDate);
        dest.writeValue(monthRemaining);
        dest.writeValue(upcomingPaymentsDueDate);
        dest.writeValue(totalDue);
        dest.writeValue(totalLeaseBalance);
        dest.writeValue(repossessionRecord);
        dest.writeValue(adjustedMaturityDate);
        dest.writeValue(midTermMileagePurchaseIndicator);
        dest.writeValue(currentOdometerReading);
        dest.writeValue(dateOfOdometerReading);
        dest.writeValue(purchasedMiles);
        dest.writeValue(leaseGeoCode);
        dest.writeValue(assignForRepoIndicator);
        // These are the last three slots. A new field must go at the same position here and in the
        // constructor, for example after originationDate in both.
        dest.writeValue(status);
        dest.writeValue(lateStageFlag);
        dest.writeValue(originationDate);
    }

    /** "Y" when the account is in a late collection stage; the payment screens then warn first. */
    @Expose
    @SerializedName("lateStageFlag")
    private String lateStageFlag;

    public String getLateStageFlag() {
        // Returns the raw flag string, which is null when the JSON omits the key, since the field
        // has no default.
        return lateStageFlag;
    }
}
