/*
 * Holds an error code and description that Gson reads from capitalised JSON keys. Being
 * Serializable lets it travel through Parcel.writeValue.
 */
package app.statement2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ErrorStatus implements Serializable
{
	@SerializedName("ErrorCode")
	private String errorCode;
	@SerializedName("ErrorDesc")
	private String errorDesc;
	
	public String getErrorCode()
	{
		return errorCode;
	}
	
	public String getErrorDesc()
	{
		return errorDesc;
	}
}
