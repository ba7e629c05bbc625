/*
 * Holds a payment summary as eight strings that Gson fills from the JSON names in SerializedName.
 * It travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package payment5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable {
    /**
     * The Parcelable contract needs this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel source) {
            return new PaymentDetails(source);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };
    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("lastPayment")
    private String lastPayment;
    @Expose
    @SerializedName("currentDueAmount")
    private String currentDueAmount;
    @Expose
    @SerializedName("delinquentAmount")
    private String delinquentAmount;
    @Expose
    @SerializedName("lateChg")
    private String lateChg;
    @Expose
    @SerializedName("miscChg")
    private String miscChg;
    @Expose
    @SerializedName("monthlyPayment")
    private String monthlyPayment;

    /**
     * This no-argument constructor lets Gson and callers create an empty instance.
     */
    public PaymentDetails() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. readValue lets null
     * strings survive the round trip. Adding or reordering a field means changing both methods
     * together.
     */
    protected PaymentDetails(Parcel in) {
        paymentDueDate = (String) in.readValue(String.class.getClassLoader());
        paymentAmount = (String) in.readValue(String.class.getClassLoader());
        lastPayment = (String) in.readValue(String.class.getClassLoader());
        currentDueAmount = (String) in.readValue(String.class.getClassLoader());
        delinquentAmount = (String) in.readValue(String.class.getClassLoader());
        lateChg = (String) in.readValue(String.class.getClassLoader());
        miscChg = (String) in.readValue(String.class.getClassLoader());
        monthlyPayment = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentDueDate);
        dest.writeValue(paymentAmount);
        dest.writeValue(lastPayment);
        dest.writeValue(currentDueAmount);
        dest.writeValue(delinquentAmount);
        dest.writeValue(lateChg);
        dest.writeValue(miscChg);
        dest.writeValue(monthlyPayment);
    }
}
