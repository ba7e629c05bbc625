/*
 * Gson model for a payoff quote inside PayoffResponse, mapping each JSON key named in
 * @SerializedName to a field. Every field is a boxed Double or a String, so a key missing from the
 * JSON leaves its field null instead of zero. Read access is only through the three getters at the
 * end.
 */
package app.payoff2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoffQuote {

    @Expose
    @SerializedName("PayoffSalesTax")
    private  Double salesTax;
    @Expose
    @SerializedName("PayoffNetAmount")
    private  Double netAmount;
    @Expose
    @SerializedName("PayoffMiscCharge")
    private  Double miscCharge;
    @Expose
    @SerializedName("PayoffEarlyPayoffPenalty")
    private  Double earlyPayoffPenalty;
    @Expose
    @SerializedName("PayoffEarlyPayoffCharge")
    private  Double earlyPayoffCharge;
    @Expose
    @SerializedName("PayoffSecurityDeposit")
    private  Double securityDeposit;
    @Expose
    @SerializedName("PayoffLateCharge")
    private  Double lateCharge;
    @Expose
    @SerializedName("PayoffDailyInterestAmount")
    private  Double dailyInterestAmount;
    @Expose
    @SerializedName("PayoffGrossAmount")
    private  Double grossAmount;
    /**
     * Both dates are kept as the raw JSON strings and are never parsed, so their format is
     * whatever the server sends.
     */
    @Expose
    @SerializedName("PayoffGoodtoDate")
    private  String goodToDate;
    @Expose
    @SerializedName("PayoffEffectiveDate")
    private  String effectiveDate;
    @Expose
    @SerializedName("ConfirmationNumber")
    private  String confirmationNumber;
    /**
     * These three are Strings, not Doubles, so a numeric JSON value is read as its text and a JSON
     * string is kept unchanged.
     */
    @Expose
    @SerializedName("PayoffPurchaseOptionFeeTax")
    private  String purchaseOptionFeeTax;
    @Expose
    @SerializedName("PayoffTaxPropertyTax")
    private  String taxPropertyTax;
    @Expose
    @SerializedName("PayoffPurchaseTaxExempt")
    private  String purchaseTaxExempt;
    @Expose
    @SerializedName("PayoffPurchaseFeeAmount")
    private  Double purchaseFeeAmount;
    @Expose
    @SerializedName("PayoffProceedsTypeCode")
    private  String proceedsTypeCode;
    @Expose
    @SerializedName("PayoffProceedsAmount")
    private  Double proceedsAmount;
    @Expose
    @SerializedName("PayoffLeaseTaxRate")
    private  Double leaseTaxRate;
    @Expose
    @SerializedName("PayoffDailyInterestRate")
    private  Double dailyInterestRate;
    @Expose
    @SerializedName("PayoffGrossPayoff")
    private  Double grossPayoff;
    @Expose
    @SerializedName("PayoffNetPayoff")
    private  Double netPayoff;
    @Expose
    @SerializedName("PayoffExtensionFees")
    private  Double extensionFees;
    @Expose
    @SerializedName("PayoffAIP")
    private  Double aip;
    @Expose
    @SerializedName("PayoffMonthlyFees")
    private  Double monthlyFees;
    @Expose
    @SerializedName("PayoffInsuranceRebate")
    private  Double insuranceRebate;
    @Expose
    @SerializedName("PayoffLuxuryTaxDue")
    private  Double luxuryTaxDue;
    @Expose
    @SerializedName("PayoffPaymentRent")
    private  Double paymentRent;
    @Expose
    @SerializedName("PayoffEstimatedPropertyTax")
    private  Double estimatedPropertyTax;
    @Expose
    @SerializedName("PayoffCurrentRent")
    private  Double currentRent;
    @Expose
    @SerializedName("PayoffFutureRent")
    private  Double futureRent;
    @Expose
    @SerializedName("PayoffContractObligation")
    private  Double contractObligation;
    @Expose
    @SerializedName("PayoffSalesTaxRate")
    private  Double salesTaxRate;
    @Expose
    @SerializedName("UnearnedIncomeAdjustment")
    private  Double unearnedIncomeAdjustment;
    @Expose
    @SerializedName("TotalBalanceReceivable")
    private  Double TotalBalanceReceivable;
    @Expose
    @SerializedName("PayoffGstTax")
    private  Double gstTax;
    @Expose
    @SerializedName("PayoffPstTax")
    private  Double pstTax;
    @Expose
    @SerializedName("PayoffPrincipalBalance")
    private  Double principalBalance;

    /**
     * The getters return the boxed value, which may be null, so unboxing it into a double without
     * a check throws NullPointerException.
     */
    public String getGoodToDate() {
        return goodToDate;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }
}
