/*
 * Models one message-center entry as Gson reads it from JSON: thirteen annotated string fields,
 * plus an unannotated read flag that callers set. Dates such as the created and opening times stay
 * as raw strings, and nothing here parses them. writeToParcel and the Parcel constructor copy the
 * thirteen annotated strings in one fixed order. That lets an entry be handed between Android
 * components, either alone or inside MessageCenterDetailResponse's list.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCenterDetail implements Parcelable {

    @Expose
    @SerializedName("msgCenterKey")
    private String msgCenterKey;
    @Expose
    @SerializedName("msgRecordType")
    private String msgRecordType;
    @Expose
    @SerializedName("msgAlertContent")
    private String msgAlertContent;
    @Expose
    @SerializedName("msgEmailContent")
    private String msgEmailContent;
    @Expose
    @SerializedName("emailSubject")
    private String emailSubject;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("msgStatus")
    private String msgStatus;
    /**
     * Gson matches this field by the key msgCenterCreatedDateTime, not by its Java name. The same
     * holds for title (msgTitle) and p360Url (msgP360URL).
     */
    @Expose
    @SerializedName("msgCenterCreatedDateTime")
    private String createdDateTime;
    @Expose
    @SerializedName("msgTitle")
    private String title;
    @Expose
    @SerializedName("msgP360URL")
    private String p360Url;
    @Expose
    @SerializedName("eAcceptance")
    private String eAcceptance;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("msgOpeningDateTime")
    private String openingDateTime;

    private boolean read;

    public MessageCenterDetail() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Reports only the local flag, whatever the msgStatus string from the JSON says.
     */
    public boolean isRead() {
        return read;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMsgCenterKey() {
        return msgCenterKey;
    }

    public String getOpeningDateTime() {
        return openingDateTime;
    }

    public String getMsgRecordType() {
        return msgRecordType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Changes only this instance. Nothing here sends the new state anywhere or writes it into
     * msgStatus.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field. All thirteen values are
        // Strings, so a shift would silently move content into the wrong fields instead of
        // failing.
        dest.writeValue(this.msgCenterKey);
        dest.writeValue(this.msgRecordType);
        dest.writeValue(this.msgAlertContent);
        dest.writeValue(this.msgEmailContent);
        dest.writeValue(this.emailSubject);
        dest.writeValue(this.userId);
        dest.writeValue(this.msgStatus);
        dest.writeValue(this.createdDateTime);
        dest.writeValue(this.title);
        dest.writeValue(this.p360Url);
        dest.writeValue(this.eAcceptance);
        dest.writeValue(this.accountNumber);
        dest.writeValue(this.openingDateTime);
    }

    /**
     * read is not restored here, so it keeps its default of false.
     */
    protected MessageCenterDetail(Parcel in) {
        this.msgCenterKey = (String) in.readValue(String.class.getClassLoader());
        this.msgRecordType = (String) in.readValue(String.class.getClassLoader());
        this.msgAlertContent = (String) in.readValue(String.class.getClassLoader());
        this.msgEmailContent = (String) in.readValue(String.class.getClassLoader());
        this.emailSubject = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.msgStatus = (String) in.readValue(String.class.getClassLoader());
        this.createdDateTime = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.p360Url = (String) in.readValue(String.class.getClassLoader());
        this.eAcceptance = (String) in.readValue(String.class.getClassLoader());
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
        this.openingDateTime = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<MessageCenterDetail> CREATOR = new Creator<MessageCenterDetail>() {
        @Override
        public MessageCenterDetail createFromParcel(Parcel source) {
            return new MessageCenterDetail(source);
        }

        @Override
        public MessageCenterDetail[] newArray(int size) {
            return new MessageCenterDetail[size];
        }
    };
}
