/*
 * Holds the return code, return message and unique id that Gson reads from a message-centre reply.
 * It is a Parcelable that writes and reads those three strings in the same fixed order.
 */
package app.message2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse implements Parcelable
{
	@Expose
	@SerializedName("returnCode")
	private String returnCode;
	@Expose
	@SerializedName("returnMessage")
	private String returnMessage;
	@Expose
	@SerializedName("uniqueId")
	private String uniqueId;
	
	public MessageResponse()
	{
		
	}
	
	/**
	 * The read order must match writeToParcel: returnCode, then returnMessage, then uniqueId.
	 * Nulls survive because writeValue tags them.
	 */
	protected MessageResponse(Parcel in)
	{
		returnCode = (String) in.readValue(String.class.getClassLoader());
		returnMessage = (String) in.readValue(String.class.getClassLoader());
		uniqueId = (String) in.readValue(String.class.getClassLoader());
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
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(returnCode);
		dest.writeValue(returnMessage);
		dest.writeValue(uniqueId);
	}
	
	public static final Parcelable.Creator<MessageResponse> CREATOR =
			new Parcelable.Creator<MessageResponse>()
			{
				@Override
				public MessageResponse createFromParcel(Parcel source)
				{
					return new MessageResponse(source);
				}
				
				@Override
				public MessageResponse[] newArray(int size)
				{
					return new MessageResponse[size];
				}
			};
}
