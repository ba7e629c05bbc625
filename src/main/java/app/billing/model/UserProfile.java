/*
 * Carries a user's profile, account and notification settings plus a set of request fields, all as
 * strings serialized by Gson under the JSON keys in the annotations. The class has setters and no
 * getters, so its values leave it through Gson or through a parcel. writeToParcel and the
 * protected parcel constructor move the fields from userId through requester in one fixed order,
 * and CREATOR calls that constructor to rebuild an instance. The request fields declared after
 * requester take part in Gson but not in the parcel.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable
{

    /**
     * Every field is marked with Expose, so all of them are kept when Gson is built to skip fields
     * without that annotation; the SerializedName value, not the field name, sets the JSON key.
     */
    @Expose
    @SerializedName("userId")
    private String userId;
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


    @Expose
    @SerializedName("accountNickName")
    private String accountNickName;


    /**
     * Flags such as this one are strings, not booleans; the class keeps whatever text the setter
     * received and checks no value.
     */
    @Expose
    @SerializedName("policyRead")
    private String policyRead;


    @Expose
    @SerializedName("optinEmailStatement")
    private String optinEmailStatement;


    /**
     * The JSON key keeps the spelling Recieved while the field and its setter use Received; the
     * key is what must match the JSON, so renaming the field alone changes nothing in the
     * serialized form.
     */
    @Expose
    @SerializedName("notifyEmailPaymentRecieved")
    private String notifyEmailPaymentReceived;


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
     * Held as a string like the rest, so any day count is sent as text and no range is checked.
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
    @SerializedName("optinEmailStatementText")
    private String optinEmailStatementText;


    /**
     * Like its flag field above, this key keeps the spelling Recieved, which differs from the
     * field name.
     */
    @Expose
    @SerializedName("notifyEmailPaymentRecievedText")
    private String notifyEmailPaymentReceivedText;


    @Expose
    @SerializedName("paymentReminderMailsText")
    private String paymentReminderMailsText;


    @Expose
    @SerializedName("pastDueNotificationText")
    private String pastDueNotificationText;


    /**
     * requester is the last field that writeToParcel writes and the parcel constructor reads.
     */
    @Expose
    @SerializedName("requester")
    private String requester;

    /*
     * Mileage purchase request fields, filled by the account overview's purchase-miles request.
     */
    @Expose
    @SerializedName("customerId")
    private String customerId;
    /**
     * These address, amount and request fields, together with customerId, have setters and Gson
     * keys but are neither written to nor read from the parcel, so a copy rebuilt from a parcel
     * has them all null.
     */
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("purchaseMiles")
    private String purchaseMiles;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("miles")
    private String miles;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;
    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("requestDate")
    private String requestDate;


    /**
     * Each setter stores its argument exactly as given, with no check or trimming; passing null
     * leaves the field null, and Gson then omits it unless the Gson instance is set to serialize
     * nulls.
     */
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

    public void setNotifyEmailPaymentReceived(String notifyEmailPaymentReceived) {
        this.notifyEmailPaymentReceived = notifyEmailPaymentReceived;
    }

    public void setNotifyEmailPaymentReceivedText(String notifyEmailPaymentReceivedText) {
        this.notifyEmailPaymentReceivedText = notifyEmailPaymentReceivedText;
    }

    public void setOptinEmailStatement(String optinEmailStatement) {
        this.optinEmailStatement = optinEmailStatement;
    }

    public void setOptinEmailStatementText(String optinEmailStatementText) {
        this.optinEmailStatementText = optinEmailStatementText;
    }

    public void setPastDueDateNotification(String pastDueDateNotification) {
        this.pastDueDateNotification = pastDueDateNotification;
    }

    public void setPastDueNotification(String pastDueNotification) {
        this.pastDueNotification = pastDueNotification;
    }

    public void setPastDueNotificationText(String pastDueNotificationText) {
        this.pastDueNotificationText = pastDueNotificationText;
    }

    public void setPaymentReminderDueDays(String paymentReminderDueDays) {
        this.paymentReminderDueDays = paymentReminderDueDays;
    }

    public void setPaymentReminderMails(String paymentReminderMails) {
        this.paymentReminderMails = paymentReminderMails;
    }

    public void setPaymentReminderMailsText(String paymentReminderMailsText) {
        this.paymentReminderMailsText = paymentReminderMailsText;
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

    /**
     * userId is the first value in the parcel order.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPurchaseMiles(String purchaseMiles) {
        this.purchaseMiles = purchaseMiles;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Leaves every field null; callers fill an instance field by field with the setters, and Gson
     * can create instances through it.
     */
    public UserProfile() {
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 23 values, userId through requester, each with writeValue, which also records null;
     * the order is the contract with the parcel constructor, so any field added here must be read
     * back there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(ssn);
        dest.writeValue(email);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(language);
        dest.writeValue(accountNickName);
        dest.writeValue(policyRead);
        dest.writeValue(optinEmailStatement);
        dest.writeValue(notifyEmailPaymentReceived);
        dest.writeValue(pastDueDateNotification);
        dest.writeValue(pastDueNotification);
        dest.writeValue(paymentReminderMails);
        dest.writeValue(paymentReminderDueDays);
        dest.writeValue(accountNumber);
        dest.writeValue(pin);
        dest.writeValue(nickName);
        dest.writeValue(aasUserName);
        dest.writeValue(optinEmailStatementText);
        dest.writeValue(notifyEmailPaymentReceivedText);
        dest.writeValue(paymentReminderMailsText);
        dest.writeValue(pastDueNotificationText);
        dest.writeValue(requester);
    }

    /**
     * Reads the 23 values in the order writeToParcel wrote them; each readValue returns the stored
     * string or null, and the cast to String holds because only strings or nulls were written. The
     * fields after requester are left null.
     */
    protected UserProfile(Parcel in) {
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.ssn = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.language = (String) in.readValue(String.class.getClassLoader());
        this.accountNickName = (String) in.readValue(String.class.getClassLoader());
        this.policyRead = (String) in.readValue(String.class.getClassLoader());
        this.optinEmailStatement = (String) in.readValue(String.class.getClassLoader());
        this.notifyEmailPaymentReceived = (String) in.readValue(String.class.getClassLoader());
        this.pastDueDateNotification = (String) in.readValue(String.class.getClassLoader());
        this.pastDueNotification = (String) in.readValue(String.class.getClassLoader());
        this.paymentReminderMails = (String) in.readValue(String.class.getClassLoader());
        this.paymentReminderDueDays = (String) in.readValue(String.class.getClassLoader());
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
        this.pin = (String) in.readValue(String.class.getClassLoader());
        this.nickName = (String) in.readValue(String.class.getClassLoader());
        this.aasUserName = (String) in.readValue(String.class.getClassLoader());
        this.optinEmailStatementText = (String) in.readValue(String.class.getClassLoader());
        this.notifyEmailPaymentReceivedText = (String) in.readValue(String.class.getClassLoader());
        this.paymentReminderMailsText = (String) in.readValue(String.class.getClassLoader());
        this.pastDueNotificationText = (String) in.readValue(String.class.getClassLoader());
        this.requester = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android unpacks a UserProfile from a parcel through this static field; newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
