package purchasedmiles

/**
 * The screen where the customer picks how many miles to buy.
 */
interface PurchasedMilesView {
    fun showToast(information: String)
}
