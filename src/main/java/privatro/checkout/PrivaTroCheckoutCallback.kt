package privatro.checkout

import app.payment.PaymentAccount

/**
 * Outcomes of PrivaTroCheckoutModel's payment-account and order requests.
 */
interface PrivaTroCheckoutCallback {
    fun onError(message: String?)

    fun onPaymentAccountsLoaded(paymentAccounts: List<PaymentAccount>)

    /** The order and its e-mail went through. */
    fun onPaymentInProcess()

    fun showError(error: String?)
}
