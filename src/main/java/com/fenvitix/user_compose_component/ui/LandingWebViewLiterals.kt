package com.fenvitix.user_compose_component.ui

/**
 * The literals of WebAppInterface (written in LandingWebView.kt): its log tag and messages.
 */
object LandingWebViewKt {
    fun stringArg0CallDFunLoginSuccessClassWebAppInterface() = "WebAppInterface"
    fun stringThisCallPlusArg1CallDFunLoginSuccessClassWebAppInterface() = "loginSuccess: "
    fun stringArg0CallDFunLoginFailedClassWebAppInterface() = "WebAppInterface"
    fun stringThisCallPlusArg1CallDFunLoginFailedClassWebAppInterface() = "loginFailed: "
    fun stringArg0CallDFunOnWebErrorClassWebAppInterface() = "WebAppInterface"
    fun stringArg1CallDFunOnWebErrorClassWebAppInterface() = "onWebError"
}
