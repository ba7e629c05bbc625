/*
 * Describes one work queue mapped from JSON by Gson, with an optional integer priority and six
 * strings, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share a fixed field order, and the priority is preceded by a presence byte so that a
 * missing value survives the round trip as null.
 */
package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueueInfo implements Parcelable
{
    protected QueueInfo(Parcel in)
    {
        queueType = in.readString();
        // Reads the presence byte written below: 0 means no int follows and the priority stays
        // null, while a nonzero byte means the next int is the priority, so bytes 1 then 5 give 5.
        // The int is read only when the byte is nonzero, which keeps the strings after it aligned.
        queuePriority = in.readByte() == 0 ? null : in.readInt();
        queueId = in.readString();
        queueDesc = in.readString();
        queueSegmentId = in.readString();
        queueSegmentDesc = in.readString();
        department = in.readString();
    }

    public static final Creator<QueueInfo> CREATOR = new Creator<QueueInfo>()
    {
        @Override
        public QueueInfo createFromParcel(Parcel in)
        {
            return new QueueInfo(in);
        }

        @Override
        public QueueInfo[] newArray(int size)
        {
            return new QueueInfo[size];
        }
    };

    public String getQueueSegmentDesc()
    {
        return queueSegmentDesc;
    }

    /** The queue's description, e.g. "Lease Maturity". */
    public String getQueueName()
    {
        return queueDesc;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(queueType);
        if (queuePriority == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(queuePriority);
        }
        parcel.writeString(queueId);
        parcel.writeString(queueDesc);
        parcel.writeString(queueSegmentId);
        parcel.writeString(queueSegmentDesc);
        parcel.writeString(department);
    }

    @Expose
    @SerializedName("QueueType")
    private String queueType;
    @Expose
    @SerializedName("QueuePriority")
    private Integer queuePriority;
    @Expose
    @SerializedName("QueueId")
    private String queueId;
    @Expose
    @SerializedName("QueueDesc")
    private String queueDesc;
    @Expose
    @SerializedName("QueueSegmentId")
    private String queueSegmentId;
    @Expose
    @SerializedName("QueueSegmentDesc")
    private String queueSegmentDesc;
    @Expose
    @SerializedName("Department")
    private String department;
}
