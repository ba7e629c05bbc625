/*
 * Describes one stored payment account as Gson reads it from JSON. It has seventeen String fields
 * filled by @SerializedName key and no setters; values arrive from Gson or from the Parcel
 * constructor. Getters expose a subset, including account number, account type, routing transit,
 * names, keys and lastUsed. Instances travel inside PaymentAccountList, whose writeList and
 * readList call this class's writeToParcel and CREATOR for each element.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccount implements Parcelable {

    /**
     * Found by name when a PaymentAccount is read back, including as an element of
     * PaymentAccountList. That class's readList passes this class's loader so the lookup succeeds.
     */
    public final static Parcelable.Creator<PaymentAccount> CREATOR = new Creator<PaymentAccount>() {
        @SuppressWarnings({ "unchecked" })
        public PaymentAccount createFromParcel(Parcel in) {
            return new PaymentAccount(in);
        }

        public PaymentAccount[] newArray(int size) {
            return (new PaymentAccount[size]);
        }

    };

    @Expose
    @SerializedName("paymentAccountKey")
    private String paymentAccountKey;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("accountHolderName")
    private String accountHolderName;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;
    @Expose
    @SerializedName("routingTransit")
    private String routingTransit;
    @Expose
    @SerializedName("notifyStatus")
    private String notifyStatus;
    /**
     * The JSON key starts with a capital T, unlike every other key in this class.
     */
    @Expose
    @SerializedName("TxnMessage")
    private String txnMessage;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("notifySource")
    private String notifySource;
    @Expose
    @SerializedName("notifyExpireStatus")
    private String notifyExpireStatus;
    @Expose
    @SerializedName("objectKey")
    private String objectKey;
    @Expose
    @SerializedName("accntUsageTxn")
    private String accntUsageTxn;
    @Expose
    @SerializedName("lastUsed")
    private String lastUsed;

    /**
     * Empty instance, which Gson can use before it sets fields.
     */
    public PaymentAccount() {
    }

    /**
     * Reads the seventeen values in the order writeToParcel writes them. Position is the only link
     * between a value and its field, so both lists must change together. readValue reads the type
     * tag written by writeValue, so nulls survive, and the String class loader is not consulted
     * for string values.
     */
    protected PaymentAccount(Parcel in) {
        this.paymentAccountKey = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentType = ((String) in.readValue((String.class.getClassLoader())));
        this.accountHolderName = ((String) in.readValue((String.class.getClassLoader())));
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.accountType = ((String) in.readValue((String.class.getClassLoader())));
        this.accountStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.routingTransit = ((String) in.readValue((String.class.getClassLoader())));
        this.notifyStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.txnMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.notifySource = ((String) in.readValue((String.class.getClassLoader())));
        this.notifyExpireStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.objectKey = ((String) in.readValue((String.class.getClassLoader())));
        this.accntUsageTxn = ((String) in.readValue((String.class.getClassLoader())));
        this.lastUsed = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * 0: no file descriptors in the parceled data.
     */
    public int describeContents() {
        return (0);
    }

    public String getLastUsed() {
        return lastUsed;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getPaymentAccountKey() {
        return paymentAccountKey;
    }

    public String getRoutingTransit() {
        return routingTransit;
    }

    /**
     * Writes each field with writeValue, as a type tag then the string, in declaration order. For
     * example, moving lastUsed before objectKey here alone would swap those two values on read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentAccountKey);
        dest.writeValue(userId);
        dest.writeValue(paymentType);
        dest.writeValue(accountHolderName);
        dest.writeValue(accountNumber);
        dest.writeValue(accountType);
        dest.writeValue(accountStatus);
        dest.writeValue(routingTransit);
        dest.writeValue(notifyStatus);
        dest.writeValue(txnMessage);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(notifySource);
        dest.writeValue(notifyExpireStatus);
        dest.writeValue(objectKey);
        dest.writeValue(accntUsageTxn);
        dest.writeValue(lastUsed);
    }
}
