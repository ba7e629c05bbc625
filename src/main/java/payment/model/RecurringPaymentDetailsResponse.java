/*
 * Gson-mapped reply holding a StatusObject under the lowercase key "status" and a list of
 * RecurringPaymentObject under "recurringPayment". It is Parcelable, writing the status before the
 * list, and the Parcel constructor reads them back in that order. It differs from
 * DefiRecurringPaymentDetailsResponse in its status type and key and in having no uniqueId.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringPaymentDetailsResponse implements Parcelable {

    public static final Creator<RecurringPaymentDetailsResponse> CREATOR = new Creator<RecurringPaymentDetailsResponse>() {
        @Override
        public RecurringPaymentDetailsResponse createFromParcel(Parcel in) {
            return new RecurringPaymentDetailsResponse(in);
        }

        @Override
        public RecurringPaymentDetailsResponse[] newArray(int size) {
            return new RecurringPaymentDetailsResponse[size];
        }
    };
    @Expose
    @SerializedName("status")
    private StatusObject status;
    @Expose
    @SerializedName("recurringPayment")
    private List<RecurringPaymentObject> recurringPayments = null;

    public RecurringPaymentDetailsResponse() {
    }

    /**
     * The list is created here before readList fills it, so it is never null after unparceling.
     */
    protected RecurringPaymentDetailsResponse(Parcel in) {
        status = (StatusObject) in.readValue(StatusObject.class.getClassLoader());
        recurringPayments = new ArrayList<>();
        in.readList(recurringPayments, RecurringPaymentObject.class.getClassLoader());
    }

    /** Same as getRecurringPayments(); the name the account overview uses. */
    public List<RecurringPaymentObject> getPayments() {
        return recurringPayments;
    }

    public List<RecurringPaymentObject> getRecurringPayments() {
        return recurringPayments;
    }

    public StatusObject getStatus() {
        return status;
    }

    /**
     * getPayments and getRecurringPayments read this same field, so both return the list set here.
     */
    public void setRecurringPayments(List<RecurringPaymentObject> recurringPayments) {
        this.recurringPayments = recurringPayments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RecurringPaymentDetailsResponseObject{" +
                "statusObject=" + status +
                ", recurringPayment=" + recurringPayments +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor.
        dest.writeValue(status);
        dest.writeList(recurringPayments);
    }
}
