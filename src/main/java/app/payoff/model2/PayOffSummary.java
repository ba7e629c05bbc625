/*
 * Holds a payoff balance and its good-through date as strings, mapped by Gson and parcelable
 * between Android components.
 */
package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayOffSummary implements Parcelable {

    @Expose
    @SerializedName("payOffBalance")
    private String payOffBalance;

    @Expose
    @SerializedName("goodThroughDate")
    private String goodThroughDate;

    public PayOffSummary() {}

    /**
     * Reads the balance first and then the date, matching the order in writeToParcel.
     */
    protected PayOffSummary(Parcel in) {
        payOffBalance = in.readString();
        goodThroughDate = in.readString();
    }

    public String getGoodThroughDate() {
        return goodThroughDate;
    }

    public String getPayOffBalance() {
        return payOffBalance;
    }

    public void setGoodThroughDate(String goodThroughDate) {
        this.goodThroughDate = goodThroughDate;
    }

    public void setPayOffBalance(String payOffBalance) {
        this.payOffBalance = payOffBalance;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor, or balance and date will swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payOffBalance);
        dest.writeString(goodThroughDate);
    }

    /**
     * Android uses this CREATOR to rebuild summaries and arrays of them from a Parcel.
     */
    public static final Creator<PayOffSummary> CREATOR = new Creator<PayOffSummary>() {
        @Override
        public PayOffSummary createFromParcel(Parcel in) {
            return new PayOffSummary(in);
        }

        @Override
        public PayOffSummary[] newArray(int size) {
            return new PayOffSummary[size];
        }
    };
}
