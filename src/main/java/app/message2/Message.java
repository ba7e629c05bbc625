/*
 * Holds one message-centre record that Gson fills from JSON, and carries it between Android
 * components as a Parcelable. The @SerializedName values map JSON keys onto differently named
 * fields, for example "msgCenterCreatedDateTime" onto messageCreatedDateTime. writeToParcel
 * flattens all fifteen string fields in a fixed order, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in that same order. Six fields have getters; the
 * rest are only filled by Gson and copied by the parcel code.
 */
package app.message2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message implements Parcelable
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
	 * Lets code build an empty instance directly, with every field null until Gson or a caller
	 * fills it.
	 */
	public Message()
	{
		
	}
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or dropping
	 * a line on one side only shifts every later value into the wrong field.
	 */
	protected Message(Parcel in)
	{
		// readValue gives back null where writeValue stored null, so a key missing from the JSON
		// stays null after the round trip.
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
	}
	
	public String getEmailSubject()
	{
		return emailSubject;
	}
	
	public String getMessageCreatedDateTime()
	{
		return messageCreatedDateTime;
	}
	
	public String getMessageEmailContent()
	{
		return messageEmailContent;
	}
	
	public String getMessageRecordType()
	{
		return messageRecordType;
	}
	
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public String getReturnCode()
	{
		return returnCode;
	}
	
	public String getReturnMessage()
	{
		return returnMessage;
	}
	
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
	}
	
	/**
	 * Parcel finds this static field by its name to rebuild Message objects. createFromParcel
	 * hands off to the protected constructor.
	 */
	public static final Parcelable.Creator<Message> CREATOR =
			new Parcelable.Creator<Message>()
			{
				@Override
				public Message createFromParcel(Parcel source)
				{
					return new Message(source);
				}
				
				@Override
				public Message[] newArray(int size)
				{
					return new Message[size];
				}
			};
}
