package app.payoff2;

import v2.a_2;
import v2.c;

/**
 * Amounts are boxed Double, so a missing value stays null instead of 0.0. Unboxing one, such as
 * getNetAmount(), into a double then throws NullPointerException.
 */
public class PayoffQuote {

    @a_2
    @c("PayoffSalesTax")
    private  Double salesTax;
    @a_2
    @c("PayoffNetAmount")
    private  Double netAmount;
    @a_2
    @c("PayoffMiscCharge")
    private  Double miscCharge;
    @a_2
    @c("PayoffEarlyPayoffPenalty")
    private  Double earlyPayoffPenalty;
    @a_2
    @c("PayoffEarlyPayoffCharge")
    private  Double earlyPayoffCharge;
    @a_2
    @c("PayoffSecurityDeposit")
    private  Double securityDeposit;
    @a_2
    @c("PayoffLateCharge")
    private  Double lateCharge;
    @a_2
    @c("PayoffDailyInterestAmount")
    private  Double dailyInterestAmount;
    @a_2
    @c("PayoffGrossAmount")
    private  Double grossAmount;
    @a_2
    @c("PayoffGoodtoDate")
    private  String goodToDate;
    @a_2
    @c("PayoffEffectiveDate")
    private  String effectiveDate;
    @a_2
    @c("ConfirmationNumber")
    private  String confirmationNumber;
    /**
     * These three tax fields are Strings, unlike the other amounts, so they must be parsed before
     * any arithmetic.
     */
    @a_2
    @c("PayoffPurchaseOptionFeeTax")
    private  String purchaseOptionFeeTax;
    @a_2
    @c("PayoffTaxPropertyTax")
    private  String taxPropertyTax;
    @a_2
    @c("PayoffPurchaseTaxExempt")
    private  String purchaseTaxExempt;
    @a_2
    @c("PayoffPurchaseFeeAmount")
    private  Double purchaseFeeAmount;
    @a_2
    @c("PayoffProceedsTypeCode")
    private  String proceedsTypeCode;
    @a_2
    @c("PayoffProceedsAmount")
    private  Double proceedsAmount;
    @a_2
    @c("PayoffLeaseTaxRate")
    private  Double leaseTaxRate;
    @a_2
    @c("PayoffDailyInterestRate")
    private  Double dailyInterestRate;
    @a_2
    @c("PayoffGrossPayoff")
    private  Double grossPayoff;
    @a_2
    @c("PayoffNetPayoff")
    private  Double netPayoff;
    @a_2
    @c("PayoffExtensionFees")
    private  Double extensionFees;
    @a_2
    @c("PayoffAIP")
    private  Double aip;
    @a_2
    @c("PayoffMonthlyFees")
    private  Double monthlyFees;
    @a_2
    @c("PayoffInsuranceRebate")
    private  Double insuranceRebate;
    @a_2
    @c("PayoffLuxuryTaxDue")
    private  Double luxuryTaxDue;
    @a_2
    @c("PayoffPaymentRent")
    private  Double paymentRent;
    @a_2
    @c("PayoffEstimatedPropertyTax")
    private  Double estimatedPropertyTax;
    @a_2
    @c("PayoffCurrentRent")
    private  Double currentRent;
    @a_2
    @c("PayoffFutureRent")
    private  Double futureRent;
    @a_2
    @c("PayoffContractObligation")
    private  Double contractObligation;
    @a_2
    @c("PayoffSalesTaxRate")
    private  Double salesTaxRate;
    @a_2
    @c("UnearnedIncomeAdjustment")
    private  Double unearnedIncomeAdjustment;
    @a_2
    @c("TotalBalanceReceivable")
    private  Double TotalBalanceReceivable;
    @a_2
    @c("PayoffGstTax")
    private  Double gstTax;
    @a_2
    @c("PayoffPstTax")
    private  Double pstTax;
    @a_2
    @c("PayoffPrincipalBalance")
    private  Double principalBalance;

    public String getGoodToDate() {
        return goodToDate;
    }

    public Double getNetAmount() {
        return netAmount;
    }
}
