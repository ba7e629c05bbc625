/*
 * Identifies one message-center entry by its key and a user id, in the shape Gson writes under
 * messageCenterKey and userId. An instance is built either with both values at once or empty and
 * then filled through the setters. It can also be parcelled, alone or inside
 * MessageCenterKeysRequest's list.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCenterKey implements Parcelable {

    @Expose
    @SerializedName("messageCenterKey")
    private String messageCenterKey;
    @Expose
    @SerializedName("userId")
    private String userId;

    public MessageCenterKey() {
    }

    /**
     * Stores both arguments as given, with no checks. Null arguments stay null, and Gson's default
     * settings would then leave those keys out of the JSON.
     */
    public MessageCenterKey(String messageCenterKey, String userId) {
        this.messageCenterKey = messageCenterKey;
        this.userId = userId;
    }

    public void setMessageCenterKey(String messageCenterKey) {
        this.messageCenterKey = messageCenterKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written before the user id, the order the Parcel constructor reads them. Both
        // are Strings, so changing the order on only one side would swap them without an error.
        dest.writeValue(this.messageCenterKey);
        dest.writeValue(this.userId);
    }

    protected MessageCenterKey(Parcel in) {
        this.messageCenterKey = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<MessageCenterKey> CREATOR = new Creator<MessageCenterKey>() {
        @Override
        public MessageCenterKey createFromParcel(Parcel source) {
            return new MessageCenterKey(source);
        }

        @Override
        public MessageCenterKey[] newArray(int size) {
            return new MessageCenterKey[size];
        }
    };
}
