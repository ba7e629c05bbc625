/*
 * Wraps a list of account records from a fetch call, together with the user id and a return code
 * and message. Gson deserializes it, and as a Parcelable it can be passed between Android
 * components.
 */
package app.account3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchListResponse implements Parcelable {

    @Expose
    @SerializedName("fetchList")
    @Nullable
    private List<AccountDetails> fetchList;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("returnCode")
    private String returnCode;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public static final Creator<FetchListResponse> CREATOR = new Creator<FetchListResponse>() {
        @Override
        public FetchListResponse createFromParcel(Parcel in) {
            return new FetchListResponse(in);
        }

        @Override
        public FetchListResponse[] newArray(int size) {
            return new FetchListResponse[size];
        }
    };

    public FetchListResponse() {}

    /**
     * Reads in the exact order writeToParcel writes, which is list, returnCode, returnMessage,
     * userId; changing one order without the other mixes the values up.
     */
    protected FetchListResponse(Parcel in) {
        // The list is allocated before readList fills it, so after unparceling fetchList is never
        // null, even if the JSON-built object had null.
        fetchList = new ArrayList<>();
        in.readList(fetchList, AccountDetails.class.getClassLoader());
        returnCode = (String) in.readValue(String.class.getClassLoader());
        returnMessage = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
    }

    public List<AccountDetails> getFetchList() {
        return fetchList;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(fetchList);
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(userId);
    }
}
