package app.statement2;

import com.google.gson.annotations.SerializedName;

/**
 * Filled only by Gson from the ErrorCode and ErrorDesc keys; it has no setters.
 */
public class ErrorStatus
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
