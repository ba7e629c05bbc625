package app.account3;

import json.JsonField;
import json.JsonName;

/**
 * Request body for updating preferences. Every option is sent as a String, including the yes/no
 * switches and the reminder day count, so callers must format values before setting them.
 */
public class AccountPreferences {

    @JsonField
    @JsonName("userId")
    private String userId;

    @JsonField
    @JsonName("ssn")
    private String ssn;

    @JsonField
    @JsonName("email")
    private String email;

    @JsonField
    @JsonName("firstName")
    private String firstName;

    @JsonField
    @JsonName("lastName")
    private String lastName;

    @JsonField
    @JsonName("language")
    private String language;

    /**
     * "accountNickName" has an upper-case N, unlike "accountNickname" in AccountDetails, so the
     * two models do not share this key. "nickName" below is yet another separate key.
     */
    @JsonField
    @JsonName("accountNickName")
    private String accountNickName;

    @JsonField
    @JsonName("policyRead")
    private String policyRead;

    @JsonField
    @JsonName("optinEmailStatement")
    private String optinEmailStatement;

    /**
     * The key is spelled "Recieved" and must stay exactly that way to match the payload.
     */
    @JsonField
    @JsonName("notifyEmailPaymentRecieved")
    private String notifyEmailPaymentRecieved;

    @JsonField
    @JsonName("pastDueDateNotification")
    private String pastDueDateNotification;

    @JsonField
    @JsonName("pastDueNotification")
    private String pastDueNotification;

    @JsonField
    @JsonName("paymentReminderMails")
    private String paymentReminderMails;

    /**
     * A day count sent as text, e.g. "5" rather than 5.
     */
    @JsonField
    @JsonName("paymentReminderDueDays")
    private String paymentReminderDueDays;

    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;

    @JsonField
    @JsonName("pin")
    private String pin;

    @JsonField
    @JsonName("nickName")
    private String nickName;

    @JsonField
    @JsonName("aasUserName")
    private String aasUserName;

    @JsonField
    @JsonName("requester")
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
        this.userId = userId;
    }
}
