/*
 * Shows a web page inside Compose by building one WebView in an AndroidView factory, wiping its
 * history, cache and cookies, configuring it and loading a rewritten form of the given url. The
 * page's script reaches the app through LandingNativeInterface, whose callbacks forward to this
 * function's lambda parameters, or ask for another page to be loaded on the main thread.
 * WebViewClient page callbacks write the remembered loaderVisible state, and that state decides at
 * composition time whether the caller's loader content is shown. Before the load, cookies scoped
 * to the rewritten url are set: a transient-token cookie when Newton reports a logged user and
 * hands back a non-null token, and a session cookie whenever a session id exists. In every branch
 * the cookies are written first and loadUrl is called last, once.
 */
package com.fenvitix.user_compose_component.ui

import android.graphics.Bitmap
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

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView

import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.ITransientTokenCallBack
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.model.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callers supply the page url and five callbacks: three receive the results of
 * LandingNativeInterface's login outcomes, onGoToLogin is called when the page asks for the login
 * flow, and onLoaderVisible is composable content emitted only while loaderVisible is true.
 * debugEnabled is passed to WebView.setWebContentsDebuggingEnabled, which is a static switch, so
 * it applies to every WebView in the process and not just this one.
 */
@Composable
fun LandingSmartPageWebView(
    url: String,
    debugEnabled: Boolean = `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$param_debugEnabled$fun_LandingSmartPageWebView`(),
    onUserChange: (User?, String?, String?) -> Unit,
    onLoginFailed: (GeneralError?) -> Unit,
    onSuccessAlreadyLogged: (String?, String?) -> Unit,
    onGoToLogin: () -> Unit,
    onLoaderVisible: @Composable () -> Unit
) {
    // Holds the WebView created by the factory; remembered so the same reference outlives
    // recomposition, and assigned exactly once when the factory runs.
    var webView: WebView? by remember { mutableStateOf<WebView?>(null) }
    // Snapshot state written from WebViewClient callbacks rather than from composition; each write
    // schedules a recomposition of this function, which re-evaluates the if at the bottom to add
    // or drop the loader content.
    var loaderVisible: Boolean by remember { mutableStateOf(`LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_loaderVisible$delegate$fun_LandingSmartPageWebView`()) }
    var errorVisible: Boolean by remember { mutableStateOf(`LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_errorVisible$delegate$fun_LandingSmartPageWebView`()) }
    // AndroidView is given only a factory and no update block, so everything inside runs once when
    // the view is first created; later changes to url, debugEnabled or the callback lambdas are
    // not pushed into the existing WebView or its bridge. Before any page loads, the factory
    // clears the view's history and cache and removes all cookies from the shared CookieManager,
    // so each new view starts without state left by earlier pages, and only the cookies set
    // further down reach the first request.
    AndroidView(
        factory = { context ->
            val viewLanding = WebView(context)
            webView = viewLanding
            viewLanding.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewLanding.clearHistory()
            viewLanding.clearCache(`LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_clearCache$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`())

            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.acceptCookie()

            cookieManager.acceptThirdPartyCookies(viewLanding)
            viewLanding!!.settings.builtInZoomControls =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_setBuiltInZoomControls$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            viewLanding!!.settings.displayZoomControls =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_setDisplayZoomControls$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            viewLanding!!.settings.javaScriptEnabled =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_setJavaScriptEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            viewLanding!!.settings.domStorageEnabled =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_setDomStorageEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            viewLanding!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            viewLanding!!.settings.userAgentString =
                System.getProperty(`LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_getProperty$arg_0$call_setUserAgentString$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`())
            WebView.setWebContentsDebuggingEnabled(debugEnabled)
            val ERR_INTERNET_DISCONNECTED =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Int$val_ERR_INTERNET_DISCONNECTED$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            viewLanding!!.setWebChromeClient(object : WebChromeClient() {
                // Mirrors the page's JavaScript console into logcat as the message text, then its
                // line number, then its source id, joined by literal separators. The returned
                // literal tells WebView whether the message counts as handled; when it is false,
                // WebView may also apply its own default console logging.
                override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                    // Logged at verbose level, so these lines only appear when the logcat filter
                    // admits verbose output for this tag.
                    Log.v(
                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                        cm.message().toString() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + cm.lineNumber() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + cm.sourceId()
                    )
                    return `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                }

                // Replaces the browser's alert dialog: the alert text goes to the debug log and
                // the alert is confirmed at once, so nothing is shown to the user.
                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    // Only the message is logged; the page url and view passed to the callback are
                    // not used here.
                    Log.d(
                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$fun_onJsAlert$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                        message
                    )
                    // A page calling alert() stays blocked until the JsResult is confirmed or
                    // cancelled; confirming here lets the script continue immediately. Any handler
                    // that returns true from onJsAlert must do this, or the page hangs.
                    result.confirm()
                    // The returned literal tells WebView whether this client handled the alert
                    // itself; the confirm above must stay in place for as long as this can return
                    // true.
                    return `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$fun_onJsAlert$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                }
            })
            viewLanding!!.webViewClient = object : WebViewClient() {
                // Called on the UI thread at the end of every main-frame navigation, including
                // loads started later through the bridge's onLoadUrl, so loaderVisible follows
                // each navigation and not just the first one.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Writing snapshot state from this view callback is what drives the loader;
                    // the value written comes from a literal.
                    loaderVisible =
                        `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                }

                // Paired with onPageFinished: every navigation writes loaderVisible once at its
                // start and once at its end, so the last write wins if callbacks for different
                // navigations overlap.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The value comes from a literal; a redirect chain can fire onPageStarted more
                    // than once before the final onPageFinished.
                    loaderVisible =
                        `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                }

                // Legacy error overload, delivered on older platform levels and only for
                // main-frame failures; it defers entirely to the base client, which changes no
                // state here.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // The errorCode, description and failingUrl are passed through unchanged; none
                    // of them reach errorVisible or loaderVisible.
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                // Newer error overload, which reports failures for any resource the page requests,
                // not only the main document; like the legacy one it only calls the base class.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Because neither overload writes state, a failed load leaves loaderVisible at
                    // whatever the last page callback wrote.
                    super.onReceivedError(view, request, error)
                }
            }
            viewLanding!!.settings.javaScriptCanOpenWindowsAutomatically =
                `LiveLiterals$LandingSmartPageWebViewKt`.`Boolean$arg_0$call_setJavaScriptCanOpenWindowsAutomatically$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            
            viewLanding.addJavascriptInterface(
                LandingNativeInterface(
                    context = viewLanding.context,
                    webview_load_request = viewLanding!!,
                    onSuccessAlreadyLogged = { newMsisdn, id ->
                        onSuccessAlreadyLogged(newMsisdn, id)
                    }, onSuccess = { user, id, offerId ->
                        onUserChange(user, id, offerId)
                    }, onFailure = { error ->
                        onLoginFailed(error)
                    }, goToLogin = {
                        onGoToLogin()
                    }, onLoadUrl = {
                        CoroutineScope(Dispatchers.Main).launch {
                            // JavaScript interface methods are invoked on a WebView background
                            // thread, while WebView methods must be called on the UI thread, so
                            // the bridge's load request is relaunched on Dispatchers.Main before
                            // calling loadUrl. The string comes straight from the page script and
                            // is loaded unchanged.
                            viewLanding!!.loadUrl(it)
                        }
                    }
                ), `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_1$call_addJavascriptInterface$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            )
            
            val urlNative = url.replace(
                `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_1$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
            )
            if (Newton.getSharedInstance().isUserLogged()) {
                // urlNative is the input url with each occurrence of one literal substring
                // replaced by another; it is both the cookie scope and the address loaded. For a
                // logged user the load waits on an asynchronous token request, and each callback
                // path below ends in exactly one loadUrl of urlNative, so the view stays blank
                // until the callback arrives.
                Newton.getSharedInstance().getTransientToken(
                    object : ITransientTokenCallBack {
                        // A null token is not treated as a failure: it takes the else path, which
                        // loads the page with at most the session cookie.
                        override fun onSuccess(tToken: String?) {
                            if (tToken != null) {
                                // The callback thread is decided by Newton, not by this code, so
                                // the cookie writes and loadUrl are moved onto the main thread
                                // before touching the WebView.
                                CoroutineScope(Dispatchers.Main).launch {
                                    // setCookie takes one cookie per call as a single string, so
                                    // the token is framed between a literal prefix and suffix,
                                    // which supply the cookie name and any attributes around the
                                    // value.
                                    val cookieString = `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$val_cookieString$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + tToken + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$val_cookieString$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    // The token itself is kept out of the log
                                    Log.d(
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    )
                                    // Scoping the cookie to urlNative, the same address loaded
                                    // below, is what makes the WebView send it with that first
                                    // request; writing it after loadUrl would miss the initial
                                    // navigation.
                                    CookieManager.getInstance().setCookie(urlNative, cookieString)
                                    // The session cookie is optional and independent of the token:
                                    // a logged user with a token but no session id gets only the
                                    // token cookie.
                                    if(Newton.getSharedInstance().getSessionId() != null) {
                                        val sessionId = Newton.getSharedInstance().getSessionId()
                                        // Same framing as the token cookie, with the session id
                                        // between the literal pieces; a second setCookie call adds
                                        // this cookie next to the first instead of replacing it,
                                        // as long as the names differ.
                                        val cookieStringTwo = `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + sessionId + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                        // Set against urlNative as well, so both cookies share the
                                        // scope of the page about to load.
                                        CookieManager.getInstance()
                                            .setCookie(urlNative, cookieStringTwo)
                                        // The session id itself is kept out of the log
                                        Log.d(
                                            `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                            `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                        )
                                    }
                                    // Logs the address about to be loaded, which is safe to print,
                                    // unlike the token and the session id.
                                    Log.d(
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + urlNative + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    )
                                    // Last step of the token path: the cookies above are already
                                    // in the cookie store when the navigation begins.
                                    viewLanding!!.loadUrl(urlNative)
                                }
                            } else {
                                // Null-token path: same steps as the success path minus the token
                                // cookie, still on the main thread.
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Without a session id this path sets no cookies at all, and
                                    // the page loads with the cleared cookie jar.
                                    if(Newton.getSharedInstance().getSessionId() != null) {
                                        val sessionId = Newton.getSharedInstance().getSessionId()
                                        // Built the same way as the session cookie in the token
                                        // path, so the page gets the same cookie whichever path
                                        // runs.
                                        val cookieStringTwo = `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + sessionId + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                        CookieManager.getInstance()
                                            .setCookie(urlNative, cookieStringTwo)
                                        // The session id itself is kept out of the log
                                        Log.d(
                                            `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                            `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                        )
                                    }
                                    // The logged address is urlNative in every branch, which makes
                                    // the branches easy to tell apart only by their log tags.
                                    Log.d(
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + urlNative + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    )
                                    // Exactly one load on this path too, after the optional
                                    // session cookie.
                                    viewLanding!!.loadUrl(urlNative)
                                }
                            }
                        }

                        // A token failure does not stop the page: the NewtonError is ignored and
                        // the load continues as if no token existed, so the page must cope without
                        // the token cookie.
                        override fun onFailure(e: NewtonError?) {
                            // Relaunched on Dispatchers.Main for the same reason as the success
                            // path: the failure callback's thread is not set by this code.
                            CoroutineScope(Dispatchers.Main).launch {
                                // The session cookie is still attempted here, so a session id
                                // alone can carry the page through when the token request fails.
                                if(Newton.getSharedInstance().getSessionId() != null) {
                                    val sessionId = Newton.getSharedInstance().getSessionId()
                                    // Framed with this branch's own literal pieces, so check it
                                    // against the other branches if the cookie format changes.
                                    val cookieStringTwo =
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + sessionId + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    // Scoped to urlNative like every other cookie in this
                                    // function.
                                    CookieManager.getInstance()
                                        .setCookie(urlNative, cookieStringTwo)
                                    // The session id itself is kept out of the log
                                    Log.d(
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                    )
                                }
                                // Logs the address before loading, as the other branches do.
                                Log.d(
                                    `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                                    `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + urlNative + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                                )
                                // Final load for the failure path; together with the two onSuccess
                                // paths, each token request ends in exactly one navigation.
                                viewLanding!!.loadUrl(urlNative)
                            }
                        }
                    }
                )
            }else {
                // User not logged in: no token is requested, and this branch runs synchronously
                // inside the factory on the UI thread, so it needs no coroutine and starts loading
                // before the factory returns the view.
                if(Newton.getSharedInstance().getSessionId() != null) {
                    val sessionId = Newton.getSharedInstance().getSessionId()
                    // The session cookie can be set even without a logged user, whenever Newton
                    // holds a session id.
                    val cookieStringTwo =
                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$val_cookieStringTwo$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + sessionId + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$val_cookieStringTwo$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                    // Written before the loadUrl below, on the same thread, so it is in place for
                    // the first request.
                    CookieManager.getInstance()
                        .setCookie(urlNative, cookieStringTwo)
                    // The session id itself is kept out of the log
                    Log.d(
                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                        `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                    )
                }
                // Logs urlNative before loading, matching the logged-user branches.
                Log.d(
                    `LiveLiterals$LandingSmartPageWebViewKt`.`String$arg_0$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(),
                    `LiveLiterals$LandingSmartPageWebViewKt`.`String$0$str$arg_1$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`() + urlNative + `LiveLiterals$LandingSmartPageWebViewKt`.`String$2$str$arg_1$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`()
                )
                // The view is not attached to the window yet at this point; the load starts now
                // and goes on once AndroidView places the returned view.
                viewLanding!!.loadUrl(urlNative)
            }
            viewLanding
        }
    )
    // Read during composition, so the loader content appears or disappears on the recomposition
    // that follows each loaderVisible write from the page callbacks.
    if (loaderVisible) {
        // Emitted after the AndroidView in the caller's layout scope, so where it sits relative to
        // the WebView depends on that parent layout.
        onLoaderVisible()
    }
}
