/*
 * Wraps an account list reply. Gson fills fetchList with AccountDetails entries, plus a return
 * code, a message and a user id, and the Parcelable methods carry all four fields in one shared
 * order.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountListResponse implements Parcelable {

    public static final Creator<AccountListResponse> CREATOR = new Creator<AccountListResponse>() {
        @Override
        public AccountListResponse createFromParcel(Parcel in) {
            return new AccountListResponse(in);
        }

        @Override
        public AccountListResponse[] newArray(int size) {
            return new AccountListResponse[size];
        }
    };
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fetchList")
    private List<AccountDetails> fetchList = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("returnCode")
    private String returnCode;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("returnMessage")
    private String returnMessage;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userId")
    private String userId;

    public AccountListResponse() {
    }

    /**
     * Starts from a new empty list and lets readList append into it, so fetchList is never null
     * after unparcelling. A null list, written as -1, comes back empty, while an object built by
     * Gson can still return null from getFetchList.
     */
    protected AccountListResponse(Parcel in) {
        this.fetchList = new ArrayList<AccountDetails>();
        in.readList(this.fetchList, (AccountDetails.class.getClassLoader()));
        this.returnCode = ((String) in.readValue((String.class.getClassLoader())));
        this.returnMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));

    }

    public List<AccountDetails> getFetchList() {
        return fetchList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getUserId() {
        return userId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each AccountDetails element goes through writeValue, which calls its own writeToParcel,
        // so the whole account sequence is written for every entry, in list order.
        dest.writeList(fetchList);
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(userId);
    }

}
