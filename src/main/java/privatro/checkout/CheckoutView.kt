package privatro.checkout

import app.payment.PaymentAccount

/**
 * The low-mileage checkout screen as PrivaTroCheckoutPresenter drives it.
 */
interface CheckoutView {
    /** A request started: show progress. */
    fun onRefresh()

    /** The request finished: hide progress. */
    fun onReload()

    fun onAccountsLoaded(accounts: List<PaymentAccount>?)

    /** The order went through. */
    fun openPaymentConfirmation()

    /** A short error message (a toast). */
    fun onError(message: String?)

    /** An error to confirm in a dialog; OK leads to the confirmation screen. */
    fun showDialog(message: String?)

    /*
     * The names PrivaTroCheckoutPresenter calls the same steps by.
     */
    fun showLoading() = onRefresh()

    fun hideLoading() = onReload()

    fun showPaymentAccounts(accounts: List<PaymentAccount>?) = onAccountsLoaded(accounts)

    fun onPaymentComplete() = openPaymentConfirmation()

    fun showMessage(message: String?) = onError(message)

    fun showError(message: String?) = showDialog(message)
}
