/*
 * Requests an access token through a token-exchange call and sends the result to three listeners
 * given at construction. requestSalesForceToken builds the call from the session's apiKey and
 * configured values, then enqueues it under KeyCodes.valueS0. The ApiCaller reports back to this
 * object through onResult or onError. A usable token goes to the TokenListener, and each failure
 * goes to the MessageView.
 */
package app.privatro

import android.content.Context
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
import app.sales.SalesForceToken
import app.session.SessionStore
import app.session2.BasePresenter
import com.nissan.welvavan.R
import com.welvavan.core.apiservice.PrivaTroApiService
import retrofit2.Call

class SalesForceTokenPresenter(
        private val context: Context?,
        responseSuccessListener: DataView,
        responseErrorListener: MessageView,
        presentor:TokenListener
) : BasePresenter(), ObjectResultCallback {

    private val successListener: DataView

    private val errorListener: MessageView
    private val presenter: TokenListener

    private val requestManager: ApiCaller
    private val apiService: PrivaTroApiService

    init {
        successListener = responseSuccessListener
        errorListener = responseErrorListener
        presenter = presentor
        RetrofitServiceFactory.resetInstance()
        // The constructor needs a non-null context, because a null one reaches the !! and throws.
        requestManager = context?.let { ApiCaller(it) }!!
        apiService = ApiEndpoints.getSalesForceToken(context)
    }
    /**
     * Only results tagged KeyCodes.valueS0 are handled, and other request codes are ignored. A
     * non-OK resultCode and an OK response without an accessToken both end in the same generic
     * error message.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        when (requestCode) {
            KeyCodes.valueS0 -> if (AppConfig.httpOkCode == resultCode) {
                val response = data as SalesForceToken
                if (response.accessToken != null) {
                    presenter.onTokenReceived(response.accessToken!!)
                }
                else
                    errorListener.showMessage(StatusCodes.codeUpperY,
                            context?.getString(R.string.generic_error_message))
            } else
                errorListener.showMessage(StatusCodes.codeUpperY,
                        context?.getString(R.string.generic_error_message))
            else -> {
            }
        }
    }
    fun requestSalesForceToken()
    {
        // The call is built anew on each request, so it always sends the apiKey the session store
        // holds at that moment.
        var getSalesForceTokenCall: Call<SalesForceToken> = apiService.lowMilesToken(
                ApiEndpoints2.OAUTH2_TOKEN,
                "urn:ietf:params:oauth:grant-type:token-exchange",
                SessionStore.getInstance().apiKey,
                "urn:ietf:params:oauth:token-type:id_token",
                ConfigLookup.lookup("sapclient"),
                ConfigLookup.lookup("saptoken"),
                "api web")

        // This request code must match the branch in onResult, or the response is dropped there.
        requestManager.enqueueWithResult<SalesForceToken>(KeyCodes.valueS0, getSalesForceTokenCall, this)
    }

    /**
     * A null error still reaches the view, with both the code and the detail null.
     */
    override fun onError(error: ServiceError?) {
        val errorView = this.errorListener
        errorView.showMessage(error?.getErrorCode(), error?.getDetail())

    }

}
