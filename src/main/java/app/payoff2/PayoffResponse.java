/*
 * Gson model of the payoff response, which can also be passed between Android components as a
 * Parcelable.
 */
package app.payoff2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoffResponse implements Parcelable {
    public static final Creator<PayoffResponse> CREATOR = new Creator<PayoffResponse>() {
        @Override
        public PayoffResponse createFromParcel(Parcel in) {
            return new PayoffResponse(in);
        }

        @Override
        public PayoffResponse[] newArray(int size) {
            return new PayoffResponse[size];
        }
    };
    @Expose
    @SerializedName("HasErrors")
    private Boolean hasErrors;
    @Expose
    @SerializedName("ActivityId")
    private String activityId;
    @Expose
    @SerializedName("AccountPayoffQuoteInfo")
    private PayoffQuote accountPayoffQuoteInfo;

    /**
     * Reads fields in the same order writeToParcel writes them: activityId, then one byte.
     * accountPayoffQuoteInfo is not in the parcel, so it is null on a copy rebuilt from a parcel.
     */
    protected PayoffResponse(Parcel in) {
        activityId = in.readString();
        byte tmpHasErrors = in.readByte();
        // The byte encodes three states: 0 is null, 1 is true, and any other value, written as 2,
        // is false. So a written 2 reads back as false.
        hasErrors = tmpHasErrors == 0 ? null : tmpHasErrors == 1;
    }

    public PayoffQuote getAccountPayoffQuoteInfo() {
        return accountPayoffQuoteInfo;
    }

    public Boolean getHasErrors() {
        return hasErrors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityId);
        dest.writeByte((byte) (hasErrors == null ? 0 : hasErrors ? 1 : 2));
    }
}
