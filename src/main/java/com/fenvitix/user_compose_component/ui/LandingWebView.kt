/*
 * Hosts a WebView inside Compose that loads `url`, watches its navigation, and turns certain URLs
 * into callbacks or Custom Tabs launches, while showing a loader slot during page loads. One
 * remembered factory builds the WebView: it resets history, cache and cookies, applies settings,
 * attaches a chrome client, a navigation client and a JavaScript bridge, then starts the load.
 * WebView callbacks write the Compose state `loaderVisible`, and that write recomposes the
 * function so `onLoaderVisible` is shown or dropped. The factory is keyed on its inputs, and `key`
 * rebuilds the AndroidView when the factory changes, so each change of input gives a fresh WebView
 * with freshly reset cookies.
 */
@file:JvmName("LandingWebViewComposable")

package com.fenvitix.user_compose_component.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.model.User
import java.net.URI

/**
 * `domain` serves as the cookie URL, the Custom Tabs target, and the prefix of every URL that
 * navigation is compared against. `url` is only the first page loaded.
 */
@Composable
fun LandingWebView(url: String, domain: String, onUserChange: (User) -> Unit = {}, onLoginFailed: (GeneralError?) -> Unit = {}, onGoToLogin: () -> Unit = {}, onLoaderVisible: @Composable () -> Unit = {}) {
    // Set to each WebView the factory creates, so it tracks the most recent instance.
    var currentWebView by remember {
        mutableStateOf<WebView?>(value = null)
    }
    // Written from WebView callbacks on page start, page finish and skipped store or content
    // links. Because it is Compose state, each write triggers recomposition.
    var loaderVisible by remember {
        mutableStateOf(value = LiveLiterals.LandingWebViewKt.loaderVisibleInitial)
    }
    var errorVisible by remember {
        mutableStateOf(value = LiveLiterals.LandingWebViewKt.errorVisibleInitial)
    }
    // Any change to these five keys yields a new factory, and with it a new WebView. A caller that
    // passes fresh lambda instances on every recomposition therefore rebuilds the WebView each
    // time.
    val webViewFactory = remember(url, domain, onUserChange, onLoginFailed, onGoToLogin) {
        fun(context: Context): WebView {
            return run {
                val webView = WebView(context)
                currentWebView = webView
                // Ensure WebView fills available space
                webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val TAG_NATIVE_LOGIN = LiveLiterals.LandingWebViewKt.TAG_NATIVE_LOGIN
                val TAG_NATIVE_TERMS = LiveLiterals.LandingWebViewKt.TAG_NATIVE_TERMS
                val TAG_NATIVE_PRIVACY = LiveLiterals.LandingWebViewKt.TAG_NATIVE_PRIVACY
                val TAG_NATIVE_MAIN_DOMAIN = LiveLiterals.LandingWebViewKt.TAG_NATIVE_MAIN_DOMAIN
                // Clearing history and cache on every build means a new WebView never reuses pages
                // from an earlier one.
                webView.clearHistory()
                webView.clearCache(LiveLiterals.LandingWebViewKt.clearCacheFlag)
                // CookieManager is a process-wide singleton. Removing all cookies here clears them
                // for every WebView in the app, not just this one.
                val cookieManager = CookieManager.getInstance()
                // Cookies are removed before the domain cookie below is set.
                cookieManager.removeAllCookie()
                cookieManager.acceptCookie()
                cookieManager.setCookie(domain, LiveLiterals.LandingWebViewKt.cookieSetting)
                cookieManager.setAcceptThirdPartyCookies(webView, LiveLiterals.LandingWebViewKt.acceptThirdPartyCookies)
                webView.settings.builtInZoomControls = LiveLiterals.LandingWebViewKt.builtInZoomControls
                webView.settings.displayZoomControls = LiveLiterals.LandingWebViewKt.displayZoomControls
                webView.settings.javaScriptEnabled = LiveLiterals.LandingWebViewKt.javaScriptEnabled
                webView.settings.domStorageEnabled = LiveLiterals.LandingWebViewKt.domStorageEnabled
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // System.getProperty returns null when the property is not defined.
                webView.settings.userAgentString = System.getProperty(LiveLiterals.LandingWebViewKt.userAgentKey)
                WebView.setWebContentsDebuggingEnabled(false)
                // Every comparison URL below is built as domain + slash + path. Choosing the
                // separator from the domain's ending keeps that join consistent whether or not the
                // domain already ends with the suffix.
                val slash = if (domain.endsWith(LiveLiterals.LandingWebViewKt.domainSuffix)) LiveLiterals.LandingWebViewKt.slash else LiveLiterals.LandingWebViewKt.slashForDomain
                val errInternetDisconnected = LiveLiterals.LandingWebViewKt.errInternetDisconnected
                // Console output is sent to Logcat with its line number and source. An alert is
                // logged and confirmed immediately; a JsResult that is neither confirmed nor
                // cancelled leaves the page's alert call blocked.
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                        Log.v(LiveLiterals.LandingWebViewKt.consoleTag, cm.message() + LiveLiterals.LandingWebViewKt.messageSeparator + cm.lineNumber() + LiveLiterals.LandingWebViewKt.lineSeparator + cm.sourceId())
                        return LiveLiterals.LandingWebViewKt.consoleResult;
                    }

                    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                        Log.d(LiveLiterals.LandingWebViewKt.jsAlertTag, message)
                        result.confirm()
                        return LiveLiterals.LandingWebViewKt.jsAlertResult
                    }
                }
                webView.webViewClient = object : WebViewClient() {
                    // Start Loading Page Handling
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        loaderVisible = LiveLiterals.LandingWebViewKt.loaderVisibleOnFinish
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        loaderVisible = LiveLiterals.LandingWebViewKt.loaderVisibleOnStart
                    }

                    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }
                    // End of Loading Page Handling

                    // Start Loading Resource Handling
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                    }
                    // End of Loading Resource Handling
                    override fun doUpdateVisitedHistory(view: WebView?, cUrl: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, cUrl, isReload)
                        Log.d(LiveLiterals.LandingWebViewKt.historyTag, LiveLiterals.LandingWebViewKt.historyLabel + cUrl + LiveLiterals.LandingWebViewKt.historySeparator + domain)
                        if (cUrl != null) {
                            val termsUrl = "$domain$slash${LiveLiterals.LandingWebViewKt.termsPath}"
                            val privacyUrl = "$domain$slash${LiveLiterals.LandingWebViewKt.privacyPath}"
                            val customTabsBuilder = CustomTabsIntent.Builder()
                            customTabsBuilder.addDefaultShareMenuItem()
                            val customTabs = customTabsBuilder.build()
                            if (cUrl.contains(TAG_NATIVE_LOGIN)) {
                                onGoToLogin()
                            } else if (cUrl.contains(TAG_NATIVE_TERMS)) {
                                customTabs.launchUrl(webView.context, Uri.parse(termsUrl))
                            } else if (cUrl.contains(TAG_NATIVE_PRIVACY)) {
                                customTabs.launchUrl(webView.context, Uri.parse(privacyUrl))
                            } else if (cUrl.contains(TAG_NATIVE_MAIN_DOMAIN)) {
                                customTabs.launchUrl(webView.context, Uri.parse(domain))
                            }
                        }
                    }

                    // The boolean returned decides whether the WebView skips this URL (true) or
                    // loads it (false). Every branch returns the same value, so matching a URL
                    // only adds side effects.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        Log.d(LiveLiterals.LandingWebViewKt.overrideTag, LiveLiterals.LandingWebViewKt.overrideLabel + url)
                        val goToStoreUrl = "$domain$slash${LiveLiterals.LandingWebViewKt.goToStorePath}"
                        val goToStoreUrlWrong = "$domain$slash${LiveLiterals.LandingWebViewKt.goToStoreWrongPath}${LiveLiterals.LandingWebViewKt.goToStoreWrongTail}"
                        val goToContentUrl = "$domain$slash${LiveLiterals.LandingWebViewKt.goToContentPath}"
                        val goToErrorUrl = "$domain$slash${LiveLiterals.LandingWebViewKt.goToErrorPath}"
                        // Unlike the other targets, this one has no domain prefix, so it can match
                        // on any host. The fragment check below narrows the match.
                        val goToLoginFragmentUrl = "$slash${LiveLiterals.LandingWebViewKt.goToLoginFragment}"

                        // Branches are checked in order: store or content links first, then the
                        // error page, then the login fragment. A URL matching several takes only
                        // the first branch.
                        if (url.contains(goToStoreUrl) || url.contains(goToContentUrl) || url.contains(goToStoreUrlWrong)) {
                            Log.d(LiveLiterals.LandingWebViewKt.skipTag, LiveLiterals.LandingWebViewKt.skipLabel + url + LiveLiterals.LandingWebViewKt.skipSuffix)
                            loaderVisible = LiveLiterals.LandingWebViewKt.loaderVisibleOnSkip
                        } else if (url.contains(goToErrorUrl)) {
                            Log.d(LiveLiterals.LandingWebViewKt.errorTag, LiveLiterals.LandingWebViewKt.errorLabel + url + LiveLiterals.LandingWebViewKt.errorSuffix)
                            // No error detail is available from a URL, so the failure callback
                            // receives null.
                            onLoginFailed(null)
                        } else if (url.contains(goToLoginFragmentUrl)) {
                            // The URI constructor throws on malformed input. runCatching turns
                            // that into null, which fails the fragment check, so a bad URL never
                            // triggers login.
                            val uri = runCatching { URI(url) }.getOrNull()
                            if (uri?.fragment?.contains(goToLoginFragmentUrl) == true) {
                                onGoToLogin()
                            }
                        }
                        return LiveLiterals.LandingWebViewKt.overrideResult
                    }
                }
                webView.settings.javaScriptCanOpenWindowsAutomatically = LiveLiterals.LandingWebViewKt.javaScriptCanOpenWindowsAutomatically
                // The bridge reports a user only when one is non-null and forwards failures
                // unchanged. It is registered before loadUrl so the object exists on the first
                // page.
                webView.addJavascriptInterface(
                    WebAppInterface(webView.context, webView, onSuccess = { it?.let(onUserChange) }, onFailure = { onLoginFailed(it) }),
                    LiveLiterals.LandingWebViewKt.javascriptInterfaceName
                )
                // The load starts only after cookies, settings, clients and the bridge are in
                // place, so the first request already uses them.
                webView.loadUrl(url)
                webView
            }
        }
    }

    // Embed the Android WebView into Compose.
    key(webViewFactory) {
        // `AndroidView` runs its factory only when first created and has no update block. A new
        // WebView comes only from `key` seeing a new factory.
        AndroidView(factory = webViewFactory)
    }

    // The loader content is composed only while `loaderVisible` is true and is removed on the
    // recomposition after it turns false.
    if (loaderVisible) onLoaderVisible()
}
