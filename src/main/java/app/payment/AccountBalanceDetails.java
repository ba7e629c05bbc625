/*
 * Carries one account balance statement received as JSON. Gson fills the private fields by their
 * @SerializedName keys, and every value, amounts and dates included, is kept as the raw String
 * with no parsing or arithmetic. The object also moves between Android components as a Parcelable:
 * writeToParcel writes it, and CREATOR rebuilds it through the Parcel constructor. Apart from
 * that, returnCode is the only value exposed, through its getter.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBalanceDetails implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    public final static Parcelable.Creator<AccountBalanceDetails> CREATOR = new Creator<AccountBalanceDetails>() {

        @SuppressWarnings({ "unchecked" })
        public AccountBalanceDetails createFromParcel(Parcel in) {
            return new AccountBalanceDetails(in);
        }

        public AccountBalanceDetails[] newArray(int size) {
            return (new AccountBalanceDetails[size]);
        }

    };

    @Expose
    @SerializedName("unsatisfiedContractObligation")
    private String unsatisfiedContractObligation;
    @Expose
    @SerializedName("termTax")
    private String termTax;
    @Expose
    @SerializedName("remainingRentsDue")
    private String remainingRentsDue;
    @Expose
    @SerializedName("lateChargesDue")
    private String lateChargesDue;
    @Expose
    @SerializedName("luxuryTax")
    private String luxuryTax;
    @Expose
    @SerializedName("excessMileageCharge")
    private String excessMileageCharge;
    @Expose
    @SerializedName("excessWearAndUse")
    private String excessWearAndUse;
    @Expose
    @SerializedName("taxOnExcessWearAndUse")
    private String taxOnExcessWearAndUse;
    @Expose
    @SerializedName("miscellaneousCharges")
    private String miscellaneousCharges;
    @Expose
    @SerializedName("taxRate")
    private String taxRate;
    @Expose
    @SerializedName("propertyTax")
    private String propertyTax;
    @Expose
    @SerializedName("dispositionFee")
    private String dispositionFee;
    @Expose
    @SerializedName("dispositionFeeTax")
    private String dispositionFeeTax;
    @Expose
    @SerializedName("repossessionFee")
    private String repossessionFee;
    @Expose
    @SerializedName("grossLiability")
    private String grossLiability;
    @Expose
    @SerializedName("paymentsReversed")
    private String paymentsReversed;
    @Expose
    @SerializedName("paymentsReceived")
    private String paymentsReceived;
    @Expose
    @SerializedName("securityDeposit")
    private String securityDeposit;
    @Expose
    @SerializedName("previouslyRefunded")
    private String previouslyRefunded;
    @Expose
    @SerializedName("netLiability")
    private String netLiability;
    @Expose
    @SerializedName("creditMiles")
    private String creditMiles;
    @Expose
    @SerializedName("statementDate")
    private String statementDate;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * No-argument constructor, so Gson and callers can create an empty instance whose fields all
     * start as null.
     */
    public AccountBalanceDetails() {
    }

    /**
     * Reads the 25 strings back in exactly the order writeToParcel wrote them. A Parcel keeps no
     * field names, so position alone decides which field gets which value. readString returns null
     * wherever null was written, so values missing from the JSON stay null after a round trip.
     */
    protected AccountBalanceDetails(Parcel in) {
        this.unsatisfiedContractObligation =
                in.readString();
        this.termTax = in.readString();
        this.remainingRentsDue = in.readString();
        this.lateChargesDue = in.readString();
        this.luxuryTax = in.readString();
        this.excessMileageCharge = in.readString();
        this.excessWearAndUse = in.readString();
        this.taxOnExcessWearAndUse =
                in.readString();
        this.miscellaneousCharges = in.readString();
        this.taxRate = in.readString();
        this.propertyTax = in.readString();
        this.dispositionFee = in.readString();
        this.dispositionFeeTax = in.readString();
        this.repossessionFee = in.readString();
        this.grossLiability = in.readString();
        this.paymentsReversed = in.readString();
        this.paymentsReceived = in.readString();
        this.securityDeposit = in.readString();
        this.previouslyRefunded = in.readString();
        this.netLiability = in.readString();
        this.creditMiles = in.readString();
        this.statementDate = in.readString();
        this.returnCode = in.readString();
        this.returnMessage = in.readString();
        this.accountNumber = in.readString();
    }

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    public int describeContents() {
        return (0);
    }

    /**
     * Writes each field with writeString in declaration order. Any field added, removed or moved
     * here must change the Parcel constructor the same way, or every later value shifts. For
     * example, dropping termTax here alone would put remainingRentsDue's value into termTax on
     * read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unsatisfiedContractObligation);
        dest.writeString(termTax);
        dest.writeString(remainingRentsDue);
        dest.writeString(lateChargesDue);
        dest.writeString(luxuryTax);
        dest.writeString(excessMileageCharge);
        dest.writeString(excessWearAndUse);
        dest.writeString(taxOnExcessWearAndUse);
        dest.writeString(miscellaneousCharges);
        dest.writeString(taxRate);
        dest.writeString(propertyTax);
        dest.writeString(dispositionFee);
        dest.writeString(dispositionFeeTax);
        dest.writeString(repossessionFee);
        dest.writeString(grossLiability);
        dest.writeString(paymentsReversed);
        dest.writeString(paymentsReceived);
        dest.writeString(securityDeposit);
        dest.writeString(previouslyRefunded);
        dest.writeString(netLiability);
        dest.writeString(creditMiles);
        dest.writeString(statementDate);
        dest.writeString(returnCode);
        dest.writeString(returnMessage);
        dest.writeString(accountNumber);
    }
}
