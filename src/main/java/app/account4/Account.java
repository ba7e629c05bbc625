/*
 * Holds one account record parsed from a JSON response and lets it pass between Android components
 * as a Parcelable. Gson fills the fields by the keys in @SerializedName. The Parcelable side
 * copies a subset of those fields through a Parcel: writeToParcel writes them in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 * Nullable numbers and the one Boolean travel behind a marker byte, so null survives the round
 * trip. The getters hand out stored values and list references directly, and nickName is filled
 * only through setNickName or a parcel, not by JSON parsing.
 */
package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account implements Parcelable {
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("Product")
    private String product;

    @Expose
    @SerializedName("CollateralType")
    private String collateralType;

    @Expose
    @SerializedName("AccountStatus")
    private String accountStatus;

    @Expose
    @SerializedName("AccountArea")
    private String accountArea;

    @Expose
    @SerializedName("CreditBalanceIndicator")
    private String creditBalanceIndicator;

    /**
     * Boxed rather than int so that a missing or JSON-null value stays null instead of becoming 0;
     * the parcel code keeps that distinction with a marker byte.
     */
    @Expose
    @SerializedName("DaysPastDue")
    private Integer daysPastDue;

    @Expose
    @SerializedName("AmountPastDue")
    private Double amountPastDue;

    @Expose
    @SerializedName("LastPaymentDate")
    private String lastPaymentDate;

    @Expose
    @SerializedName("LastPaymentAmount")
    private Double lastPaymentAmount;

    @Expose
    @SerializedName("NextPaymentDate")
    private String nextPaymentDate;

    @Expose
    @SerializedName("SinglePayLease")
    private String singlePayLease;

    @Expose
    @SerializedName("DueDay")
    private Integer dueDay;


    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("MaturityDate")
    private String maturityDate;

    @Expose
    @SerializedName("MonthsRemaining")
    private Integer monthsRemaining;

    @Expose
    @SerializedName("BasePayment")
    private Double basePayment;

    @Expose
    @SerializedName("BaseTaxPayment")
    private Double baseTaxPayment;

    @Expose
    @SerializedName("TotalPayment")
    private Double totalPayment;

    @Expose
    @SerializedName("APRRate")
    private Double aprRate;

    @Expose
    @SerializedName("AccountBranding")
    private String accountBranding;

    @Expose
    @SerializedName("StopPayment")
    private String stopPayment;

    @Expose
    @SerializedName("DealerName")
    private String dealerName;

    @Expose
    @SerializedName("DealerState")
    private String dealerState;

    @Expose
    @SerializedName("PaymentFrequency")
    private String paymentFrequency;

    @Expose
    @SerializedName("TotalPaymentAmountRemaining")
    private Double totalPaymentAmountRemaining;

    @Expose
    @SerializedName("OtherReceivables")
    private Double otherReceivables;

    @Expose
    @SerializedName("Term")
    private Integer term;

    @Expose
    @SerializedName("BookingDate")
    private String bookingDate;

    @Expose
    @SerializedName("PaymentsMade")
    private Integer paymentsMade;

    @Expose
    @SerializedName("PaymentsRemaining")
    private Integer paymentsRemaining;

    @Expose
    @SerializedName("AccountBalance")
    private Double accountBalance;

    @Expose
    @SerializedName("StatementPreferenceIndicator")
    private String statementPreferenceIndicator;

    /**
     * Stays null when the key is absent or null in the JSON. A parcel round trip keeps it null,
     * because writeTypedList records a null list and createTypedArrayList returns null for it.
     */
    @Expose
    @SerializedName("BorrowerInformation")
    private List<Borrower> borrowerInformation = null;

    /**
     * Same null handling as borrowerInformation; the elements are rebuilt through
     * VehicleDetails.CREATOR when read from a Parcel.
     */
    @Expose
    @SerializedName("Collateral")
    private List<VehicleDetails> collateral = null;

    @Expose
    @SerializedName("PaidToDate")
    private String paidToDate;

    @Expose
    @SerializedName("CreditScore")
    private String creditScore;

    @Expose
    @SerializedName("OutstandingPaymentDue")
    private Double outstandingPaymentDue;

    @Expose
    @SerializedName("CeaseandDesistFlag")
    private String ceaseAndDesistFlag;

    @Expose
    @SerializedName("SCRAFlag")
    private String scraFlag;

    /**
     * A three-state value (null, true, false) that writeToParcel packs into one byte instead of
     * the marker-plus-value pattern used for the numbers.
     */
    @Expose
    @SerializedName("PayoffQuoteUnavailable")
    private Boolean payoffQuoteUnavailable;

    @Expose
    @SerializedName("TotalRemainingTaxCreditAmount")
    private Double totalRemainingTaxCreditAmount;

    @Expose
    @SerializedName("CurrentBusinessDate")
    private String currentBusinessDate;

    @Expose
    @SerializedName("CurrentInterestBalance")
    private Double currentInterestBalance;

    @Expose
    @SerializedName("CurrentPrincipalBalance")
    private Double currentPrincipalBalance;

    @Expose
    @SerializedName("InterestPerDiem")
    private Double interestPerDiem;

    @Expose
    @SerializedName("LateFeeBalance")
    private Double lateFeeBalance;

    @Expose
    @SerializedName("NetPayoffAmount")
    private Double netPayoffAmount;

    @Expose
    @SerializedName("CloseOutType")
    private String closeOutType;

    @Expose
    @SerializedName("RecoveryStatus")
    private String recoveryStatus;

    @Expose
    @SerializedName("BankruptcyIndicator")
    private String bankruptcyIndicator;

    @Expose
    @SerializedName("RepossessionStatus")
    private String repossessionStatus;

    @Expose
    @SerializedName("RepossessionApprovalType")
    private String repossessionApprovalType;

    @Expose
    @SerializedName("AccrualSuspendedFlag")
    private String accrualSuspendedFlag;

    @Expose
    @SerializedName("VehicleSaleType")
    private String vehicleSaleType;

    @Expose
    @SerializedName("LiabilityBillingInformationAvailable")
    private String liabilityBillingInformationAvailable;

    @Expose
    @SerializedName("InspectionInformationAvailable")
    private String inspectionInformationAvailable;

    @Expose
    @SerializedName("OriginalMaturityDate")
    private String originalMaturityDate;

    @Expose
    @SerializedName("ExtendedMaturityDate")
    private String extendedMaturityDate;

    /**
     * Not written by writeToParcel and not read by the Parcel constructor, so an Account rebuilt
     * from a Parcel has this list null whatever the parsed object held.
     */
    @Expose
    @SerializedName("AfterMarketProducts")
    private List<Object> afterMarketProducts = null;

    @Expose
    @SerializedName("RepossessionAssignedFlag")
    private String repossessionAssignedFlag;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a string, number, boolean, list
     * or map. It is not parceled, so a rebuilt copy has it null.
     */
    @Expose
    @SerializedName("AlertDetails")
    private Object alertDetails;

    @Expose
    @SerializedName("NextPaymentAmount")
    private Double nextPaymentAmount;

    @Expose
    @SerializedName("LateChargesAmount")
    private Double lateChargesAmount;

    @Expose
    @SerializedName("ExtensionFeeAmount")
    private Double extensionFeeAmount;

    @Expose
    @SerializedName("MiscFeeAmount")
    private Double miscFeeAmount;

    @Expose
    @SerializedName("CreditBalanceAmount")
    private Double creditBalanceAmount;

    @Expose
    @SerializedName("TotalAmountDue")
    private Double totalAmountDue;

    /**
     * Also an untyped Object, but unlike the other Object fields it is parceled, through
     * writeValue and readValue. Those write and read a type tag, so the value must be a kind
     * Parcel knows how to encode. The shapes Gson produces for an Object field (strings, doubles,
     * booleans, lists, maps) all qualify.
     */
    @Expose
    @SerializedName("AccountBlockWebFlag")
    private Object accountBlockWebFlag;

    @Expose
    @SerializedName("DealerId")
    private String dealerId;

    @Expose
    @SerializedName("PayoffSalesTax")
    private Double payoffSalesTax;

    @Expose
    @SerializedName("PayoffSalesTaxRate")
    private Double payoffSalesTaxRate;

    @Expose
    @SerializedName("PayoffContractObligation")
    private Double payoffContractObligation;

    @Expose
    @SerializedName("PayoffFutureRent")
    private Double payoffFutureRent;

    @Expose
    @SerializedName("PayoffCurrentRent")
    private Double payoffCurrentRent;

    @Expose
    @SerializedName("PayoffPaymentRent")
    private Double payoffPaymentRent;

    @Expose
    @SerializedName("VerticalId")
    private String verticalId;

    @Expose
    @SerializedName("AccountDepartmentId")
    private String accountDepartmentId;

    @Expose
    @SerializedName("AccountModuleId")
    private String accountModuleId;

    @Expose
    @SerializedName("AccountV8Url")
    private String accountV8Url;

    /**
     * This field and the six Object fields after it are neither written nor read in the parcel
     * code, so they come back null after a round trip.
     */
    @Expose
    @SerializedName("VehicleInspectionVendor")
    private Object vehicleInspectionVendor;

    @Expose
    @SerializedName("DaysToMaturity")
    private Object daysToMaturity;

    @Expose
    @SerializedName("LmmCompleteDate")
    private Object lmmCompleteDate;

    @Expose
    @SerializedName("LiabilityCompleteDate")
    private Object liabilityCompleteDate;

    @Expose
    @SerializedName("LiabCmpReason")
    private Object liabCmpReason;

    @Expose
    @SerializedName("LmmCmpReason")
    private Object lmmCmpReason;

    @Expose
    @SerializedName("ExtensionInProgress")
    private Object extensionInProgress;

    /**
     * Declared here but written near the end of writeToParcel, after Extra. Parcel position
     * follows the write order, not the declaration order.
     */
    @Expose
    @SerializedName("FinancedAmount")
    private Double financedAmount;

    /**
     * Written right after accountV8Url, ahead of financedAmount, even though it is declared after
     * financedAmount.
     */
    @Expose
    @SerializedName("InterestPaidLastYear")
    private Double interestPaidLastYear;

    @Expose
    @SerializedName("LastPaymentSource")
    private String lastPaymentSource;

    @Expose
    @SerializedName("NonFEMAExtensionCount")
    private Integer nonFemaExtensionCount;

    @Expose
    @SerializedName("FICOStrategyDirectorCode")
    private String ficoStrategyDirectorCode;

    @Expose
    @SerializedName("ExistingCustomerFlag")
    private String existingCustomerFlag;

    /**
     * The five past-due buckets from 30 to 150 are parceled in ascending order, each behind its
     * own marker byte.
     */
    @Expose
    @SerializedName("PastDueAmount30")
    private Double pastDueAmount30;

    @Expose
    @SerializedName("PastDueAmount60")
    private Double pastDueAmount60;

    @Expose
    @SerializedName("PastDueAmount90")
    private Double pastDueAmount90;

    @Expose
    @SerializedName("PastDueAmount120")
    private Double pastDueAmount120;

    @Expose
    @SerializedName("PastDueAmount150")
    private Double pastDueAmount150;

    @Expose
    @SerializedName("PastDueFlag")
    private String pastDueFlag;

    /**
     * This field and the next five Object fields, through creditTier, are skipped by the parcel
     * code, as is accountRenewalMaturityDate below.
     */
    @Expose
    @SerializedName("RenewalMaturityDate")
    private Object renewalMaturityDate;

    @Expose
    @SerializedName("AccountExtension")
    private Object accountExtension;

    @Expose
    @SerializedName("LastExtensionDate")
    private Object lastExtensionDate;

    @Expose
    @SerializedName("FEMAExtensionCount")
    private Object femaExtensionCount;

    @Expose
    @SerializedName("DueDateChangeCount")
    private Object dueDateChangeCount;

    @Expose
    @SerializedName("CreditTier")
    private Object creditTier;

    @Expose
    @SerializedName("Level1")
    private String level1;

    @Expose
    @SerializedName("Level2")
    private String level2;

    @Expose
    @SerializedName("Level3")
    private String level3;

    @Expose
    @SerializedName("AccountRenewalMaturityDate")
    private Object accountRenewalMaturityDate;

    @Expose
    @SerializedName("WorkQueues")
    private List<QueueInfo> workQueues = null;

    @Expose
    private String Extra;

    @Expose
    @SerializedName("AccountType")
    private String accountType;

    @Expose
    @SerializedName("PrincipalPaid")
    private Double principalPaid;

    @Expose
    @SerializedName("ResidualAmount")
    private Double residualAmount;

    /** Display name the dashboard sets from the profile; not part of the response. */
    private transient String nickName;

    /**
     * Rebuilds an Account from a Parcel produced by writeToParcel. A Parcel carries no field
     * names, so every read must match the type and position of the corresponding write. One
     * missing, extra or reordered read shifts every later field and corrupts the rest of the
     * object. Fields the writer skips keep their default of null.
     */
    protected Account(Parcel in) {
        accountNumber = in.readString();
        product = in.readString();
        collateralType = in.readString();
        accountStatus = in.readString();
        accountArea = in.readString();
        creditBalanceIndicator = in.readString();
        // Marker byte: 0 means the writer saw null and no int follows; any other value means an
        // int follows. For example, daysPastDue = 12 was written as byte 1 then int 12 and reads
        // back as 12, while null was written as byte 0 alone.
        if (in.readByte() == 0) {
            daysPastDue = null;
        } else {
            daysPastDue = in.readInt();
        }
        // Same marker scheme for a Double: byte 0 gives null, otherwise the next eight bytes are
        // read as a double.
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
        // createTypedArrayList reads the length the writer stored. A stored -1 from a null list
        // returns null; otherwise it builds each element through Borrower.CREATOR.
        borrowerInformation = in.createTypedArrayList(Borrower.CREATOR);
        // Must follow borrowerInformation exactly, because the two lists were written back to
        // back.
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
        // The byte is kept in a local because it has to be compared twice, and reading it again
        // would consume the next field's data.
        byte tmpPayoffQuoteUnavailable = in.readByte();
        // Decodes the three states: 0 gives null, 1 gives true, and any other value gives false.
        // The writer uses 2 for false, so a stored false reads back as false.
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
        // Same wire layout as the if/else blocks, written as a conditional. The marker byte is
        // read first, and readDouble runs only when the marker is non-zero, since a conditional
        // evaluates only the chosen branch. The null branch keeps the result a boxed Double, so no
        // unboxing happens.
        pastDueAmount150 = in.readByte() == 0 ? null : in.readDouble();
        pastDueFlag = in.readString();
        level1 = in.readString();
        level2 = in.readString();
        level3 = in.readString();
        // Read back from the typed list the writer put after level3; null is preserved as for the
        // other lists.
        workQueues = in.createTypedArrayList(QueueInfo.CREATOR);
        // readValue first reads the type tag that writeValue stored, so a written null comes back
        // as null and the String cast succeeds.
        Extra = (String) in.readValue(String.class.getClassLoader());
        // Read here, not next to its declaration, because writeToParcel writes financedAmount
        // right after Extra.
        financedAmount = in.readByte() == 0 ? null : in.readDouble();
        accountType = in.readString();
        // Reads the tagged value written by writeValue, using this class's loader for any type
        // that needs one.
        accountBlockWebFlag = in.readValue(Account.class.getClassLoader());
        // principalPaid and residualAmount are the last two nullable Doubles written, in this
        // order, just before nickName.
        principalPaid = in.readByte() == 0 ? null : in.readDouble();
        residualAmount = in.readByte() == 0 ? null : in.readDouble();
        // Read last because it was written last. The parcel carries nickName even though JSON
        // parsing never sets it.
        nickName = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR. The platform looks it up by that
     * name when unparceling, and createFromParcel delegates to the protected constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            // Allocates an array of nulls of the requested size for reading arrays of Account.
            return new Account[size];
        }
    };

    /**
     * Returns the boxed value. Null means the key was absent or null in the JSON, so a caller must
     * check before unboxing to int.
     */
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

    /**
     * Besides setNickName, the only setter. The value it stores is parceled, so it survives a trip
     * through a Parcel.
     */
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

    /**
     * Returns the list held by this object, not a copy, so changes by a caller show up in this
     * Account. getBorrowers returns the same reference.
     */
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

    /**
     * Null when the key was missing; after a parcel round trip it keeps whatever value was written
     * near the end of the parcel.
     */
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

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. A new field needs its
     * write here and its read there at the same relative position. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(product);
        dest.writeString(collateralType);
        dest.writeString(accountStatus);
        dest.writeString(accountArea);
        dest.writeString(creditBalanceIndicator);
        // The int is written only behind a 1 marker. Unboxing happens only in the else branch, so
        // a null field writes a single 0 byte without throwing.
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
        // writeTypedList writes the list size, or -1 for null, followed by each element through
        // its own writeToParcel.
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
        // Packs the Boolean into one byte: null gives 0, true gives 1 and false gives 2. For
        // example, false writes 2, which the reader sees as neither 0 nor 1 and turns back into
        // false.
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
        // alertDetails and afterMarketProducts, declared before this field, are not written, so
        // nothing sits between repossessionAssignedFlag and nextPaymentAmount in the parcel.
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
        // accountBlockWebFlag is declared just before dealerId but written much later, after
        // accountType.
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
        // The Object fields declared after accountV8Url are skipped, and financedAmount is
        // deferred, so interestPaidLastYear comes straight after accountV8Url.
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
        // The Object fields declared between pastDueFlag and level1 are skipped, so level1 follows
        // pastDueFlag directly.
        dest.writeString(pastDueFlag);
        dest.writeString(level1);
        dest.writeString(level2);
        dest.writeString(level3);
        dest.writeTypedList(workQueues);
        // writeValue stores a type tag before the value, which is why the reader uses readValue
        // and a cast rather than readString.
        dest.writeValue(Extra);
        if (financedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(financedAmount);
        }
        dest.writeString(accountType);
        // Throws at runtime if the stored Object is a type Parcel cannot encode, so it must stay
        // one of the kinds Gson produces for untyped JSON.
        dest.writeValue(accountBlockWebFlag);
        if (principalPaid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(principalPaid);
        }
        if (residualAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(residualAmount);
        }
        // Written last; the constructor reads it last to match.
        dest.writeString(nickName);
    }

    /**
     * Returns the same reference as getBorrowerInformation, so either name can be used.
     */
    public List<Borrower> getBorrowers() {
        return borrowerInformation;
    }

    /**
     * Returns the same list reference as getCollateral.
     */
    public List<VehicleDetails> getVehicles() {
        return collateral;
    }

    /**
     * Returns the same list reference as getWorkQueues.
     */
    public List<QueueInfo> getQueues() {
        return workQueues;
    }

    /** "RETAIL" or "LEASE". */
    public String getAccountType() {
        return accountType;
    }

    /** The booking date ("yyyy-MM-dd"), when the contract was originated. */
    public String getOriginationDate() {
        return bookingDate;
    }

    public Double getPrincipalPaid() {
        return principalPaid;
    }

    /**
     * Returns interestPaidLastYear, the value parsed from the InterestPaidLastYear key.
     */
    public Double getInterestPaid() {
        return interestPaidLastYear;
    }

    public Double getResidualAmount() {
        return residualAmount;
    }

    /**
     * Returned as an untyped Object, so callers must check its runtime type, which depends on the
     * JSON shape Gson saw.
     */
    public Object getAccountBlockWebFlag() {
        return accountBlockWebFlag;
    }

    /**
     * Null until setNickName is called or an Account is rebuilt from a parcel that carried a
     * nickname.
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * The stored value is included in writeToParcel but not in Gson output, since the field is
     * transient.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
