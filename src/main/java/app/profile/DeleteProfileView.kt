package app.profile

/**
 * The delete-profile screen: it moves on to the confirmation, or shows why the request failed.
 */
interface DeleteProfileView {
    fun showError(message: String?)

    fun navigateToDeleteConfirmation()
}
