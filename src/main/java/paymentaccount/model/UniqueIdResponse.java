/*
 * A response that Gson parses into a return code, a return message and a unique id. Only the
 * return code has a getter; the other two fields are kept only for parceling. Parcelable support
 * lets the object cross component boundaries.
 */
package paymentaccount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UniqueIdResponse implements Parcelable {

    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    public UniqueIdResponse() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is returnCode, returnMessage, uniqueId, and the Parcel constructor must read
        // them the same way.
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
    }

    protected UniqueIdResponse(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them.
        this.returnCode = ((String) in.readValue((String.class.getClassLoader())));
        this.returnMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.uniqueId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UniqueIdResponse> CREATOR = new Parcelable.Creator<UniqueIdResponse>() {
        @Override
        public UniqueIdResponse createFromParcel(Parcel source) {
            return new UniqueIdResponse(source);
        }

        @Override
        public UniqueIdResponse[] newArray(int size) {
            return new UniqueIdResponse[size];
        }
    };

}
