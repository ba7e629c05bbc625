/*
 * Connects the checkout view to PrivaTroCheckoutModel and serves as the model's data, message and
 * checkout callback. Each public request first puts the view into its refresh state with onRefresh
 * and then calls the model. Every callback returns the view to its normal state with onReload
 * before passing on accounts, an error or the confirmation screen. A ProgressDialog can also be
 * shown and dismissed separately from these calls.
 */
package privatro.checkout

import android.app.ProgressDialog
import android.content.Context
import app.account.AccountDetails
import app.api.DataView
import app.api.MessageView
import app.payment.PaymentAccount
import app.session2.BaseDialogFragment
import com.nissan.welvavan.R

/**
 * Presenter to implement base dialog fragment, provide
 * listener for events from view, and response from services
 */
class PrivaTroCheckoutPresenter(private val context: Context?, privatroCheckoutView: CheckoutView) : BaseDialogFragment(), DataView, MessageView,
        PrivaTroCheckoutCallback {

    private val model: PrivaTroCheckoutModel
    private val checkoutView: CheckoutView

    private var progressDialog: ProgressDialog? = null

    init {
        this.checkoutView = privatroCheckoutView
        // Passing this object for all three listener roles means every model result comes back
        // through this class.
        model = PrivaTroCheckoutModel(context, this, this, this)
    }

    override fun showData(messageId: String?, data: Any?) {
        checkoutView.onReload()
    }

    /**
     * The status code is ignored; only the message reaches the view.
     */
    override fun showMessage(statusCode: Any?, message: String?) {
        checkoutView.onReload()
        checkoutView.onError(message)
    }

    override fun onError(message: String?) {
        checkoutView.onReload()
        checkoutView.onError(message)
    }

    override fun onPaymentAccountsLoaded(paymentAccounts: List<PaymentAccount>) {
        checkoutView.onReload()
        checkoutView.onAccountsLoaded(paymentAccounts)
    }

    override fun onPaymentInProcess() {
        checkoutView.onReload()
        checkoutView.openPaymentConfirmation()
    }

    /**
     *  Fetch the payment accounts of a user
     */
    fun fetchPaymentAccount(userId: String?) {
        checkoutView.onRefresh()
        model.requestPaymentAccount(userId)
    }

    /**
     *  Callback from Model OnResponse
     */
    override fun onResponse(date: Any?) {
        checkoutView.onReload()
    }
    /**
     * Callback from Model OnError
     */
    override fun showError(error: String?) {
        checkoutView.onReload()
        // Unlike onError and showMessage, which call checkoutView.onError, this shows the message
        // through checkoutView.showDialog.
        checkoutView.showDialog(error)
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }
    /**
     *  Submit payment request
     */
    fun submitPayment(paymentAccount: PaymentAccount?,accountDetailsData: AccountDetails, serviceType:Int, mileageCharge:Double, paymentAmount:Double, lateFee:Double, mileageCount:Double, totalAmount:Double) {
        checkoutView.onRefresh()
        model.configurePayment(accountDetailsData,paymentAccount,serviceType,mileageCharge,paymentAmount,lateFee,mileageCount,totalAmount)
    }

    fun showProgress() {
        // The dialog is indeterminate and not cancelable by the user, so it stays up until
        // dismissProgress is called.
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle).apply {
            setMessage("Please wait...")
            isIndeterminate = true
            setCancelable(false)
            show()
        }
    }
}
