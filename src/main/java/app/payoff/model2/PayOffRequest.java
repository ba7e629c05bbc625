/*
 * Holds a request body asking for a payoff quote; Gson serializes it and it can be parceled
 * between Android components. It has setters only. Its JSON names match its field names, including
 * finAccountNo and goodToDate, which differ from the accountNumber and goodThroughDate keys used
 * by PayOffQuote.
 */
package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayOffRequest implements Parcelable {

    @Expose
    @SerializedName("finAccountNo")
    private String finAccountNo;

    @Expose
    @SerializedName("payOffQuoteType")
    private String payOffQuoteType;

    @Expose
    @SerializedName("goodToDate")
    private String goodToDate;

    @Expose
    @SerializedName("logPayOffFlag")
    private String logPayOffFlag;

    @Expose
    @SerializedName("requesterType")
    private String requesterType;

    @Expose
    @SerializedName("requester")
    private String requester;

    public PayOffRequest() {}

    /**
     * Reads six strings in the order writeToParcel writes them, so a new field must be added at
     * the same position in both.
     */
    protected PayOffRequest(Parcel in) {
        finAccountNo = in.readString();
        payOffQuoteType = in.readString();
        goodToDate = in.readString();
        logPayOffFlag = in.readString();
        requesterType = in.readString();
        requester = in.readString();

    }

    public void setFinAccountNo(String finAccountNo) {
        this.finAccountNo = finAccountNo;
    }

    public void setGoodToDate(String goodToDate) {
        this.goodToDate = goodToDate;
    }

    public void setLogPayOffFlag(String logPayOffFlag) {
        this.logPayOffFlag = logPayOffFlag;
    }

    public void setPayOffQuoteType(String payOffQuoteType) {
        this.payOffQuoteType = payOffQuoteType;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setRequesterType(String requesterType) {
        this.requesterType = requesterType;
    }

    /**
     * Null fields are written and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finAccountNo);
        dest.writeString(payOffQuoteType);
        dest.writeString(goodToDate);
        dest.writeString(logPayOffFlag);
        dest.writeString(requesterType);
        dest.writeString(requester);
    }

    /**
     * Android uses this CREATOR to rebuild requests and arrays of requests from a Parcel.
     */
    public static final Creator<PayOffRequest> CREATOR = new Creator<PayOffRequest>() {
        @Override
        public PayOffRequest createFromParcel(Parcel in) {
            return new PayOffRequest(in);
        }

        @Override
        public PayOffRequest[] newArray(int size) {
            return new PayOffRequest[size];
        }
    };
}
