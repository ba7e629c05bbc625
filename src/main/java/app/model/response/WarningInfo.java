package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

/**
 * One entry of AccountResponse's Warnings list, parceled as two strings.
 */
public class WarningInfo implements Parcelable
{

    @a_2
    @c("WarningCode")
    private String warningCode;
    @a_2
    @c("Description")
    private String description;

    /**
     * The warningCode-then-description order must match writeToParcel, because AccountResponse
     * reads these entries through createTypedArrayList.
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
