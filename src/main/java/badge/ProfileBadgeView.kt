package badge

import app.model.account.UserProfile

/**
 * The profile-badges screen: it receives the user's profile, or an error to show.
 */
interface ProfileBadgeView {
    fun onProfileLoaded(userProfileResponseObject: UserProfile)

    fun onError(o: Any?, error: String)
}
