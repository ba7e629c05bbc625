/*
 * Holds a service reply's return code, return message and unique id, which Gson fills from the
 * JSON keys named in the annotations and which Android can pass between components as a
 * Parcelable. writeToParcel writes the three values and the protected parcel constructor reads
 * them back in the same order; CREATOR calls that constructor when a parcel is unpacked.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnStatus2 implements Parcelable
{

    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * No args constructor for use in serialization
     *
     */
    public ReturnStatus2() {
    }

    /**
     *
     * @return
     * The returnCode
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     *
     * @return
     * The returnMessage
     */
    public String getReturnMessage() {
        return returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the parcel constructor; swapping two
        // lines on one side only would swap those two values after a round trip through a parcel.
        dest.writeValue(this.returnCode);
        dest.writeValue(this.returnMessage);
        dest.writeValue(this.uniqueId);
    }

    protected ReturnStatus2(Parcel in) {
        this.returnCode = (String) in.readValue(String.class.getClassLoader());
        this.returnMessage = (String) in.readValue(String.class.getClassLoader());
        this.uniqueId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReturnStatus2> CREATOR = new Parcelable.Creator<ReturnStatus2>() {
        @Override
        public ReturnStatus2 createFromParcel(Parcel source) {
            return new ReturnStatus2(source);
        }

        @Override
        public ReturnStatus2[] newArray(int size) {
            return new ReturnStatus2[size];
        }
    };
}
