/*
 * Bridges the landing page's JavaScript to native code. The page calls passingData with a JSON
 * string, which is decoded into a LandingEvent and dispatched by its type and nativeEvent.
 * Depending on the event, it goes to one of the constructor callbacks, to a login call on
 * UserLibrary, or to a Custom Tab. Because passingData is a JavascriptInterface method, the
 * callbacks run on the WebView's JavaScript bridge thread rather than the main thread.
 */
package com.fenvitix.user_compose_component.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import com.fenvitix.user.UserLibrary
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.model.User
import com.fenvitix.user_compose_component.model.LandingEvent
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LandingNativeInterface(
    internal var context: Context,
    internal var webview_load_request: WebView,
    internal var onSuccessAlreadyLogged: (String?, String?) -> Unit,
    internal var onSuccess: (User?, String?, String?) -> Unit,
    internal var onFailure: (GeneralError?) -> Unit,
    internal var goToLogin: () -> Unit,
    internal var onLoadUrl: (String) -> Unit
) {

    // Receives JSON events posted by the landing page's JavaScript
    @JavascriptInterface
    fun passingData(data: String) {

        // Lenient parsing with unknown keys ignored lets the page send extra or loosely formatted
        // fields, but a string that is not valid JSON still makes decodeFromString throw.
        val format = Json {
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = true
        }

        Log.d(Config.TAG, "passingData")
        val event = format.decodeFromString<LandingEvent>(data)
        val type = event.type
        when (type) {
            // API events are routed by nativeEvent, and any nativeEvent value not listed below
            // leads to no action.
            Config.EVENT_TYPE_API -> when (event.nativeEvent) {
                Config.EVENT_NATIVE_EVENT_WEBVIEW_START_STEP,
                Config.EVENT_NATIVE_EVENT_EXTERNAL_LINK_RESULT,
                Config.EVENT_NATIVE_EVENT_REDIRECTION_RESULT -> {
                    // Link events without a url are dropped.
                    event.url?.let {
                        openLink(it)
                    }
                }
                Config.EVENT_NATIVE_EVENT_BACK_TO_LOGIN -> {
                    goToLogin()
                }
                Config.EVENT_NATIVE_EVENT_START_STEP,
                Config.EVENT_NATIVE_EVENT_FLOW_FINISHED -> {
                    // Passes the event's contentId and url straight to the caller without a User.
                    onSuccessAlreadyLogged(event.contentId, event.url)
                }
                Config.EVENT_NATIVE_EVENT_SUCCESS_RESULT,
                Config.EVENT_NATIVE_EVENT_LOGIN_MSISDN -> {
                    Log.d(Config.TAG, "passingData: Login MSISDN : $type")
                    // Login is attempted only when transientToken is present, and without it the
                    // event is dropped silently. On success the User is forwarded together with
                    // this event's contentId and url.
                    event.transientToken?.let {
                        UserLibrary.userLoginWithSessionStringFromLanding(
                            event.type,
                            event.status,
                            event.nativeEvent,
                            event.url,
                            event.message,
                            event.contentId,
                            it,
                            onSuccess = { user ->
                                onSuccess(user, event.contentId, event.url)
                            },
                            onFailure = {
                                onFailure(it)
                            }
                        )
                    }
                }
                Config.EVENT_NATIVE_EVENT_LOGIN_OR_ERROR_RESULT,
                Config.EVENT_NATIVE_EVENT_ERROR_RESULT -> {
                    Log.d(Config.TAG, "passingData: Error : $type")
                    // Both error kinds report failure with null, so the caller gets no
                    // GeneralError detail.
                    onFailure(null)
                }
                Config.EVENT_NATIVE_EVENT_CLOSE_WEBVIEW -> {
                    Log.d(Config.TAG, "passingData: Close : $type")
                }
                Config.EVENT_NATIVE_EVENT_LOAD_URL -> {
                    Log.d(Config.TAG, "passingData: LOAD NEW URL : $type")
                    event.url?.let {
                        Log.d(Config.TAG, "passingData: URL to Load : $it")
                        onLoadUrl(it)
                    }
                }
                // Email login events are accepted and do nothing.
                Config.EVENT_NATIVE_EVENT_LOGIN_EMAIL,
                Config.EVENT_NATIVE_EVENT_SUCCESS_EMAIL_LOGGED -> {}
            }
            // A timeout fails the flow only when status equals EVENT_TIMEOUT_COMPLETE, and timeout
            // events with any other status are ignored.
            Config.EVENT_TYPE_TIMEOUT -> if (event.status != null && event.status == Config.EVENT_TIMEOUT_COMPLETE) {
                Log.d(Config.TAG, "passingData: Timeout : ${event.message}")
                onFailure(null)
            }
        }
    }

    /**
     * Opens the url in a Custom Tab with default styling, launched from the stored context.
     */
    private fun openLink(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }


}
