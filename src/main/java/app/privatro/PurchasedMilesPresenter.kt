package app.privatro

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import app.api.DataView
import app.api.MessageView
import app.session2.BaseDialogFragment

class PurchasedMilesPresenter(private  val context: Context?,
                              purchasedMilesView: PrivaTroView
):BaseDialogFragment(), DataView, MessageView, TokenListener{


    private val presenter: SalesForceTokenPresenter
    private var progressDialog: ProgressDialog? = null
    private val view: PrivaTroView

    init {
        view = purchasedMilesView
        // This object is the success, error and token listener at once, so every callback lands
        // here.
        presenter = SalesForceTokenPresenter(context, this, this, this)
    }
    override fun onTokenReceived(token: String) {
        view.onAccessTokenReceived(token)
    }

    fun startTokenRequest(){
        presenter.requestSalesForceToken()
    }

    fun dismissProgressDialog() {
        // Does nothing when no dialog has been set.
        if (progressDialog != null)
            progressDialog!!.dismiss()
    }


    //region interface methods

    /**
     * Used to show API call errors
     */
    override fun showMessage(code: Any?, message: String?) {
        // The message (or the code when there is no message) is shown, then the view is refreshed.
        val text = message ?: code?.toString()
        if (context != null && text != null)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        view.refreshData()
    }

    /**
     * Used to show API call result
     */
    override fun showData(key: String?, data: Any?) {
        view.refreshData()
    }

    override fun onResponse(data: Any?) {
        view.refreshData()
    }
    //endregion
}
