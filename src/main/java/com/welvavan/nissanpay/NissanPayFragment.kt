/*
 * Builds a sign-on address from the "accessToken" argument and shows it in a WebView. AppConfig
 * decides whether the production or sandbox base is used, and a local base, when set, overrides
 * both. The inner page client drives the loading overlay: each navigation inside the view shows it
 * and each finished page hides it. Reaching either callback address stops loading and opens the
 * host activity's dashboard. The binding exists only between onCreateView and onDestroyView, so
 * the overlay helpers do nothing outside that window.
 */
package com.welvavan.nissanpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welvavan.privatro.PrivaTroBaseActivity
import app.config.AppConfig
import app.databinding.PayFragmentBinding

class NissanPayFragment : Fragment() {
    private var accessToken: String? = null
    lateinit var url: String
    private var binding: PayFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PayFragmentBinding.inflate(layoutInflater)
        val urlStr = StringBuilder()
        // With no arguments bundle the token is the empty string, so the sid parameter is sent
        // with no value.
        accessToken = if (arguments != null) arguments!!.getString("accessToken") else ""
        if (AppConfig.isProduction) {
            urlStr.append("https://portal.example/Mileagevforcesite/secur/frontdoor.jsp?sid=")
                .append(accessToken).append("&retURL=https://store.example/Mileage")
        } else {
            urlStr.append("https://sandbox-portal.example/secur/frontdoor.jsp?sid=")
                .append(accessToken)
                .append("&retURL=https://sandbox-portal.example/Mileage")
        }
        // url is lateinit and is always assigned here before loadUrl reads it.
        url = urlStr.toString()
        // When a local base is set it replaces the address built above, and its address carries no
        // retURL parameter.
        if (AppConfig.localBaseUrl != null) {
            // The store on this machine (the setting).
            url = AppConfig.localBaseUrl + "web/mileage/secur/frontdoor.jsp?sid=" + accessToken
        }
        // The client is set before loadUrl so the first page's navigations and finish events
        // already reach it.
        binding?.webView?.webViewClient = PageLoadClient()
        binding?.webView?.settings?.loadsImagesAutomatically = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding?.webView?.loadUrl(url)
        binding?.webView?.visibility = View.VISIBLE
        return binding?.root
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still holds it, because after binding is
        // nulled nothing here can reach it.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * This cast requires the hosting activity to be a PrivaTroBaseActivity, or reaching a
     * callback URL will crash.
     */
    inner class PageLoadClient : WebViewClient() {
        /**
         * The overlay is hidden for every finished page, including the callback pages handled
         * below.
         */
        override fun onPageFinished(view: WebView, url: String) {
            hideLoadingMessage()
            // Reaching one of the app's callback URLs ends the web flow
            if (url == "https://app-callback.example/" || url == "https://app-callback-alt.example/") {
                view.stopLoading()
                (activity as PrivaTroBaseActivity?)?.openDashboard()
            }
        }

        /**
         * Returning false lets the WebView load the new address itself, so the only effect here is
         * showing the overlay.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            showLoadingMessage("Loading..")
            return false
        }
    }

    /**
     * The safe calls make this a no-op once the view is destroyed.
     */
    fun showLoadingMessage(message: String) {
        binding?.progressLabel?.text = message
        binding?.loadingProgressLayout?.visibility = View.VISIBLE
    }

    fun hideLoadingMessage() {
        binding?.loadingProgressLayout?.visibility = View.GONE
    }
}
