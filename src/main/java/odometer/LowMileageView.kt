package odometer

/**
 * The low-mileage hub screen as PrivaTroController drives it: progress, the results of the geo-code
 * and tax-rate look-ups, and the error dialogs.
 */
interface LowMileageView {
    /** The request finished: hide the progress indicator. */
    fun onReload()

    /** No product is sold for this vehicle. */
    fun onLowMilesNotAvailable()

    fun onRequestError(message: String?)

    /** The price list could not be loaded. */
    fun onErrorMessage(message: String?)

    fun onTaxRateError(miles: String?)

    /** The geo code could not be loaded. */
    fun onLoadError(message: String?)

    /** The geo code arrived; the tax rate is requested with it. */
    fun onMilesSelected(miles: String?)

    /** The sales-tax rate arrived. */
    fun onMileageResult(miles: String?)
}
