/*
 * Fetches low-mileage pricing for a vehicle and hands the result to two views, showing a blocking
 * progress dialog while it waits. It builds a PrivaTroRequester and passes itself for all four
 * listener roles, so each response lands back in one of this class's callbacks. loadVehicle starts
 * the chain, and onMileageResult ends it: it closes the dialog, stores the mileage and last-update
 * time, then calls showPriceList. showPriceList first calls baseView.onReload and then sends all
 * three values to odoMeterView. The error callbacks also call onReload before passing a message to
 * baseView.
 */
package app.odometer

import android.app.ProgressDialog
import android.content.Context
import app.account.VehicleDetails
import app.api.DataView
import app.api.MessageView
import app.config.KeyCodes
import app.session2.BaseDialogFragment
import com.nissan.welvavan.R
import odometer.LowMileageView
import odometer.MileageCallback

class PrivaTroController(context2: Context?, lowMilesBaseView: LowMileageView, privaTroOdoMeterView: MileageCallback) : BaseDialogFragment(), DataView, MessageView, PrivaTroPresenter, CalendarAdapter {

    private val progressDialog: ProgressDialog?
    private var baseView: LowMileageView
    private var requester: PrivaTroRequester
    private var odoMeterView: MileageCallback
    private var mileageValue: String? = null
    private var lastUpdateTime: String? = null
    private var context: Context? = null

    init {
        this.context = context2
        this.baseView = lowMilesBaseView
        this.odoMeterView = privaTroOdoMeterView
        // The dialog is built once with the given context and reused by every showProgress call;
        // only dismissProgress closes it.
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        // The same instance fills the data, message, presenter and mileage listener slots, so the
        // requester's success and error paths all come back here.
        requester = PrivaTroRequester(context, this, this, this, this)
    }

    override fun onResponse(responseObj: Any?) {
        //not used at the moment
    }

    fun requestMileageTaxRate(accountNumber: String, propertyGeoCode: String) {
        requester.fetchMileageTaxRate(accountNumber, propertyGeoCode)
    }

    fun requestGeoCode(accountNumber: String?) {
        requester.fetchGeoCode(accountNumber)
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    fun loadVehicle(vehicleObject: VehicleDetails) {
        // The dialog is shown before the search is sent, and onMileageResult is the callback here
        // that dismisses it.
        showProgress()
        requester.searchVehicleProduct(vehicleObject)
    }

    fun showPriceList(price: String?) {
        baseView.onReload()
        // mileageValue and lastUpdateTime come from the last onMileageResult, so on the showData
        // path they stay null until a mileage result has arrived.
        odoMeterView.onMileageDetailsLoaded(price, mileageValue, lastUpdateTime)
    }

    fun showProgress() {
        progressDialog?.setMessage("Please wait...")
        progressDialog?.isIndeterminate = true
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun onRequestError(error: String?) {
        baseView.onReload()
        baseView.onRequestError(error)
    }

    override fun showMessage(errorCode: Any?, message: String?) {
        baseView.onReload()
    }

    override fun showData(code: String?, result: Any?) {
        // Only the price-list request code is handled. result is cast to String, so a non-String
        // result with that code throws ClassCastException.
        if (code == KeyCodes.priceListRequestCode.toString()) {
            showPriceList(result as String)
        }
    }

    override fun onPriceListError(message: String?) {
        baseView.onReload()
        baseView.onErrorMessage(message)
    }

    override fun onTaxRateResult(taxRate: String?) {
        baseView.onMileageResult(taxRate)
    }

    override fun onGeoCodeResult(geoCode: String?) {
        baseView.onMilesSelected(geoCode)
    }

    override fun onTaxRateError(message: String?) {
        baseView.onReload()
        baseView.onTaxRateError(message)
    }

    override fun onGeoCodeError(message: String?) {
        baseView.onReload()
        baseView.onLoadError(message)
    }

    override fun onNoProducts() {
        baseView.onReload()
        baseView.onLowMilesNotAvailable()
    }

    override fun onMileageResult(mileageValue: String, lastupdateTime: String, requestCode: String, priceList: String) {
        dismissProgress()
        // The dialog is dismissed whatever the code is, but the values are stored and shown only
        // for the price-list request code.
        if (requestCode == KeyCodes.priceListRequestCode.toString()) {
            this.mileageValue = mileageValue
            lastUpdateTime = lastupdateTime
            showPriceList(priceList)
        }
    }

}
