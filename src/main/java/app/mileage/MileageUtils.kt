/*
 * Stateless helpers for mileage and payment screens. They filter recurring payments by source
 * code, turn date strings into remaining-term, month-gap and projected-mileage numbers, reformat
 * dates as MM/dd/yyyy, style two words in a SpannableString and parse comma-grouped amounts. Date
 * strings are parsed through DialogDateFormatter.parseDate. remainingTermInUnits, currentTimestamp
 * and calculateMileageOverage read the device clock, so their results change with the current
 * date. isPrivaTroEligible builds on remainingTermInUnits, and calculateMileageOverage builds on
 * monthsBetween.
 */
package app.mileage

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import app.account.AccountDetails
import app.billing.BillingStatement
import app.format.DialogDateFormatter
import com.nissan.welvavan.R
import payment.model.RecurringPaymentDetailsResponse
import payment.model.RecurringPaymentObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

object MileageUtils {

    /**
     * True only when the response holds exactly one recurring payment and its paymentSourceCode is
     * the single character M. An empty list or two entries return false. single() throws if the
     * code is empty or longer than one character, so such a code does not simply return false.
     */
    @JvmStatic
    fun isSingleMPaymentSource(recurringPaymentDetailsResponseObject: RecurringPaymentDetailsResponse): Boolean {
        if (recurringPaymentDetailsResponseObject.recurringPayments.size == 1) {
            val paymentSource = recurringPaymentDetailsResponseObject.recurringPayments?.firstOrNull()
            val hasMPaymentSource =
                paymentSource?.paymentSourceCode?.single() == 'M'
            if (hasMPaymentSource)
                return true
        }
        return false
    }

    /**
     * Moves the date back by the given number of days with GregorianCalendar in the default time
     * zone, so month and year boundaries roll over. For example, 10 March minus 30 gives 8
     * February in a non-leap year, and a negative days value moves the date forward.
     */
    private fun minusDays(date: Date, days: Int): Date {
        val dateGregorianCalendar = GregorianCalendar()
        dateGregorianCalendar.time = date
        dateGregorianCalendar.add(Calendar.DATE, days * -1)
        return dateGregorianCalendar.time
    }

    /**
     * Measures from now to the maturity date. For any unit other than MONTHS it returns whole
     * days, otherwise the calendar-month difference, which ignores the day of month. An empty
     * string returns 0, a null parse result makes the !! throw, and past dates give negative
     * values.
     */
    @JvmStatic
    fun remainingTermInUnits(maturityDateStr: String, requiredParam: String): Int {
        var remainingTerm = 0

        if (maturityDateStr.isNotEmpty()) {
            val endLeaseDate = DialogDateFormatter.parseDate(maturityDateStr)!!

            val currentDate = Date(System.currentTimeMillis())

            val dateDifference: Calendar = Calendar.getInstance()
            dateDifference.timeInMillis = endLeaseDate.time - currentDate.time
            // TimeUnit conversion truncates toward zero, so 36 hours left counts as 1 day and a
            // maturity 12 hours ago counts as 0.
            val remainingDays =
                TimeUnit.DAYS.convert(dateDifference.timeInMillis, TimeUnit.MILLISECONDS)

            // Uses Date's year and month fields in the default time zone. Month is zero-based, but
            // that cancels in the difference, so 15 June next year against 20 March now gives 12 +
            // 3 = 15.
            remainingTerm = ((endLeaseDate.year - currentDate.year) * 12
                    + (endLeaseDate.month - currentDate.month))

            // Any unit other than "MONTHS" yields the number of days
            if (requiredParam != "MONTHS") {
                remainingTerm = remainingDays.toInt()
            }
        }
        return remainingTerm
    }

    /**
     * Keeps, in order, every payment whose source code is not the single character M, including
     * entries with a null code. A null list returns null and an empty list returns an empty list.
     * As in isSingleMPaymentSource, a code that is not exactly one character makes single() throw.
     */
    @JvmStatic
    fun filterOutMPaymentSources(recurringPayments: List<RecurringPaymentObject>?): List<RecurringPaymentObject>? {
        recurringPayments?.let {
            val list = ArrayList<RecurringPaymentObject>()

            for (each in recurringPayments) {
                val hasMPaymentSource = each?.paymentSourceCode?.single() == 'M'
                if (!hasMPaymentSource) {
                    list.add(each)
                }
            }

            return list
        }
        return null
    }

    /**
     * Makes the first occurrence of wordRed bold in the splash_bg_color resource color and of
     * wordBlack bold in black, each at 1.2 times the size. A missing word has indexOf -1 as its
     * start, so setSpan throws the IndexOutOfBoundsException caught below.
     */
    @JvmStatic
    fun highlightWords(ctx: Context, text: String, wordRed: String, wordBlack: String): SpannableString {
        val mySpannableString = SpannableString(text)
        // A size of -1 leaves the text size unchanged; the RelativeSizeSpan added below does the
        // enlarging.
        val style = TextAppearanceSpan(
            null, Typeface.BOLD, -1,
            ColorStateList.valueOf(ctx.resources.getColor(R.color.splash_bg_color)), null
        )
        val indexOfKeywordSpan: Int = text.indexOf(wordRed)
        val endKeywordSpan: Int = text.indexOf(wordRed) + wordRed.length

        val style2 = TextAppearanceSpan(
            null, Typeface.BOLD, -1,
            ColorStateList.valueOf(ctx.resources.getColor(R.color.black)), null
        )
        val indexOfKeywordSpan2: Int = text.indexOf(wordBlack)
        val endKeywordSpan2: Int = text.indexOf(wordBlack) + wordBlack.length
        try {
            // Each word is styled on its own: a missing word skips only its own spans and
            // prints only its own message.
            mySpannableString.setSpan(style, indexOfKeywordSpan, endKeywordSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mySpannableString.setSpan(RelativeSizeSpan(1.2f), indexOfKeywordSpan, endKeywordSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: IndexOutOfBoundsException) {
            println("'" + wordRed + "' was not not found in TextView text")
        }
        try {
            mySpannableString.setSpan(style2, indexOfKeywordSpan2, endKeywordSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mySpannableString.setSpan(RelativeSizeSpan(1.2f), indexOfKeywordSpan2, endKeywordSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: IndexOutOfBoundsException) {
            println("'$wordBlack' was not not found in TextView text")
        }

        return mySpannableString

    }

    /**
     * Returns a random version-4 UUID in its hyphenated 36-character text form, lowercased.
     */
    @JvmStatic
    fun generateUuid(): String {
        val uuid = UUID.randomUUID().toString().lowercase()
        return uuid
    }

    /**
     * Checks the lease contract first, then the retail contract. The first contract with a
     * non-null indicator on an account whose status is exactly Open, compared case-sensitively,
     * decides the result as a case-insensitive match against Y. So an Open account with a lease
     * indicator of N returns false without consulting the retail contract.
     */
    @JvmStatic
    fun isOpenAccountWithYFlag(accountDataObjectForAccountDetail: AccountDetails): Boolean {

        val leaseContractDetails = accountDataObjectForAccountDetail.leaseContractDetail
        leaseContractDetails?.let {
            val midTermMileagePurchaseIndicator = leaseContractDetails.midTermMileagePurchaseIndicator
            if (midTermMileagePurchaseIndicator != null) {
                val isOpenAccount = accountDataObjectForAccountDetail.accountStatus.equals("Open")
                if (isOpenAccount) {
                    return leaseContractDetails.midTermMileagePurchaseIndicator.equals("Y", true)
                }
            }
        }

        val loanContractDetails = accountDataObjectForAccountDetail.retailContractDetail
        loanContractDetails?.let {
            val midTermMileagePurchaseIndicator = loanContractDetails.midTermMileagePurchaseIndicator
            if (midTermMileagePurchaseIndicator != null) {
                val isOpenAccount = accountDataObjectForAccountDetail.accountStatus.equals("Open")
                if (isOpenAccount) {
                    return loanContractDetails.midTermMileagePurchaseIndicator.equals("Y", true)
                }
            }
        }
        return false
    }

    /**
     * Returns the reading as a percentage of the total, so 9000 of 36000 gives 25.0. A zero on
     * either side returns 0 before dividing. Text that is not a number makes toFloat throw
     * NumberFormatException.
     */
    fun calculateUsagePercent(currentReading: String, totalMiles: String): Float {
        val currentReading = currentReading.toFloat()
        return when {
            currentReading == 0F -> 0F
            totalMiles.toFloat() == 0F -> 0F
            else -> (currentReading.toFloat() / totalMiles.toFloat()) * 100
        }
    }

    /**
     * Formats the device's current time in the default locale and time zone. The single S pattern
     * letter prints milliseconds with at least one digit, so 5 ms appears as .5.
     */
    fun currentTimestamp(dateFromSFDC: String): String {

        val cal: Calendar = Calendar.getInstance()
        val date: Date = cal.time
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault())

        return sdf.format(date)
    }

    /**
     * Null or empty input gives an empty string. Any exception from parsing or formatting,
     * including format receiving a null parse result, is printed and yields null. The return in
     * finally makes formattedDate the result on every path.
     */
    @SuppressLint("NewApi")
    fun formatDate(date: String?): String? {
        var formattedDate: String? = null
        try {
            formattedDate = if (date == null || date.isEmpty()) {
                ""
            } else {
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")
                val LeaseStartDate = DialogDateFormatter.parseDate(date)
                dateFormat.format(LeaseStartDate)
            }
        } catch (e: Exception) {
            formattedDate = null
            e.printStackTrace()
        } finally {
            return formattedDate
        }
    }

    @SuppressLint("NewApi")
    fun formatDatePlus30Days(date: String?): String? {
        var formattedDate: String? = null
        try {
            formattedDate = if (date == null || date.isEmpty()) {
                ""
            } else {
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")
                val parseDate = DialogDateFormatter.parseDate(date)
                val original30DaysBeforeDate = parseDate?.let { minusDays(it, 30) }
                dateFormat.format(original30DaysBeforeDate)
            }
        } catch (e: Exception) {
            formattedDate = null
            e.printStackTrace()
        } finally {
            return formattedDate
        }
    }

    /**
     * Runs the same steps as formatDate and gives the same output for every input.
     */
    @SuppressLint("NewApi")
    fun formatDateValue(date: String?): String? {
        var formattedDate: String? = null
        try {
            formattedDate = if (date == null || date.isEmpty()) {
                ""
            } else {
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")
                val LeaseStartDate = DialogDateFormatter.parseDate(date)
                dateFormat.format(LeaseStartDate)
            }
        } catch (e: Exception) {
            formattedDate = null
            e.printStackTrace()
        } finally {
            return formattedDate
        }
    }

    /**
     * Reads only each calendar's YEAR and MONTH after parsing, so 31 January to 1 March of the
     * same year gives 2. An end date before the start gives a negative count, and the +1 added to
     * both months cancels out.
     */
    @SuppressLint("NewApi")
    fun monthsBetween(startDateStr: String, endDateStr: String): Int? {
        return when {
            // Only calendar months count, so the last day of one month to the first of the next
            // gives 1. The result is 0 when either string is empty.
            startDateStr.isEmpty() or endDateStr.isEmpty() -> {
                0
            }
            else -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.time = DialogDateFormatter.parseDate(startDateStr)

                val endCalendar = Calendar.getInstance()
                endCalendar.time = DialogDateFormatter.parseDate(endDateStr)

                val diffYear = endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]
                val diffMonth = (endCalendar[Calendar.MONTH] + 1) - (startCalendar[Calendar.MONTH] + 1)
                (diffYear * 12 + diffMonth)
            }
        }
    }

    /**
     * Projects the mileage driven so far over the whole contract, returning 0 for a blank start
     * date or reading. For example, a reading of 24500 against 500 original miles after 12 months
     * is 2000 a month, and with 36 contract months that gives 72000.
     */
    fun calculateMileageOverage(contractStartDateStr: String, maturityDateAsPerConditions: String, currentOdometerReading: String, orginalMiles: String): Int {

        if (contractStartDateStr.isBlank() || currentOdometerReading.isBlank()) return 0
        val numMonthsBetweenStartDateAndTodaysDate = DialogDateFormatter.getNowTimestampWithMillis()?.let { monthsBetween(contractStartDateStr, it) }
        // A start in the current calendar month gives 0 elapsed months, which is counted as 1 so
        // the division below stays defined. A null timestamp leaves the count null, and the !!
        // below then throws.
        val monthsPassedFromStartToToday = if (numMonthsBetweenStartDateAndTodaysDate == 0) { 1 } else { numMonthsBetweenStartDateAndTodaysDate }
        val difference = currentOdometerReading.toFloat().minus(orginalMiles.toFloat())
        // roundToInt rounds a tie up, so 2000.5 miles a month becomes 2001 before multiplying.
        val rounded = difference.div(monthsPassedFromStartToToday!!.toFloat()).roundToInt()
        val numMonthsBetweenStartDateAndMaturityDate = monthsBetween(contractStartDateStr, maturityDateAsPerConditions)!!

        // absoluteValue turns a reading below the original miles into a positive figure as well.
        return (rounded.times(numMonthsBetweenStartDateAndMaturityDate)).absoluteValue

    }

    /**
     * Counts calendar months like monthsBetween with the roles swapped: adjustedMaturityDate's
     * year and month minus startDate's, so a later maturity is positive. Only both strings empty
     * returns 0. When just one is empty, it still goes to parseDate, and the !! throws if that
     * returns null.
     */
    fun monthsBetweenAdjusted(adjustedMaturityDate: String, startDate: String): Int? {
        return when {
            adjustedMaturityDate.isEmpty() and startDate.isEmpty() -> {
                0
            }
            else -> {
                val startCalendar = Calendar.getInstance()
                val startDateToDate = DialogDateFormatter.parseDate(adjustedMaturityDate)!!
                startCalendar.time = startDateToDate

                val endCalendar = Calendar.getInstance()
                val startDateToDate2 = DialogDateFormatter.parseDate(startDate)!!
                endCalendar.time = startDateToDate2

                val diffYear = startCalendar[Calendar.YEAR] - endCalendar[Calendar.YEAR]
                val diffMonth = (startCalendar[Calendar.MONTH] + 1) - (endCalendar[Calendar.MONTH] + 1)
                (diffYear * 12 + diffMonth)
            }
        }
    }

    // Eligible when the lease matures in 30 days or more and has no delinquent days
    fun isPrivaTroEligible(accountDataObjectForAccountDetail: AccountDetails): Boolean {
        // The first non-null value wins in this order: lease adjusted maturity, lease maturity,
        // retail adjusted maturity, retail maturity. An empty string earlier in the chain still
        // wins over later dates and then fails the isNotEmpty check.
        val maturityDate = accountDataObjectForAccountDetail.leaseContractDetail?.adjustedMaturityDate
            ?: accountDataObjectForAccountDetail.leaseContractDetail?.maturityDate
            ?: accountDataObjectForAccountDetail.retailContractDetail?.adjustedMaturityDate
            ?: accountDataObjectForAccountDetail.retailContractDetail?.maturityDate
            ?: ""
        // Delinquency is read only from the lease contract. An account with only a retail contract
        // therefore returns false even when a retail maturity date was found.
        if (maturityDate.isNotEmpty() && accountDataObjectForAccountDetail.leaseContractDetail?.delinquentDays != null) {
            Log.d(
                "LowMile Test",
                "maturityDate $maturityDate NoOfDays ${remainingTermInUnits(maturityDate, "DAYS")} ,delinquentDays ${accountDataObjectForAccountDetail.leaseContractDetail?.delinquentDays}"
            )
            // Days are truncated, so 29 days and 23 hours left counts as 29 and fails this check.
            if (remainingTermInUnits(maturityDate, "DAYS") >= 30) {
                val delinquentDays = accountDataObjectForAccountDetail.leaseContractDetail?.delinquentDays?.toInt()
                if (delinquentDays!! == 0) return true
            }
            return false
        }
        return false
    }

    /**
     * True only when both the mileage amount and its tax amount are present and numerically
     * non-zero. A mileage charge with zero or absent tax returns false.
     */
    fun hasMileageCharges(combineModelClassStatementAndPayment: BillingStatement): Boolean {
        val mileage = combineModelClassStatementAndPayment.mileageAmount
        if (mileage != null) {
            if (mileage.toDouble() != 0.00) {
                val mileageTax = combineModelClassStatementAndPayment.mileageTaxAmount
                if (mileageTax != null) {
                    if (mileageTax.toDouble() != 0.00) return true
                }
            }
        }
        return false
    }

    /**
     * Strips every comma before parsing, so 1,250 gives 1250 and a blank string gives 0. Decimals
     * such as 12.50 make toInt throw NumberFormatException.
     */
    fun parseAmountToInt(amount: String): Int {
        return when {
            amount.isBlank() -> 0
            else -> {
                val amountNoCommas = amount.replace(",", "")
                amountNoCommas.toInt()
            }
        }
    }

    fun parseAmountToDouble(amount: String): Double {
        return when {
            amount.isBlank() -> 0.00
            else -> {
                val amountNoCommas = amount.replace(",", "")
                amountNoCommas.toDouble()
            }
        }
    }

}
