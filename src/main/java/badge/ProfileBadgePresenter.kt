/*
 * Requests the signed-in user's profile and reports it, or an error, to a ProfileBadgeView.
 * loadProfile enqueues the call on an ApiCaller under KeyCodes.userProfileRequest with this
 * presenter as the callback; onResult answers only that key, and onError passes on a service
 * error.
 */
package badge

import android.content.Context
import app.api.ApiCaller
import app.api.ApiEndpoints
import app.api.ApiEndpoints2
import app.api.ObjectResultCallback
import app.config.AppConfig
import app.config.KeyCodes
import app.error.ServiceError
import app.model.account.ProfileRequest
import app.model.account.UserProfile
import com.nissan.welvavan.R

/**
 * Loads the user's profile (its notification flags decide the badges) and hands it to the view.
 */
class ProfileBadgePresenter(private val context: Context, private val view: ProfileBadgeView) : ObjectResultCallback {

    private val requestManager = ApiCaller(context)

    /** Asks for the profile of the signed-in user and the given account. */
    fun loadProfile(hashId: String, userToken: String, accountNumber: String) {
        val request = ProfileRequest(hashId, userToken, accountNumber, AppConfig.channelType)
        val call = ApiEndpoints().getPaymentApiService(context)
            .retrieveUserProfileSFDC(ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, request)
        requestManager.enqueueWithResult(KeyCodes.userProfileRequest, call, this)
    }

    override fun onResult(key: Int, httpStatus: Int, data: Any?) {
        if (key != KeyCodes.userProfileRequest) return
        val profile = data as? UserProfile
        // Success needs both the configured OK status and a body that is a UserProfile; if either
        // fails, the view gets the status with the generic message.
        if (httpStatus == AppConfig.httpOkCode && profile != null) {
            view.onProfileLoaded(profile)
        } else {
            view.onError(httpStatus, context.getString(R.string.generic_error_message))
        }
    }

    override fun onError(error: ServiceError?) {
        // A null error gives a null code, and a missing detail falls back to the generic message.
        view.onError(error?.errorCode, error?.detail ?: context.getString(R.string.generic_error_message))
    }
}
