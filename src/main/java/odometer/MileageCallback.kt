package odometer

/**
 * Receives the per-mile price with the odometer reading and its date, once they are loaded.
 */
interface MileageCallback {
    fun onMileageDetailsLoaded(otdRist: String?, fmaasRiskLevel: String?, otdRiskProductedDate: String?)
}
