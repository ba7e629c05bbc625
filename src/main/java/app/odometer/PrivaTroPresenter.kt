package app.odometer

/**
 * Results and failures of PrivaTroRequester's product, price-list, tax-rate and geo-code calls.
 */
interface PrivaTroPresenter {
    fun onPriceListError(message: String?)

    fun onRequestError(error: String?)

    fun onTaxRateResult(taxRate: String?)

    fun onGeoCodeResult(geoCode: String?)

    fun onTaxRateError(message: String?)

    fun onGeoCodeError(message: String?)

    /** The product search found nothing for this vehicle. */
    fun onNoProducts()
}
