/*
 * Holds payoff quote data under Gson field names, passed between Android components as a
 * Parcelable. Callers can set all six fields, but only the amount, good-through date and return
 * code have getters. The account number, quote type and return message are carried in JSON and
 * parcels but never read back through this class. Amount and date stay as strings and are not
 * parsed.
 */
package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayOffQuote implements Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("payOffQuoteType")
    private String payOffQuoteType;

    @Expose
    @SerializedName("payOffAmount")
    private String payOffAmount;

    @Expose
    @SerializedName("goodThroughDate")
    private String goodThroughDate;

    @Expose
    @SerializedName("returnCode")
    private String returnCode;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public PayOffQuote() {}

    /**
     * The field order must match writeToParcel: account number, quote type, amount, date, return
     * code, then message.
     */
    protected PayOffQuote(Parcel in) {
        accountNumber = in.readString();
        payOffQuoteType = in.readString();
        payOffAmount = in.readString();
        goodThroughDate = in.readString();
        returnCode = in.readString();
        returnMessage = in.readString();
    }

    public String getGoodThroughDate() {
        return goodThroughDate;
    }

    public String getPayOffAmount() {
        return payOffAmount;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns 0 because nothing written needs special handling, such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setGoodThroughDate(String goodThroughDate) {
        this.goodThroughDate = goodThroughDate;
    }

    public void setPayOffAmount(String payOffAmount) {
        this.payOffAmount = payOffAmount;
    }

    public void setPayOffQuoteType(String payOffQuoteType) {
        this.payOffQuoteType = payOffQuoteType;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    /**
     * writeString accepts null, and the Parcel constructor reads it back as null, so unset fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(payOffQuoteType);
        dest.writeString(payOffAmount);
        dest.writeString(goodThroughDate);
        dest.writeString(returnCode);
        dest.writeString(returnMessage);
    }

    /**
     * Required static field through which Android recreates quotes and arrays of quotes.
     */
    public static final Creator<PayOffQuote> CREATOR = new Creator<PayOffQuote>() {
        @Override
        public PayOffQuote createFromParcel(Parcel in) {
            return new PayOffQuote(in);
        }

        @Override
        public PayOffQuote[] newArray(int size) {
            return new PayOffQuote[size];
        }
    };
}
