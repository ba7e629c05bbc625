/*
 * Gson-mapped reply carrying a StatusDetail under "Status", an optional uniqueId and a list of
 * RecurringPaymentObject under "recurringPayment". It is Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor handle the three values in the same
 * order, status, uniqueId, list, and must stay in step.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefiRecurringPaymentDetailsResponse implements Parcelable {

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor.
     */
    public static final Creator<DefiRecurringPaymentDetailsResponse> CREATOR = new Creator<DefiRecurringPaymentDetailsResponse>() {
        @Override
        public DefiRecurringPaymentDetailsResponse createFromParcel(Parcel in) {
            return new DefiRecurringPaymentDetailsResponse(in);
        }

        @Override
        public DefiRecurringPaymentDetailsResponse[] newArray(int size) {
            return new DefiRecurringPaymentDetailsResponse[size];
        }
    };
    @Expose
    @SerializedName("Status")
    private StatusDetail status;
    @Expose
    @SerializedName("uniqueId")
    @Nullable
    private String uniqueId = null;
    @Expose
    @SerializedName("recurringPayment")
    @Nullable
    private List<RecurringPaymentObject> recurringPayments = null;

    public DefiRecurringPaymentDetailsResponse() {
    }

    /**
     * Reads in writeToParcel order. The list is created here before readList fills it, so after
     * unparceling it is never null, though it stays null after Gson when the key is absent.
     */
    public DefiRecurringPaymentDetailsResponse(Parcel in) {
        status = (StatusDetail) in.readValue(StatusDetail.class.getClassLoader());
        uniqueId = (String) in.readValue(getClass().getClassLoader());
        recurringPayments = new ArrayList<>();
        in.readList(recurringPayments, RecurringPaymentObject.class.getClassLoader());
    }

    /**
     * May be null for a Gson-built instance whose JSON lacked "recurringPayment".
     */
    public List<RecurringPaymentObject> getRecurringPayments() {
        return recurringPayments;
    }

    public StatusDetail getStatus() {
        return status;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The labels name the status and list differently from the fields and the JSON keys.
        return "DefiRecurringPaymentDetailsResponseObject{" +
                "statusObject=" + status +
                ", uniqueId=" + uniqueId +
                ", recurringPayment=" + recurringPayments +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor.
        dest.writeValue(status);
        dest.writeValue(uniqueId);
        dest.writeList(recurringPayments);
    }
}
