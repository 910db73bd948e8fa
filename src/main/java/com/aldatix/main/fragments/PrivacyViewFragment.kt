/*
 * Shows a privacy page in a WebView whose address carries the app's name as a query parameter, and
 * pins text zoom at 100 so page text ignores the system font size. The inner client loads every
 * navigation it is handed in the same WebView. When the fragment stops, it sets the font scale
 * back to 1.0 and recomputes the scaled density. Both base-fragment hooks are empty.
 */
package com.aldatix.main.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R

class PrivacyViewFragment : BaseFragment() {

    private lateinit var binding: WebViewBinding
    override val fragmentTag: String = "PrivacyViewFragment"

    // Forces a font scale of 1.0 and recomputes the scaled density from it.
    private fun resetFontScale() {
        val displayMetrics: DisplayMetrics = resources.displayMetrics

        val configuration: Configuration? = requireContext().resources?.configuration
        configuration?.fontScale = 1.0f
        // The new scaledDensity is the configuration's font scale times the density, so a density
        // of 2.75 gives 2.75 once the scale is 1.0.
        displayMetrics.scaledDensity = requireContext().resources?.configuration!!.fontScale * displayMetrics.density
        requireContext().createConfigurationContext(requireContext().resources.configuration)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_privacy_view, container, false)
        binding = WebViewBinding.bind(view)
        binding.webView.webViewClient = PrivacyWebViewClient()
        val url = "http://shop.example/Home/Privacy?appName=${ getString(R.string.app_name) }"
        binding.webView.loadUrl(url)
        val webSettings = binding.webView.settings
        // A value of 100 means 100 percent, so page text is not enlarged or shrunk by the user's
        // font setting.
        webSettings.textZoom = 100
        return view
    }


    inner class PrivacyWebViewClient : WebViewClient(){
        /**
         * Returning true tells the WebView the client handled the request itself, after loading
         * the URL into the same view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onStop() {
        super.onStop()
        resetFontScale()
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun onReceivedBasketUpdated(isFromRemove: Boolean) = Unit
}
