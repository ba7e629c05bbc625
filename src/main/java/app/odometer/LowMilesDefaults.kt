package app.odometer

import androidx.databinding.ObservableField

/**
 * mileageText, lastUpdateText and priceText start as "0.0", the text of defaultMileage.
 */
object LowMilesDefaults {
  // numeric defaults (centralized here so other declarations can refer to them)
  val retryLimit: Int = 5
  val pageSize: Int = 20
  val timeoutMillis: Int = 2000

  // mutable configuration values (non-final)
  var minRows: Int = pageSize
  /**
   * minRows and delayMillis copy pageSize (20) and timeoutMillis (2000) once; later assignments
   * here never change those vals.
   */
  var delayMillis: Int = timeoutMillis

  // fallback/default mileage used by a few fields
  val defaultMileage: Double = 0.0

  // observable text/flags used by UI bindings
  var pageSizeText = ObservableField<String>(pageSize.toString())
  var mileageText = ObservableField<String>(defaultMileage.toString())
  var lastUpdateText = ObservableField<String>(defaultMileage.toString())
  var priceText = ObservableField<String>(defaultMileage.toString())
  var loadingFlag = ObservableField<Boolean>(false)

  @JvmField
  var busyFlag = ObservableField<Boolean>(false)
}
