package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

/**
 * Balance figures are kept as Strings. Only returnCode has a getter here.
 */
public class AccountBalanceDetails implements Parcelable {

    public final static Parcelable.Creator<AccountBalanceDetails> CREATOR = new Creator<AccountBalanceDetails>() {

        @SuppressWarnings({ "unchecked" })
        public AccountBalanceDetails createFromParcel(Parcel in) {
            return new AccountBalanceDetails(in);
        }

        public AccountBalanceDetails[] newArray(int size) {
            return (new AccountBalanceDetails[size]);
        }

    };

    /**
     * There are no setters. The parcel constructor is the only code here that assigns these
     * fields.
     */
    @a_2
    @c("unsatisfiedContractObligation")
    private String unsatisfiedContractObligation;
    @a_2
    @c("termTax")
    private String termTax;
    @a_2
    @c("remainingRentsDue")
    private String remainingRentsDue;
    @a_2
    @c("lateChargesDue")
    private String lateChargesDue;
    @a_2
    @c("luxuryTax")
    private String luxuryTax;
    @a_2
    @c("excessMileageCharge")
    private String excessMileageCharge;
    @a_2
    @c("excessWearAndUse")
    private String excessWearAndUse;
    @a_2
    @c("taxOnExcessWearAndUse")
    private String taxOnExcessWearAndUse;
    @a_2
    @c("miscellaneousCharges")
    private String miscellaneousCharges;
    /**
     * Kept as text like the other figures, so any arithmetic needs parsing first.
     */
    @a_2
    @c("taxRate")
    private String taxRate;
    @a_2
    @c("propertyTax")
    private String propertyTax;
    @a_2
    @c("dispositionFee")
    private String dispositionFee;
    @a_2
    @c("dispositionFeeTax")
    private String dispositionFeeTax;
    @a_2
    @c("repossessionFee")
    private String repossessionFee;
    @a_2
    @c("grossLiability")
    private String grossLiability;
    @a_2
    @c("paymentsReversed")
    private String paymentsReversed;
    @a_2
    @c("paymentsReceived")
    private String paymentsReceived;
    @a_2
    @c("securityDeposit")
    private String securityDeposit;
    @a_2
    @c("previouslyRefunded")
    private String previouslyRefunded;
    @a_2
    @c("netLiability")
    private String netLiability;
    @a_2
    @c("creditMiles")
    private String creditMiles;
    @a_2
    @c("statementDate")
    private String statementDate;
    @a_2
    @c("returnCode")
    private String returnCode;
    @a_2
    @c("returnMessage")
    private String returnMessage;
    @a_2
    @c("accountNumber")
    private String accountNumber;

    public AccountBalanceDetails() {
    }

    /**
     * Twenty-five readString calls that match writeToParcel one-to-one and in order. A field added
     * on one side only shifts every later value.
     */
    protected AccountBalanceDetails(Parcel in) {
        // readString yields null wherever null was written.
        this.unsatisfiedContractObligation =
                ((String) in.readString());
        this.termTax = ((String) in.readString());
        this.remainingRentsDue = ((String) in.readString());
        this.lateChargesDue = ((String) in.readString());
        this.luxuryTax = ((String) in.readString());
        this.excessMileageCharge = ((String) in.readString());
        this.excessWearAndUse = ((String) in.readString());
        this.taxOnExcessWearAndUse =
                ((String) in.readString());
        this.miscellaneousCharges = ((String) in.readString());
        this.taxRate = ((String) in.readString());
        this.propertyTax = ((String) in.readString());
        this.dispositionFee = ((String) in.readString());
        this.dispositionFeeTax = ((String) in.readString());
        this.repossessionFee = ((String) in.readString());
        this.grossLiability = ((String) in.readString());
        this.paymentsReversed = ((String) in.readString());
        this.paymentsReceived = ((String) in.readString());
        this.securityDeposit = ((String) in.readString());
        this.previouslyRefunded = ((String) in.readString());
        this.netLiability = ((String) in.readString());
        this.creditMiles = ((String) in.readString());
        this.statementDate = ((String) in.readString());
        this.returnCode = ((String) in.readString());
        this.returnMessage = ((String) in.readString());
        this.accountNumber = ((String) in.readString());
    }

    public String getReturnCode() {
        return returnCode;
    }

    public int describeContents() {
        return (0);
    }

    /**
     * This order defines the layout. accountNumber comes last, after returnCode and returnMessage.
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
