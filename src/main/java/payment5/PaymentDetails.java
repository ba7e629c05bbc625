package payment5;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import json.JsonName;

public class PaymentDetails implements Parcelable {
    /**
     * Required by Parcelable so a Parcel can rebuild this type, including when nested inside
     * PaymentResponse.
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
    @JsonField
    @JsonName("paymentDueDate")
    private String paymentDueDate;
    @JsonField
    @JsonName("paymentAmount")
    private String paymentAmount;
    @JsonField
    @JsonName("lastPayment")
    private String lastPayment;
    @JsonField
    @JsonName("currentDueAmount")
    private String currentDueAmount;
    @JsonField
    @JsonName("delinquentAmount")
    private String delinquentAmount;
    @JsonField
    @JsonName("lateChg")
    private String lateChg;
    @JsonField
    @JsonName("miscChg")
    private String miscChg;
    @JsonField
    @JsonName("monthlyPayment")
    private String monthlyPayment;

    public PaymentDetails() {
    }

    protected PaymentDetails(Parcel in) {
        // The eight reads must follow writeToParcel's order exactly. Swapping two lines swaps the
        // values silently, since every field is a String.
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written as a typed, nullable entry, so missing JSON fields survive the
        // round trip as null.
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
