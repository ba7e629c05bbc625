/*
 * Hosts the low-mileage navigation flow and acts as the controller's view and mileage callback. On
 * create it turns the account JSON extra into AccountDetails and hands the vehicle to
 * PrivaTroController. Later callbacks fill in the per-mile price, a risk label and a tax rate. The
 * selected miles, subtotal, fee and total live in shared observable fields on LowMilesDefaults,
 * recomputed along recalculateLimits, refreshDisplay, updateTotal and updateFee. Plus and minus
 * step the miles by retryLimit between minRows and delayMillis. Dialogs shown with this activity
 * as listener open the dashboard on OK.
 */
package com.welvavan.privatro

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.account.AccountDetails
import app.session2.SessionActivity
import com.google.gson.Gson
import com.nissan.welvavan.R
import com.welvavan.dashboard.DashboardScreen
import app.databinding.FragmentHostBinding
import app.format.DialogDateFormatter
import app.mileage.MileageUtils
import app.odometer.PrivaTroController
import odometer.LowMileageView
import app.odometer.LowMilesDefaults
import odometer.MileageCallback
import app.session.SessionStore
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.math.ceil

class PrivaTroBaseActivity : SessionActivity(), LowMileageView,DialogDateFormatter.OkListener, MileageCallback {
    internal lateinit var navHostFragment: NavHostFragment
    internal lateinit var navController: NavController
    internal lateinit var binding:FragmentHostBinding
    lateinit var presentor : PrivaTroController
    /**
     * Set only by onMileageResult and read by updateFee as a percentage; while null the fee is
     * zero.
     */
    var input:String? = null
        private set
    /**
     * Read from SessionStore when the activity is constructed and passed to the dashboard as
     * HASH_ID.
     */
    val hashId = SessionStore.getInstance().refreshToken

    private val userToken = SessionStore.getInstance().getActivityId()
    var accountDetailsDataObject = AccountDetails()
    val priceField = ObservableField(LowMilesDefaults.defaultMileage.toString())
    private val asOfLabel = ObservableField<String>(LowMilesDefaults.defaultMileage.toString())

    private fun initialize() {

        // Needs the layout set in onCreate, which is why initialize runs after setContentView.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Created before the extras check, so later callbacks have a presenter even without
        // account extras.
        presentor = PrivaTroController(this,this,this)
        val extras = intent.extras
        // Without extras, accountDetailsDataObject stays the default AccountDetails.
        if (extras != null && !extras.isEmpty) {
            val accountDetailsInString = intent.getStringExtra("AccountDetailScreenRetail")
            accountDetailsDataObject = Gson().fromJson(accountDetailsInString, AccountDetails::class.java)
            accountDetailsDataObject.vehicleDetail?.let {
                // The vehicle identification number goes into the session before the vehicle is
                // loaded.
                SessionStore.getInstance().setCallbackUrl(it.vehicleIdentificationNumber)
                presentor.loadVehicle(it)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_low_mileage_base)
        initialize()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMilesNotAvailable() {


        DialogDateFormatter.showMessageDialogWithListener(this,
            getString(R.string.lowMilesNotAvailableForThisModelErrMsg),this)


    }
    /**
     * Each dialog that uses this listener ends by opening the dashboard.
     */
    override fun onOk() {

        openDashboard()
    }

    @SuppressLint("NewApi")
    override fun onMileageDetailsLoaded(otdRist: String?, fmaasRiskLevel: String?, otdRiskProductedDate: String?) {

        // Keeps the raw date text if it cannot be parsed
        var formattedDate = otdRiskProductedDate

        try {
            // A null or empty date becomes an empty string; a parse failure is caught, leaving the
            // raw text.
            formattedDate = if (otdRiskProductedDate==null||otdRiskProductedDate.isEmpty()) "" else SimpleDateFormat("MM/dd/yyyy").format(DialogDateFormatter.parseDate(otdRiskProductedDate))
        }catch (exception:Exception) {
            exception.printStackTrace()
        }
        // For example, a level "High" gives "High as of 03/15/2024", while a missing level gives
        // "Unknown".
        if (fmaasRiskLevel==null||fmaasRiskLevel.isEmpty()) {
            asOfLabel.set("Unknown")
        }else {
            asOfLabel.set("$fmaasRiskLevel as of $formattedDate")
        }

        // A null amount is formatted as "0.0".
        priceField.set(DialogDateFormatter.formatAmountTruncated(otdRist ?:"0.0"))

        // Must run before refreshDisplay, because it resets the selected miles to the new lower
        // bound that refreshDisplay reads.
        recalculateLimits()
        refreshDisplay()
        presentor.requestGeoCode(accountDetailsDataObject.accountNumber)

    }

    fun openDashboard() {
        val dash = Intent(this, DashboardScreen::class.java)
        dash.putExtra("HASH_ID",hashId)
        startActivity(dash)
    }

    override fun onErrorMessage(message: String?) {

        DialogDateFormatter.showMessageDialogWithListener(this,message,this)

    }

    fun onPlusClicked(v: View) {
        val milesStr: String? = LowMilesDefaults.pageSizeText.get()
        val miles: Int = MileageUtils.parseAmountToInt(milesStr ?: "")

        // With a step of 5 and an upper bound of 200, 195 goes to 200, while 200 would become 205
        // and shows the max-miles dialog.
        if ((miles+ LowMilesDefaults.retryLimit)>LowMilesDefaults.delayMillis) {
            DialogDateFormatter.showMessageDialog(this, getString(R.string.max_miles))
        }else {
            updateMiles(miles+ LowMilesDefaults.retryLimit)

        }

    }
    override fun onReload() {

        presentor.dismissProgress()
    }

    override fun onLoadError(message: String?) {


        DialogDateFormatter.showMessageDialogWithListener(this, getString(R.string.generic_error_message),this)

    }

    override fun onRequestError(message: String?) {

        DialogDateFormatter.showMessageDialogWithListener(this, getString(R.string.generic_error_message),this)

    }

    fun onMinusClicked(v: View) {
        val milesStr: String? = LowMilesDefaults.pageSizeText.get()
        val miles: Int = MileageUtils.parseAmountToInt(milesStr ?: "")

        // Reaching exactly minRows is allowed; only going below it shows the min-miles dialog.
        if ((miles-LowMilesDefaults.retryLimit)<LowMilesDefaults.minRows) {
            DialogDateFormatter.showMessageDialog(this, getString(R.string.min_miles))
        }else {
        updateMiles(miles- LowMilesDefaults.retryLimit)
        }

    }

    override fun onTaxRateError(miles: String?) {

        DialogDateFormatter.showMessageDialogWithListener(this,
            getString(R.string.generic_error_message),this)
    }
    override fun onMileageResult(miles: String?) {
        input = miles
        updateTotal()
    }
    fun clearRefreshing() {

        // Clears the shared loading flag.
        LowMilesDefaults.loadingFlag.set(false)
    }

    private fun updateFee(price: Double) {

        // For example, input "7.5" gives factor 0.075, and a price of 1000 gives a fee of 75.
        val factor = (input?.toDouble() ?: 0.0) /100
        val fee = price * factor
        LowMilesDefaults.lastUpdateText.set(DialogDateFormatter.formatAmountTruncated(fee.toString()))

    }

    fun updateTotal() {

        // The fee is written by updateFee and read back, so the total adds the truncated,
        // formatted fee rather than the raw product.
        val currentPriceText = MileageUtils.parseAmountToDouble(LowMilesDefaults.mileageText.get().toString())
        updateFee(currentPriceText)
        val currentFeeText = MileageUtils.parseAmountToDouble(LowMilesDefaults.lastUpdateText.get().toString())
        LowMilesDefaults.priceText.set(DialogDateFormatter.formatAmountTruncated((currentPriceText+currentFeeText).toString()))

    }

    // Derives the selectable mileage bounds from the price, rounded up to a multiple of 5
    private fun recalculateLimits() {
        val weighting = priceField.get()?.toDouble()
        // Zero or negative prices, or a missing value, leave the bounds unchanged.
        if (weighting != null && weighting>0) {
            // For example, pageSize 1000 and price 0.3 give 1000 / 0.3 / 5 = 666.67, ceil 667,
            // times 5 = 3335.
            LowMilesDefaults.minRows = ceil(abs(LowMilesDefaults.pageSize / weighting / 5)).toInt() *5
            LowMilesDefaults.delayMillis = ceil(abs(LowMilesDefaults.timeoutMillis / weighting  / 5)).toInt() *5
            // Each price change resets the selection to the lower bound.
            LowMilesDefaults.pageSizeText.set("${LowMilesDefaults.minRows}")

        }

    }

    fun updateMiles(miles: Int) {
        // Stored formatted, then parsed back to an int by refreshDisplay.
        LowMilesDefaults.pageSizeText.set(DialogDateFormatter.formatAmount(miles.toString()))
        refreshDisplay()
    }

    fun refreshDisplay() {

        val miles = MileageUtils.parseAmountToInt(LowMilesDefaults.pageSizeText.get().toString())
        // For example, 3335 miles at 0.3 gives 1000.5; a null price leaves total null, and the
        // text "null" is passed to the formatter.
        val total = priceField.get()?.toDouble()?.let { miles * it }
        LowMilesDefaults.mileageText.set(DialogDateFormatter.formatAmountTruncated(total?.toString() ?: "null"))
        updateTotal()

    }

    override fun onMilesSelected(miles: String?) {

        // A null selection is sent as an empty string.
        presentor.requestMileageTaxRate(accountDetailsDataObject.accountNumber,miles ?: "")
    }
}
