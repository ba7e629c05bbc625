/*
 * Wraps one string from the JSON key mailMonthlyPaymentsTO, read by Gson, carried as a Parcelable
 * and nested inside StatementResponse. There is no getter, so the value can only be reached
 * through serialization or the parcel.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailPaymentInfo implements Parcelable
{

    public static final Creator<MailPaymentInfo> CREATOR = new Creator<MailPaymentInfo>() {
        @Override
        public MailPaymentInfo createFromParcel(Parcel in) {
            return new MailPaymentInfo(in);
        }
        @Override
        public MailPaymentInfo[] newArray(int size) {
            return (new MailPaymentInfo[size]);
        }
    };
    /**
     * Gson matches the JSON key exactly, including its upper-case ending, which differs from the
     * field name.
     */
    @Expose
    @SerializedName("mailMonthlyPaymentsTO")
    private String mailMonthlyPaymentsTo;

    public MailPaymentInfo() {
    }

    protected MailPaymentInfo(Parcel in) {
        this.mailMonthlyPaymentsTo = ((String) in.readValue(String.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mailMonthlyPaymentsTo);
    }

}
