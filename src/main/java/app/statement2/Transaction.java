/*
 * Holds one transaction line of a statement reply as Gson reads it from JSON, with every amount,
 * date and code kept as a string. As a Parcelable it writes six fields in a fixed order, and the
 * Parcel constructor reads them back in that order. StatementResponse carries a list of these
 * objects.
 */
package app.statement2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Transaction implements Parcelable
{
	@SerializedName("paymentAmount")
	private String paymentAmount;
	@SerializedName("pymntDate")
	private String paymentDate;
	@SerializedName("rtlFnclAccountId")
	private String retailAccountId;
	@SerializedName("statementDate")
	private String statementDate;
	/**
	 * Bound to the JSON keys "transactionAmount1" and "transactionPostingCode1" exactly as
	 * written, numeral included.
	 */
	@SerializedName("transactionAmount1")
	private String transactionAmount;
	@SerializedName("transactionPostingCode1")
	private String transactionPostingCode;
	
	/**
	 * Leaves every field null until Gson or a caller fills it.
	 */
	public Transaction()
	{
		
	}
	
	/**
	 * Reads the fields in writeToParcel's order, from paymentAmount to transactionPostingCode.
	 * Swapping two lines on one side would swap their values after a round trip.
	 */
	protected Transaction(Parcel in)
	{
		paymentAmount = (String) in.readValue(String.class.getClassLoader());
		paymentDate = (String) in.readValue(String.class.getClassLoader());
		retailAccountId = (String) in.readValue(String.class.getClassLoader());
		statementDate = (String) in.readValue(String.class.getClassLoader());
		transactionAmount = (String) in.readValue(String.class.getClassLoader());
		transactionPostingCode = (String) in.readValue(String.class.getClassLoader());
	}
	
	public String getPaymentAmount()
	{
		return paymentAmount;
	}
	
	public String getPaymentDate()
	{
		return paymentDate;
	}
	
	public String getStatementDate()
	{
		return statementDate;
	}
	
	public String getTransactionPostingCode()
	{
		return transactionPostingCode;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * writeValue records a type tag before each string, so nulls round-trip and the constructor's
	 * casts see strings.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(paymentAmount);
		dest.writeValue(paymentDate);
		dest.writeValue(retailAccountId);
		dest.writeValue(statementDate);
		dest.writeValue(transactionAmount);
		dest.writeValue(transactionPostingCode);
	}
	
	/**
	 * Parcel and StatementResponse's readList use this static field to rebuild Transaction
	 * objects.
	 */
	public static final Parcelable.Creator<Transaction> CREATOR =
			new Parcelable.Creator<Transaction>()
			{
				@Override
				public Transaction createFromParcel(Parcel source)
				{
					return new Transaction(source);
				}
				
				@Override
				public Transaction[] newArray(int size)
				{
					return new Transaction[size];
				}
			};
}
