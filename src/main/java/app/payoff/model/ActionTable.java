/*
 * Holds a Gson-mapped table of string values, one per app feature or alert, such as payoff quote,
 * payment history, statements and end-of-lease alerts. It can also be passed in a Parcel. Gson
 * fills the fields from JSON. The Parcel constructor and writeToParcel copy every field in one
 * fixed order, which differs from the declaration order. A subset of fields has getters; the rest
 * are reached only through JSON mapping and parceling.
 */
package app.payoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionTable implements Parcelable {

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel. It
     * delegates to the protected Parcel constructor.
     */
    public final static Parcelable.Creator<ActionTable> CREATOR = new Creator<ActionTable>() {


        // ActionResponse reaches this method when it reads its nested table from its own Parcel.
        @Override
        public ActionTable createFromParcel(Parcel source) {
            return new ActionTable(source);
        }

        // newArray only allocates the array; its slots stay null until the caller fills them.
        @Override
        public ActionTable[] newArray(int size) {
            return new ActionTable[size];
        }

    };

    /**
     * The JSON key "actionID" ends in a capital D, while the field is actionId. Every other key in
     * this class matches its field name.
     */
    @Expose
    @SerializedName("actionID")
    private String actionId;

    @Expose
    @SerializedName("addVehicle")
    private String addVehicle;

    @Expose
    @SerializedName("accountDetails")
    private String accountDetails;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("oneTimePayment")
    private String oneTimePayment;

    @Expose
    @SerializedName("makeaPaymentArrangement")
    private String makeaPaymentArrangement;

    @Expose
    @SerializedName("byMail")
    private String byMail;

    @Expose
    @SerializedName("contractDetails")
    private String contractDetails;

    @Expose
    @SerializedName("endOfRetailBalloon")
    private String endOfRetailBalloon;

    @Expose
    @SerializedName("paidOffAlert")
    private String paidOffAlert;

    @Expose
    @SerializedName("leaseTerminationAlert")
    private String leaseTerminationAlert;

    @Expose
    @SerializedName("liabilityAlert")
    private String liabilityAlert;

    @Expose
    @SerializedName("pastDueAlert")
    private String pastDueAlert;

    @Expose
    @SerializedName("eolExperience")
    private String eolExperience;

    @Expose
    @SerializedName("profileCustomerInformation")
    private String profileCustomerInformation;

    @Expose
    @SerializedName("profileSettings")
    private String profileSettings;

    @Expose
    @SerializedName("quickLinks")
    private String quickLinks;

    @Expose
    @SerializedName("liabilityPaidOffAlert")
    private String liabilityPaidOffAlert;

    @Expose
    @SerializedName("messageCenter")
    private String messageCenter;

    /**
     * This field is literally named getPayoffQuote to match its JSON key. Its getter is
     * getPayoffQuote(), not getGetPayoffQuote().
     */
    @Expose
    @SerializedName("getPayoffQuote")
    private String getPayoffQuote;

    @Expose
    @SerializedName("paymentHistory")
    private String paymentHistory;

    @Expose
    @SerializedName("greyBoxAccDashboard")
    private String greyBoxAccDashboard;

    @Expose
    @SerializedName("statements")
    private String statements;

    @Expose
    @SerializedName("help")
    private String help;

	/**
	 * From here down, the only fields with getters are progressBarMaturity, recurringPayments,
	 * removeVehicle, inProgressPayments and payOffLoanOnlinePayments. The others are only carried
	 * through JSON and Parcel.
	 */
	@Expose
	@SerializedName("paymentOptionsSignACH")
	private String paymentOptionsSignACH;

	@Expose
	@SerializedName("paymentScheduleSignACH")
	private String paymentScheduleSignACH;

	@Expose
	@SerializedName("progressBarMaturity")
	private String progressBarMaturity;

	@Expose
	@SerializedName("teolCsTlFecCcCallAlert")
	private String teolCsTlFecCcCallAlert;

	@Expose
	@SerializedName("eolPayLiability")
	private String eolPayLiability;

	@Expose
	@SerializedName("eolIntention")
	private String eolIntention;

	@Expose
	@SerializedName("eolLiabilityStmt")
	private String eolLiabilityStmt;

	@Expose
	@SerializedName("greyBoxPayDashboard")
	private String greyBoxPayDashboard;

	@Expose
	@SerializedName("quickPaymentSolutions")
	private String quickPaymentSolutions;

	@Expose
	@SerializedName("recurringPayments")
	private String recurringPayments;

	@Expose
	@SerializedName("paperless")
	private String paperless;

	@Expose
	@SerializedName("eolFAQ")
	private String eolFAQ;

	/**
	 * freeField1 and freeField2 are mapped and parceled like the named fields, but no code in this
	 * class reads them.
	 */
	@Expose
	@SerializedName("freeField1")
	private String freeField1;

	@Expose
	@SerializedName("freeField2")
	private String freeField2;

	@Expose
	@SerializedName("eolNoIntentionAlert")
	private String eolNoIntentionAlert;

	@Expose
	@SerializedName("eolInspections")
	private String eolInspections;

	@Expose
	@SerializedName("removeVehicle")
	private String removeVehicle;

	@Expose
	@SerializedName("greyBoxRecurring")
	private String greyBoxRecurring;

	@Expose
	@SerializedName("inProgressPayments")
	private String inProgressPayments;

	@Expose
	@SerializedName("eolWithin90Alert")
	private String eolWithin90Alert;

	@Expose
	@SerializedName("payOffLoanOnlinePayments")
	private String payOffLoanOnlinePayments;

	@Expose
	@SerializedName("greyBoxOnetime")
	private String greyBoxOnetime;

	@Expose
	@SerializedName("terminatedLRBKCallAlert")
	private String terminatedLRBKCallAlert;

	@Expose
	@SerializedName("eolSubmittedAlert")
	private String eolSubmittedAlert;

	@Expose
	@SerializedName("ccOpenGroundedAlert")
	private String ccOpenGroundedAlert;

	@Expose
	@SerializedName("pastMaturityAlert")
	private String pastMaturityAlert;

	@Expose
	@SerializedName("staticText")
	private String staticText;

	/**
	 * sweepstakes is declared last but parceled first; the Parcel order does not follow the
	 * declaration order.
	 */
	@Expose
	@SerializedName("sweepstakes")
	private String sweepstakes;

    /**
     * No args constructor for use in serialization
     *
     */
    public ActionTable() {
    }

    /**
     * Reads every field in exactly the order writeToParcel writes them, starting with sweepstakes
     * and ending with freeField2. Parcel values carry no names, so inserting, removing or moving a
     * line on one side only shifts every later value into the wrong field.
     */
    protected ActionTable(Parcel in) {
			// readValue returns null where null was written, so missing values come back as null
			// after a round trip, not as empty strings.
			this.sweepstakes = ((String) in.readValue((String.class.getClassLoader())));
			this.staticText = ((String) in.readValue((String.class.getClassLoader())));
			this.statements = ((String) in.readValue((String.class.getClassLoader())));
			this.removeVehicle = ((String) in.readValue((String.class.getClassLoader())));
			this.recurringPayments = ((String) in.readValue((String.class.getClassLoader())));
			this.quickPaymentSolutions = ((String) in.readValue((String.class.getClassLoader())));
			this.quickLinks = ((String) in.readValue((String.class.getClassLoader())));
			this.progressBarMaturity = ((String) in.readValue((String.class.getClassLoader())));
			this.profileSettings = ((String) in.readValue((String.class.getClassLoader())));
			this.profileCustomerInformation = ((String) in.readValue((String.class.getClassLoader())));
			this.payOffLoanOnlinePayments = ((String) in.readValue((String.class.getClassLoader())));
			this.paymentScheduleSignACH = ((String) in.readValue((String.class.getClassLoader())));
			this.paymentOptionsSignACH = ((String) in.readValue((String.class.getClassLoader())));
			this.paymentHistory = ((String) in.readValue((String.class.getClassLoader())));
			this.pastMaturityAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.pastDueAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.paperless = ((String) in.readValue((String.class.getClassLoader())));
			this.oneTimePayment = ((String) in.readValue((String.class.getClassLoader())));
			this.messageCenter = ((String) in.readValue((String.class.getClassLoader())));
			this.makeaPaymentArrangement = ((String) in.readValue((String.class.getClassLoader())));
			this.liabilityAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.inProgressPayments = ((String) in.readValue((String.class.getClassLoader())));
			this.help = ((String) in.readValue((String.class.getClassLoader())));
			this.greyBoxRecurring = ((String) in.readValue((String.class.getClassLoader())));
			this.greyBoxPayDashboard = ((String) in.readValue((String.class.getClassLoader())));
			this.greyBoxOnetime = ((String) in.readValue((String.class.getClassLoader())));
			this.greyBoxAccDashboard = ((String) in.readValue((String.class.getClassLoader())));
			this.getPayoffQuote = ((String) in.readValue((String.class.getClassLoader())));
			this.eolWithin90Alert = ((String) in.readValue((String.class.getClassLoader())));
			this.eolSubmittedAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.eolPayLiability = ((String) in.readValue((String.class.getClassLoader())));
			this.eolNoIntentionAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.eolLiabilityStmt = ((String) in.readValue((String.class.getClassLoader())));
			this.eolIntention = ((String) in.readValue((String.class.getClassLoader())));
			this.eolInspections = ((String) in.readValue((String.class.getClassLoader())));
			this.eolFAQ = ((String) in.readValue((String.class.getClassLoader())));
			this.eolExperience = ((String) in.readValue((String.class.getClassLoader())));
			this.endOfRetailBalloon = ((String) in.readValue((String.class.getClassLoader())));
			this.contractDetails = ((String) in.readValue((String.class.getClassLoader())));
			this.byMail = ((String) in.readValue((String.class.getClassLoader())));
			this.addVehicle = ((String) in.readValue((String.class.getClassLoader())));
			this.actionId = ((String) in.readValue((String.class.getClassLoader())));
			this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
			this.accountDetails = ((String) in.readValue((String.class.getClassLoader())));
			// These last eight reads break the mostly reverse-alphabetical order above. They must
			// stay at the end because writeToParcel writes them in the same place.
			this.liabilityPaidOffAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.leaseTerminationAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.teolCsTlFecCcCallAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.paidOffAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.terminatedLRBKCallAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.ccOpenGroundedAlert = ((String) in.readValue((String.class.getClassLoader())));
			this.freeField1 = ((String) in.readValue((String.class.getClassLoader())));
			this.freeField2 = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * The getters return the stored string unchanged. Each can be null when the reply left out the
     * key, because Gson leaves missing fields at their default.
     */
    public String getAccountDetails() {
        return accountDetails;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAddVehicle() {
        return addVehicle;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayoffQuote() {
        return getPayoffQuote;
    }

    public String getGreyBoxAccDashboard() {
        return greyBoxAccDashboard;
    }

    public String getLeaseTerminationAlert() {
        return leaseTerminationAlert;
    }

    public String getLiabilityPaidOffAlert() {
        return liabilityPaidOffAlert;
    }

    public String getOneTimePayment() {
        return oneTimePayment;
    }

    public String getPaidOffAlert() {
        return paidOffAlert;
    }

    public String getPastDueAlert() {
        return pastDueAlert;
    }

    /**
     * payOffLoanOnlinePayments and getPayoffQuote are separate keys, so reading one says nothing
     * about the other.
     */
    public String getPayOffLoanOnlinePayments() {
        return payOffLoanOnlinePayments;
    }

    public String getPaymentHistory() {
        return paymentHistory;
    }

    public String getProgressBarMaturity() {
        return progressBarMaturity;
    }

    /** "Yes" when payments in progress (scheduled) may be shown. */
    public String getInProgressPayments() {
        return inProgressPayments;
    }

    public String getRecurringPayments() {
        return recurringPayments;
    }

    public String getRemoveVehicle() {
        return removeVehicle;
    }

    public String getStatements() {
        return statements;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
			// Writes every field with writeValue, which tags each value with its type so that both
			// null and String values survive the round trip. The order must match the Parcel
			// constructor line for line.
			dest.writeValue(sweepstakes);
			dest.writeValue(staticText);
			dest.writeValue(statements);
			dest.writeValue(removeVehicle);
			dest.writeValue(recurringPayments);
			dest.writeValue(quickPaymentSolutions);
			dest.writeValue(quickLinks);
			dest.writeValue(progressBarMaturity);
			dest.writeValue(profileSettings);
			dest.writeValue(profileCustomerInformation);
			dest.writeValue(payOffLoanOnlinePayments);
			dest.writeValue(paymentScheduleSignACH);
			dest.writeValue(paymentOptionsSignACH);
			dest.writeValue(paymentHistory);
			dest.writeValue(pastMaturityAlert);
			dest.writeValue(pastDueAlert);
			dest.writeValue(paperless);
			dest.writeValue(oneTimePayment);
			dest.writeValue(messageCenter);
			dest.writeValue(makeaPaymentArrangement);
			dest.writeValue(liabilityAlert);
			dest.writeValue(inProgressPayments);
			dest.writeValue(help);
			dest.writeValue(greyBoxRecurring);
			dest.writeValue(greyBoxPayDashboard);
			dest.writeValue(greyBoxOnetime);
			dest.writeValue(greyBoxAccDashboard);
			dest.writeValue(getPayoffQuote);
			dest.writeValue(eolWithin90Alert);
			dest.writeValue(eolSubmittedAlert);
			dest.writeValue(eolPayLiability);
			dest.writeValue(eolNoIntentionAlert);
			dest.writeValue(eolLiabilityStmt);
			dest.writeValue(eolIntention);
			dest.writeValue(eolInspections);
			dest.writeValue(eolFAQ);
			dest.writeValue(eolExperience);
			dest.writeValue(endOfRetailBalloon);
			dest.writeValue(contractDetails);
			dest.writeValue(byMail);
			dest.writeValue(addVehicle);
			dest.writeValue(actionId);
			dest.writeValue(accountNumber);
			dest.writeValue(accountDetails);
			dest.writeValue(liabilityPaidOffAlert);
			dest.writeValue(leaseTerminationAlert);
			dest.writeValue(teolCsTlFecCcCallAlert);
			dest.writeValue(paidOffAlert);
			dest.writeValue(terminatedLRBKCallAlert);
			dest.writeValue(ccOpenGroundedAlert);
			dest.writeValue(freeField1);
			// freeField2 is written last. A new field must be added at the same position in both
			// this method and the constructor, for example last in each.
			dest.writeValue(freeField2);

		}
}
