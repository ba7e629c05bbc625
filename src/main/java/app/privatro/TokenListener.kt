package app.privatro

/**
 * Receives the access token of the mileage web store from SalesForceTokenPresenter.
 */
interface TokenListener {
    fun onTokenReceived(token: String)
}
