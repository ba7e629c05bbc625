/*
 * Write-only body that callers fill through setters and Gson serialises under the @SerializedName
 * keys; nothing in the class reads a value back. Every field is a String, including the per-alert
 * flags, so the flags are set with the words "true" or "false" and are sent as JSON strings, not
 * booleans. Fields left null are dropped by Gson's default, so a partly filled request sends only
 * the keys that were set.
 */
package app.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the alert settings update (UPDATE_USER_PROFILE_SFDC): the customer's contact data and,
 * per alert type, whether it goes by email and by text ("true"/"false").
 */
public class ProfileUpdateRequest {
    /**
     * Both accountNumber and accountId are sent; they are independent fields, and setting one does
     * not fill the other.
     */
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("userEmail")
    private String userEmail;
    /**
     * userEmail, email and alternateEmail are three separate keys; each must be set on its own for
     * it to appear.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("alternateEmail")
    private String alternateEmail;
    /**
     * Sent as text like the other fields; this class neither checks nor converts the value.
     */
    @Expose
    @SerializedName("optIn")
    private String optIn;
    /**
     * Each alert type has an email flag here and a matching text flag further down
     * (billingStatement, paymentReceived, pastDue, dueDateReminder), so adding an alert type means
     * adding both fields and their setters.
     */
    @Expose
    @SerializedName("billingStatementEmail")
    private String billingStatementEmail;
    @Expose
    @SerializedName("paymentReceivedEmail")
    private String paymentReceivedEmail;
    /**
     * A code string passed through unchanged; textTypeCode is its counterpart for the text alerts.
     */
    @Expose
    @SerializedName("emailTypeCode")
    private String emailTypeCode;
    @Expose
    @SerializedName("pastDueEmail")
    private String pastDueEmail;
    @Expose
    @SerializedName("dueDateReminderEmail")
    private String dueDateReminderEmail;
    @Expose
    @SerializedName("textTypeCode")
    private String textTypeCode;
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * The extension has its own key, so it goes through its own setter rather than inside
     * phoneNumber.
     */
    @Expose
    @SerializedName("phoneExtension")
    private String phoneExtension;
    @Expose
    @SerializedName("alternatePhone")
    private String alternatePhone;
    @Expose
    @SerializedName("billingStatementText")
    private String billingStatementText;
    @Expose
    @SerializedName("paymentReceivedText")
    private String paymentReceivedText;
    @Expose
    @SerializedName("dueDateReminderText")
    private String dueDateReminderText;
    @Expose
    @SerializedName("pastDueText")
    private String pastDueText;
    /**
     * No default is given, so source is absent from the JSON unless a caller sets it.
     */
    @Expose
    @SerializedName("source")
    private String source;

    /**
     * The setters store what they are given with no checks or trimming, so callers pass the final
     * text; passing null leaves that key out of the JSON.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setAlternateEmail(String alternateEmail) {
        this.alternateEmail = alternateEmail;
    }

    public void setOptIn(String optIn) {
        this.optIn = optIn;
    }

    public void setBillingStatementEmail(String billingStatementEmail) {
        this.billingStatementEmail = billingStatementEmail;
    }

    public void setPaymentReceivedEmail(String paymentReceivedEmail) {
        this.paymentReceivedEmail = paymentReceivedEmail;
    }

    public void setEmailTypeCode(String emailTypeCode) {
        this.emailTypeCode = emailTypeCode;
    }

    public void setPastDueEmail(String pastDueEmail) {
        this.pastDueEmail = pastDueEmail;
    }

    public void setDueDateReminderEmail(String dueDateReminderEmail) {
        this.dueDateReminderEmail = dueDateReminderEmail;
    }

    public void setTextTypeCode(String textTypeCode) {
        this.textTypeCode = textTypeCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public void setBillingStatementText(String billingStatementText) {
        this.billingStatementText = billingStatementText;
    }

    public void setPaymentReceivedText(String paymentReceivedText) {
        this.paymentReceivedText = paymentReceivedText;
    }

    public void setDueDateReminderText(String dueDateReminderText) {
        this.dueDateReminderText = dueDateReminderText;
    }

    public void setPastDueText(String pastDueText) {
        this.pastDueText = pastDueText;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
