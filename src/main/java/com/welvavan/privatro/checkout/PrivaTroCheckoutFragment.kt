/*
 * Runs a checkout screen where the user picks a bank payment account, accepts terms and
 * conditions, and submits the request to a presenter. It reads the amounts and the current account
 * from the shared observable fields in LowMilesDefaults and from the host PrivaTroBaseActivity.
 * The presenter loads accounts, and they come back through onAccountsLoaded or onError. A
 * successful submit shows a dialog, and its OK button opens PaymentConfirmationScreen. onAttach
 * must store mCtx before onCreateView, because presenter setup and button styling both use it.
 */
package com.welvavan.privatro.checkout

import app.account.AccountDetails
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import privatro.checkout.CheckoutView
import privatro.checkout.PrivaTroCheckoutPresenter
import privatro.checkout.PaymentAccountDropDownAdapter
import com.nissan.welvavan.R
import com.welvavan.privatro.PrivaTroBaseActivity
import com.welvavan.makepayment.PaymentConfirmationScreen
import app.config.AppConfig
import app.databinding.PrivaTroCheckoutBinding
import app.format.DialogDateFormatter
import app.odometer.LowMilesDefaults
import app.mileage.MileageUtils
import app.payment.PaymentAccount as PaymentAccountObject

/**
 * Acts as the presenter's CheckoutView and as the dialog's OK listener, which is how a finished
 * submission moves on to the confirmation screen.
 */
class PrivaTroCheckoutFragment : Fragment(), CheckoutView, DialogDateFormatter.OkListener {
    lateinit var binding: PrivaTroCheckoutBinding

    lateinit var presentor: PrivaTroCheckoutPresenter

    lateinit var mCtx: Context

    /**
     * Assigned only in onAccountsLoaded when the list is non-empty.
     */
    lateinit var paymentAccountDropDownAdapter: PaymentAccountDropDownAdapter

    /**
     * The enabled state lives only in the button background. This method compares its
     * constantState with the two enabled drawables, and if neither matches it stops and shows a
     * toast. For example, a hidden spinner gives the bank-account message, and a visible spinner
     * with an unchecked box gives the terms message.
     */
    private fun submitPayment() {
        // The button background tells whether the order may be placed
        if ((binding.btnPlaceOrder.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)?.constantState) &&
            (binding.btnPlaceOrder.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_ifs_bg)?.constantState)
        ) {
            // Visible spinner with the box checked but a non-enabled background returns with no
            // message.
            if (binding.spnPaymentAccounts.visibility == View.VISIBLE && binding.chkTnC.isChecked) return
            showToast(if (binding.spnPaymentAccounts.visibility != View.VISIBLE) "Please add payment Bank account!" else "Please accept terms and conditions")
            return
        }

        // Throws ClassCastException if the host activity is not a PrivaTroBaseActivity.
        val activity = activity as PrivaTroBaseActivity

        val accountDetails = activity.accountDetailsDataObject

        // Nothing is submitted while the activity holds no account details.
        accountDetails?.let {
            val paymentAccount = paymentAccountDropDownAdapter.getItem(binding.spnPaymentAccounts.selectedItemPosition)
            // Each amount is rebuilt as text through a string template, so a null field value
            // reaches the parser as the text "null".
            val requestedMiles =
                MileageUtils.parseAmountToInt("${LowMilesDefaults.pageSizeText.get()}")
            val includedMiles =
                MileageUtils.parseAmountToDouble("${LowMilesDefaults.mileageText.get()}")
            val purchaseRate =
                MileageUtils.parseAmountToDouble("${LowMilesDefaults.lastUpdateText.get()}")
            val txnDiscount =
                MileageUtils.parseAmountToDouble("${LowMilesDefaults.priceText.get()}")
            // The !! throws a NullPointerException when the activity has no priceField.
            val subtotal =
                MileageUtils.parseAmountToDouble("${activity.priceField!!.get()}")

            var odemeterReading: String
            // With no user input, LowMilesDefaults.defaultMileage is used as the end reading.
            if (activity.input == null)
                odemeterReading = LowMilesDefaults.defaultMileage.toString()
            else
                odemeterReading = activity.input.toString()


            val endMileage = MileageUtils.parseAmountToDouble(odemeterReading)

            presentor.submitPayment(
                paymentAccount,
                accountDetails,
                requestedMiles,
                includedMiles,
                purchaseRate,
                txnDiscount,
                subtotal,
                endMileage
            )

        }
    }

    /**
     * Builds the vehicle label from year, two spaces, make, a space and model. A one-character
     * year is zero-padded, so "7", "Make" and "Model" give "07  Make Model". It returns an empty
     * string when vehicleDetail is null.
     */
    private fun buildAccountLabel(account: AccountDetails): String {
        val vehicle = account.vehicleDetail
        val label = StringBuilder()

        vehicle?.let {
            val year = it.vehicleYear
            label.append(if (year.length == 1) "0$year" else year).append("  ")
                .append(it.vehicleMake)
                .append(" ")
                .append(it.vehicleModel)
        }

        return label.toString()
    }

    @SuppressLint("NewApi")
    private fun setupPresenter() {
        // A new presenter is built on every onCreateView, replacing any earlier one.
        presentor = PrivaTroCheckoutPresenter(mCtx, this)
        val hashId = (activity as PrivaTroBaseActivity).hashId

        // Starts the account fetch, which answers through onAccountsLoaded or onError.
        presentor.fetchPaymentAccount(hashId)

        bindCheckoutDetails()
    }

    private fun setIcons() {
        binding.imgStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_shopping_cart))
        binding.imgBadgeBg.setImageDrawable(resources.getDrawable(R.drawable.ic_low_milage_circle))
        binding.imgBadgeBg.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.splash_bg_color))
    }

    /**
     * Hands the shared observable fields to the layout so the shown values follow later changes,
     * then fills the static account labels.
     */
    private fun bindCheckoutDetails() {
        binding.inputText = LowMilesDefaults.pageSizeText
        val input = LowMilesDefaults.pageSizeText.get()

        // Passes the current requested amount to the activity as an Int, only when the field holds
        // a value.
        input?.let {
            (this.activity as PrivaTroBaseActivity).updateMiles(
                MileageUtils.parseAmountToInt(it)
            )
        }

        // Binds the field object itself, so replacing LowMilesDefaults.loadingFlag later, as
        // openPaymentConfirmation does, does not reach this binding until this method runs again.
        binding.checked = LowMilesDefaults.loadingFlag

        // These are the same three fields that submitPayment reads as includedMiles, purchaseRate
        // and txnDiscount.
        binding.subTotal = LowMilesDefaults.mileageText
        binding.total = LowMilesDefaults.lastUpdateText
        binding.tax = LowMilesDefaults.priceText

        val accountDetails = (this.activity as PrivaTroBaseActivity).accountDetailsDataObject
        var contractDate = accountDetails?.retailContractDetail?.startDate

        // Uses the retail contract start date and falls back to the lease start date when the
        // retail detail or its date is missing.
        contractDate = if (accountDetails == null || accountDetails.retailContractDetail == null ||
            contractDate == null
        ) accountDetails?.leaseContractDetail?.startDate else contractDate

        contractDate = MileageUtils.formatDate(contractDate)

        val vehicleLabel = if(accountDetails != null) buildAccountLabel(accountDetails) else null

        binding.lblAccountNumberValue.text = accountDetails?.accountNumber
        binding.lblContractDateValue.text = contractDate
        binding.lblVehicleValue.text = vehicleLabel
        binding.lblVinValue.text = accountDetails?.vehicleDetail?.vehicleIdentificationNumber
    }

    private fun setListeners() {
        binding.imgBackArrow.setOnClickListener {
            goBack(it)
        }

        binding.imgStatus.setOnClickListener {
            closeScreen(it)
        }

        binding.layStatus.setOnClickListener {
            closeScreen(it)
        }

        binding.lblAddBankAccount.setOnClickListener {
            navigateToAddAccount(it)
        }

        binding.btnPlaceOrder.setOnClickListener {
            submitPayment()
        }

        // Checking the box enables the button only while the spinner is visible, meaning at least
        // one account was loaded.
        binding.chkTnC.setOnCheckedChangeListener { buttonView, isChecked ->
            setSubmitEnabled(isChecked && binding.spnPaymentAccounts.visibility == View.VISIBLE)
        }

        binding.spnPaymentAccounts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selecting an item enables the button by the checkbox state alone.
                setSubmitEnabled(binding.chkTnC.isChecked)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    override fun showDialog(message: String?) {
        // No dialog is shown when the fragment has no context.
        context?.let { DialogDateFormatter.showMessageDialogWithListener(it, message, this) }
    }

    override fun onOk() {
        openPaymentConfirmation()
    }

    /**
     * Only swaps the background. The click listener stays active, so submitPayment rechecks the
     * drawable itself.
     */
    fun setSubmitEnabled(enable: Boolean) {
        binding.btnPlaceOrder.background = mCtx.getDrawable(if(enable) R.drawable.enable_button_round_corner_bg else R.drawable.disable_button_round_corner_bg)
    }

    override fun onRefresh() {
        presentor.showProgress()
    }

    fun navigateToAddAccount(v: View){
        val baseActivity = activity as PrivaTroBaseActivity
        val hashId = baseActivity.hashId
        val objectKey =
            AppConfig.getAccountTypeFromNumber(baseActivity.accountDetailsDataObject.accountNumber)

        val paymentPage = AppConfig.privaTroPaymentPage
        val accountNumber = baseActivity.accountDetailsDataObject.accountNumber
        // Passes the hash id, the account type derived from the account number, the payment page
        // setting and the account number to the add-checking-account destination.
        val bundle = bundleOf(
            "HASH_ID" to hashId,
            "OBJECT_KEY" to objectKey,
            "PAYMENT_PAGE_TYPE" to paymentPage,
            "ACCNUMBER" to accountNumber
        )
        // Navigation is skipped silently when the activity has no navController.
        baseActivity.navController?.navigate(R.id.navigate_to_addChekingScreenFragment, bundle)
    }

    override fun openPaymentConfirmation() {
        // Resets the shared loading flag to a fresh field holding false before leaving the screen.
        LowMilesDefaults.loadingFlag = ObservableField(false)

        val mIntent = Intent(activity, PaymentConfirmationScreen::class.java)
        // The amount sent on is the text currently shown in lblTax (the total, beside "Total"),
        // passed as it is without parsing.
        mIntent.putExtra("payment_amount", binding.lblTax.text)
        mIntent.putExtra("HASH_ID", (this.activity as PrivaTroBaseActivity).hashId)
        startActivity(mIntent)
    }

    fun goBack(v: View) {
        (this@PrivaTroCheckoutFragment.activity as PrivaTroBaseActivity).onBackPressed()
    }

    fun closeScreen(v: View) {
        (this@PrivaTroCheckoutFragment.activity as PrivaTroBaseActivity).onBackPressed()
    }

    override fun onReload() {
        presentor.dismissProgress()
    }

    /**
     * Null or empty input hides the spinner, which also keeps the terms checkbox from enabling the
     * button.
     */
    override fun onAccountsLoaded(accounts: List<PaymentAccountObject>?) {
        if (!accounts.isNullOrEmpty()) {
            paymentAccountDropDownAdapter = PaymentAccountDropDownAdapter(
                mCtx,
                accounts as ArrayList<PaymentAccountObject>
            )
            binding.spnPaymentAccounts.visibility = View.VISIBLE
            binding.spnPaymentAccounts.adapter = paymentAccountDropDownAdapter
        }else{
            binding.spnPaymentAccounts.visibility = View.GONE
            showToast("No Payment Account Found")
        }
    }

    override fun onError(message: String?) {
        showToast(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mCtx = context
    }

    fun showToast(message: String?) {
        // Toasts only while an activity is attached and not finishing. A null message falls back
        // to the generic error string.
        if (activity?.isFinishing == false) {
            Toast.makeText(
                activity,
                if (message != null) message else activity!!.getString(R.string.generic_error_message),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Binding must be inflated first, since the listeners, the presenter callbacks and
        // bindCheckoutDetails all write through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_low_mileage_checkout,
            container,
            false
        )
        setListeners()
        setupPresenter()
        setIcons()
        // Renders the HTML markup in the terms description string resource.
        binding.lblPurcaseMileDesc.text = Html.fromHtml(getString(R.string.mileage_tnc_descriptions))
        return binding.root
    }
}
