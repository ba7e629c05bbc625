package app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import v2.a_2;
import v2.c;

/**
 * Profile returned by the retrieve-profile call. Every field is a String except accountInfo.
 */
public class UserProfile implements Parcelable
{

    @a_2
    @c("returnCode")
    private String returnCode;
    @a_2
    @c("returnMessage")
    private String returnMessage;
    @a_2
    @c("email")
    private String email;
    @a_2
    @c("userId")
    private String userId;
    @a_2
    @c("firstName")
    private String firstName;
    @a_2
    @c("lastName")
    private String lastName;
    @a_2
    @c("policyRead")
    private String policyRead;
    @a_2
    @c("pastDueDateNotification")
    private String pastDueDateNotification;
    @a_2
    @c("pastDueNotification")
    private String pastDueNotification;
    @a_2
    @c("paymentReminderMails")
    private String paymentReminderMails;
    @a_2
    @c("language")
    private String language;
    @a_2
    @c("notifyEmailPaymentRecieved")
    private String notifyEmailPaymentReceived;
    /**
     * Null by default. Only the Parcel constructor always replaces it with a list, so callers of
     * getAccountInfo must handle null.
     */
    @a_2
    @c("accountInfo")
    private List<AccountInformation> accountInfo = null;
    @a_2
    @c("optinEmailStatement")
    private String optinEmailStatement;
    @a_2
    @c("paymentReminderDueDays")
    private String paymentReminderDueDays;
    @a_2
    @c("pin")
    private String pin;
    @a_2
    @c("notifyTextPaymentRecieved")
    private String notifyTextPaymentReceived;
    @a_2
    @c("optinEmailStatementText")
    private String optinEmailStatementText;
    @a_2
    @c("pastDueNotificationText")
    private String pastDueNotificationText;
    @a_2
    @c("paymentReminderText")
    private String paymentReminderText;

    public List<AccountInformation> getAccountInfo() {
        return accountInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNotifyEmailPaymentReceived() {
        return notifyEmailPaymentReceived;
    }

    public String getNotifyTextPaymentReceived() {
        return notifyTextPaymentReceived;
    }

    public String getOptinEmailStatement() {
        return optinEmailStatement;
    }

    public String getOptinEmailStatementText() {
        return optinEmailStatementText;
    }

    public String getPastDueNotification() {
        return pastDueNotification;
    }

    public String getPastDueNotificationText() {
        return pastDueNotificationText;
    }

    public String getPaymentReminderMails() {
        return paymentReminderMails;
    }

    public String getPaymentReminderText() {
        return paymentReminderText;
    }

    public String getPin() {
        return pin;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads twenty entries in exactly the order writeToParcel writes them, with accountInfo as the
     * fourteenth. Adding a field in only one of the two places shifts every later read.
     */
    protected UserProfile(Parcel in) {
        returnCode=(String)in.readValue(String.class.getClassLoader());
        returnMessage=(String) in.readValue(String.class.getClassLoader());
        email=(String)in.readValue(String.class.getClassLoader());
        userId=(String)in.readValue(String.class.getClassLoader());
        firstName=(String)in.readValue(String.class.getClassLoader());
        lastName=(String)in.readValue(String.class.getClassLoader());
        policyRead=(String)in.readValue(String.class.getClassLoader());
        pastDueDateNotification=(String)in.readValue(String.class.getClassLoader());
        pastDueNotification=(String)in.readValue(String.class.getClassLoader());
        paymentReminderMails=(String)in.readValue(String.class.getClassLoader());
        language=(String)in.readValue(String.class.getClassLoader());
        notifyEmailPaymentReceived=(String)in.readValue(String.class.getClassLoader());
        optinEmailStatement=(String)in.readValue(String.class.getClassLoader());
        // readList fills the given list, so it must exist first
        accountInfo = new ArrayList<>();
        // The AccountInformation class loader is passed so that each element can be rebuilt
        // through its CREATOR.
        in.readList(accountInfo,AccountInformation.class.getClassLoader());
        paymentReminderDueDays=(String)in.readValue(String.class.getClassLoader());
        pin=(String)in.readValue(String.class.getClassLoader());
        notifyTextPaymentReceived=(String)in.readValue(String.class.getClassLoader());
        optinEmailStatementText=(String)in.readValue(String.class.getClassLoader());
        pastDueNotificationText=(String)in.readValue(String.class.getClassLoader());
        paymentReminderText=(String)in.readValue(String.class.getClassLoader());
    }

    public UserProfile() {
    }

    /**
     * Order must mirror the Parcel constructor entry for entry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(email);
        dest.writeValue(userId);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(policyRead);
        dest.writeValue(pastDueDateNotification);
        dest.writeValue(pastDueNotification);
        dest.writeValue(paymentReminderMails);
        dest.writeValue(language);
        dest.writeValue(notifyEmailPaymentReceived);
        dest.writeValue(optinEmailStatement);
        // Written as a list, not through writeValue, so the reader must use readList at this same
        // position.
        dest.writeList(accountInfo);
        dest.writeValue(paymentReminderDueDays);
        dest.writeValue(pin);
        dest.writeValue(notifyTextPaymentReceived);
        dest.writeValue(optinEmailStatementText);
        dest.writeValue(pastDueNotificationText);
        dest.writeValue(paymentReminderText);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

}
