package app.format

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DialogDateFormatter {
    // Converts a date string to a day, month, year string with the form (14-Jan-2023)
    fun toDayMonthYear(dueDate: String): String? {
        var dateTimeString: String? = null;
        try {
            val parsedDate = parseDate(dueDate) ?: throw ParseException(dueDate, 0)
            // The month abbreviation follows the default locale.
            dateTimeString = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = null
        }
        return dateTimeString;
    }

    // Formats an amount string with digit grouping, rounding half up
    fun formatAmount(amount: String): String {
        var roundedAmount: String = "";
        if (amount.isNotEmpty()) {
            // Empty input gives an empty string; any other text has to parse as a Double.
            val amountValue: Double = amount.toDouble();
            // Grouping uses the last interval, three digits, so in a US locale 1234567.891 gives
            // "1,234,567.89", and with HALF_UP 0.125 gives "0.13".
            val df = DecimalFormat("##,##,###.##")
            df.roundingMode = RoundingMode.HALF_UP
            roundedAmount = df.format(amountValue);
        }

        return roundedAmount;
    }

    // Formats an amount string with digit grouping and exactly two decimals, truncating extra digits
    fun formatAmountTruncated(amount: String): String {
        var roundedAmount: String = "";
        if (amount.isNotEmpty()) {
            val amountValue: Double = amount.toDouble();
            val df = DecimalFormat("##,##,###.##")
            df.roundingMode = RoundingMode.DOWN;
            // Exactly two decimals, cut rather than rounded, with at least one integer digit:
            // 1234.5 gives "1,234.50", 2.999 gives "2.99", 0.5 gives "0.50".
            df.maximumFractionDigits = 2;
            df.minimumFractionDigits = 2;
            df.minimumIntegerDigits = 1;
            roundedAmount = df.format(amountValue);
        }

        return roundedAmount;
    }

    // Registers multiple possible date String Formats
    // Attempts to parse a given date String with each of the registered formats, null if none matches
    @SuppressLint("NewApi")
    fun parseDate(dateStr: String): Date? {
        // Fresh SimpleDateFormat instances on every call, since one instance must not be shared
        // between threads.
        val formatList = ArrayList<SimpleDateFormat?>()

        formatList.add(SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()))
        formatList.add(SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()))
        formatList.add(SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()))
        formatList.add(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()))
        formatList.add(SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault()))            // 11/17/2019 12:27:33



        // Formats are tried in list order and the first one that parses wins. parse(String) only
        // needs the start of the text to match, so an earlier pattern that matches a prefix takes
        // precedence over a longer one later.
        for (format in formatList) {
            try {
                // A ParseException moves on to the next format.
                return Date(format!!.parse(dateStr).time)
            } catch (ignored: ParseException) {
            }
        }

        // Reached when no format matches, including for an empty string.
        return null
    }

    // Converts a date string to the form MM/dd/yyyy
    fun toMonthDayYear(dueDate: String): String {
        var dateTimeString: String = "";
        try {
            val parsedDate = parseDate(dueDate) ?: throw ParseException(dueDate, 0)
            dateTimeString = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = ""
        }
        return dateTimeString;
    }

    // Formats a number with US digit grouping
    fun formatCount(count: Long): String? {
        // Locale.US keeps comma grouping whatever the device locale, so 1234567 gives "1,234,567".
        return NumberFormat.getNumberInstance(Locale.US).format(count)
    }

    // Today's date as MM/dd/yyyy followed by the time 00:00:00
    fun getTodayStartTimestamp(): String? {
        var dateTimeString: String? = null;
        try {
            val date = Calendar.getInstance().time
            dateTimeString = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = null
        }
        // The time part is always the literal midnight, never the current time.
        val formattedTimestamp = dateTimeString + " 00:00:00"
        return formattedTimestamp;
    }

    // Today's date in the form dd-MMM-yyyy
    fun getTodayDayMonthYear(): String? {
        var dateTimeString: String? = null;
        try {
            val date = Calendar.getInstance().time
            dateTimeString = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = null
        }
        return dateTimeString;
    }

    // Today's date in the form MM/dd/yyyy
    fun getTodayMonthDayYear(): String {
        var dateTimeString: String = "";
        try {
            val date = Calendar.getInstance().time
            dateTimeString = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = ""
        }
        return dateTimeString;
    }

    // The current time in the form yyyy-MM-dd HH:mm:ss.S
    fun getNowTimestampWithMillis(): String? {
        var dateTimeString: String = "";
        try {
            val date = Calendar.getInstance().time
            dateTimeString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateTimeString = ""
        }
        return dateTimeString;
    }


    // Cancelable message dialog with an OK button that only closes it
    fun showMessageDialog(ctx: Context, message: String?) {
        // Closed by OK, back or a tap outside; the button closes the dialog by itself, so its
        // handler does nothing.
        AlertDialog.Builder(ctx, android.R.style.Theme_DeviceDefault_Light_Dialog)
            .setMessage(message)
            .setNegativeButton("OK") { dialog, wich -> }
            .setCancelable(true)
            .show()
    }

    // Non-cancelable message dialog
    // with onOk() listner called from the OK button
    fun showMessageDialogWithListener(ctx: Context, message: String?, listner: OkListener) {
        // Back and outside taps can't close it, so it only closes through OK, which runs onOk().
        AlertDialog.Builder(ctx, android.R.style.Theme_DeviceDefault_Light_Dialog)
            .setMessage(message)
            .setNegativeButton("OK") { dialog, which -> listner.onOk() }
            .setCancelable(false)
            .show()
    }

    // Interface for onOk() clicks on message dialogs
    interface OkListener {
        fun onOk()
    }
}
