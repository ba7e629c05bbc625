package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import json.JsonName;

import java.util.List;

public class Account implements Parcelable {
    @JsonField
    @JsonName("AccountNumber")
    private String accountNumber;

    @JsonField
    @JsonName("Product")
    private String product;

    @JsonField
    @JsonName("CollateralType")
    private String collateralType;

    @JsonField
    @JsonName("AccountStatus")
    private String accountStatus;

    @JsonField
    @JsonName("AccountArea")
    private String accountArea;

    @JsonField
    @JsonName("CreditBalanceIndicator")
    private String creditBalanceIndicator;

    @JsonField
    @JsonName("DaysPastDue")
    private Integer daysPastDue;

    @JsonField
    @JsonName("AmountPastDue")
    private Double amountPastDue;

    @JsonField
    @JsonName("LastPaymentDate")
    private String lastPaymentDate;

    @JsonField
    @JsonName("LastPaymentAmount")
    private Double lastPaymentAmount;

    @JsonField
    @JsonName("NextPaymentDate")
    private String nextPaymentDate;

    @JsonField
    @JsonName("SinglePayLease")
    private String singlePayLease;

    @JsonField
    @JsonName("DueDay")
    private Integer dueDay;


    @JsonField
    @JsonName("StartDate")
    private String startDate;

    @JsonField
    @JsonName("MaturityDate")
    private String maturityDate;

    @JsonField
    @JsonName("MonthsRemaining")
    private Integer monthsRemaining;

    @JsonField
    @JsonName("BasePayment")
    private Double basePayment;

    @JsonField
    @JsonName("BaseTaxPayment")
    private Double baseTaxPayment;

    @JsonField
    @JsonName("TotalPayment")
    private Double totalPayment;

    @JsonField
    @JsonName("APRRate")
    private Double aprRate;

    @JsonField
    @JsonName("AccountBranding")
    private String accountBranding;

    @JsonField
    @JsonName("StopPayment")
    private String stopPayment;

    @JsonField
    @JsonName("DealerName")
    private String dealerName;

    @JsonField
    @JsonName("DealerState")
    private String dealerState;

    @JsonField
    @JsonName("PaymentFrequency")
    private String paymentFrequency;

    @JsonField
    @JsonName("TotalPaymentAmountRemaining")
    private Double totalPaymentAmountRemaining;

    @JsonField
    @JsonName("OtherReceivables")
    private Double otherReceivables;

    @JsonField
    @JsonName("Term")
    private Integer term;

    @JsonField
    @JsonName("BookingDate")
    private String bookingDate;

    @JsonField
    @JsonName("PaymentsMade")
    private Integer paymentsMade;

    @JsonField
    @JsonName("PaymentsRemaining")
    private Integer paymentsRemaining;

    @JsonField
    @JsonName("AccountBalance")
    private Double accountBalance;

    @JsonField
    @JsonName("StatementPreferenceIndicator")
    private String statementPreferenceIndicator;

    @JsonField
    @JsonName("BorrowerInformation")
    private List<Borrower> borrowerInformation = null;

    @JsonField
    @JsonName("Collateral")
    private List<VehicleDetails> collateral = null;

    @JsonField
    @JsonName("PaidToDate")
    private String paidToDate;

    @JsonField
    @JsonName("CreditScore")
    private String creditScore;

    @JsonField
    @JsonName("OutstandingPaymentDue")
    private Double outstandingPaymentDue;

    @JsonField
    @JsonName("CeaseandDesistFlag")
    private String ceaseAndDesistFlag;

    @JsonField
    @JsonName("SCRAFlag")
    private String scraFlag;

    @JsonField
    @JsonName("PayoffQuoteUnavailable")
    private Boolean payoffQuoteUnavailable;

    @JsonField
    @JsonName("TotalRemainingTaxCreditAmount")
    private Double totalRemainingTaxCreditAmount;

    @JsonField
    @JsonName("CurrentBusinessDate")
    private String currentBusinessDate;

    @JsonField
    @JsonName("CurrentInterestBalance")
    private Double currentInterestBalance;

    @JsonField
    @JsonName("CurrentPrincipalBalance")
    private Double currentPrincipalBalance;

    @JsonField
    @JsonName("InterestPerDiem")
    private Double interestPerDiem;

    @JsonField
    @JsonName("LateFeeBalance")
    private Double lateFeeBalance;

    @JsonField
    @JsonName("NetPayoffAmount")
    private Double netPayoffAmount;

    @JsonField
    @JsonName("CloseOutType")
    private String closeOutType;

    @JsonField
    @JsonName("RecoveryStatus")
    private String recoveryStatus;

    @JsonField
    @JsonName("BankruptcyIndicator")
    private String bankruptcyIndicator;

    @JsonField
    @JsonName("RepossessionStatus")
    private String repossessionStatus;

    @JsonField
    @JsonName("RepossessionApprovalType")
    private String repossessionApprovalType;

    @JsonField
    @JsonName("AccrualSuspendedFlag")
    private String accrualSuspendedFlag;

    @JsonField
    @JsonName("VehicleSaleType")
    private String vehicleSaleType;

    @JsonField
    @JsonName("LiabilityBillingInformationAvailable")
    private String liabilityBillingInformationAvailable;

    @JsonField
    @JsonName("InspectionInformationAvailable")
    private String inspectionInformationAvailable;

    @JsonField
    @JsonName("OriginalMaturityDate")
    private String originalMaturityDate;

    @JsonField
    @JsonName("ExtendedMaturityDate")
    private String extendedMaturityDate;

    @JsonField
    @JsonName("AfterMarketProducts")
    private List<Object> afterMarketProducts = null;

    @JsonField
    @JsonName("RepossessionAssignedFlag")
    private String repossessionAssignedFlag;

    @JsonField
    @JsonName("AlertDetails")
    private Object alertDetails;

    @JsonField
    @JsonName("NextPaymentAmount")
    private Double nextPaymentAmount;

    @JsonField
    @JsonName("LateChargesAmount")
    private Double lateChargesAmount;

    @JsonField
    @JsonName("ExtensionFeeAmount")
    private Double extensionFeeAmount;

    @JsonField
    @JsonName("MiscFeeAmount")
    private Double miscFeeAmount;

    @JsonField
    @JsonName("CreditBalanceAmount")
    private Double creditBalanceAmount;

    @JsonField
    @JsonName("TotalAmountDue")
    private Double totalAmountDue;

    @JsonField
    @JsonName("AccountBlockWebFlag")
    private Object accountBlockWebFlag;

    @JsonField
    @JsonName("DealerId")
    private String dealerId;

    @JsonField
    @JsonName("PayoffSalesTax")
    private Double payoffSalesTax;

    @JsonField
    @JsonName("PayoffSalesTaxRate")
    private Double payoffSalesTaxRate;

    @JsonField
    @JsonName("PayoffContractObligation")
    private Double payoffContractObligation;

    @JsonField
    @JsonName("PayoffFutureRent")
    private Double payoffFutureRent;

    @JsonField
    @JsonName("PayoffCurrentRent")
    private Double payoffCurrentRent;

    @JsonField
    @JsonName("PayoffPaymentRent")
    private Double payoffPaymentRent;

    @JsonField
    @JsonName("VerticalId")
    private String verticalId;

    @JsonField
    @JsonName("AccountDepartmentId")
    private String accountDepartmentId;

    @JsonField
    @JsonName("AccountModuleId")
    private String accountModuleId;

    @JsonField
    @JsonName("AccountV8Url")
    private String accountV8Url;

    @JsonField
    @JsonName("VehicleInspectionVendor")
    private Object vehicleInspectionVendor;

    @JsonField
    @JsonName("DaysToMaturity")
    private Object daysToMaturity;

    @JsonField
    @JsonName("LmmCompleteDate")
    private Object lmmCompleteDate;

    @JsonField
    @JsonName("LiabilityCompleteDate")
    private Object liabilityCompleteDate;

    @JsonField
    @JsonName("LiabCmpReason")
    private Object liabCmpReason;

    @JsonField
    @JsonName("LmmCmpReason")
    private Object lmmCmpReason;

    @JsonField
    @JsonName("ExtensionInProgress")
    private Object extensionInProgress;

    @JsonField
    @JsonName("FinancedAmount")
    private Double financedAmount;

    @JsonField
    @JsonName("InterestPaidLastYear")
    private Double interestPaidLastYear;

    @JsonField
    @JsonName("LastPaymentSource")
    private String lastPaymentSource;

    @JsonField
    @JsonName("NonFEMAExtensionCount")
    private Integer nonFemaExtensionCount;

    @JsonField
    @JsonName("FICOStrategyDirectorCode")
    private String ficoStrategyDirectorCode;

    @JsonField
    @JsonName("ExistingCustomerFlag")
    private String existingCustomerFlag;

    @JsonField
    @JsonName("PastDueAmount30")
    private Double pastDueAmount30;

    @JsonField
    @JsonName("PastDueAmount60")
    private Double pastDueAmount60;

    @JsonField
    @JsonName("PastDueAmount90")
    private Double pastDueAmount90;

    @JsonField
    @JsonName("PastDueAmount120")
    private Double pastDueAmount120;

    @JsonField
    @JsonName("PastDueAmount150")
    private Double pastDueAmount150;

    @JsonField
    @JsonName("PastDueFlag")
    private String pastDueFlag;

    @JsonField
    @JsonName("RenewalMaturityDate")
    private Object renewalMaturityDate;

    @JsonField
    @JsonName("AccountExtension")
    private Object accountExtension;

    @JsonField
    @JsonName("LastExtensionDate")
    private Object lastExtensionDate;

    @JsonField
    @JsonName("FEMAExtensionCount")
    private Object femaExtensionCount;

    @JsonField
    @JsonName("DueDateChangeCount")
    private Object dueDateChangeCount;

    @JsonField
    @JsonName("CreditTier")
    private Object creditTier;

    @JsonField
    @JsonName("Level1")
    private String level1;

    @JsonField
    @JsonName("Level2")
    private String level2;

    @JsonField
    @JsonName("Level3")
    private String level3;

    @JsonField
    @JsonName("AccountRenewalMaturityDate")
    private Object accountRenewalMaturityDate;

    @JsonField
    @JsonName("WorkQueues")
    private List<QueueInfo> workQueues = null;

    @JsonField
    private String Extra;

    protected Account(Parcel in) {
        accountNumber = in.readString();
        product = in.readString();
        collateralType = in.readString();
        accountStatus = in.readString();
        accountArea = in.readString();
        creditBalanceIndicator = in.readString();
        if (in.readByte() == 0) {
            daysPastDue = null;
        } else {
            daysPastDue = in.readInt();
        }
        if (in.readByte() == 0) {
            amountPastDue = null;
        } else {
            amountPastDue = in.readDouble();
        }
        lastPaymentDate = in.readString();
        if (in.readByte() == 0) {
            lastPaymentAmount = null;
        } else {
            lastPaymentAmount = in.readDouble();
        }
        nextPaymentDate = in.readString();
        singlePayLease = in.readString();
        if (in.readByte() == 0) {
            dueDay = null;
        } else {
            dueDay = in.readInt();
        }
        startDate = in.readString();
        maturityDate = in.readString();
        if (in.readByte() == 0) {
            monthsRemaining = null;
        } else {
            monthsRemaining = in.readInt();
        }
        if (in.readByte() == 0) {
            basePayment = null;
        } else {
            basePayment = in.readDouble();
        }
        if (in.readByte() == 0) {
            baseTaxPayment = null;
        } else {
            baseTaxPayment = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPayment = null;
        } else {
            totalPayment = in.readDouble();
        }
        if (in.readByte() == 0) {
            aprRate = null;
        } else {
            aprRate = in.readDouble();
        }
        accountBranding = in.readString();
        stopPayment = in.readString();
        dealerName = in.readString();
        dealerState = in.readString();
        paymentFrequency = in.readString();
        if (in.readByte() == 0) {
            totalPaymentAmountRemaining = null;
        } else {
            totalPaymentAmountRemaining = in.readDouble();
        }
        if (in.readByte() == 0) {
            otherReceivables = null;
        } else {
            otherReceivables = in.readDouble();
        }
        if (in.readByte() == 0) {
            term = null;
        } else {
            term = in.readInt();
        }
        bookingDate = in.readString();
        if (in.readByte() == 0) {
            paymentsMade = null;
        } else {
            paymentsMade = in.readInt();
        }
        if (in.readByte() == 0) {
            paymentsRemaining = null;
        } else {
            paymentsRemaining = in.readInt();
        }
        if (in.readByte() == 0) {
            accountBalance = null;
        } else {
            accountBalance = in.readDouble();
        }
        statementPreferenceIndicator = in.readString();
        borrowerInformation = in.createTypedArrayList(Borrower.CREATOR);
        collateral = in.createTypedArrayList(VehicleDetails.CREATOR);
        paidToDate = in.readString();
        creditScore = in.readString();
        if (in.readByte() == 0) {

            outstandingPaymentDue = null;
        } else {
            outstandingPaymentDue = in.readDouble();
        }
        ceaseAndDesistFlag = in.readString();
        scraFlag = in.readString();
        byte tmpPayoffQuoteUnavailable = in.readByte();
        payoffQuoteUnavailable = tmpPayoffQuoteUnavailable == 0 ? null : tmpPayoffQuoteUnavailable == 1;
        if (in.readByte() == 0) {
            totalRemainingTaxCreditAmount = null;
        } else {
            totalRemainingTaxCreditAmount = in.readDouble();
        }
        currentBusinessDate = in.readString();
        if (in.readByte() == 0) {
            currentInterestBalance = null;
        } else {
            currentInterestBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            currentPrincipalBalance = null;
        } else {
            currentPrincipalBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            interestPerDiem = null;
        } else {
            interestPerDiem = in.readDouble();
        }
        if (in.readByte() == 0) {
            lateFeeBalance = null;
        } else {
            lateFeeBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            netPayoffAmount = null;
        } else {
            netPayoffAmount = in.readDouble();
        }
        closeOutType = in.readString();
        recoveryStatus = in.readString();
        bankruptcyIndicator = in.readString();
        repossessionStatus = in.readString();
        repossessionApprovalType = in.readString();
        accrualSuspendedFlag = in.readString();
        vehicleSaleType = in.readString();
        liabilityBillingInformationAvailable = in.readString();
        inspectionInformationAvailable = in.readString();
        originalMaturityDate = in.readString();
        extendedMaturityDate = in.readString();
        repossessionAssignedFlag = in.readString();
        if (in.readByte() == 0) {
            nextPaymentAmount = null;

        } else {
            nextPaymentAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            lateChargesAmount = null;
        } else {
            lateChargesAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            extensionFeeAmount = null;
        } else {
            extensionFeeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            miscFeeAmount = null;
        } else {
            miscFeeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            creditBalanceAmount = null;
        } else {
            creditBalanceAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalAmountDue = null;
        } else {
            totalAmountDue = in.readDouble();
        }
        dealerId = in.readString();
        if (in.readByte() == 0) {
            payoffSalesTax = null;
        } else {
            payoffSalesTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            payoffSalesTaxRate = null;
        } else {
            payoffSalesTaxRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            payoffContractObligation = null;
        } else {
            payoffContractObligation = in.readDouble();
        }
        if (in.readByte() == 0) {
            payoffFutureRent = null;
        } else {
            payoffFutureRent = in.readDouble();
        }
        if (in.readByte() == 0) {
            payoffCurrentRent = null;
        } else {
            payoffCurrentRent = in.readDouble();
        }
        if (in.readByte() == 0) {
            payoffPaymentRent = null;
        } else {
            payoffPaymentRent = in.readDouble();
        }
        verticalId = in.readString();
        accountDepartmentId = in.readString();
        accountModuleId = in.readString();
        accountV8Url = in.readString();
        if (in.readByte() == 0) {
            interestPaidLastYear = null;
        } else {
            interestPaidLastYear = in.readDouble();
        }
        lastPaymentSource = in.readString();
        if (in.readByte() == 0) {
            nonFemaExtensionCount = null;
        } else {
            nonFemaExtensionCount = in.readInt();
        }
        ficoStrategyDirectorCode = in.readString();
        existingCustomerFlag = in.readString();
        if (in.readByte() == 0) {
            pastDueAmount30 = null;
        } else {
            pastDueAmount30 = in.readDouble();
        }
        if (in.readByte() == 0) {
            pastDueAmount60 = null;
        } else {
            pastDueAmount60 = in.readDouble();
        }
        if (in.readByte() == 0) {
            pastDueAmount90 = null;
        } else {
            pastDueAmount90 = in.readDouble();
        }
        if (in.readByte() == 0) {
            pastDueAmount120 = null;
        } else {
            pastDueAmount120 = in.readDouble();
        }
        pastDueAmount150 = in.readByte() == 0 ? null : in.readDouble();
        pastDueFlag = in.readString();
        level1 = in.readString();
        level2 = in.readString();
        level3 = in.readString();
        workQueues = in.createTypedArrayList(QueueInfo.CREATOR);
        Extra = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public Integer getDaysPastDue() {
        return daysPastDue;
    }

    public Double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public Integer getPaymentsMade() {
        return paymentsMade;
    }

    public Integer getPaymentsRemaining() {
        return paymentsRemaining;
    }

    public Double getOutstandingPaymentDue() {
        return outstandingPaymentDue;
    }

    public Double getMiscFeeAmount() {
        return miscFeeAmount;
    }

    public Double getNextPaymentAmount() {
        return nextPaymentAmount;
    }

    public Double getLateChargesAmount() {
        return lateChargesAmount;
    }

    public String getExtendedMaturityDate() {
        return extendedMaturityDate;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public Double getAprRate() {
        return aprRate;
    }

    public String getStatementPreferenceIndicator() {
        return statementPreferenceIndicator;
    }

    public void setExtra(String Extra) {
        this.Extra = Extra;
    }

    public String getStartDate() {
        return startDate;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountBranding() {
        return accountBranding;
    }

    public Double getAmountPastDue() {
        return amountPastDue;
    }

    public String getProduct() {
        return product;
    }

    public Double getBasePayment() {
        return basePayment;
    }

    public Integer getTerm() {
        return term;
    }

    public String getPaidToDate() {
        return paidToDate;
    }

    public List<Borrower> getBorrowerInformation() {
        return borrowerInformation;
    }

    public List<VehicleDetails> getCollateral() {
        return collateral;
    }

    public Double getInterestPerDiem() {
        return interestPerDiem;
    }

    public Double getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public Double getFinancedAmount() {
        return financedAmount;
    }

    public Double getCurrentPrincipalBalance() {
        return currentPrincipalBalance;
    }

    public List<QueueInfo> getWorkQueues() {
        return workQueues;
    }

    public String getExtra() {
        return Extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(product);
        dest.writeString(collateralType);
        dest.writeString(accountStatus);
        dest.writeString(accountArea);
        dest.writeString(creditBalanceIndicator);
        if (daysPastDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(daysPastDue);
        }
        if (amountPastDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amountPastDue);
        }
        dest.writeString(lastPaymentDate);
        if (lastPaymentAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lastPaymentAmount);
        }
        dest.writeString(nextPaymentDate);
        dest.writeString(singlePayLease);
        if (dueDay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dueDay);
        }
        dest.writeString(startDate);
        dest.writeString(maturityDate);
        if (monthsRemaining == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(monthsRemaining);
        }
        if (basePayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(basePayment);
        }
        if (baseTaxPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(baseTaxPayment);
        }
        if (totalPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPayment);
        }
        if (aprRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(aprRate);
        }
        dest.writeString(accountBranding);
        dest.writeString(stopPayment);
        dest.writeString(dealerName);
        dest.writeString(dealerState);
        dest.writeString(paymentFrequency);
        if (totalPaymentAmountRemaining == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPaymentAmountRemaining);
        }
        if (otherReceivables == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(otherReceivables);
        }
        if (term == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(term);
        }
        dest.writeString(bookingDate);
        if (paymentsMade == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentsMade);
        }
        if (paymentsRemaining == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentsRemaining);
        }
        if (accountBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(accountBalance);
        }
        dest.writeString(statementPreferenceIndicator);
        dest.writeTypedList(borrowerInformation);
        dest.writeTypedList(collateral);
        dest.writeString(paidToDate);
        dest.writeString(creditScore);
        if (outstandingPaymentDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(outstandingPaymentDue);
        }
        dest.writeString(ceaseAndDesistFlag);
        dest.writeString(scraFlag);
        dest.writeByte((byte) (payoffQuoteUnavailable == null ? 0 : payoffQuoteUnavailable ? 1 : 2));
        if (totalRemainingTaxCreditAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalRemainingTaxCreditAmount);
        }
        dest.writeString(currentBusinessDate);
        if (currentInterestBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentInterestBalance);
        }
        if (currentPrincipalBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentPrincipalBalance);
        }
        if (interestPerDiem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(interestPerDiem);
        }
        if (lateFeeBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lateFeeBalance);
        }
        if (netPayoffAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netPayoffAmount);
        }
        dest.writeString(closeOutType);
        dest.writeString(recoveryStatus);
        dest.writeString(bankruptcyIndicator);
        dest.writeString(repossessionStatus);
        dest.writeString(repossessionApprovalType);
        dest.writeString(accrualSuspendedFlag);
        dest.writeString(vehicleSaleType);
        dest.writeString(liabilityBillingInformationAvailable);
        dest.writeString(inspectionInformationAvailable);
        dest.writeString(originalMaturityDate);
        dest.writeString(extendedMaturityDate);
        dest.writeString(repossessionAssignedFlag);
        if (nextPaymentAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(nextPaymentAmount);
        }
        if (lateChargesAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lateChargesAmount);
        }
        if (extensionFeeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(extensionFeeAmount);
        }
        if (miscFeeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(miscFeeAmount);
        }
        if (creditBalanceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(creditBalanceAmount);
        }
        if (totalAmountDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmountDue);
        }
        dest.writeString(dealerId);
        if (payoffSalesTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffSalesTax);
        }
        if (payoffSalesTaxRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffSalesTaxRate);
        }
        if (payoffContractObligation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffContractObligation);
        }
        if (payoffFutureRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffFutureRent);
        }
        if (payoffCurrentRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffCurrentRent);
        }
        if (payoffPaymentRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payoffPaymentRent);
        }
        dest.writeString(verticalId);
        dest.writeString(accountDepartmentId);
        dest.writeString(accountModuleId);
        dest.writeString(accountV8Url);
        if (interestPaidLastYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(interestPaidLastYear);
        }
        dest.writeString(lastPaymentSource);
        if (nonFemaExtensionCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nonFemaExtensionCount);
        }
        dest.writeString(ficoStrategyDirectorCode);
        dest.writeString(existingCustomerFlag);
        if (pastDueAmount30 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pastDueAmount30);
        }
        if (pastDueAmount60 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pastDueAmount60);
        }
        if (pastDueAmount90 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pastDueAmount90);
        }
        if (pastDueAmount120 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pastDueAmount120);
        }
        if (pastDueAmount150 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pastDueAmount150);
        }
        dest.writeString(pastDueFlag);
        dest.writeString(level1);
        dest.writeString(level2);
        dest.writeString(level3);
        dest.writeTypedList(workQueues);
        dest.writeValue(Extra);
    }
}
