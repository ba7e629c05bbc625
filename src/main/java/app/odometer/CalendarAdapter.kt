package app.odometer

/**
 * Receives the odometer reading (miles and its date, empty when unknown) together with the
 * per-mile price, tagged with the request code that produced it.
 */
interface CalendarAdapter {
    fun onMileageResult(mileageValue: String, lastupdateTime: String, requestCode: String, priceList: String)
}
