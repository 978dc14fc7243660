package com.orange.authentication.manager.ui.fragment.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.AlertDialogHelper
import com.orange.authentication.manager.R
import com.orange.authentication.manager.WasWebviewBinding
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.setIndeterminateTintCompat
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment
import com.orange.authentication.manager.ui.fragment.WassupFragment
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Fragment that displays a WebView.
 *
 * Make sure to use [open] to open this Fragment, since it requires some static parameters to be
 * set.
 */
internal class WebViewFragment : WassupFragment() {

    /** The main view binding of this Fragment. */
    lateinit var binding: WasWebviewBinding

    private fun revealWebView() {
        binding.webView.visibility = View.VISIBLE
        binding.container.visibility = View.INVISIBLE
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = WasWebviewBinding.inflate(inflater, container, false)

        // Hide the webview and show the waiting view until the page has loaded
        binding.webView.visibility = View.INVISIBLE
        binding.container.visibility = View.VISIBLE

        WebViewHardening.applySettings(binding.webView)

        // Set the WebView client
        binding.webView.webViewClient = object : WebViewClient() {
            // Each new page is hidden until onPageFinished reveals it. A URL containing
            // DEEPLINK_STRING ends the flow, and onClose runs before onFinish so the login is
            // stored before the back stack is popped.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.webView.visibility = View.INVISIBLE
                if (url.contains(DEEPLINK_STRING)) {
                    onClose(url)
                    onFinish()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                onWebPageFinished(this@WebViewFragment)
            }

            // Only an error on the main page ends the flow; subresource errors are ignored.
            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError
            ) {
                if (request?.isForMainFrame != true) return
                onError()
                onFinish()
            }

            // SSL errors are neither proceeded nor cancelled through the handler; the flow is
            // ended instead.
            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
            ) {
                onError()
                onFinish()
            }

            // Login and HTTP auth requests are not answered; both end the flow the same way as a
            // load error.
            override fun onReceivedLoginRequest(
                    view: WebView?,
                    realm: String?,
                    account: String?,
                    args: String?
            ) {
                onError()
                onFinish()
            }

            override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
            ) {
                onError()
                onFinish()
            }
        }

        // url and headers are companion fields set by open; if the fragment is created without
        // open, reading them throws an uninitialized-property exception.
        try {
            binding.webView.loadUrl(url, headers)
        } catch (t: Exception) {
            // The WebView is revealed so the waiting view is not left showing behind the error
            // dialog.
            revealWebView()
            // Recreated without open (after process death), the callbacks are unset too: the
            // screen only closes, once the restored navigation is in place.
            if (t is UninitializedPropertyAccessException) {
                handler.post { findNavController().popBackStack() }
            } else {
                onError()
                onFinish()
            }
        }

        val applicationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.was_sdk_ic_close_navigation)
        applicationIcon?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.was_sdk_white_forced))
        }
        binding.toolbar.apply {
            navigationIcon = applicationIcon
            setNavigationOnClickListener {
                onFinish()
            }
            binding.progressBar.setIndeterminateTintCompat(ContextCompat.getColor(requireContext(), ButtonStyles.getAccentColor()))
        }
        return binding.root
    }

    /**
     * Runs on the main looper so the delayed action-bar hide touches the UI on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        // Hides the action bar after 300 ms. The hide is delayed, so onStop must cancel it.
        handler.postDelayed({
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }, 300L)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending hide before showing the bar again; otherwise a hide posted late could
        // run after the bar is restored.
        handler.removeCallbacksAndMessages(null)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    companion object {

        const val FRAGMENT_ALERT_NO_WEBVIEW = "alert_no_webView"

        /**
         * This const string is used as a trigger to change the webview mode.
         */
        private const val DEEPLINK_STRING = "webview_action=closewebview"

        /**
         * Both are read fresh from NsruKeyStore on every access, with no caching.
         */
        private val privateKey: PrivateKey
            get() = NsruKeyStore.getPrivateKey()

        private val cipher: Cipher?
            get() = NsruKeyStore.getCipher()

        /**
         * Decrypts the login carried in the "id" query parameter of the URL.
         */
        fun decryptLoginFromUrl(url: String): String? = try {
            // A missing "id" gives null, and the decode then throws. The catch turns that, a bad
            // Base64 string or a failed decryption into null.
            val encryptedB64 = Uri.parse(url).getQueryParameter("id")
            val encryptedBytes = Base64.decode(Uri.decode(encryptedB64), Base64.DEFAULT)

            if (encryptedBytes.isNotEmpty()) {
                // With no cipher available the result is null, the same as a failed decryption.
                cipher?.let {
                    it.init(Cipher.DECRYPT_MODE, privateKey)
                    val decryptedBytes = it.doFinal(encryptedBytes)
                    // Builds the String with the platform default charset.
                    String(decryptedBytes)
                }
            } else {
                null
            }
        } catch (t: Exception) {
            null
        }

        /**
         * Builds the HTTP headers holding the encoded public key.
         *
         * @param ctx The Android [Context].
         * @return A [Map] of headers.
         */
        fun buildHeaders(ctx: Context): Map<String, String> =
                mapOf(
                        "x-pub-key" to NsruKeyStore.getEncodedPublicKey(ctx).orEmpty()
                )

        /** The saved WebView URL when the Fragment gets opened. */
        lateinit var url: String

        /** The saved HTTP headers when the Fragment gets opened. */
        lateinit var headers: Map<String, String>

        /** What to do if an error occurs with the WebView. */
        lateinit var onError: () -> Unit

        /** What to do when the WebView flow ends (whether it succeeded or not). */
        lateinit var onFinish: () -> Unit

        /** What to do when the WebView is closed and the forgotten password flow ends. */
        lateinit var onClose: (String) -> Unit

        /**
         * What to do when a WebPage finishes being loaded.
         *
         * @param fragment The [WebViewFragment] in which the page finished loading.
         */
        private fun onWebPageFinished(fragment: WebViewFragment) {
            // Called for every page, so each page started later is hidden again until this runs.
            fragment.revealWebView()
        }

        /** Shows an alert to notify the user that WebView is not available */
        internal fun showNoWebViewAlert(activity: FragmentActivity) {
            AlertDialogHelper.showDialog(
                activity.supportFragmentManager,
                WasSimpleDialogFragment.createNoWebview(activity),
                FRAGMENT_ALERT_NO_WEBVIEW)
        }

        /**
         * Opens the WebView fragment.
         *
         * @param activity The [FragmentActivity].
         * @param nav The [NavDirections] to use to open the WebView.
         * @param url The [String] URL of the page to open.
         * @param onFinish Callback function called when the WebView is complete.
         * @param onError Callback function called in case the WebView should be aborted due to an error.
         * @param onClose Callback function called when the webview is close with the URL as argument
         * @param headers Optional headers to provide to the initial request.
         */
        fun open(
                activity: FragmentActivity,
                nav: NavDirections,
                url: String,
                onFinish: () -> Unit,
                onClose: (String) -> Unit,
                onError: () -> Unit,
                headers: Map<String, String> = emptyMap()
        ) {
            // Save the parameters to display in the Fragment
            this.url = url
            // These callbacks are static and are replaced on every open; a fragment still on
            // screen uses the latest set.
            this.headers = headers
            this.onError = onError
            this.onClose = onClose
            this.onFinish = onFinish

            // Without an enabled WebView package the alert is shown and no navigation happens, but
            // the callbacks above are still stored.
            if (!WebViewHardening.isWebViewPackageEnabled(activity.applicationContext)) {
                showNoWebViewAlert(activity)
            } else {
                val navController = Navigation.findNavController(activity, R.id.nav_wassup_host)
                navController.navigateSafe(nav)
            }
        }
    }
}
