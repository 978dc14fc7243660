/*
 * Each accessor in the nested object returns one string constant used by the landing web view, and
 * all of them follow the same two-path pattern. When live literals are disabled, an accessor
 * returns its private default and never touches its state field. When they are enabled, the first
 * call gets a State from liveLiteral and caches it in the accessor's nullable field. That State is
 * keyed by the same string as the accessor's @LiveLiteralInfo annotation and starts with the
 * default as its value. Each accessor has its own pair of fields, so the accessors share no state
 * and can be called in any order.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live Literal code gen constants: accessors for the string constants used in
// LandingSmartPageWebView, with their cached state holders.
internal object LiveLiterals {
  // File LandingSmartPageWebView.kt
  @OptIn(InternalComposeApi::class)
  @LiveLiteralFileInfo(file = "/Users/jdoe/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
  internal object LandingSmartPageWebViewKt {
    /**
     * This field stays null until the first call made while live literals are enabled. It is never
     * cleared after that, so every later call reuses the same State.
     */
    private var userAgentPropertyState: State<String>? = null
    /**
     * This value is returned directly when live literals are off. When they are on, it is the
     * starting value of the State.
     */
    private val userAgentPropertyDefault: String = "http.agent"
    /**
     * The key here must match the string passed to liveLiteral below character for character. If
     * the two differ, they refer to different entries.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-getProperty\$arg-0\$call-setUserAgentString\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 2747)
    fun userAgentProperty(): String {
      // The flag is checked on every call, not only the first. If the flag reads false, the
      // default is returned even when a State is already cached.
      if (!isLiveLiteralsEnabled) {
        return userAgentPropertyDefault
      }
      val tmp0 = userAgentPropertyState
      // For example, the first enabled call finds null, builds and stores the State, and reads its
      // value, which is "http.agent" unless it has been updated. The second call takes the else
      // branch and reads .value from that same State, so an updated value shows up on the next
      // call.
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-getProperty\$arg-0\$call-setUserAgentString\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", userAgentPropertyDefault)
        // Storing the State here keeps one State per literal. Without this assignment, every call
        // would ask liveLiteral again.
        userAgentPropertyState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    /**
     * This has the same lazy-cache role as userAgentPropertyState, but for the console message
     * prefix literal.
     */
    private var consoleMessagePrefixState: State<String>? = null
    /**
     * The spaces at both ends belong to the literal itself, so any text joined with this prefix
     * gets its spacing from here.
     */
    private val consoleMessagePrefixDefault: String = " -- From line "
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$arg-1\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 3691)
    fun consoleMessagePrefix(): String {
      if (!isLiveLiteralsEnabled) {
        return consoleMessagePrefixDefault
      }
      val tmp0 = consoleMessagePrefixState
      return if (tmp0 == null) {
        // This key differs from the one used for consoleMessageSeparator, so the two padded
        // strings are tracked as separate entries.
        val tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$arg-1\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", consoleMessagePrefixDefault)
        consoleMessagePrefixState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    private var consoleMessageSeparatorState: State<String>? = null
    /**
     * This value is also padded with a space on each side, so the spacing comes with the literal.
     */
    private val consoleMessageSeparatorDefault: String = " of "
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$\$this\$call-plus\$arg-1\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 3764)
    fun consoleMessageSeparator(): String {
      if (!isLiveLiteralsEnabled) {
        return consoleMessageSeparatorDefault
      }
      val tmp0 = consoleMessageSeparatorState
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-plus\$\$this\$call-plus\$arg-1\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", consoleMessageSeparatorDefault)
        consoleMessageSeparatorState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    /**
     * This field caches the State for the alert title and is filled only on the first enabled
     * call.
     */
    private var onJsAlertTitleState: State<String>? = null
    /**
     * When live literals are disabled, this title is returned unchanged on every call.
     */
    private val onJsAlertTitleDefault: String = "WEBVIEW Alert"
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-onJsAlert\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 4173)
    fun onJsAlertTitle(): String {
      if (!isLiveLiteralsEnabled) {
        return onJsAlertTitleDefault
      }
      val tmp0 = onJsAlertTitleState
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-d\$fun-onJsAlert\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", onJsAlertTitleDefault)
        onJsAlertTitleState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    /**
     * This field caches the State for the subscribe path literal.
     */
    private var subscribePathState: State<String>? = null
    /**
     * The default begins with a slash, and the slash is part of the returned string.
     */
    private val subscribePathDefault: String = "/subscribe"
    @LiveLiteralInfo(key = "String\$arg-0\$call-replace\$val-urlNative\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 6962)
    fun subscribePath(): String {
      if (!isLiveLiteralsEnabled) {
        return subscribePathDefault
      }
      val tmp0 = subscribePathState
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-replace\$val-urlNative\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", subscribePathDefault)
        subscribePathState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    /**
     * This is the cache for the success-tag State, and it is independent of onFailureTagState.
     */
    private var onSuccessTagState: State<String>? = null
    /**
     * This default has the same text as onFailureTagDefault.
     */
    private val onSuccessTagDefault: String = "webview"
    @LiveLiteralInfo(key = "String\$arg-0\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9125)
    fun onSuccessTag(): String {
      if (!isLiveLiteralsEnabled) {
        return onSuccessTagDefault
      }
      val tmp0 = onSuccessTagState
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", onSuccessTagDefault)
        onSuccessTagState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    private var onFailureTagState: State<String>? = null
    /**
     * This literal has the same text as onSuccessTag's default. It still has its own key and
     * State, so each one can end up with a different value.
     */
    private val onFailureTagDefault: String = "webview"
    /**
     * This key mentions onFailure where the onSuccessTag key mentions onSuccess, and that
     * difference is what keeps the two entries apart.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11113)
    fun onFailureTag(): String {
      if (!isLiveLiteralsEnabled) {
        return onFailureTagDefault
      }
      val tmp0 = onFailureTagState
      return if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", onFailureTagDefault)
        onFailureTagState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

    /**
     * This field caches the State for the class-name literal and starts out null like the others.
     */
    private var passingDataClassNameState: State<String>? = null
    private val passingDataClassNameDefault: String = "LandingNativeInterface"
    /**
     * Unlike the other keys here, this key names the passingData function of
     * LandingNativeInterface rather than the LandingSmartPageWebView composable.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$fun-passingData\$class-LandingNativeInterface", offset = 12673)
    fun passingDataClassName(): String {
      // The same disabled-flag shortcut applies here, and it returns "LandingNativeInterface".
      if (!isLiveLiteralsEnabled) {
        return passingDataClassNameDefault
      }
      val tmp0 = passingDataClassNameState
      return if (tmp0 == null) {
        // This is the same key string as the annotation above, seeded with the class-name default.
        val tmp1 = liveLiteral("String\$arg-0\$call-d\$fun-passingData\$class-LandingNativeInterface", passingDataClassNameDefault)
        passingDataClassNameState = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }
  }
}
