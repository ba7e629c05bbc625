/*
 * Builds a request body listing message-center keys, plus a uniqueId and a requester, for Gson to
 * write as JSON. Callers fill it through the three setters. It can also be parcelled: the key list
 * goes first, each MessageCenterKey using its own parcelling, followed by the two strings.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCenterKeysRequest implements Parcelable {

    @Expose
    @SerializedName("messageCenterKeys")
    private List<MessageCenterKey> messageCenterKeys = null;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("requester")
    private String requester;

    public MessageCenterKeysRequest() {
    }

    /**
     * Keeps the caller's list reference unchanged, so later changes to that list show up in this
     * request.
     */
    public void setMessageCenterKeys(List<MessageCenterKey> messageCenterKeys) {
        this.messageCenterKeys = messageCenterKeys;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is list, uniqueId, requester, and the Parcel constructor must read in that
        // same order.
        dest.writeList(messageCenterKeys);
        dest.writeValue(uniqueId);
        dest.writeValue(requester);
    }

    protected MessageCenterKeysRequest(Parcel in) {
        // readList appends into the list it is given, so a new ArrayList is created first. A list
        // written as null reads back as empty, not null.
        this.messageCenterKeys = new ArrayList<>();
        in.readList(this.messageCenterKeys, MessageCenterKey.class.getClassLoader());
        this.uniqueId = (String) in.readValue(String.class.getClassLoader());
        this.requester = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageCenterKeysRequest> CREATOR = new Parcelable.Creator<MessageCenterKeysRequest>() {
        @Override
        public MessageCenterKeysRequest createFromParcel(Parcel source) {
            return new MessageCenterKeysRequest(source);
        }

        @Override
        public MessageCenterKeysRequest[] newArray(int size) {
            return new MessageCenterKeysRequest[size];
        }
    };
}
