/*
 * Holds one activity response mapped from JSON by Gson and passes it between Android components as
 * a Parcelable. The Parcel constructor must read activityId, the hasErrors flag and the Account
 * list in the same order writeToParcel writes them; errors is not part of that layout.
 */
package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityResponse implements Parcelable
{
    protected ActivityResponse(Parcel in)
    {
        activityId = in.readString();
        byte tmpHasErrors = in.readByte();
        // Decodes the three-state flag written below: 0 gives null, 1 gives true, and any other
        // byte, such as the 2 written for false, gives false.
        hasErrors = tmpHasErrors == 0 ? null : tmpHasErrors == 1;
        accountInformation = in.createTypedArrayList(Account.CREATOR);
    }

    public static final Creator<ActivityResponse> CREATOR = new Creator<ActivityResponse>()
    {
        @Override
        public ActivityResponse createFromParcel(Parcel in)
        {
            return new ActivityResponse(in);
        }

        @Override
        public ActivityResponse[] newArray(int size)
        {
            return new ActivityResponse[size];
        }
    };

    public String getActivityId()
    {
        return activityId;
    }

    public List<Account> getAccountInformation()
    {
        return accountInformation;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(activityId);
        parcel.writeByte((byte) (hasErrors == null ? 0 : hasErrors ? 1 : 2));
        // A null list is written as a -1 count, which createTypedArrayList reads back as null
        // rather than as an empty list.
        parcel.writeTypedList(accountInformation);
    }

    @Expose
    @SerializedName("AccountInformation")
    private List<Account> accountInformation = null;
    @Expose
    @SerializedName("ActivityId")
    private String activityId;
    @Expose
    @SerializedName("HasErrors")
    private Boolean hasErrors;
    @Expose
    @SerializedName("Errors")
    private Object errors;
}
