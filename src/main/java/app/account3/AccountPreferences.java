/*
 * Request body for a profile and preferences update, built by creating an instance, calling the
 * setters for the values at hand and serializing it with Gson. The class has setters only, so it
 * is write-only from Java, and any field left unset stays null. With Gson's default settings null
 * fields are left out of the JSON, so the request carries only what was set. Every value,
 * including flags and day counts, is a string, so callers format booleans and numbers themselves.
 */
package app.account3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountPreferences {

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * The ssn and pin values are sent exactly as given, since this class does no formatting or
     * validation.
     */
    @Expose
    @SerializedName("ssn")
    private String ssn;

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
    @SerializedName("language")
    private String language;

    /**
     * accountNickName and the later nickName are separate keys, so setting one leaves the other
     * untouched.
     */
    @Expose
    @SerializedName("accountNickName")
    private String accountNickName;

    @Expose
    @SerializedName("policyRead")
    private String policyRead;

    @Expose
    @SerializedName("optinEmailStatement")
    private String optinEmailStatement;

    @Expose
    @SerializedName("notifyEmailPaymentRecieved")
    private String notifyEmailPaymentRecieved;

    @Expose
    @SerializedName("pastDueDateNotification")
    private String pastDueDateNotification;

    @Expose
    @SerializedName("pastDueNotification")
    private String pastDueNotification;

    @Expose
    @SerializedName("paymentReminderMails")
    private String paymentReminderMails;

    /**
     * The day count is held as a string, for example "3" rather than the int 3, so Gson emits it
     * quoted.
     */
    @Expose
    @SerializedName("paymentReminderDueDays")
    private String paymentReminderDueDays;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("pin")
    private String pin;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("aasUserName")
    private String aasUserName;

    @Expose
    @SerializedName("requester")
    private String requester;

    public void setAasUserName(String aasUserName) {
        this.aasUserName = aasUserName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotifyEmailPaymentRecieved(String notifyEmailPaymentRecieved) {
        this.notifyEmailPaymentRecieved = notifyEmailPaymentRecieved;
    }

    public void setOptinEmailStatement(String optinEmailStatement) {
        this.optinEmailStatement = optinEmailStatement;
    }

    public void setPastDueDateNotification(String pastDueDateNotification) {
        this.pastDueDateNotification = pastDueDateNotification;
    }

    public void setPastDueNotification(String pastDueNotification) {
        this.pastDueNotification = pastDueNotification;
    }

    public void setPaymentReminderDueDays(String paymentReminderDueDays) {
        this.paymentReminderDueDays = paymentReminderDueDays;
    }

    public void setPaymentReminderMails(String paymentReminderMails) {
        this.paymentReminderMails = paymentReminderMails;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPolicyRead(String policyRead) {
        this.policyRead = policyRead;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setUserId(String userId) {
        // userId is set independently of aasUserName, and nothing here derives one from the other.
        this.userId = userId;
    }

    /** Alert and statement preferences sent with UPDATE_USER_PROFILE_SFDC ("true"/"false", frequencies "1"). */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("middleName")
    private String middleName;

    /**
     * The fully qualified annotations here are the same Gson classes as the imported Expose and
     * SerializedName, so these fields serialize the same way.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("suffix")
    private String suffix;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("emailAlerts")
    private String emailAlerts;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("smsAlerts")
    private String smsAlerts;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pushAlerts")
    private String pushAlerts;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("alertFrequency")
    private String alertFrequency;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paperStatements")
    private String paperStatements;

    /**
     * With the field named eStatements the setter is setEStatements, but the JSON key comes from
     * the annotation, not from either name.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("eStatements")
    private String eStatements;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("statementFrequency")
    private String statementFrequency;

    /**
     * mobilePhone, homePhone and alternateEmail sit beside the email field as separate keys, so
     * changing one contact value does not touch the others.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobilePhone")
    private String mobilePhone;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("homePhone")
    private String homePhone;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("alternateEmail")
    private String alternateEmail;

    /**
     * This class sets no default, so channelCode stays null unless setChannelCode is called.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("channelCode")
    private String channelCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("accountId")
    private String accountId;

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setEmailAlerts(String emailAlerts) {
        this.emailAlerts = emailAlerts;
    }

    public void setSmsAlerts(String smsAlerts) {
        this.smsAlerts = smsAlerts;
    }

    public void setPushAlerts(String pushAlerts) {
        this.pushAlerts = pushAlerts;
    }

    public void setAlertFrequency(String alertFrequency) {
        this.alertFrequency = alertFrequency;
    }

    public void setPaperStatements(String paperStatements) {
        this.paperStatements = paperStatements;
    }

    public void setEStatements(String eStatements) {
        this.eStatements = eStatements;
    }

    public void setStatementFrequency(String statementFrequency) {
        this.statementFrequency = statementFrequency;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setAlternateEmail(String alternateEmail) {
        this.alternateEmail = alternateEmail;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * accountId is a string like the rest, the same type that AccountDetails.getAccountId()
     * returns, so that value can be passed straight in.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
