/*
 * Collects eight String values for a promise-to-pay call. Callers set them through setters, since
 * the class has no getters, and Gson writes them out under their @SerializedName keys. Several
 * keys differ from the field names in case or form, such as FINAccountNumber and PTPComments. No
 * constructor is declared, so Java supplies the empty one.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromiseToPayRequest implements Parcelable {

    public final static Parcelable.Creator<PromiseToPayRequest> CREATOR = new Creator<PromiseToPayRequest>() {
        @SuppressWarnings({ "unchecked" })
        public PromiseToPayRequest createFromParcel(Parcel in) {
            return null;
        }

        public PromiseToPayRequest[] newArray(int size) {
            return (new PromiseToPayRequest[0]);
        }

    };

    /**
     * The key's casing differs from the field: FINAccountNumber versus finAccountNumber.
     */
    @Expose
    @SerializedName("FINAccountNumber")
    private String finAccountNumber;

    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;

    @Expose
    @SerializedName("promiseDueDate")
    private String promiseDueDate;

    @Expose
    @SerializedName("methodOfPayment")
    private String methodOfPayment;

    @Expose
    @SerializedName("genesisCallId")
    private String genesisCallId;


    @Expose
    @SerializedName("requester")
    private String requester;
    @Expose
    @SerializedName("reasonForDelay")
    private String reasonForDelay;
    @Expose
    @SerializedName("PTPComments")
    private String ptpComments;

    public void setFinAccountNumber(String finAccountNumber) {
        this.finAccountNumber = finAccountNumber;
    }

    public void setGenesisCallId(String genesisCallId) {
        this.genesisCallId = genesisCallId;
    }

    public void setMethodOfPayment(String methodOfPayment) {
        this.methodOfPayment = methodOfPayment;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * 0: no file descriptors in the parceled data.
     */
    public int describeContents() {
        return (0);
    }

    public void setPromiseDueDate(String promiseDueDate) {
        this.promiseDueDate = promiseDueDate;
    }

    public void setPtpComments(String ptpComments) {
        this.ptpComments = ptpComments;
    }

    public void setReasonForDelay(String reasonForDelay) {
        this.reasonForDelay = reasonForDelay;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    /**
     * Writes all eight fields with writeValue in declaration order, each as a type tag followed by
     * the string. A null field is therefore written as null rather than skipped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(finAccountNumber);
        dest.writeValue(paymentAmount);
        dest.writeValue(promiseDueDate);
        dest.writeValue(methodOfPayment);
        dest.writeValue(genesisCallId);
        dest.writeValue(requester);
        dest.writeValue(reasonForDelay);
        dest.writeValue(ptpComments);
    }
}
