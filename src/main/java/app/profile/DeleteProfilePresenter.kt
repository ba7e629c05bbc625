/*
 * Sends the delete-profile call through ApiCaller under KeyCodes.deleteProfileRequest, then
 * answers the view with either the confirmation screen or an error message; onError covers
 * failures that bring no parsed reply.
 */
package app.profile

import android.content.Context
import app.api.ApiCaller
import app.api.ApiEndpoints
import app.api.ApiEndpoints2
import app.api.ObjectResultCallback
import app.config.AppConfig
import app.config.KeyCodes
import app.error.ServiceError
import app.network.RetrofitServiceFactory
import app.sales.DeleteProfileParser
import app.sales.DeleteProfileRequest
import com.nissan.welvavan.R

/**
 * Files the request to delete the user's profile with the profile-record service.
 */
class DeleteProfilePresenter(private val context: Context, private val view: DeleteProfileView) : ObjectResultCallback {

    private val requestManager = ApiCaller(context)

    fun deleteProfile(request: DeleteProfileRequest) {
        RetrofitServiceFactory.resetInstance()
        val call = ApiEndpoints.getPrivaTroSfdcService(context).deleteProfile(ApiEndpoints2.DELETE_PROFILE, request)
        requestManager.enqueueWithResult(KeyCodes.deleteProfileRequest, call, this)
    }

    override fun onResult(key: Int, httpStatus: Int, data: Any?) {
        if (key != KeyCodes.deleteProfileRequest) return
        val response = data as? DeleteProfileParser
        // Success needs both the OK status and success set to true; a body that is not a
        // DeleteProfileParser makes response null and ends in the error branch.
        if (httpStatus == AppConfig.httpOkCode && response?.success == true) {
            view.navigateToDeleteConfirmation()
        } else {
            // Shows the first server error, or the generic message when the list is empty, missing
            // or the body was not parsed.
            view.showError(response?.errors?.firstOrNull() ?: context.getString(R.string.generic_error_message))
        }
    }

    override fun onError(error: ServiceError?) {
        view.showError(error?.detail ?: context.getString(R.string.generic_error_message))
    }
}
