/*
 * Bridges page JavaScript in a WebView to the user library. A script calls loginSuccess with a
 * session string, which goes to UserLibrary, whose result reaches the constructor's callbacks.
 * loginFailed and onWebError log, then call onFailure with null and swallow any exception it
 * throws.
 */
package com.fenvitix.user_compose_component.ui

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fenvitix.user.UserLibrary
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.model.User

// onSuccess and onFailure are optional and are not supposed to be used by the endSDK user
class WebAppInterface(
    internal var context: Context,
    internal var webview_load_request: WebView,
    internal var onSuccess: (User?)->Unit = {},
    internal var onFailure: (GeneralError?)->Unit = {}
) {

    // Only methods with this annotation are callable from page JavaScript, and those calls run on
    // a WebView background thread, not the main thread.
    @JavascriptInterface
    fun loginSuccess( userDatas: String): Unit {
        Log.d(LandingWebViewKt.stringArg0CallDFunLoginSuccessClassWebAppInterface(),
            LandingWebViewKt.stringThisCallPlusArg1CallDFunLoginSuccessClassWebAppInterface())
        // The library's user or error is handed on unchanged.
        UserLibrary.userLoginWithSessionString(userDatas,
            onSuccess = { user -> onSuccess(user) },
            onFailure = { error -> onFailure(error) })
    }


    @JavascriptInterface
    fun loginFailed(error: String): Unit {
        Log.d(LandingWebViewKt.stringArg0CallDFunLoginFailedClassWebAppInterface(),
            LandingWebViewKt.stringThisCallPlusArg1CallDFunLoginFailedClassWebAppInterface() + error)
        try {
            // Passes null, so the error text reaches only the log, never the callback.
            onFailure(null)
        } catch (_: Exception) {
            // exceptions thrown by the callback are ignored
        }
    }


    @JavascriptInterface
    fun onWebError(error: String) {
        Log.d(LandingWebViewKt.stringArg0CallDFunOnWebErrorClassWebAppInterface(),
            LandingWebViewKt.stringArg1CallDFunOnWebErrorClassWebAppInterface())
        try {
            // Same null as loginFailed, so a callback cannot tell these two cases apart.
            onFailure(null)
        } catch (_: Exception) {
            // exceptions thrown by the callback are ignored
        }
    }
}
