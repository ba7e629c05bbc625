package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

public class PayOffRequest implements Parcelable {

    @a_2
    @c("finAccountNo")
    private String finAccountNo;

    @a_2
    @c("payOffQuoteType")
    private String payOffQuoteType;

    @a_2
    @c("goodToDate")
    private String goodToDate;

    @a_2
    @c("logPayOffFlag")
    private String logPayOffFlag;

    @a_2
    @c("requesterType")
    private String requesterType;

    @a_2
    @c("requester")
    private String requester;

    public PayOffRequest() {}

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finAccountNo);
        dest.writeString(payOffQuoteType);
        dest.writeString(goodToDate);
        dest.writeString(logPayOffFlag);
        dest.writeString(requesterType);
        dest.writeString(requester);
    }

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
