/*
 * One warning from an account response, made of a code and a description, filled by Gson and
 * parcelled as two strings in a fixed order. AccountResponse writes lists of these with
 * writeTypedList and rebuilds them through CREATOR.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarningInfo implements Parcelable
{

    @Expose
    @SerializedName("WarningCode")
    private String warningCode;
    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * There is no public constructor, so instances come from Gson or from a parcel.
     */
    protected WarningInfo(Parcel in) {
        warningCode=in.readString();
        description=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(warningCode);
        dest.writeString(description);
    }


    public static final Creator<WarningInfo> CREATOR = new Creator<WarningInfo>() {
        @Override
        public WarningInfo createFromParcel(Parcel in) {
            return new WarningInfo(in);
        }

        @Override
        public WarningInfo[] newArray(int size) {
            return new WarningInfo[size];
        }
    };
}
