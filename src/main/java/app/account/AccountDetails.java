/*
 * Holds one financing account as Gson reads it from JSON, and carries it between Android
 * components as a Parcelable. Gson fills the annotated fields. Dashboard code fills others through
 * setters, and screens read them through getters, several of which are second names for the same
 * field. writeToParcel and the Parcel constructor move the fields in one fixed sequence that both
 * must share. Nested objects and lists go through Parcel.writeValue and writeList, so each nested
 * class decides how it is flattened.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import app.payoff.model.ActionResponse;
import payment5.PaymentResponse;
import payment2.PaymentHistoryPayload;
import payment.model.RecurringPaymentDetailsResponse;
import app.transaction.TransactionListResponse;

public class AccountDetails implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vehicleDetail")
    private VehicleDetails vehicleDetail;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("buyerDetail")
    private PersonName buyerDetail;
    /**
     * Read from the key contractDetail_Lease, while retailContractDetail comes from
     * contractDetail_Retail. Each stays null when its key is missing, so callers of the lease and
     * retail getters must check for null.
     */
    @Nullable
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("contractDetail_Lease")
    private LeaseTerminationDetails leaseContractDetail;
    @Nullable
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("contractDetail_Retail")
    private LoanDetails retailContractDetail;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountStatus")
    private String accountStatus;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountType")
    private String accountType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("payment")
    private PaymentDetails payment;
    /**
     * Gson leaves a field at its initial value when the key is absent, so a response without
     * addressDetails gives a null list rather than an empty one; the same holds for
     * coBuyerDetails.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("addressDetails")
    private List<AddressDetail> addressDetails = null;

    /**
     * Has no Gson annotations and no accessor in this class, so here it gets a value only from the
     * Parcel constructor; it is still written to and read from the parcel.
     */
    private PaymentResponse offerDetail;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountNumber")
    private String accountNumber;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userId")
    private String userId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("liabilityFlag")
    private String liabilityFlag;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountNickname")
    private String accountNickname;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("goPaperFlag")
    private String goPaperFlag;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("liabilityAmount")
    private String liabilityAmount;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("finProduct")
    private String finProduct;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("groundingDate")
    private String groundingDate;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("liabilityStatementDate")
    private String liabilityStatementDate;
    /**
     * The JSON key isSignatureDirectPay differs from the field name. Like the other flags here,
     * the value is kept as a String and never parsed to a boolean.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("isSignatureDirectPay")
    private String signatureDirectPay;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("assignedTeam")
    private String assignedTeam;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("contactType")
    private String contactType;
    /**
     * Read from the key registrationTypeCD; the field name drops the suffix.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("registrationTypeCD")
    private String registrationType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("isInspectionDone")
    private String inspectionDone;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("blockedFlag")
    private String blockedFlag;
    /**
     * A String count under the key numberOfPaymentsMade, separate from the Integer paymentsMade
     * that Gson reads from the capitalised key PaymentsMade. The two are set, parcelled and read
     * independently.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("numberOfPaymentsMade")
    private String numberOfPaymentsMade;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("coBuyerDetails")
    private List<CoBuyer> coBuyerDetails = null;
    /**
     * Has no Gson annotations. It is set through setAccountNote, carried in the parcel, and read
     * back by both getAccountNote and getPaymentStatus.
     */
    private String accountNote;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("endOfLeaseIntention")
    private String endOfLeaseIntention;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("endOfLeaseCreatedDate")
    private String endOfLeaseCreatedDate;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fleetFlag")
    private String fleetFlag;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("totalAmountPaid")
    private String totalAmountPaid;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountSCRAStatus")
    @Nullable
    public String accountScraStatus;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("estimatedPropertyTaxFlag")
    @Nullable
    public String estimatedPropertyTaxFlag;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("estimatedPropertyTaxAmount")
    @Nullable
    public String estimatedPropertyTaxAmount;


    @com.google.gson.annotations.Expose
    private RecurringPaymentDetailsResponse balanceDetail;

    @com.google.gson.annotations.Expose
    private PaymentHistoryPayload paymentSchedule;
    @com.google.gson.annotations.Expose
    private TransactionListResponse creditDetail;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("totalLoanAmount")
    private String totalLoanAmount;

    /**
     * Not read from JSON. It is set through setStatusInfo and carried in the parcel.
     */
    private ActionResponse statusInfo;

    /**
     * Boxed Integer, so a missing PaymentsMade key leaves null. Unboxing getPaymentsMade or
     * getPaidCount into an int without a check throws NullPointerException; the same applies to
     * paymentsRemaining.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("PaymentsMade")
    private Integer paymentsMade;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("PaymentsRemaining")
    private Integer paymentsRemaining;

    @com.google.gson.annotations.Expose
    private String accountLabel;

    /**
     * Values the dashboard copies from the other back end's account record. Not parcelled; they
     * travel with the Gson form screens pass along.
     */
    private String principalPaid;
    private String nextDueAmount;
    /**
     * Boxed Double, so it stays null until setNextDue is called.
     */
    private Double nextDue;
    /** The part after the comma of a stored "nickname,obligorValue" nickname. */
    private String obligorValue;

    /**
     * Android uses this static CREATOR to rebuild an AccountDetails from a parcel. newArray
     * supplies a typed array when a parcel holds several accounts.
     */
    public static final Creator<AccountDetails> CREATOR = new Creator<AccountDetails>() {

        @Override
        public AccountDetails createFromParcel(Parcel in) {
            return new AccountDetails(in);
        }

        @Override
        public AccountDetails[] newArray(int size) {
            return new AccountDetails[size];
        }

    };


    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readValue consumes the next
     * entry, so a field added, removed or moved in only one of the two methods shifts every later
     * field and yields ClassCastExceptions or wrong values. The order is not declaration order:
     * retailContractDetail comes after fleetFlag, and accountId through customerRole come last.
     */
    public AccountDetails(Parcel in) {
        this.vehicleDetail = ((VehicleDetails) in.readValue((VehicleDetails.class.getClassLoader())));
        this.buyerDetail = ((PersonName) in.readValue((PersonName.class.getClassLoader())));
        // Passing the expected type's class loader lets Parcel find that class when it rebuilds a
        // nested Parcelable. A value written as null comes back as null.
        this.leaseContractDetail = ((LeaseTerminationDetails) in.readValue((LeaseTerminationDetails.class.getClassLoader())));
        this.accountStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.accountType = ((String) in.readValue((String.class.getClassLoader())));
        // readArrayList returns null when writeList was given null, and otherwise a new ArrayList
        // of the stored elements, so addressDetails keeps its null-or-list state across the
        // parcel. The element type is not checked against AddressDetail.
        this.addressDetails = in.readArrayList((AddressDetail.class.getClassLoader()));
        this.payment = ((PaymentDetails) in.readValue((PaymentDetails.class.getClassLoader())));
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.liabilityFlag = ((String) in.readValue((String.class.getClassLoader())));
        this.accountNickname = ((String) in.readValue((String.class.getClassLoader())));
        this.goPaperFlag = ((String) in.readValue((String.class.getClassLoader())));
        this.liabilityAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.finProduct = ((String) in.readValue((String.class.getClassLoader())));
        this.groundingDate = ((String) in.readValue((String.class.getClassLoader())));
        this.liabilityStatementDate = ((String) in.readValue((String.class.getClassLoader())));
        this.signatureDirectPay = ((String) in.readValue((String.class.getClassLoader())));
        this.assignedTeam = ((String) in.readValue((String.class.getClassLoader())));
        this.contactType = ((String) in.readValue((String.class.getClassLoader())));
        this.registrationType = ((String) in.readValue((String.class.getClassLoader())));
        this.inspectionDone = ((String) in.readValue((String.class.getClassLoader())));
        this.blockedFlag = ((String) in.readValue((String.class.getClassLoader())));
        this.numberOfPaymentsMade = ((String) in.readValue((String.class.getClassLoader())));
        this.coBuyerDetails = in.readArrayList((CoBuyer.class.getClassLoader()));
        this.endOfLeaseIntention = ((String) in.readValue((String.class.getClassLoader())));
        this.endOfLeaseCreatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.fleetFlag = ((String) in.readValue((String.class.getClassLoader())));
        // Read here, between fleetFlag and totalAmountPaid, because writeToParcel writes it at
        // this position and not next to the lease detail.
        this.retailContractDetail = ((LoanDetails) in.readValue((LoanDetails.class.getClassLoader())));
        this.totalAmountPaid = ((String) in.readValue((String.class.getClassLoader())));
        this.totalLoanAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.accountLabel = (String) in.readValue((String.class.getClassLoader()));
        this.balanceDetail = (RecurringPaymentDetailsResponse) in.readValue((RecurringPaymentDetailsResponse.class.getClassLoader()));
        this.paymentSchedule = (PaymentHistoryPayload) in.readValue((PaymentHistoryPayload.class.getClassLoader()));
        this.creditDetail = (TransactionListResponse) in.readValue((TransactionListResponse.class.getClassLoader()));
        this.offerDetail = (PaymentResponse) in.readValue((PaymentResponse.class.getClassLoader()));
        this.accountNote = (String) in.readValue((String.class.getClassLoader()));
        this.statusInfo = (ActionResponse) in.readValue(ActionResponse.class.getClassLoader());
        this.accountScraStatus = (String) in.readValue((String.class.getClassLoader()));

        this.estimatedPropertyTaxFlag = (String) in.readValue((String.class.getClassLoader()));
        this.estimatedPropertyTaxAmount = (String) in.readValue((String.class.getClassLoader()));
        // Boxed Integers go through readValue with a type tag, so null counts survive the round
        // trip.
        this.paymentsMade = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.paymentsRemaining = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.accountId = (String) in.readValue((String.class.getClassLoader()));
        this.terminationReason = (String) in.readValue((String.class.getClassLoader()));
        // Handled like addressDetails, with app.account4.Borrower as the element class.
        this.borrowers = in.readArrayList((app.account4.Borrower.class.getClassLoader()));
        this.userName = (String) in.readValue((String.class.getClassLoader()));
        this.customerRole = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers run. Callers
     * building an account by hand also start here, and every field stays null until set.
     */
    public AccountDetails() {
    }

    public VehicleDetails getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(VehicleDetails vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setStatusInfo(ActionResponse statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getAddressDetails and are included in the parcel.
     */
    public void setAddressDetails(List<AddressDetail> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setAssignedTeam(String assignedTeam) {
        this.assignedTeam = assignedTeam;
    }

    public void setBlockedFlag(String blockedFlag) {
        this.blockedFlag = blockedFlag;
    }

    public void setBuyerDetail(PersonName buyerDetail) {
        this.buyerDetail = buyerDetail;
    }

    public void setCoBuyerDetails(List<CoBuyer> coBuyerDetails) {
        this.coBuyerDetails = coBuyerDetails;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    /**
     * Accepts null. Unlike a Gson read, this can also clear a lease detail that was set before.
     */
    public void setLeaseContractDetail(@Nullable LeaseTerminationDetails leaseContractDetail) {
        this.leaseContractDetail = leaseContractDetail;
    }

    public void setRetailContractDetail(@Nullable LoanDetails retailContractDetail) {
        this.retailContractDetail = retailContractDetail;
    }

    public void setAccountLabel(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    public void setFinProduct(String finProduct) {
        this.finProduct = finProduct;
    }

    public void setGoPaperFlag(String goPaperFlag) {
        this.goPaperFlag = goPaperFlag;
    }

    public void setNumberOfPaymentsMade(String numberOfPaymentsMade) {
        this.numberOfPaymentsMade = numberOfPaymentsMade;
    }

    public void setPayment(PaymentDetails payment) {
        this.payment = payment;
    }

    public void setAccountNote(String accountNote) {
        this.accountNote = accountNote;
    }

    public void setPaymentsMade(Integer paymentsMade) {
        this.paymentsMade = paymentsMade;
    }

    public void setPaymentsRemaining(Integer paymentsRemaining) {
        this.paymentsRemaining = paymentsRemaining;
    }

    public void setBalanceDetail(RecurringPaymentDetailsResponse balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public void setTotalAmountPaid(String totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountNickname() {
        return accountNickname;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public ActionResponse getStatusInfo() {
        return statusInfo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Returns the stored list itself or null; see addressDetails.
     */
    public List<AddressDetail> getAddressDetails() {
        return addressDetails;
    }

    public String getAssignedTeam() {
        return assignedTeam;
    }

    public String getBlockedFlag() {
        return blockedFlag;
    }

    public PersonName getBuyerDetail() {
        return buyerDetail;
    }

    public List<CoBuyer> getCoBuyerDetails() {
        return coBuyerDetails;
    }

    public String getContactType() {
        return contactType;
    }

    @Nullable
    public LeaseTerminationDetails getLeaseContractDetail() {
        return leaseContractDetail;
    }

    @Nullable
    public LoanDetails getRetailContractDetail() {
        return retailContractDetail;
    }


    public String getAccountLabel() {
        return accountLabel;
    }

    public String getGoPaperFlag() {
        return goPaperFlag;
    }

    public String getGroundingDate() {
        return groundingDate;
    }

    public String getSignatureDirectPay() {
        return signatureDirectPay;
    }

    public String getLiabilityAmount() {
        return liabilityAmount;
    }

    public String getLiabilityStatementDate() {
        return liabilityStatementDate;
    }

    public String getNumberOfPaymentsMade() {
        return numberOfPaymentsMade;
    }

    public PaymentDetails getPayment() {
        return payment;
    }

    public String getAccountNote() {
        return accountNote;
    }

    public Integer getPaymentsMade() {
        return paymentsMade;
    }

    /**
     * 0 states that the parcelled form contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the sequence the Parcel constructor reads it. writeValue records a type
     * tag before each value, so nulls and boxed numbers come back as they were. A nested object of
     * a class Parcel.writeValue cannot handle makes this method throw a RuntimeException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleDetail);
        dest.writeValue(buyerDetail);
        dest.writeValue(leaseContractDetail);
        dest.writeValue(accountStatus);
        dest.writeValue(accountType);
        // writeList writes -1 for a null list, which readArrayList turns back into null. Otherwise
        // each element is written through writeValue, so each AddressDetail is flattened by its
        // own writeToParcel.
        dest.writeList(addressDetails);
        dest.writeValue(payment);
        dest.writeValue(accountNumber);
        dest.writeValue(userId);
        dest.writeValue(liabilityFlag);
        dest.writeValue(accountNickname);
        dest.writeValue(goPaperFlag);
        dest.writeValue(liabilityAmount);
        dest.writeValue(finProduct);
        dest.writeValue(groundingDate);
        dest.writeValue(liabilityStatementDate);
        dest.writeValue(signatureDirectPay);
        dest.writeValue(assignedTeam);
        dest.writeValue(contactType);
        dest.writeValue(registrationType);
        dest.writeValue(inspectionDone);
        dest.writeValue(blockedFlag);
        dest.writeValue(numberOfPaymentsMade);
        dest.writeList(coBuyerDetails);
        dest.writeValue(endOfLeaseIntention);
        dest.writeValue(endOfLeaseCreatedDate);
        dest.writeValue(fleetFlag);
        // Written after fleetFlag to match the read in the Parcel constructor; moving it here
        // alone would misalign every later field.
        dest.writeValue(retailContractDetail);
        dest.writeValue(totalAmountPaid);
        dest.writeValue(totalLoanAmount);
        dest.writeValue(accountLabel);
        dest.writeValue(balanceDetail);
        dest.writeValue(paymentSchedule);
        dest.writeValue(creditDetail);
        dest.writeValue(offerDetail);
        dest.writeValue(accountNote);
        dest.writeValue(statusInfo);
        dest.writeValue(accountScraStatus);

        dest.writeValue(estimatedPropertyTaxFlag);
        dest.writeValue(estimatedPropertyTaxAmount);
        dest.writeValue(paymentsMade);
        dest.writeValue(paymentsRemaining);
        dest.writeValue(accountId);
        dest.writeValue(terminationReason);
        // Same list handling as addressDetails; the Parcel constructor reads it back with the
        // Borrower class loader.
        dest.writeList(borrowers);
        dest.writeValue(userName);
        dest.writeValue(customerRole);
    }

    public Integer getPaymentsRemaining() {
        return paymentsRemaining;
    }

    public void setPrincipalPaid(String principalPaid) {
        this.principalPaid = principalPaid;
    }

    public void setNextDueAmount(String nextDueAmount) {
        this.nextDueAmount = nextDueAmount;
    }

    public void setNextDue(Double nextDue) {
        this.nextDue = nextDue;
    }

    public void setObligorValue(String obligorValue) {
        this.obligorValue = obligorValue;
    }

    /*
     * Other names under which the account overview reads the fields above.
     */

    public PaymentDetails getPaymentDue() {
        // Returns the same PaymentDetails object as getPayment. The getters from here on share
        // fields with the ones above, so a value set through one name is seen through the other.
        return payment;
    }

    /** The scheduled (recurring) payments of the account. */
    public RecurringPaymentDetailsResponse getSchedule() {
        // The same field that getBalanceDetail returns.
        return balanceDetail;
    }

    @Nullable
    public LeaseTerminationDetails getLeaseDetails() {
        return leaseContractDetail;
    }

    @Nullable
    public LoanDetails getRetailDetails() {
        return retailContractDetail;
    }

    public VehicleDetails getVehicle() {
        return vehicleDetail;
    }

    /**
     * The same Integer as getPaymentsMade, not the String numberOfPaymentsMade.
     */
    public Integer getPaidCount() {
        return paymentsMade;
    }

    /**
     * The same value as getPaymentsRemaining; it is null when the PaymentsRemaining key was
     * absent.
     */
    public Integer getRemainingCount() {
        return paymentsRemaining;
    }

    /** The account note the dashboard sets: recurringDetailType or recurringHistoryType. */
    public String getPaymentStatus() {
        return accountNote;
    }

    public RecurringPaymentDetailsResponse getBalanceDetail() {
        return balanceDetail;
    }

    public PaymentHistoryPayload getPaymentSchedule() {
        return paymentSchedule;
    }

    /** Id of the account record; the payment screens add it to the payment-account key. */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountId")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    /** Why a terminated account ended, e.g. "Lease Customer Network". */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("terminationReason")
    private String terminationReason;

    public String getTerminationReason() {
        return terminationReason;
    }

    public String getLiabilityFlag() {
        return liabilityFlag;
    }

    /** The account's borrowers with their role ("Primary", "Co-obligor") and phone numbers. */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("borrowers")
    private List<app.account4.Borrower> borrowers;

    /** User name of the profile that owns the account. */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userName")
    private String userName;

    /** The signed-in customer's role on the account: "Obligor" or "Co-obligor". */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("customerRole")
    private String customerRole;

    /**
     * Returns the stored list itself, or null when neither Gson nor the parcel supplied one.
     */
    public List<app.account4.Borrower> getBorrowers() {
        return borrowers;
    }

    public String getUserName() {
        return userName;
    }

    public String getCustomerRole() {
        return customerRole;
    }
}
