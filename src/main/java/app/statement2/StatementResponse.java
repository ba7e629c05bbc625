/*
 * Wraps the whole JSON reply for a statement request: lists of statements and transactions, a
 * mailing address, a recurring-payment status, a unique id and an ErrorStatus. As a Parcelable it
 * writes the two lists with writeList and the other four values with writeValue. The Parcel
 * constructor reads all six back in the same order, using each element type's class loader.
 */
package app.statement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.billing.model.MailingAddress;

public class StatementResponse implements Parcelable
{
	@SerializedName("billingStatement")
	private List<Statement> billingStatements;
	@SerializedName("transaction")
	private List<Transaction> transactions;
	@SerializedName("MailMonthlyPaymentsTo")
	private MailingAddress mailMonthlyPaymentsTo;
	@SerializedName("recurringPaymentStatus")
	private String recurringPaymentStatus;
	@SerializedName("uniqueId")
	private String uniqueId;
	@SerializedName("status")
	private ErrorStatus status;
	
	protected StatementResponse(Parcel in)
	{
		// A fresh list is needed because readList appends into an existing one. If null was
		// written, the count is negative and the list stays empty, so the getter returns an empty
		// list rather than null.
		billingStatements = new ArrayList<>();
		in.readList(billingStatements, Statement.class.getClassLoader());
		transactions = new ArrayList<>();
		in.readList(transactions, Transaction.class.getClassLoader());
		mailMonthlyPaymentsTo = (MailingAddress) in.readValue(MailingAddress.class.getClassLoader());
		recurringPaymentStatus = (String) in.readValue(String.class.getClassLoader());
		uniqueId = (String) in.readValue(String.class.getClassLoader());
		// ErrorStatus is Serializable, so writeValue stores it through Java serialization and this
		// read rebuilds it the same way.
		status = (ErrorStatus) in.readValue(ErrorStatus.class.getClassLoader());
	}
	
	public List<Statement> getBillingStatements()
	{
		return billingStatements;
	}
	
	public ErrorStatus getStatus()
	{
		return status;
	}
	
	public List<Transaction> getTransactions()
	{
		return transactions;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * Order must match the constructor: both lists first, then the address, the status string, the
	 * unique id and the error status.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeList(billingStatements);
		dest.writeList(transactions);
		dest.writeValue(mailMonthlyPaymentsTo);
		dest.writeValue(recurringPaymentStatus);
		dest.writeValue(uniqueId);
		dest.writeValue(status);
	}
	
	public static final Parcelable.Creator<StatementResponse> CREATOR =
			new Parcelable.Creator<StatementResponse>()
			{
				@Override
				public StatementResponse createFromParcel(Parcel source)
				{
					return new StatementResponse(source);
				}
				
				@Override
				public StatementResponse[] newArray(int size)
				{
					return new StatementResponse[size];
				}
			};
}
