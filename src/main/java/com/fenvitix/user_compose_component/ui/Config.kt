package com.fenvitix.user_compose_component.ui

/**
 * The landing page's event protocol as LandingNativeInterface reads it: the event types, the
 * timeout status and the native events a page posts through passingData.
 */
object Config {
    const val TAG = "LandingNativeInterface"

    const val EVENT_TYPE_API = "api"
    const val EVENT_TYPE_TIMEOUT = "timeout"
    const val EVENT_TIMEOUT_COMPLETE = "complete"

    const val EVENT_NATIVE_EVENT_WEBVIEW_START_STEP = "webview_start_step"
    const val EVENT_NATIVE_EVENT_EXTERNAL_LINK_RESULT = "external_link_result"
    const val EVENT_NATIVE_EVENT_REDIRECTION_RESULT = "redirection_result"
    const val EVENT_NATIVE_EVENT_BACK_TO_LOGIN = "back_to_login"
    const val EVENT_NATIVE_EVENT_START_STEP = "start_step"
    const val EVENT_NATIVE_EVENT_FLOW_FINISHED = "flow_finished"
    const val EVENT_NATIVE_EVENT_SUCCESS_RESULT = "success_result"
    const val EVENT_NATIVE_EVENT_LOGIN_MSISDN = "login_msisdn"
    const val EVENT_NATIVE_EVENT_LOGIN_OR_ERROR_RESULT = "login_or_error_result"
    const val EVENT_NATIVE_EVENT_ERROR_RESULT = "error_result"
    const val EVENT_NATIVE_EVENT_CLOSE_WEBVIEW = "close_webview"
    const val EVENT_NATIVE_EVENT_LOAD_URL = "load_url"
    const val EVENT_NATIVE_EVENT_LOGIN_EMAIL = "login_email"
    const val EVENT_NATIVE_EVENT_SUCCESS_EMAIL_LOGGED = "success_email_logged"
}
