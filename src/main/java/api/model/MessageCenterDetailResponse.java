/*
 * Wraps a list of message-center entries together with the returnCode, returnMessage and uniqueId
 * that Gson reads from one JSON reply, and can be parcelled whole. The list goes into the Parcel
 * first, with each entry using MessageCenterDetail's own parcelling, followed by the three
 * strings.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCenterDetailResponse implements Parcelable {

    @Expose
    @SerializedName("messageCenterDetail")
    private List<MessageCenterDetail> messageCenterDetail = null;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    public MessageCenterDetailResponse() {
    }

    public List<MessageCenterDetail> getMessageCenterDetail() {
        return messageCenterDetail;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the list length and then each entry as a tagged value. A null list is
        // written as a length of -1.
        dest.writeList(this.messageCenterDetail);
        dest.writeValue(this.returnCode);
        dest.writeValue(this.returnMessage);
        dest.writeValue(this.uniqueId);
    }

    protected MessageCenterDetailResponse(Parcel in) {
        // A fresh ArrayList is needed because readList appends into the list it is given. A list
        // written as null comes back as an empty list, not null, and every entry comes back with
        // read false.
        this.messageCenterDetail = new ArrayList<>();
        in.readList(this.messageCenterDetail, MessageCenterDetail.class.getClassLoader());
        // The strings are read only after the list, in the same order writeToParcel wrote them.
        this.returnCode = (String) in.readValue(String.class.getClassLoader());
        this.returnMessage = (String) in.readValue(String.class.getClassLoader());
        this.uniqueId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<MessageCenterDetailResponse> CREATOR = new Creator<MessageCenterDetailResponse>() {
        @Override
        public MessageCenterDetailResponse createFromParcel(Parcel source) {
            return new MessageCenterDetailResponse(source);
        }

        @Override
        public MessageCenterDetailResponse[] newArray(int size) {
            return new MessageCenterDetailResponse[size];
        }
    };
}
