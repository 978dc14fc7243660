package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo

// Live-literal state slots and default values for LandingSmartPageWebView: the web view's
// user agent, console and alert logging, JavaScript interface, subscribe paths and cookie literals.
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
object `LiveLiterals$LandingSmartPageWebViewKt` {
    /**
     * This slot stays null until its literal is first read. After that it holds the live value
     * that replaces the default user-agent property key below. Every State slot in this object
     * follows the same rule.
     */
    private var `State$String$arg_0$call_getProperty$arg_0$call_setUserAgentString$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * These State slots pair one-to-one with the String defaults further down. The long name
     * records the exact call path of the literal, so two equal strings in different places never
     * share a slot.
     */
    private var `State$String$arg_0$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    private var `State$String$arg_0$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * This slot and the one on line 34 back the two arguments of the same replace call on
     * urlNative, which are the search path and the replacement path.
     */
    private var `State$String$arg_0$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    private var `State$String$arg_0$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * Each equality branch inside passingData has its own slot, even when the branches compare
     * against similar text. Changing one branch's literal leaves every other branch as it is.
     */
    private var `State$String$arg_1$call_EQEQ$branch$cond$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond$when$cond$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond$when$cond_2$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond$when$cond_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond$when$cond_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond$when$cond_7$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    /**
     * The cond, cond_N and else suffixes tell apart nested when conditions that sit at the same
     * depth. Renumbering or reordering the branches changes which slot a literal maps to.
     */
    private var `State$String$arg_1$call_EQEQ$cond$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond_1$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond_5$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$cond_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond_2$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    private var `State$String$arg_1$call_EQEQ$else$when$cond_7$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null
    /**
     * This slot backs the name the JavaScript interface is registered under. Page scripts reach
     * the interface only through this exact name.
     */
    private var `State$String$arg_1$call_addJavascriptInterface$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    private var `State$String$arg_1$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null

    /**
     * The loader flag starts true, so the loader shows before the first page callback arrives.
     */
    private var `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_loaderVisible$delegate$fun_LandingSmartPageWebView`: Boolean = true
    /**
     * This is the argument to clearCache. True also clears disk-backed files, not just the
     * in-memory cache.
     */
    private var `Boolean$arg_0$call_clearCache$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    private var `Boolean$arg_0$call_setBuiltInZoomControls$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    private var `Boolean$arg_0$call_setJavaScriptEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    private var `Boolean$arg_0$call_setDomStorageEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    /**
     * This is the system property key read to fill the web view's user agent string.
     */
    private var `String$arg_0$call_getProperty$arg_0$call_setUserAgentString$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "http.agent"
    /**
     * This value is kept under the name ERR_INTERNET_DISCONNECTED and compared by value against
     * the error code the web view reports. It must match that code exactly for the branch to fire.
     */
    private var `Int$val_ERR_INTERNET_DISCONNECTED$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Int = -2
    /**
     * This is the log tag for console output.
     */
    private var `String$arg_0$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "Console Log"
    /**
     * The console line is built in this order: message, then this separator, then the line number,
     * then " of ", then the source. For a message "x" on line 7 of "a.js" the result is "x -- From
     * line 7 of a.js".
     */
    private var `String$arg_0$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = " -- From line "
    private var `String$arg_0$call_plus$$this$call_plus$arg_1$call_v$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = " of "
    /**
     * Returning true from onConsoleMessage marks the message as handled, so the web view does not
     * log it again itself.
     */
    private var `Boolean$fun_onConsoleMessage$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    private var `String$arg_0$call_d$fun_onJsAlert$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "WEBVIEW Alert"
    /**
     * Returning true from onJsAlert marks the alert as handled, so the web view shows no dialog of
     * its own.
     */
    private var `Boolean$fun_onJsAlert$class_$no_name_provided$$arg_0$call_setWebChromeClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    /**
     * The loader is set visible again at every page start, so redirects and later navigations also
     * show it.
     */
    private var `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    /**
     * This lets page scripts open windows without a user gesture.
     */
    private var `Boolean$arg_0$call_setJavaScriptCanOpenWindowsAutomatically$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true
    /**
     * The JavaScript interface is registered under this name, so page scripts call it as
     * LandingNative. Changing it breaks every script that uses the old name.
     */
    private var `String$arg_1$call_addJavascriptInterface$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "LandingNative"
    /**
     * Every occurrence of this path in the URL is rewritten. For example "/a/subscribe" becomes
     * "/a/native-subscribe". A URL that already holds "/native-subscribe" is left alone, because
     * it has no "/subscribe" substring.
     */
    private var `String$arg_0$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "/subscribe"
    private var `String$arg_1$call_replace$val_urlNative$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "/native-subscribe"
    /**
     * The cookie prefix and the closing quote on the next line wrap the token. A token abc gives
     * newton-newton-login="abc". Both halves must change together or the quoting breaks.
     */
    private var `String$0$str$val_cookieString$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "newton-newton-login=\""
    private var `String$2$str$val_cookieString$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    /**
     * This log text repeats the cookie prefix, so the logged line reads the same as the cookie
     * that was set.
     */
    private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "cookie value: newton-newton-login=\""
    private var `String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * The snp_csid cookie uses the same prefix-and-quote pattern. It is repeated separately for
     * the success branch, the else branch, the failure path and the path that skips
     * getTransientToken, and each copy must be kept in step with the others.
     */
    private var `String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "snp_csid=\""
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "cookie value: snp_csid=\""
    private var `String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * The d_1 suffix marks the second debug call in the same block, which logs the landing URL in
     * quotes.
     */
    private var `String$arg_0$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "url landing: \""
    private var `String$2$str$arg_1$call_d_1$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * This copy belongs to the path where onSuccess takes its else branch.
     */
    private var `String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "snp_csid=\""
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "cookie value: snp_csid=\""
    private var `String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "url landing: \""
    private var `String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * This copy belongs to onFailure. The snp_csid cookie is still built there, so a failed token
     * request does not stop it from being set.
     */
    private var `String$0$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "snp_csid=\""
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "cookie value: snp_csid=\""
    private var `String$2$str$arg_1$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "url landing: \""
    private var `String$2$str$arg_1$call_d$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * This copy sits outside getTransientToken entirely, on the else side of the outer check.
     */
    private var `String$0$str$val_cookieStringTwo$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "snp_csid=\""
    private var `String$2$str$val_cookieStringTwo$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    private var `String$0$str$arg_1$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "cookie value: snp_csid=\""
}
