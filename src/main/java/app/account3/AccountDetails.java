/*
 * Gson model for one account record: JSON keys map onto fields through @SerializedName, and Gson
 * fills the private fields by reflection, so most of them have no accessor here. Three tax and
 * status fields are public for direct access, while only the account number, user id and account
 * id have getters. The class does not implement Parcelable; its CREATOR produces instances of the
 * app.account AccountDetails type instead.
 */
package app.account3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.account.CoBuyer;
import app.account.AddressDetail;
import app.account.LeaseTerminationDetails;
import app.account.LoanDetails;
import app.account.PaymentDetails;
import app.account.PersonName;
import app.account.VehicleDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountDetails {

    @Expose
    @SerializedName("accountSCRAStatus")
    @Nullable
    public String accountSCRAStatus;

    @Expose
    @SerializedName("estimatedPropertyTaxFlag")
    @Nullable
    public String estimatedPropertyTaxFlag;

    /**
     * Amounts in this class stay as the raw JSON strings, so a caller doing arithmetic has to
     * parse them first.
     */
    @Expose
    @SerializedName("estimatedPropertyTaxAmount")
    @Nullable
    public String estimatedPropertyTaxAmount;

    @Expose
    @SerializedName("vehicleDetail")
    private VehicleDetails vehicleDetail;

    @Expose
    @SerializedName("numberOfPaymentsMade")
    private String numberOfPaymentsMade;

    @Expose
    @SerializedName("buyerDetail")
    private PersonName buyerDetail;

    /**
     * Both contract blocks are nullable, and Gson leaves a field null when its key is missing, so
     * check each one before dereferencing it.
     */
    @Expose
    @SerializedName("contractDetail_Retail")
    @Nullable
    private LoanDetails contractDetailRetail;

    @Expose
    @SerializedName("contractDetail_Lease")
    @Nullable
    private LeaseTerminationDetails contractDetailLease;

    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("payment")
    private PaymentDetails payment;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("liabilityFlag")
    private String liabilityFlag;

    @Expose
    @SerializedName("liabilityAmount")
    private String liabilityAmount;

    @Expose
    @SerializedName("groundingDate")
    @Nullable
    private String groundingDate;

    @Expose
    @SerializedName("liabilityStatementDate")
    @Nullable
    private String liabilityStatementDate;

    @Expose
    @SerializedName("registrationTypeCD")
    @Nullable
    private String registrationTypeCd;

    @Expose
    @SerializedName("totalAmountPaid")
    @Nullable
    private String totalAmountPaid;

    @Expose
    @SerializedName("totalLoanAmount")
    @Nullable
    private String totalLoanAmount;

    @Expose
    @SerializedName("goPaperFlag")
    private String goPaperFlag;

    @Expose
    @SerializedName("finProduct")
    private String finProduct;

    @Expose
    @SerializedName("isSignatureDirectPay")
    private String isSignatureDirectPay;

    /**
     * The explicit null means a missing key yields null, not an empty list; Gson replaces it only
     * when coBuyerDetails appears in the JSON.
     */
    @Expose
    @SerializedName("coBuyerDetails")
    private List<CoBuyer> coBuyerDetails = null;

    @Expose
    @SerializedName("addressDetails")
    private List<AddressDetail> addressDetails = null;

    @Expose
    @SerializedName("assignedTeam")
    private String assignedTeam;
    @Expose
    @SerializedName("contactType")
    private String contactType;

    @Expose
    @SerializedName("isInspectionDone")
    private String isInspectionDone;

    @Expose
    @SerializedName("fleetFlag")
    private String fleetFlag;

    @Expose
    @SerializedName("blockedFlag")
    private String blockedFlag;

    @Expose
    @SerializedName("endOfLeaseIntention")
    @Nullable
    private String endOfLeaseIntention;

    @Expose
    @SerializedName("endOfLeaseCreatedDate")
    @Nullable
    private String endOfLeaseCreatedDate;

    @Expose
    @SerializedName("accountNickname")
    private String accountNickname;

    // Creator for the parcelable account record model, not for this class
    public static final Parcelable.Creator<app.account.AccountDetails> CREATOR = new Parcelable.Creator<app.account.AccountDetails>() {
        @Override
        public app.account.AccountDetails createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor of the app.account type, which must read values
            // in the same order that type writes them.
            return new app.account.AccountDetails(in);
        }

        @Override
        public app.account.AccountDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new app.account.AccountDetails[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUserId() {
        return userId;
    }

    /** Id of the account record; the profile update is sent per account id. */
    @Expose
    @SerializedName("accountId")
    private String accountId;

    /**
     * Null when the fetched record had no accountId key.
     */
    public String getAccountId() {
        return accountId;
    }
}
