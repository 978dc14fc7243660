/*
 * Serves literal values for LandingSmartPageWebView and LandingNativeInterface through getters
 * that can switch to live-editable Compose state. Each getter checks isLiveLiteralsEnabled on
 * every call. When it is off, the getter returns its private default field. When it is on, the
 * first call builds a State with liveLiteral(key, default), stores it in the matching nullable
 * state field and reads its value, and later calls reuse that stored State. The nested
 * LandingWebViewKt object holds plain compile-time constants that take no part in this switching.
 */
@file:OptIn(InternalComposeApi::class)

package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiterals enables Compose Live Literals.
 * When Live Literals is enabled in your current run context,
 * the getters below return the result of the `liveLiteral()` function,
 * caching the created state on first use.
 * When it is not enabled, the default literal value is returned.
 */
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object LiveLiterals{

    //region Live Literals Values
    private var debugEnabledDefault = false
    /**
     * The key in this annotation and the key passed to liveLiteral below are the same text, and
     * every getter here keeps its two copies identical, so editing only one of them leaves the
     * pair out of step.
     */
    @LiveLiteralInfo(key = "Boolean\$param-debugEnabled\$fun-LandingSmartPageWebView", offset = 1076)
    fun debugEnabled(): Boolean {
        // Example: with live literals off this returns false. With them on, the first call passes
        // false to liveLiteral as the starting value and caches the State. The default is read
        // only at that moment, and from then on the result comes from the State alone.
        return if (!isLiveLiteralsEnabled) {
            debugEnabledDefault
        } else {
            (stateDebugEnabled
                ?: liveLiteral("Boolean\$param-debugEnabled\$fun-LandingSmartPageWebView", debugEnabledDefault)
                    .also { stateDebugEnabled = it }).value
        }
    }
    /**
     * Null until the first call made with live literals on; nothing in this object clears it
     * again, so that one State serves every later call.
     */
    private var stateDebugEnabled: State<Boolean>? = null

    /**
     * Holds the same value, -2, as LandingWebViewKt.errInternetDisconnected, but the two are
     * separate declarations, so changing one leaves the other as it was.
     */
    private var errInternetDisconnectedDefault = -2
    @LiveLiteralInfo(key = "Int\$val-ERR_INTERNET_DISCONNECTED\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 3159)
    fun errInternetDisconnected(): Int {
        return if (!isLiveLiteralsEnabled) {
            errInternetDisconnectedDefault
        } else {
            (stateErrInternetDisconnected
                ?: liveLiteral("Int\$val-ERR_INTERNET_DISCONNECTED\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", errInternetDisconnectedDefault)
                    .also { stateErrInternetDisconnected = it }).value
        }
    }
    private var stateErrInternetDisconnected: State<Int>? = null

    /**
     * Defaults to true, the same value as consoleResult in LandingWebViewKt.
     */
    private var consoleMessageEnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 3879)
    fun consoleMessageEnabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            consoleMessageEnabledDefault
        } else {
            (stateConsoleMessageEnabled
                ?: liveLiteral("Boolean\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", consoleMessageEnabledDefault)
                    .also { stateConsoleMessageEnabled = it }).value
        }
    }
    private var stateConsoleMessageEnabled: State<Boolean>? = null

    /**
     * Defaults to true, the same value as jsAlertResult in LandingWebViewKt.
     */
    private var jsAlertEnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$fun-onJsAlert\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 4270)
    fun jsAlertEnabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            jsAlertEnabledDefault
        } else {
            (stateJsAlertEnabled
                ?: liveLiteral("Boolean\$fun-onJsAlert\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", jsAlertEnabledDefault)
                    .also { stateJsAlertEnabled = it }).value
        }
    }
    private var stateJsAlertEnabled: State<Boolean>? = null

    /**
     * The default text ends in an opening double quote with no closing quote inside this literal.
     */
    private var cookieValuePrefixDefault = "cookie value: snp_csid=\""
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11750)
    fun cookieValuePrefix(): String {
        return if (!isLiveLiteralsEnabled) {
            cookieValuePrefixDefault
        } else {
            (stateCookieValuePrefix
                ?: liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", cookieValuePrefixDefault)
                    .also { stateCookieValuePrefix = it }).value
        }
    }
    private var stateCookieValuePrefix: State<String>? = null

    /**
     * The four when-condition getters from here on (cond-2, 3, 4 and 7) follow one pattern and all
     * default to true; each has its own key and cached State, so each switches on its own.
     */
    private var whenCond2EnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13567)
    fun whenCond2Enabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            whenCond2EnabledDefault
        } else {
            (stateWhenCond2Enabled
                ?: liveLiteral("Boolean\$branch\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", whenCond2EnabledDefault)
                    .also { stateWhenCond2Enabled = it }).value
        }
    }
    private var stateWhenCond2Enabled: State<Boolean>? = null

    private var whenCond3EnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13769)
    fun whenCond3Enabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            whenCond3EnabledDefault
        } else {
            (stateWhenCond3Enabled
                ?: liveLiteral("Boolean\$branch\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", whenCond3EnabledDefault)
                    .also { stateWhenCond3Enabled = it }).value
        }
    }
    private var stateWhenCond3Enabled: State<Boolean>? = null

    private var whenCond4EnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15344)
    fun whenCond4Enabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            whenCond4EnabledDefault
        } else {
            (stateWhenCond4Enabled
                ?: liveLiteral("Boolean\$branch\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", whenCond4EnabledDefault)
                    .also { stateWhenCond4Enabled = it }).value
        }
    }
    private var stateWhenCond4Enabled: State<Boolean>? = null

    private var whenCond7EnabledDefault = true
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16684)
    fun whenCond7Enabled(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            whenCond7EnabledDefault
        } else {
            (stateWhenCond7Enabled
                ?: liveLiteral("Boolean\$branch\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", whenCond7EnabledDefault)
                    .also { stateWhenCond7Enabled = it }).value
        }
    }
    private var stateWhenCond7Enabled: State<Boolean>? = null

    /**
     * The default ends in a colon and a space, so any text placed right after it stays separated
     * from the label.
     */
    private var errorPrefixDefault = "error is: "
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 17168)
    fun errorPrefix(): String {
        return if (!isLiveLiteralsEnabled) {
            errorPrefixDefault
        } else {
            (stateErrorPrefix
                ?: liveLiteral("String\$0\$str\$arg-1\$call-d\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", errorPrefixDefault)
                    .also { stateErrorPrefix = it }).value
        }
    }
    private var stateErrorPrefix: State<String>? = null

    private var nativeInterfaceDefault = 8
    /**
     * Unlike the other keys, this one names only the class, and its offset is -1 rather than the
     * positive values used above; with live literals off the getter returns 8 as it stands.
     */
    @LiveLiteralInfo(key = "Int\$class-LandingNativeInterface", offset = -1)
    fun nativeInterfaceValue(): Int {
        return if (!isLiveLiteralsEnabled) {
            nativeInterfaceDefault
        } else {
            (stateNativeInterfaceValue
                ?: liveLiteral("Int\$class-LandingNativeInterface", nativeInterfaceDefault)
                    .also { stateNativeInterfaceValue = it }).value
        }
    }
    private var stateNativeInterfaceValue: State<Int>? = null

    //endregion

    /**
     * The literals of LandingWebView.kt: its WebView settings, log texts, the paths it watches
     * and the name of its JavaScript bridge.
     */
    object LandingWebViewKt {
        /**
         * The loader starts shown (true) and the error view starts hidden (false).
         */
        const val loaderVisibleInitial = true
        const val errorVisibleInitial = false
        /**
         * The four TAG_NATIVE_ values all begin with #LINK_ and differ only in the word that
         * follows.
         */
        const val TAG_NATIVE_LOGIN = "#LINK_LOGIN"
        const val TAG_NATIVE_TERMS = "#LINK_TERMS"
        const val TAG_NATIVE_PRIVACY = "#LINK_PRIVACY"
        const val TAG_NATIVE_MAIN_DOMAIN = "#LINK_MAIN_DOMAIN"
        /**
         * Of the Boolean settings from here to domStorageEnabled, all are true except
         * displayZoomControls, which is false.
         */
        const val clearCacheFlag = true
        const val cookieSetting = "app=android"
        const val acceptThirdPartyCookies = true
        const val builtInZoomControls = true
        const val displayZoomControls = false
        const val javaScriptEnabled = true
        const val domStorageEnabled = true
        /**
         * http.agent is the standard Java system property name for the default HTTP user agent.
         */
        const val userAgentKey = "http.agent"
        /**
         * domainSuffix and slashForDomain are each a single slash, while slash is the empty
         * string, so code that uses them must go by value, not by name.
         */
        const val domainSuffix = "/"
        const val slash = ""
        const val slashForDomain = "/"
        /**
         * Matches errInternetDisconnectedDefault in the outer object. A const val is inlined
         * wherever it is used, so changing this value does not affect that field.
         */
        const val errInternetDisconnected = -2
        const val consoleTag = "Console Log"
        /**
         * messageSeparator and lineSeparator each carry their own leading and trailing spaces.
         */
        const val messageSeparator = " -- From line "
        const val lineSeparator = " of "
        const val consoleResult = true
        const val jsAlertTag = "WEBVIEW Alert"
        const val jsAlertResult = true
        /**
         * loaderVisibleOnStart is true and loaderVisibleOnFinish is false; loaderVisibleOnSkip
         * further down is also true.
         */
        const val loaderVisibleOnFinish = false
        const val loaderVisibleOnStart = true
        const val historyTag = "webview"
        const val historyLabel = "history: "
        const val historySeparator = " on "
        const val termsPath = "terms"
        const val privacyPath = "privacy"
        const val overrideTag = "webview"
        const val overrideLabel = "url: "
        /**
         * goToStorePath and goToStoreWrongPath differ only in letter case, and goToStoreWrongTail
         * is a single slash.
         */
        const val goToStorePath = "goToStore"
        const val goToStoreWrongPath = "gotostore"
        const val goToStoreWrongTail = "/"
        const val goToContentPath = "goToContent"
        const val goToErrorPath = "goToError"
        const val goToLoginFragment = "login"
        const val skipTag = "webview"
        /**
         * skipLabel and errorLabel each end in an opening double quote, and skipSuffix and
         * errorSuffix each hold the matching closing quote.
         */
        const val skipLabel = "skip \""
        const val skipSuffix = "\""
        const val loaderVisibleOnSkip = true
        const val errorTag = "webview"
        const val errorLabel = "error \""
        const val errorSuffix = "\""
        /**
         * overrideResult is false, while consoleResult and jsAlertResult above are true.
         */
        const val overrideResult = false
        const val javaScriptCanOpenWindowsAutomatically = true
        /**
         * Like every value in this nested object, it is a const val fixed at compile time, with no
         * live-literal switch behind it.
         */
        const val javascriptInterfaceName = "Android"
    }
}
