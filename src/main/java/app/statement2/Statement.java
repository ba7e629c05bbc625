/*
 * Holds one billing statement as Gson reads it from JSON, and passes it between components as a
 * Parcelable. Every value, whether an amount, rate, date or count, stays a string exactly as sent,
 * so callers do any parsing. The JSON keys mix casings, such as "CurrentAPR" and "LastPaymentDt",
 * and Gson matches them exactly. writeToParcel writes twenty fields and the Parcel constructor
 * reads the same twenty back in identical order. StatementResponse holds a list of these objects.
 */
package app.statement2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Statement implements Parcelable
{
	/**
	 * Stored as text from the JSON; no value is checked or converted here.
	 */
	@SerializedName("achInd")
	private String achIndicator;
	@SerializedName("CurrentAPR")
	private String currentApr;
	@SerializedName("currentBalanceAmount")
	private String currentBalance;
	@SerializedName("interestRate")
	private String interestRate;
	@SerializedName("lastChrgDueAmount")
	private String lastChargeDueAmount;
	@SerializedName("LastPaymentAmtApld")
	private String lastPaymentApplied;
	@SerializedName("LastPaymentDt")
	private String lastPaymentDate;
	@SerializedName("maturityDate")
	private String maturityDate;
	@SerializedName("msclnsChrgAmount")
	private String miscChargeAmount;
	/**
	 * A count, but still a string, so "3" arrives and leaves unparsed.
	 */
	@SerializedName("NoPeriodsInvoiced")
	private String periodsInvoiced;
	@SerializedName("OriginalFinancedAmt")
	private String originalFinancedAmount;
	@SerializedName("pastDueAmount")
	private String pastDueAmount;
	@SerializedName("paymentDueDate")
	private String paymentDueDate;
	@SerializedName("PaymentFrequency")
	private String paymentFrequency;
	@SerializedName("PaymentsMade")
	private String paymentsMade;
	@SerializedName("PaymentsRemaining")
	private String paymentsRemaining;
	@SerializedName("PreviousInterestPaidAmt")
	private String previousInterestPaid;
	@SerializedName("pyOffAmount")
	private String payoffAmount;
	@SerializedName("pyoffDate")
	private String payoffDate;
	@SerializedName("rtlFnclAccountId")
	private String retailAccountId;
	@SerializedName("statementDate")
	private String statementDate;
	@SerializedName("stmtEmlInd")
	private String statementEmailIndicator;
	@SerializedName("totalAmountDue")
	private String totalAmountDue;
	
	/**
	 * Builds an empty statement with all fields null. Gson can use it before setting fields by
	 * reflection.
	 */
	public Statement()
	{
		
	}
	
	// statementDate, statementEmailIndicator and totalAmountDue are not parcelled
	protected Statement(Parcel in)
	{
		// The twenty reads follow the write order in writeToParcel one for one, from achIndicator
		// to retailAccountId. Changing the order on only one side puts each later value in the
		// wrong field.
		achIndicator = (String) in.readValue(String.class.getClassLoader());
		currentApr = (String) in.readValue(String.class.getClassLoader());
		currentBalance = (String) in.readValue(String.class.getClassLoader());
		interestRate = (String) in.readValue(String.class.getClassLoader());
		lastChargeDueAmount = (String) in.readValue(String.class.getClassLoader());
		lastPaymentApplied = (String) in.readValue(String.class.getClassLoader());
		lastPaymentDate = (String) in.readValue(String.class.getClassLoader());
		maturityDate = (String) in.readValue(String.class.getClassLoader());
		miscChargeAmount = (String) in.readValue(String.class.getClassLoader());
		periodsInvoiced = (String) in.readValue(String.class.getClassLoader());
		originalFinancedAmount = (String) in.readValue(String.class.getClassLoader());
		pastDueAmount = (String) in.readValue(String.class.getClassLoader());
		paymentDueDate = (String) in.readValue(String.class.getClassLoader());
		paymentFrequency = (String) in.readValue(String.class.getClassLoader());
		paymentsMade = (String) in.readValue(String.class.getClassLoader());
		paymentsRemaining = (String) in.readValue(String.class.getClassLoader());
		previousInterestPaid = (String) in.readValue(String.class.getClassLoader());
		payoffAmount = (String) in.readValue(String.class.getClassLoader());
		payoffDate = (String) in.readValue(String.class.getClassLoader());
		retailAccountId = (String) in.readValue(String.class.getClassLoader());
	}
	
	/**
	 * Returns the rate as sent, so any percent sign or formatting is whatever the JSON carried.
	 */
	public String getCurrentApr()
	{
		return currentApr;
	}
	
	public String getCurrentBalance()
	{
		return currentBalance;
	}
	
	public String getLastChargeDueAmount()
	{
		return lastChargeDueAmount;
	}
	
	public String getMaturityDate()
	{
		return maturityDate;
	}
	
	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public String getMiscChargeAmount()
	{
		return miscChargeAmount;
	}
	
	public String getPastDueAmount()
	{
		return pastDueAmount;
	}
	
	public String getPaymentDueDate()
	{
		return paymentDueDate;
	}
	
	public String getPayoffAmount()
	{
		return payoffAmount;
	}
	
	public String getPayoffDate()
	{
		return payoffDate;
	}
	
	public String getRetailAccountId()
	{
		return retailAccountId;
	}
	
	public String getStatementDate()
	{
		return statementDate;
	}
	
	public String getTotalAmountDue()
	{
		return totalAmountDue;
	}
	
	/**
	 * Writes the same twenty fields, in the same order, that the Parcel constructor reads.
	 * writeValue tags each entry, so null fields round-trip as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(achIndicator);
		dest.writeValue(currentApr);
		dest.writeValue(currentBalance);
		dest.writeValue(interestRate);
		dest.writeValue(lastChargeDueAmount);
		dest.writeValue(lastPaymentApplied);
		dest.writeValue(lastPaymentDate);
		dest.writeValue(maturityDate);
		dest.writeValue(miscChargeAmount);
		dest.writeValue(periodsInvoiced);
		dest.writeValue(originalFinancedAmount);
		dest.writeValue(pastDueAmount);
		dest.writeValue(paymentDueDate);
		dest.writeValue(paymentFrequency);
		dest.writeValue(paymentsMade);
		dest.writeValue(paymentsRemaining);
		dest.writeValue(previousInterestPaid);
		dest.writeValue(payoffAmount);
		dest.writeValue(payoffDate);
		dest.writeValue(retailAccountId);
	}
	
	/**
	 * Parcel needs this static field, named CREATOR, to rebuild statements. This includes the ones
	 * that StatementResponse reads back through readList with this class's loader.
	 */
	public static final Parcelable.Creator<Statement> CREATOR =
			new Parcelable.Creator<Statement>()
			{
				@Override
				public Statement createFromParcel(Parcel source)
				{
					return new Statement(source);
				}
				
				@Override
				public Statement[] newArray(int size)
				{
					return new Statement[size];
				}
			};
}
