/*
 * Holds a user's profile as the lookup returns it: a return code and message, contact and name
 * fields, notification and reminder settings kept as strings, and a list of AccountInformation.
 * Gson fills it from the annotated keys, and ProfileUpdater checks returnCode before passing the
 * profile on. The Parcel constructor and writeToParcel must agree field for field, including the
 * nested account list in the middle of the sequence.
 */
package app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable
{

    /**
     * ProfileUpdater compares this against AppConfig.statusCodeS01, ignoring case, to choose
     * between passing the profile on and showing returnMessage.
     */
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    /**
     * This value is parcelled but has no getter here.
     */
    @Expose
    @SerializedName("policyRead")
    private String policyRead;
    @Expose
    @SerializedName("pastDueDateNotification")
    private String pastDueDateNotification;
    @Expose
    @SerializedName("pastDueNotification")
    private String pastDueNotification;
    @Expose
    @SerializedName("paymentReminderMails")
    private String paymentReminderMails;
    @Expose
    @SerializedName("language")
    private String language;
    /**
     * The Java name differs in spelling from the JSON key. The key must stay as written for Gson
     * to match the incoming JSON.
     */
    @Expose
    @SerializedName("notifyEmailPaymentRecieved")
    private String notifyEmailPaymentReceived;
    /**
     * This stays null when the JSON has no accountInfo key. After the parcel constructor it is
     * always a non-null list.
     */
    @Expose
    @SerializedName("accountInfo")
    private List<AccountInformation> accountInfo = null;
    @Expose
    @SerializedName("optinEmailStatement")
    private String optinEmailStatement;
    @Expose
    @SerializedName("paymentReminderDueDays")
    private String paymentReminderDueDays;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("notifyTextPaymentRecieved")
    private String notifyTextPaymentReceived;
    @Expose
    @SerializedName("optinEmailStatementText")
    private String optinEmailStatementText;
    @Expose
    @SerializedName("pastDueNotificationText")
    private String pastDueNotificationText;
    @Expose
    @SerializedName("paymentReminderText")
    private String paymentReminderText;

    /**
     * Returns the field itself rather than a copy, so the caller's changes to the list show in
     * this object.
     */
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

    /** The number text alerts go to; sent back with the alert settings. Not parcelled. */
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue/writeValue carry
     * a type tag per value, so each String, null included, comes back as written.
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
        // The class loader lets the parcel resolve the AccountInformation entries that writeList
        // wrote.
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
     * This order is the contract with the Parcel constructor. A new field must be added at the
     * same position in both.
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
        // Writes a length and then each AccountInformation through its own writeToParcel.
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

    /**
     * The framework uses this to rebuild profiles from a parcel, singly or as arrays.
     */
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
