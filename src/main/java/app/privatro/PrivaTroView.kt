package app.privatro

/**
 * The screen behind PurchasedMilesPresenter: it opens the web store with the token, or refreshes
 * when a request ends without one.
 */
interface PrivaTroView {
    fun onAccessTokenReceived(token: String)

    fun refreshData()
}
