package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

/**
 * Has setters only. There are no getters and no Parcel constructor in this class.
 */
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
     * The keys FINAccountNumber and PTPComments use capitals, unlike the field names.
     */
    @a_2
    @c("FINAccountNumber")
    private String finAccountNumber;

    @a_2
    @c("paymentAmount")
    private String paymentAmount;

    @a_2
    @c("promiseDueDate")
    private String promiseDueDate;

    @a_2
    @c("methodOfPayment")
    private String methodOfPayment;

    @a_2
    @c("genesisCallId")
    private String genesisCallId;


    @a_2
    @c("requester")
    private String requester;
    @a_2
    @c("reasonForDelay")
    private String reasonForDelay;
    @a_2
    @c("PTPComments")
    private String ptpComments;

    /**
     * Fields start null, and only these setters assign them.
     */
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
     * Writes eight values in field order, each preceded by the type tag from writeValue.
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
