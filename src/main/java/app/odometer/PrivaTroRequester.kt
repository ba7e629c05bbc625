/*
 * Runs the low-mileage pricing chain against remote services and reports each outcome to the
 * listeners given at construction. searchVehicleProduct records vin and modelYear and starts a
 * product search. onResult is the one callback for every enqueued call and routes by request code:
 * a search result feeds fetchPriceList, and a price list stores taxRate. It then either requests
 * an odometer reading or reports straight away, and an odometer reading ends the chain through
 * onMileageResult. fetchGeoCode and fetchMileageTaxRate are a separate pair answered through
 * onGeoCodeResult and onTaxRateResult. The order matters, because filtering reads vin and
 * modelYear and every mileage callback dereferences taxRate.
 */
package app.odometer

import android.content.Context
import app.account.AccountDetails
import app.account.VehicleDetails
import app.api.ApiCaller
import app.api.ApiEndpoints
import app.api.ApiEndpoints2
import app.api.DataView
import app.api.MessageView
import app.api.ObjectResultCallback
import app.config.AppConfig
import app.config.KeyCodes
import app.config.StatusCodes
import app.crypto.ConfigLookup
import app.error.ServiceError
import app.network.RetrofitServiceFactory
import app.sales.RetrieveGeoCodeResParser as GeoCodeResponse
import app.sales.GeoCodeReqParser
import app.sales.PrivaTroTaxRateReqParser
import app.sales.PrivaTroTaxRateResParser
import app.sales.OdometerRequest
import app.sales.OdometerResponse
import app.sales.LowMilesGetPriceListReqParser as PriceListRequest
import app.sales.LowMilesGetPriceListResParser as PriceListResponse
import app.sales.PricingLineItems as PricingLineItem
import app.sales.ProductsPage as Product
import app.sales.LowMilesSearchProductReqPraser as SearchProductRequest
import app.sales.LowMilesSearchProductResPraser as SearchProductResponse
import app.session.SessionStore
import app.session2.BasePresenter
import com.nissan.welvavan.R
import com.welvavan.core.apiservice.PrivaTroApiService
import retrofit2.Call

class PrivaTroRequester(private val context: Context?, responseSuccessListener: DataView, responseErrorListener: MessageView, presentor: PrivaTroPresenter, odoMeter: CalendarAdapter) : BasePresenter(), ObjectResultCallback {

    private var retrofitClient: ApiCaller
    private val successListener: DataView = responseSuccessListener
    private val errorListener: MessageView = responseErrorListener
    private val priceListView: PrivaTroPresenter = presentor
    private val mileageListener: CalendarAdapter = odoMeter
    /**
     * vin and modelYear stay null until searchVehicleProduct sets them, and fetchPriceList reads
     * them to pick matching products.
     */
    private var vin: String? = null
    private var modelYear: String? = null
    private var mileageBaseUrl: PrivaTroApiService
    private var defiBaseUrl: PrivaTroApiService
    /**
     * Set from the first price-list line item. Mileage callbacks later pass it with !!, so it must
     * be set before an odometer result or error arrives.
     */
    private var taxRate: String? = null
    private val locationHelper = AccountDetails()
    init {
        // The shared Retrofit factory is reset before ApiCaller and both services are built.
        // Construction needs a non-null context, because context!! throws NullPointerException
        // otherwise.
        RetrofitServiceFactory.resetInstance()
        retrofitClient = ApiCaller(context!!)
        val baseHelper = ApiEndpoints()
        mileageBaseUrl = ApiEndpoints.getPrivaTroApiService(context)!!
        // defiBaseUrl serves only the odometer reading; the search, price-list, tax-rate and
        // geo-code calls go through mileageBaseUrl.
        defiBaseUrl = baseHelper.getPrivaTroDefiService(context)!!
    }

    // routes each API response by its request code
    override fun onResult(requestId: Int, statusCode: Int, response: Any?) {
        // Each branch follows one pattern: a non-OK HTTP status gives a generic message, an OK
        // status casts response to that request's type, and returnCode picks success or error. A
        // response of another type throws ClassCastException at the cast.
        if (requestId == KeyCodes.searchProductRequestCode) {
            if (AppConfig.httpOkCode == statusCode) {
                val searchResponse: SearchProductResponse = response as SearchProductResponse
                // Only errorCode042, compared ignoring case, marks a failed search. Any other
                // returnCode sends the products on to pricing.
                if (!searchResponse.returnCode.equals(AppConfig.errorCode042, ignoreCase = true)) {
                    fetchPriceList(searchResponse.productsPage)
                } else {
                    priceListView.onPriceListError(searchResponse.returnMessage.toString())
                }
            } else {
                // A failed HTTP status on the search goes to onPriceListError, while the later
                // requests report it through showMessage with genericErrorCode.
                priceListView.onPriceListError(context?.getString(R.string.generic_error_message))
            }
        } else if (requestId == KeyCodes.priceListRequestCode) {
            if (AppConfig.httpOkCode == statusCode) {
                val priceListResponse: PriceListResponse = response as PriceListResponse

                if (!priceListResponse.returnCode.equals(AppConfig.errorCode042, ignoreCase = true)) {
                    // An empty pricing result list reports a request error. A null listPrice falls
                    // back to "0". taxRate holds this list price, which later mileage callbacks
                    // pass on through taxRate!!.
                    val firstPricingResult = priceListResponse.pricingLineItemResults.firstOrNull()
                    if (firstPricingResult == null) {
                        priceListView.onRequestError(context?.getString(R.string.generic_error_message))
                        return
                    }
                    taxRate = firstPricingResult.listPrice ?: "0"


                    // An odometer lookup is made only when both the lease and the retail contract
                    // carry a current odometer reading. Otherwise the chain ends at once with
                    // empty mileage and time plus the list price.
                    if (locationHelper?.leaseContractDetail?.currentOdometerReading != null &&
                        locationHelper?.retailContractDetail?.currentOdometerReading != null) {

                        fetchOdometerReading(
                            OdometerRequest(SessionStore.getInstance().callbackUrl, "vin",
                                "NissanUS"))
                    } else {
                        mileageListener.onMileageResult("", "",KeyCodes.priceListRequestCode.toString(), taxRate!!)
                    }
                } else {
                    priceListView.onRequestError(priceListResponse.returnMessage)
                }
            } else {
                errorListener.showMessage(StatusCodes.genericErrorCode, context?.getString(R.string.generic_error_message))
            }
        } else if (requestId == KeyCodes.taxRateRequestCode) {
            if (AppConfig.httpOkCode == statusCode) {
                val taxRateReqParser: PrivaTroTaxRateResParser = response as PrivaTroTaxRateResParser

                // Either statusCode200 or successStatus counts as success. A null detail, a null
                // list or an empty salesAndUse list yields null.
                if (taxRateReqParser.returnCode.equals(AppConfig.statusCode200, ignoreCase = true) || taxRateReqParser.returnCode.equals(AppConfig.successStatus, ignoreCase = true)) {
                    priceListView.onTaxRateResult(taxRateReqParser.taxRateDetail?.salesAndUse?.firstOrNull()?.totalRate)
                } else {
                    priceListView.onTaxRateError(taxRateReqParser.returnMessage)
                }
            } else {
                errorListener.showMessage(StatusCodes.genericErrorCode, context?.getString(R.string.generic_error_message))
            }
        } else if (requestId == KeyCodes.geoCodeRequestCode) {
            if (AppConfig.httpOkCode == statusCode) {
                val response2: GeoCodeResponse = response as GeoCodeResponse

                // A returnCode of statusCode200, or the literal "I04", counts as success, and
                // siebelGeoCode is passed on even if null.
                if (response2.returnCode.equals(AppConfig.statusCode200, ignoreCase = true) || response2.returnCode.equals("I04", ignoreCase = true)) {
                    priceListView.onGeoCodeResult(response2.siebelGeoCode)
                } else {
                    priceListView.onGeoCodeError(response2.returnMessage)
                }
            } else {
                errorListener.showMessage(StatusCodes.genericErrorCode, context?.getString(R.string.generic_error_message))
            }
        } else if (requestId == KeyCodes.odometerRequestCode) {
            if (AppConfig.httpOkCode == statusCode) {
                val odometerResponse: OdometerResponse = response as OdometerResponse
                val mileage = odometerResponse.odometer

                // There are three outcomes: no odometer object gives a generic message, a missing
                // value or update time reports "0" with an empty time, and otherwise both are
                // passed on.
                if (mileage == null) {
                    errorListener.showMessage(StatusCodes.genericErrorCode, context?.getString(R.string.generic_error_message))
                } else if (mileage.value == null || mileage.lastUpdatedTime == null) {
                    mileageListener.onMileageResult("0", "",KeyCodes.priceListRequestCode.toString(), taxRate!!)
                } else {
                    val milesCnt: String?
                    if (mileage.uoM.equals("KM")) {
                        val value: Double = mileage.value!!.toDouble()
                        milesCnt = (value * 0.621).toString()
                        mileageListener.onMileageResult(milesCnt, mileage.lastUpdatedTime!!, KeyCodes.priceListRequestCode.toString(), taxRate!!)
                    } else {
                        milesCnt = mileage.value!!
                        mileageListener.onMileageResult(milesCnt, mileage.lastUpdatedTime!!, KeyCodes.priceListRequestCode.toString(), taxRate!!)
                    }
                }
            } else {
                errorListener.showMessage(StatusCodes.genericErrorCode, context?.getString(R.string.generic_error_message))
            }
        }
    }

    fun fetchMileageTaxRate(saAccountId: String?, geoCode: String?) {
        val reqParser = PrivaTroTaxRateReqParser()
        reqParser.accountNumber = saAccountId.orEmpty()
        // Spaces are removed, so "12 34" is sent as "1234". A null geoCode falls back to a string
        // resource, and a null account id is sent as an empty string.
        reqParser.propertyGeoCode = geoCode?.replace(" ", "") ?: context?.getString(R.string.low_miles_geocode_value)
        reqParser.requester = AppConfig.channelType

        val responseCall: Call<PrivaTroTaxRateResParser> = mileageBaseUrl
            .getMileageTaxRate(ApiEndpoints2.MILEAGE_TAX_RATE, reqParser)
        retrofitClient.enqueueWithResult(KeyCodes.taxRateRequestCode, responseCall, this)
    }

    /**
     * An empty list reports onNoProducts. Products whose model equals vin (ignoring case) and
     * whose year equals modelYear are priced first. If none match, products named "SignatureFlex
     * Lease Miles" are used. If neither matches, onNoProducts reports it as for an empty list.
     */
    fun fetchPriceList(productIdList: ArrayList<Product>) {
        val request = PriceListRequest()
        request.make = AppConfig.brandLabel
        if (!productIdList.isEmpty()) {
            var dataCollected = false
            val filteredProducts = ArrayList<Product>()
            for (prod in productIdList) {
                // A match needs a non-null model equal to vin ignoring case and a non-null year
                // equal to modelYear exactly. While vin is null no model matches, so only the
                // fallback round can supply products.
                if (prod.model?.lowercase()?.equals(vin?.lowercase()) == true &&
                    prod.year != null && prod.year == modelYear
                ) {
                    filteredProducts.add(prod)
                }
            }

            // Each matched product becomes one PricingLineItem built from its id, in input order.
            // The name-based round runs only when this round found nothing, so fallback products
            // are never mixed with matched ones.
            if (filteredProducts.isNotEmpty()) {
                dataCollected = true
                val pricingLineItemsData =
                    ArrayList<PricingLineItem>(filteredProducts.size)
                for (product in filteredProducts) {
                    pricingLineItemsData.add(PricingLineItem(product.id))
                }
                request.pricingLineItems = pricingLineItemsData
            } else {
                filteredProducts.clear()
                for (prod in productIdList) {
                    if (prod.name == "SignatureFlex Lease Miles") {
                        filteredProducts.add(prod)
                    }
                }
                if (!filteredProducts.isEmpty()) {
                    dataCollected = true
                    val pricingLineItemsData =
                        ArrayList<PricingLineItem>(filteredProducts.size)
                    for (product in filteredProducts) {
                        pricingLineItemsData.add(PricingLineItem(product.id))
                    }
                    request.pricingLineItems = pricingLineItemsData
                }
            }
            // dataCollected is true only when one of the two rounds set pricingLineItems.
            // Otherwise no price-list request is sent.
            if (dataCollected) {
                val responseCall: Call<PriceListResponse> = mileageBaseUrl.getPriceList(
                    ApiEndpoints2.GET_PRICE_LIST,
                    request
                )
                retrofitClient.enqueueWithResult(KeyCodes.priceListRequestCode, responseCall, this)
            } else {
                priceListView.onNoProducts()
            }
        } else {
            priceListView.onNoProducts()
        }
    }

    /** Asks for the geo code of the account's address; the tax rate is looked up by it. */
    fun fetchGeoCode(accountNumber: String?) {
        val responseCall: Call<GeoCodeResponse> = mileageBaseUrl.retrieveGeoCode(ApiEndpoints2.RETRIEVE_GEO_CODE,
            GeoCodeReqParser(accountNumber, AppConfig.channelType))
        retrofitClient.enqueueWithResult(KeyCodes.geoCodeRequestCode, responseCall, this)
    }

    /**
     * The reply comes back through onResult under odometerRequestCode, where it is turned into the
     * final mileage callback.
     */
    fun fetchOdometerReading(odometerRequest: OdometerRequest) {
        val responseCall: Call<OdometerResponse> = defiBaseUrl.odoMeterReading(ApiEndpoints2.GET_ODOMETER_READING, odometerRequest)
        retrofitClient.enqueueWithResult(KeyCodes.odometerRequestCode, responseCall, this)
    }

    fun searchVehicleProduct(vehicleObject: VehicleDetails) {
        val request = SearchProductRequest()
        vin = vehicleObject.vehicleModel
        // modelYear is "20" followed by vehicleYear, so a two-digit "xy" gives "20xy".
        // fetchPriceList compares product years against this exact string.
        val String = "20"
        modelYear = String + vehicleObject.vehicleYear
        // The category comes from ConfigLookup with a fixed key. An empty searchTerm leaves the
        // filtering to the category and make.
        request.categoryId = ConfigLookup.lookup("nmaccatkey")
        request.searchTerm = ""
        request.requester = AppConfig.channelType
        request.make = AppConfig.brandLabel

        val responseCall: Call<SearchProductResponse> = mileageBaseUrl.searchProduct(ApiEndpoints2.SEARCH_PRODUCT,request)
        retrofitClient.enqueueWithResult(KeyCodes.searchProductRequestCode, responseCall, this)
    }

    override fun onError(error: ServiceError?) {
        // A failed call is routed by comparing error.retryCount with the request codes. Tax-rate
        // and geo-code failures both go to onTaxRateError.
        if (error?.retryCount == KeyCodes.searchProductRequestCode) {
            priceListView.onPriceListError(context?.getString(R.string.generic_error_message))
        } else if (error?.retryCount == KeyCodes.priceListRequestCode) {
            priceListView.onRequestError(context?.getString(R.string.generic_error_message))
        } else if (error?.retryCount == KeyCodes.taxRateRequestCode || error?.retryCount == KeyCodes.geoCodeRequestCode) {
            priceListView.onTaxRateError(context?.getString(R.string.generic_error_message))
        } else if (error?.retryCount == KeyCodes.odometerRequestCode) {
            // An odometer failure still ends the chain, reporting empty mileage and time together
            // with the stored taxRate.
            mileageListener.onMileageResult("", "",KeyCodes.priceListRequestCode.toString(), taxRate!!)
        } else {
            // Anything else, including a null error, goes to showMessage with the error's code and
            // detail, which may both be null.
            errorListener.showMessage(error?.errorCode, error?.detail)
        }
    }

}
