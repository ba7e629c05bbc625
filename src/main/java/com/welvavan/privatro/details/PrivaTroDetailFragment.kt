/*
 * Renders a mileage summary for the account held by the host PrivaTroBaseActivity and offers a
 * purchase action and an on-screen excess-cost calculator. onCreateView inflates the layout, reads
 * the session phone value, then runs initPresenter, which binds the account to the labels and
 * speedometer and ends in updateSummaryFields. updateSummaryFields stores totalLeaseTerm and
 * spinnerVal, which calculateExcessCost later reads, so binding has to finish before the
 * calculator button is used. A purchase tap is gated by the button's current background and a busy
 * flag before the presenter requests a token, and onAccessTokenReceived forwards that token by
 * navigation.
 */
package com.welvavan.privatro.details

import app.account.AccountDetails
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nissan.welvavan.R
import com.welvavan.privatro.PrivaTroBaseActivity
import com.welvavan.tools.speedometer.CalendarAdapter
import app.databinding.PrivaTroCheckoutBinding2
import app.format.DialogDateFormatter
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.truncate
import java.util.Locale
import app.privatro.PrivaTroView
import app.privatro.PurchasedMilesPresenter
import app.mileage.MileageUtils
import app.odometer.LowMilesDefaults
import app.session.SessionStore
import session.TextHighlighter

/**
 * Shows mileage details for the account held by PrivaTroBaseActivity and handles the purchase
 * flow. It receives presenter callbacks as PrivaTroView and dialog confirmations as OkListener.
 */
class PrivaTroDetailFragment : Fragment(), PrivaTroView, DialogDateFormatter.OkListener {

    /**
     * Assigned in onCreateView; every method that touches a view runs after that point.
     */
    lateinit var binding: PrivaTroCheckoutBinding2
    /**
     * Filled from SessionStore's phone in onCreateView and passed as text to
     * MileageUtils.currentTimestamp; a null value becomes the string "null" through toString().
     */
    private var sessionToken: String? = null
    /**
     * Created in initPresenter only after bindAccountDetails has run, so the binding code must not
     * use it; refreshData and requestPurchase depend on it.
     */
    lateinit var presentor: PurchasedMilesPresenter
    /**
     * Snapshot of the remaining-months field taken at the end of updateSummaryFields;
     * calculateExcessCost parses it with toInt, so text that is not a whole number throws
     * NumberFormatException there.
     */
    lateinit var spinnerVal: String
    /**
     * Whole-month string from updateSummaryFields; calculateExcessCost parses it as a Double and
     * subtracts spinnerVal from it.
     */
    lateinit var totalLeaseTerm: String

    /**
     * Set in onAttach, which runs before onCreateView, so every string and drawable lookup in this
     * class can rely on it.
     */
    lateinit var mCtx: Context
    /**
     * Taken from the host activity in initPresenter; updateSummaryFields reads lease data from
     * here rather than from the values passed to it.
     */
    lateinit var accountObject: AccountDetails

    /**
     * Only closes the presenter's progress dialog; onAccessTokenReceived calls it before
     * navigating.
     */
    override fun refreshData() {
        presentor.dismissProgressDialog()
    }

    /**
     * For each value, the lease contract is preferred, then the retail contract, then a default. A
     * null input therefore shows zero miles and empty dates, and the error layout is shown.
     */
    @SuppressLint("StringFormatMatches")
    private fun bindAccountDetails(input: AccountDetails?) {
        val updatedAt = input?.leaseContractDetail?.dateOfOdometerReading
            ?: input?.retailContractDetail?.dateOfOdometerReading
            ?: ""
        val formattedUpdated = MileageUtils.formatDateValue(updatedAt)
        binding.lblTaxesValue.text = mCtx.getString(R.string.mileageDetailLastUpdatedDate, formattedUpdated)
        // Defaults to "0" only for display; showError further down checks the raw readings
        // separately.
        val odometerStr = input?.leaseContractDetail?.currentOdometerReading
            ?: input?.retailContractDetail?.currentOdometerReading
            ?: "0"

        // Commas are removed so the formatted amount can be parsed back into a Double.
        val formattedOdometer = DialogDateFormatter.formatAmount(odometerStr)?.replace(",", "")
        val odom = String.format(Locale.US, "%.2f", formattedOdometer?.toDouble()).toDouble()
        // Round half up using the two-digit fractional part
        val decimalPart = String.format(Locale.US, "%.2f", odom).substringAfter(".").toInt()
        // The two-digit fraction picks the direction: 12345.67 gives 67, so ceil yields 12346;
        // 12345.49 gives 49, so floor yields 12345.
        val roundedOdom = if (decimalPart < 50) {
            Math.floor(odom)
        } else {
            Math.ceil(odom)
        }
        // 12346.0 becomes "12346", then a Long, then formatCount's text; only the part before any
        // "." is shown.
        val filtered = DialogDateFormatter.formatCount(roundedOdom.toString().split(".")[0].toLong())?.split(".")

        binding.lblPurchaseMileDesc.text = filtered?.get(0)
        val contMiles = input?.leaseContractDetail?.contractedMiles
            ?: input?.retailContractDetail?.contractedMiles
            ?: "0"
        val origMiles = input?.leaseContractDetail?.originalMiles
            ?: input?.retailContractDetail?.originalMiles
            ?: "0"
        val purchMiles = input?.leaseContractDetail?.purchasedMiles
            ?: input?.retailContractDetail?.purchasedMiles
            ?: "0"
        // Total allowed miles is original plus contracted plus purchased, for example 30000 + 6000
        // + 3000 = 39000.0; text that is not numeric throws NumberFormatException.
        val total = origMiles.toDouble() + contMiles.toDouble() + purchMiles.toDouble()
        val totalAmt = DialogDateFormatter.formatAmount(total.toString())

        binding.lblPaymentMethod.text = totalAmt

        // The same formatted total fills three labels, one of them with the miles suffix.
        binding.lblFooterFour.text = mCtx.getString(R.string.mileagesuffixMiles, totalAmt)
        binding.lblExtraSix.text = totalAmt
        binding.lblNoteThree.text = DialogDateFormatter.formatAmount(origMiles)
        binding.lblContractDateValue.text = DialogDateFormatter.formatAmount(contMiles)
        binding.lblFooterSeven.text = DialogDateFormatter.formatAmount(purchMiles)
        binding.lblDescription.text = mCtx.getString(
            R.string.mileageAsOfDateSuffix,
            filtered?.get(0)?.split(".")?.get(0),
            formattedUpdated
        )
        // Remaining miles are computed in Float: 39000 − 12345.67 = 26654.33, whose fraction 33 is
        // below 50, so truncate gives 26654. The !! cannot fail because the default above is "0".
        val remainingVal = (total.toString().toFloat() - odometerStr!!.toFloat()).toString()
        val remFmt = DialogDateFormatter.formatAmount(remainingVal)?.replace(",", "")
        val remRounded = String.format(Locale.US, "%.2f", remFmt?.toDouble())
        val remFloorCeil = if (remRounded.substringAfter(".").toInt() < 50) {
            truncate(remRounded.toDouble())
        } else {
            Math.ceil(remRounded.toDouble())
        }
        val remFormatted = DialogDateFormatter.formatCount(remFloorCeil.toString().split(".")[0].toLong())
            ?.split(".")?.get(0)

        binding.lblAddBankAccount.text = mCtx.getString(R.string.mileagesuffixMiles, remFormatted)

        // Maturity date order is lease adjusted, lease original, retail adjusted, retail original,
        // and an empty string if none is present.
        val endDate = input?.leaseContractDetail?.adjustedMaturityDate
            ?: input?.leaseContractDetail?.maturityDate
            ?: input?.retailContractDetail?.adjustedMaturityDate
            ?: input?.retailContractDetail?.maturityDate
            ?: ""
        // monthsRemaining fills both the suffixed label and the plain one, and is passed on to
        // updateSummaryFields as a fallback.
        val monthsRemaining = input?.leaseContractDetail?.monthRemaining
            ?: input?.retailContractDetail?.monthRemaining
            ?: "0 "

        binding.lblExtraThree.text = mCtx.getString(R.string.mileageMonthsSuffix, monthsRemaining)
        binding.lblExtraOne.text = monthsRemaining
        // The data-binding variable takes the activity's priceField, the same value the
        // lease-amount field shows.
        binding.checked = (activity as PrivaTroBaseActivity).priceField
        val perMileCharge = input?.leaseContractDetail?.excessPerMilesCharge
            ?: input?.retailContractDetail?.excessPerMilesCharge
            ?: "0 "

        binding.lblVehicleValue.text = mCtx.getString(R.string.mileagePerMilesSuffix, perMileCharge)
        binding.lblTotalValue.text = mCtx.getString(R.string.mileagePerMilesSuffix, perMileCharge)
        // Shows the maturity date, and the next label shows that date plus 30 days.
        binding.lblSubTotalTitleValue.text = MileageUtils.formatDate(endDate)
        binding.lblSubtotalValue.text = MileageUtils.formatDatePlus30Days(endDate)
        val termVal = input?.leaseContractDetail?.term?.toDouble()?.roundToInt()
        val startDate = input?.leaseContractDetail?.startDate
            ?: input?.retailContractDetail?.startDate
            ?: ""
        // The projection is built from the contract dates, the odometer reading and the original
        // miles. It is then compared with the total allowed miles.
        val projected = MileageUtils.calculateMileageOverage(
            startDate,
            endDate,
            odometerStr,
            origMiles
        )

        binding.lblHeaderBold.setText(DialogDateFormatter.formatAmount(projected.toString()))
        // A positive diff means the projection exceeds the allowance. For example, 42000 − 39000 =
        // 3000 shows the over message in the splash color. A projection of 36000 gives −3000,
        // which is shown as 3000 in the under message in green. Zero takes the under branch.
        val diff = projected - total.toString().toFloat()
        val diffVal = abs(diff).toString()
        val diffFmt = DialogDateFormatter.formatAmount(diffVal)

        if (diff > 0) {
            binding.lblFooterOne.text= mCtx.getString(R.string.projectedMilesOverInfo, diffFmt)
            TextHighlighter.highlight(binding.lblFooterOne, getString(R.string.projectedMilesOverInfoHighLightedSpan), R.color.splash_bg_color)
        } else {
            binding.lblFooterOne.text = mCtx.getString(R.string.projectedMilesUnderInfo, diffFmt)
            TextHighlighter.highlight(binding.lblFooterOne, getString(R.string.projectedMilesUnderInfoHighLightedSpan), R.color.nissanLowMileGreen)
        }
        val usagePercent = MileageUtils.calculateUsagePercent(odometerStr, total.toString())


        updateSpeedometer(usagePercent)

        // True only when neither contract has an odometer reading; toggleContentVisibility then
        // swaps in the alternate layout.
        val showError = input?.leaseContractDetail?.currentOdometerReading == null &&
                input?.retailContractDetail?.currentOdometerReading == null
        applyCircleBackground()
        applyHighlightColor()
        toggleContentVisibility(showError)
        // Runs last, so totalLeaseTerm and spinnerVal are set once binding completes.
        updateSummaryFields(totalAmt, monthsRemaining)
    }

    /**
     * The label shows the percent truncated to an Int, so 31.9 reads as 31. activity!! requires
     * the fragment to be attached.
     */
    private fun updateSpeedometer(percent: Float) {
        CalendarAdapter.animateSpeedTo(binding.speedometer, percent)
        binding.lblSubTotalTitle.text =  mCtx.getString(R.string.mileagePercentageSuffix, percent.toInt())
        binding.speedometer.setSelectedSpeedometerColor(ContextCompat.getColor(activity!!, R.color.splash_bg_color))
    }

    /**
     * Runs on every view creation whatever the data, setting the no-data icon and the enabled
     * background on the calculator button.
     */
    private fun showNoDataState() {
        binding.imgIconFive.setImageDrawable(resources.getDrawable(R.drawable.ic_no_data))
        binding.titleBar?.btnCalculatePurchaseMiles?.background = mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)
    }
    private fun updateSummaryFields(total: String?, monthsRemaining: String) {
        // This reads only the lease contract; without one the total term is "0". The
        // total term is the months from the start date to the adjusted maturity date, or else
        // term, or else "0", and only the integer part is kept.
        totalLeaseTerm = if (!TextUtils.isEmpty(accountObject.leaseContractDetail?.adjustedMaturityDate) &&
            !TextUtils.isEmpty(accountObject.leaseContractDetail?.startDate)) {
            // When the result's text has a decimal point, only the part before it is kept, so
            // "36.0" becomes "36".
            MileageUtils.monthsBetweenAdjusted(
                accountObject.leaseContractDetail!!.adjustedMaturityDate!!,
                accountObject.leaseContractDetail!!.startDate!!
            ).toString().split(".")[0]
        } else if (!TextUtils.isEmpty(accountObject.leaseContractDetail?.term)) {
            accountObject.leaseContractDetail?.term!!.split(".")[0]
        } else "0"
        // With an adjusted maturity date, remaining months are counted from now, based on
        // sessionToken. Otherwise the value passed in from bindAccountDetails is used.
        if (!TextUtils.isEmpty(accountObject.leaseContractDetail?.adjustedMaturityDate)) {
            binding.titleBar?.etRemainingMonths?.setText(
                MileageUtils.monthsBetweenAdjusted(
                    accountObject.leaseContractDetail!!.adjustedMaturityDate!!,
                    MileageUtils.currentTimestamp(sessionToken.toString())
                ).toString().split(".")[0]
            )
        } else {
            binding.titleBar?.etRemainingMonths?.setText(monthsRemaining)
        }
        // Null when there is no lease term, which leaves the field empty.
        binding.titleBar?.etTotalLease?.setText( accountObject.leaseContractDetail?.term?.split(".")?.get(0))
        binding.titleBar?.etTotalMileageAllowed?.setText(total)
        binding.titleBar?.etLeaseAmount?.setText((activity as PrivaTroBaseActivity).priceField.toString())
        // Reads the field right after it was set, so later edits by the user are not reflected in
        // spinnerVal until this runs again.
        spinnerVal = binding.titleBar?.etRemainingMonths?.text.toString()
    }
    /**
     * The account is read and bound first, then the presenter is built, then the purchase button's
     * look is set from eligibility.
     */
    private fun initPresenter() {
        accountObject = (activity as PrivaTroBaseActivity).accountDetailsDataObject
        bindAccountDetails(accountObject)
        presentor = PurchasedMilesPresenter(mCtx, this)
        setPurchaseButtonBackground(MileageUtils.isPrivaTroEligible(accountObject))
    }

    /**
     * Text is set unconditionally; whether it is seen depends on toggleContentVisibility.
     */
    private fun showNoDataError() {
        binding.lblFooterFive.text = getString(R.string.mileage_detail_no_data_error_message)
    }

    private fun applyCircleBackground() {
        binding.dividerEnd.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_low_milage_circle))
    }


    /**
     * The two layouts are always put in opposite states: true shows layoutAddBankAccount and hides
     * layoutBankAccount.
     */
    private fun toggleContentVisibility(show: Boolean) {
        if (show) {
            binding.layoutBankAccount.visibility = View.GONE
            binding.layoutAddBankAccount.visibility = View.VISIBLE
        } else {
            binding.layoutBankAccount.visibility = View.VISIBLE
            binding.layoutAddBankAccount.visibility = View.GONE
        }
    }

    private fun applyHighlightColor() {
        binding.lblHeaderBold.setTextColor(ContextCompat.getColor(activity!!, R.color.splash_bg_color))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCtx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_low_mileage_detail, container, false)

        // Must be read before initPresenter, since updateSummaryFields passes it to
        // currentTimestamp.
        sessionToken = SessionStore.getInstance().phone
        initPresenter()
        showNoDataState()
        showNoDataError()
        bindClickListeners()

        return binding.root

    }


    /**
     * True sets the enabled drawable on both purchase views and false sets the disabled one.
     * onPurchaseClick later reads this background to decide whether to proceed.
     */
    fun setPurchaseButtonBackground(delinquent: Boolean) {
        if (delinquent) {
            binding.lblAccountNumberValue.background = mCtx.getDrawable(
                R.drawable.enable_button_round_corner_bg
            )
            binding.lblAccountNumberTitle.background = mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)

        }
        else {
            binding.lblAccountNumberValue.background = mCtx.getDrawable(
                R.drawable.disable_button_round_corner_bg
            )
            binding.lblAccountNumberTitle.background = mCtx.getDrawable(R.drawable.disable_button_round_corner_bg)

        }
    }


    /**
     * Each help screen is reachable from three views. The calculator listener is attached only if
     * titleBar and its button are present.
     */
    private fun bindClickListeners() {
        binding.imgIconOne.setOnClickListener { v -> onBackPressedClicked(v) }
        binding.lblAccountNumberValue.setOnClickListener { v -> onPurchaseClick(v) }
        binding.lblAccountNumberTitle.setOnClickListener { v -> onPurchaseClick(v) }
        binding.lblVinTitle.setOnClickListener { v -> showPurchaseHelp(v) }
        binding.lblFooterSeven.setOnClickListener { v -> showPurchaseHelp(v) }
        binding.imgIconSeven.setOnClickListener { v -> showPurchaseHelp(v) }
        binding.lblExtraFive.setOnClickListener { v -> showTotalAllowedHelp(v) }
        binding.lblExtraSix.setOnClickListener { v -> showTotalAllowedHelp(v) }
        binding.imgIconNine.setOnClickListener { v -> showTotalAllowedHelp(v) }
        binding.lblTaxesTitleValue.setOnClickListener { v -> showMidTermCostHelp(v) }
        binding.lblTotalTitle.setOnClickListener { v -> showMidTermCostHelp(v) }
        binding.imgIconSix.setOnClickListener { v -> showMidTermCostHelp(v) }
        binding.lblSubTaxesTitle.setOnClickListener { v -> showExcessCostHelp(v) }
        binding.lblTotalValue.setOnClickListener { v -> showExcessCostHelp(v) }
        binding.imgIconThree.setOnClickListener { v -> showExcessCostHelp(v) }
        binding.titleBar?.btnCalculatePurchaseMiles?.setOnClickListener { v -> calculateExcessCost(v) }
    }

    fun onBackPressedClicked(v: View) {
        (activity as PrivaTroBaseActivity).onBackPressed()
    }
    /**
     * Compares the background's constantState with those of the two enabled drawables; this class
     * itself only ever assigns the plain enabled one. When enabled and busyFlag is false, a token
     * request starts; otherwise a message dialog is shown with this fragment as its listener.
     */
    fun onPurchaseClick(v: View) {
        // Purchase is only available while the button shows one of the enabled backgrounds
        if (binding.lblAccountNumberValue.background.constantState == mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)?.constantState ||
            binding.lblAccountNumberValue.background.constantState == mCtx.getDrawable(R.drawable.enable_button_round_corner_ifs_bg)?.constantState) {
            val isBusy = LowMilesDefaults.busyFlag.get() as Boolean
            if (!isBusy) {
                requestPurchase()
            } else {
                context?.let {
                    DialogDateFormatter.showMessageDialogWithListener(
                        it,
                        getString(R.string.lowMilesAlreadyPurchasedErrMsg), this
                    )
                }
            }
        } else context?.let { it1 ->
            DialogDateFormatter.showMessageDialogWithListener(it1,
                getString(R.string.lowMilesNotAvailableErrMsg), this)
        }
    }

    /**
     * Navigates with "title" and "details" arguments; a null navController means nothing happens.
     */
    fun showPurchaseHelp(v: View) {
        val title = getString(R.string.purchase_mile_help_title)
        val details = getString(R.string.purchase_mile_help_detail)
        val args = bundleOf("title" to title, "details" to details)
        (activity as PrivaTroBaseActivity).navController?.navigate(
            R.id.navigate_to_MileageDetailsInfoFragment, args
        )
    }

    fun showTotalAllowedHelp(v: View) {
        val title = getString(R.string.total_mileage_allowed_help_title)
        val disclaimer = getString(R.string.total_mileage_disc)
        // The detail text and its gray-span text are joined with a single space, and a disclaimer
        // travels under its own key.
        val details = getString(R.string.total_mileage_allowed_help_detail) + " " + getString(R.string.total_mileage_allowed_help_detailGraySpan)
        val args = bundleOf("title" to title, "details" to details, "mileageDisclaimer" to disclaimer)
        (activity as PrivaTroBaseActivity).navController?.navigate(
            R.id.navigate_to_MileageDetailsInfoFragment, args
        )
    }
    fun showMidTermCostHelp(v: View) {
        val title = getString(R.string.mid_term_mileage_cost_help_title)
        val details = getString(R.string.mid_term_mileage_cost_help_detail)
        val args = bundleOf("title" to title, "details" to details)
        (activity as PrivaTroBaseActivity).navController?.navigate(
            R.id.navigate_to_MileageDetailsInfoFragment, args
        )
    }
    fun showExcessCostHelp(v: View) {
        val title = getString(R.string.EOL_excess_mileage_cost_help_title)
        val details = getString(R.string.EOL_excess_mileage_cost_help_detail)
        val args = bundleOf("title" to title, "details" to details)
        (activity as PrivaTroBaseActivity).navController?.navigate(
            R.id.navigate_to_MileageDetailsInfoFragment, args
        )
    }

    /**
     * Worked example: totalLeaseTerm "36" minus spinnerVal "24" gives 12 months. With 15000
     * current miles the rate is 1250.00, projected miles are 45000, and the allowance "39,000"
     * becomes 39000. That gives a difference of 6000, and at "$0.20" a cost of 1200.00 shown with
     * a leading "$".
     */
    fun calculateExcessCost(v: View) {
        val defaultLeaseTerm = totalLeaseTerm
        val selectedLeaseTerm = spinnerVal
        // Empty text or a value of 0 or less shows an error dialog and stops; non-integer text
        // throws at toLong.
        var currentMileage = binding.titleBar?.etCurrentMileage?.text
        var milesAllowedCurrentPeriod = binding.titleBar?.etTotalMileageAllowed?.text.toString()
        milesAllowedCurrentPeriod =
            milesAllowedCurrentPeriod.replace(",", "")
        var purchasePricePerMile = binding.titleBar?.etLeaseAmount?.text.toString()
        purchasePricePerMile =
            purchasePricePerMile.substringAfter("$")
        if (TextUtils.isEmpty(currentMileage) || currentMileage.toString().toLong() <= 0
        ) {
            context?.let { DialogDateFormatter.showMessageDialog(it, getString(R.string.err_current_mileage)) }
            return
        }

        val leaseTerm = defaultLeaseTerm.toDouble() - selectedLeaseTerm.toInt()
        // Returns without output when the term equals the remaining months, which avoids dividing
        // by zero.
        if (leaseTerm == 0.0) return
        val currentRate = currentMileage.toString().toDouble() / leaseTerm
        val projectedMiles = String.format(Locale.US, "%.2f", currentRate).toDouble() * defaultLeaseTerm.toDouble()
        var difference = String.format(Locale.US, "%.2f", projectedMiles).toDouble() - milesAllowedCurrentPeriod.toDouble()
        // Round half up using the two-digit fractional part
        var decimalPart = String.format(Locale.US, "%.2f", difference).substringAfter(".").toInt()
        difference = if (decimalPart < 50)
            Math.floor(difference)
        else
            Math.ceil(difference)
        // Cost is computed before difference is clamped, so a negative difference gives a negative
        // cost, and both are then raised to zero separately.
        var excessCost = difference * purchasePricePerMile.toDouble()
        if (difference < 0) difference = 0.0
        if (excessCost < 0) excessCost = 0.0
        var excessMiles = java.lang.Long.toString(difference.toLong()).split(".")[0]
        binding.titleBar?.tvProjExcessMileageValue?.text = DialogDateFormatter.formatCount(excessMiles.toLong()).toString()
        // Written with two decimals first, then reformatted by formatAmountTruncated and prefixed
        // with a literal "$".
        binding.titleBar?.tvCostToPurchaseValue?.text = excessCost.run { "%.2f".format(Locale.US, this) }
        binding.titleBar?.tvCostToPurchaseValue?.let {
            var formatted = DialogDateFormatter.formatAmountTruncated(it.text.toString())
            formatted = "$$formatted"
            val truncatedString = String.format(formatted)
            it.text = truncatedString
        }
    }


    /**
     * The presenter's token response comes back through onAccessTokenReceived.
     */
    fun requestPurchase() {
        presentor.startTokenRequest()
    }

    /**
     * Any dialog shown with this fragment as listener returns to the dashboard when OK is pressed.
     */
    override fun onOk() {
        (activity as PrivaTroBaseActivity).openDashboard()
    }

    /**
     * Closes the progress dialog, then passes the token under "accessToken" to the payment
     * destination.
     */
    override fun onAccessTokenReceived(token: String) {
        refreshData()
        val bundle = Bundle()
        bundle.putString("accessToken", token)
        (activity as PrivaTroBaseActivity).navController?.navigate(
            R.id.naviagte_to_nissanPayFragment, bundle
        )
    }
}
