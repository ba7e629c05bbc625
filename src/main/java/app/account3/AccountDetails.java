package app.account3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import account.AccountRecord;
import app.account.CoBuyer;
import app.account.AddressDetail;
import app.account.LeaseTerminationDetails;
import app.account.LoanDetails;
import app.account.PaymentDetails;
import app.account.PersonName;
import app.account.VehicleDetails;

import json.JsonField;
import json.JsonName;

import java.util.List;

/**
 * Response model for one account, filled from JSON by key. Every value arrives as a String,
 * including amounts, counts and flags, so callers must parse them and handle nulls.
 */
public class AccountDetails {

    @JsonField
    @JsonName("accountSCRAStatus")
    @Nullable
    public String accountSCRAStatus;

    @JsonField
    @JsonName("estimatedPropertyTaxFlag")
    @Nullable
    public String estimatedPropertyTaxFlag;

    @JsonField
    @JsonName("estimatedPropertyTaxAmount")
    @Nullable
    public String estimatedPropertyTaxAmount;

    @JsonField
    @JsonName("vehicleDetail")
    private VehicleDetails vehicleDetail;

    @JsonField
    @JsonName("numberOfPaymentsMade")
    private String numberOfPaymentsMade;

    @JsonField
    @JsonName("buyerDetail")
    private PersonName buyerDetail;

    /**
     * The JSON key keeps its underscore but the field name drops it. Renaming the field is
     * harmless; the key must stay as written. Both contract details are nullable, so check them
     * before use.
     */
    @JsonField
    @JsonName("contractDetail_Retail")
    @Nullable
    private LoanDetails contractDetailRetail;

    @JsonField
    @JsonName("contractDetail_Lease")
    @Nullable
    private LeaseTerminationDetails contractDetailLease;

    @JsonField
    @JsonName("accountStatus")
    private String accountStatus;

    @JsonField
    @JsonName("accountType")
    private String accountType;

    @JsonField
    @JsonName("payment")
    private PaymentDetails payment;

    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;

    @JsonField
    @JsonName("userId")
    private String userId;

    @JsonField
    @JsonName("liabilityFlag")
    private String liabilityFlag;

    @JsonField
    @JsonName("liabilityAmount")
    private String liabilityAmount;

    @JsonField
    @JsonName("groundingDate")
    @Nullable
    private String groundingDate;

    @JsonField
    @JsonName("liabilityStatementDate")
    @Nullable
    private String liabilityStatementDate;

    /**
     * The key ends in upper-case "CD" while the field uses "Cd". Only the key has to match the
     * payload.
     */
    @JsonField
    @JsonName("registrationTypeCD")
    @Nullable
    private String registrationTypeCd;

    @JsonField
    @JsonName("totalAmountPaid")
    @Nullable
    private String totalAmountPaid;

    @JsonField
    @JsonName("totalLoanAmount")
    @Nullable
    private String totalLoanAmount;

    @JsonField
    @JsonName("goPaperFlag")
    private String goPaperFlag;

    @JsonField
    @JsonName("finProduct")
    private String finProduct;

    @JsonField
    @JsonName("isSignatureDirectPay")
    private String isSignatureDirectPay;

    /**
     * Stays null, not empty, when the payload has no such list.
     */
    @JsonField
    @JsonName("coBuyerDetails")
    private List<CoBuyer> coBuyerDetails = null;

    @JsonField
    @JsonName("addressDetails")
    private List<AddressDetail> addressDetails = null;

    @JsonField
    @JsonName("assignedTeam")
    private String assignedTeam;
    @JsonField
    @JsonName("contactType")
    private String contactType;

    @JsonField
    @JsonName("isInspectionDone")
    private String isInspectionDone;

    @JsonField
    @JsonName("fleetFlag")
    private String fleetFlag;

    @JsonField
    @JsonName("blockedFlag")
    private String blockedFlag;

    @JsonField
    @JsonName("endOfLeaseIntention")
    @Nullable
    private String endOfLeaseIntention;

    @JsonField
    @JsonName("endOfLeaseCreatedDate")
    @Nullable
    private String endOfLeaseCreatedDate;

    @JsonField
    @JsonName("accountNickname")
    private String accountNickname;

    // Creator for the parcelable account record model, not for this class
    public static final Parcelable.Creator<AccountRecord> CREATOR = new Parcelable.Creator<AccountRecord>() {
        @Override
        public AccountRecord createFromParcel(Parcel in) {
            return new AccountRecord(in);
        }

        @Override
        public AccountRecord[] newArray(int size) {
            return new AccountRecord[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUserId() {
        return userId;
    }
}
