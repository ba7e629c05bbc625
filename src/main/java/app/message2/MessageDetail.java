/*
 * Holds the detailed form of a message-centre record as Gson reads it from JSON, and passes it
 * between Android components as a Parcelable. It repeats the fifteen fields of Message and adds
 * eight more, including error code and description, opening time, remaining days and requester,
 * for twenty-three strings in all. There are no getters and no public constructor, so outside this
 * package and its subclasses an instance comes from Gson or from CREATOR. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package app.message2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDetail implements Parcelable
{
	@Expose
	@SerializedName("msgCenterKey")
	private String messageCenterKey;
	@Expose
	@SerializedName("msgRecordType")
	private String messageRecordType;
	@Expose
	@SerializedName("msgAlertContent")
	private String messageAlertContent;
	@Expose
	@SerializedName("msgEmailContent")
	private String messageEmailContent;
	@Expose
	@SerializedName("emailSubject")
	private String emailSubject;
	@Expose
	@SerializedName("userId")
	private String userId;
	@Expose
	@SerializedName("msgStatus")
	private String messageStatus;
	@Expose
	@SerializedName("msgCenterCreatedDateTime")
	private String messageCreatedDateTime;
	@Expose
	@SerializedName("msgTitle")
	private String messageTitle;
	@Expose
	@SerializedName("msgP360URL")
	private String messageP360Url;
	@Expose
	@SerializedName("eAcceptance")
	private String eAcceptance;
	@Expose
	@SerializedName("accountNumber")
	private String accountNumber;
	@Expose
	@SerializedName("uniqueId")
	private String uniqueId;
	@Expose
	@SerializedName("returnCode")
	private String returnCode;
	@Expose
	@SerializedName("returnMessage")
	private String returnMessage;
	/**
	 * Bound to the JSON key "accountNo", separate from accountNumber's "accountNumber" key. Both
	 * can arrive and are kept independently.
	 */
	@Expose
	@SerializedName("accountNo")
	private String accountNumberAlt;
	/**
	 * ErrorCode and ErrorDesc use capitalised JSON keys, unlike the camel-case keys above. Gson
	 * matches names exactly, so the case must stay as written.
	 */
	@Expose
	@SerializedName("ErrorDesc")
	private String errorDesc;
	@Expose
	@SerializedName("msgOpeningDateTime")
	private String messageOpeningDateTime;
	@Expose
	@SerializedName("msgAlertCenterDtl")
	private String messageAlertCenterDetail;
	@Expose
	@SerializedName("ErrorCode")
	private String errorCode;
	@Expose
	@SerializedName("msgEmailCenterDtl")
	private String messageEmailCenterDetail;
	/**
	 * Kept as the raw JSON string. A value such as "5" is not parsed into a number here.
	 */
	@Expose
	@SerializedName("RemDays")
	private String remainingDays;
	@Expose
	@SerializedName("requester")
	private String requester;
	
	/**
	 * The first fifteen reads follow the same order as Message, and the eight extra fields follow
	 * them. A parcel written by Message therefore cannot be read here, because these reads would
	 * run past its end.
	 */
	protected MessageDetail(Parcel in)
	{
		messageCenterKey = (String) in.readValue(String.class.getClassLoader());
		messageRecordType = (String) in.readValue(String.class.getClassLoader());
		messageAlertContent = (String) in.readValue(String.class.getClassLoader());
		messageEmailContent = (String) in.readValue(String.class.getClassLoader());
		emailSubject = (String) in.readValue(String.class.getClassLoader());
		userId = (String) in.readValue(String.class.getClassLoader());
		messageStatus = (String) in.readValue(String.class.getClassLoader());
		messageCreatedDateTime = (String) in.readValue(String.class.getClassLoader());
		messageTitle = (String) in.readValue(String.class.getClassLoader());
		messageP360Url = (String) in.readValue(String.class.getClassLoader());
		eAcceptance = (String) in.readValue(String.class.getClassLoader());
		accountNumber = (String) in.readValue(String.class.getClassLoader());
		uniqueId = (String) in.readValue(String.class.getClassLoader());
		returnCode = (String) in.readValue(String.class.getClassLoader());
		returnMessage = (String) in.readValue(String.class.getClassLoader());
		accountNumberAlt = (String) in.readValue(String.class.getClassLoader());
		errorDesc = (String) in.readValue(String.class.getClassLoader());
		messageOpeningDateTime = (String) in.readValue(String.class.getClassLoader());
		messageAlertCenterDetail = (String) in.readValue(String.class.getClassLoader());
		errorCode = (String) in.readValue(String.class.getClassLoader());
		messageEmailCenterDetail = (String) in.readValue(String.class.getClassLoader());
		remainingDays = (String) in.readValue(String.class.getClassLoader());
		requester = (String) in.readValue(String.class.getClassLoader());
	}
	
	/**
	 * Returns 0 because none of the fields is a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * Writes the twenty-three fields in the order the Parcel constructor reads them. A field added
	 * to the class must be added at the same position in both places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(messageCenterKey);
		dest.writeValue(messageRecordType);
		dest.writeValue(messageAlertContent);
		dest.writeValue(messageEmailContent);
		dest.writeValue(emailSubject);
		dest.writeValue(userId);
		dest.writeValue(messageStatus);
		dest.writeValue(messageCreatedDateTime);
		dest.writeValue(messageTitle);
		dest.writeValue(messageP360Url);
		dest.writeValue(eAcceptance);
		dest.writeValue(accountNumber);
		dest.writeValue(uniqueId);
		dest.writeValue(returnCode);
		dest.writeValue(returnMessage);
		dest.writeValue(accountNumberAlt);
		dest.writeValue(errorDesc);
		dest.writeValue(messageOpeningDateTime);
		dest.writeValue(messageAlertCenterDetail);
		dest.writeValue(errorCode);
		dest.writeValue(messageEmailCenterDetail);
		dest.writeValue(remainingDays);
		dest.writeValue(requester);
	}
	
	/**
	 * Parcel looks up this static field by name. createFromParcel calls the protected constructor,
	 * and newArray allocates an empty typed array.
	 */
	public static final Parcelable.Creator<MessageDetail> CREATOR =
			new Parcelable.Creator<MessageDetail>()
			{
				@Override
				public MessageDetail createFromParcel(Parcel source)
				{
					return new MessageDetail(source);
				}
				
				@Override
				public MessageDetail[] newArray(int size)
				{
					return new MessageDetail[size];
				}
			};
}
