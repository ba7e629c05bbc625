package app.payoff.model2;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

public class AccountUpdateRequest implements Parcelable {

    @a_2
    @c("accountNumber")
    private String accountNumber;

    @a_2
    @c("updateFlag")
    private String updateFlag;

    @a_2
    @c("stateType")
    private String stateType;

    @a_2
    @c("requestDate")
    private String requestDate;

    @a_2
    @c("requester")
    private String requester;

    public AccountUpdateRequest() {}

    protected AccountUpdateRequest(Parcel in) {
        accountNumber = in.readString();
        updateFlag = in.readString();
        stateType = in.readString();
        requestDate = in.readString();
        requester = in.readString();
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(updateFlag);
        dest.writeString(stateType);
        dest.writeString(requestDate);
        dest.writeString(requester);
    }

    public static final Creator<AccountUpdateRequest> CREATOR = new Creator<AccountUpdateRequest>() {
        @Override
        public AccountUpdateRequest createFromParcel(Parcel in) {
            return new AccountUpdateRequest(in);
        }

        @Override
        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };
}
