/*
 * Supplies string values for a web-view screen, each through a getter that either returns a fixed
 * default or, when Compose live literals are enabled, returns the current value of a State that is
 * looked up once by key and then cached. Eight private nullable State fields back eight public
 * getters one to one, and each getter fills only its own field on its first read. No call order is
 * needed. While live literals stay off, every field stays null and each getter just returns its
 * constant.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holder for LandingSmartPageWebView.kt.
// It exposes cached live literal getters for string values used in the web view's
// cookie and passing-data code paths, with their default values and state caches.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
object LiveLiterals{
  /**
   * Null until cookieStringTwoOnSuccess is first read with live literals on. After that it holds
   * the State that the getter keeps reading. Each field below pairs the same way with the getter
   * whose name it shares.
   */
  private var cookieStringTwoOnSuccessState: State<String>? = null
  private var cookieStringTwoOnFailureState: State<String>? = null
  private var closingQuoteInElseIfState: State<String>? = null
  private var closingQuoteOnSuccessState: State<String>? = null
  private var closingQuoteElseIfOnSuccessState: State<String>? = null
  private var closingQuoteOnFailureState: State<String>? = null
  private var passingDataSpace4State: State<String>? = null
  private var passingDataSpace5State: State<String>? = null
  /**
   * The default is a space followed by "ck=". cookieStringTwoOnFailure has the same text, but it
   * has its own key and State, so the two values can differ while the app runs.
   */
  val cookieStringTwoOnSuccess: String
    @LiveLiteralInfo(key = "String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9610)
    get() = if (isLiveLiteralsEnabled) {
      // Copying the field into a local means the null check and the later value read use one
      // reference.
      var tmp0 = cookieStringTwoOnSuccessState
      // Only the first read with live literals on takes this branch. For example, two reads in a
      // row call liveLiteral once, and the second read reuses the stored State.
      if (tmp0 == null) {
        // This key is the same string as the annotation key above it. Keep the two matched when
        // editing. The second argument repeats the else default, so both modes start from the same
        // text.
        tmp0 = liveLiteral("String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", " ck=")
        // Storing the State here stops later reads from creating a fresh State for the same key.
        cookieStringTwoOnSuccessState = tmp0
      }
      // This returns whatever the State holds now. Until it is changed, that is the default passed
      // to liveLiteral.
      tmp0.value
    } else " ck="
  /**
   * This follows the success getter step for step, but uses a different key and offset and caches
   * into cookieStringTwoOnFailureState.
   */
  val cookieStringTwoOnFailure: String
    @LiveLiteralInfo(key = "String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10656)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = cookieStringTwoOnFailureState
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", " ck=")
        cookieStringTwoOnFailureState = tmp0
      }
      tmp0.value
    } else " ck="
  /**
   * The default is a single double-quote character. This getter and the next three share that
   * default, but each has its own key and State, so changing one leaves the others alone.
   */
  val closingQuoteInElseIf: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11787)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = closingQuoteInElseIfState
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", "\"")
        closingQuoteInElseIfState = tmp0
      }
      tmp0.value
    } else "\""
  /**
   * This is the same double-quote default. It caches into closingQuoteOnSuccessState, and its key
   * differs from closingQuoteElseIfOnSuccess only in the branch part.
   */
  val closingQuoteOnSuccess: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8998)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = closingQuoteOnSuccessState
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", "\"")
        closingQuoteOnSuccessState = tmp0
      }
      tmp0.value
    } else "\""
  /**
   * This is the same double-quote default, cached separately in closingQuoteElseIfOnSuccessState.
   */
  val closingQuoteElseIfOnSuccess: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9972)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = closingQuoteElseIfOnSuccessState
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", "\"")
        closingQuoteElseIfOnSuccessState = tmp0
      }
      tmp0.value
    } else "\""
  /**
   * This is the same double-quote default, cached in closingQuoteOnFailureState.
   */
  val closingQuoteOnFailure: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10998)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = closingQuoteOnFailureState
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", "\"")
        closingQuoteOnFailureState = tmp0
      }
      tmp0.value
    } else "\""
  /**
   * The default is a single space. passingDataSpace5 has the same default, but its key and offset
   * differ, so each one resolves to its own State.
   */
  val passingDataSpace4: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15607)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = passingDataSpace4State
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", " ")
        passingDataSpace4State = tmp0
      }
      tmp0.value
    } else " "
  /**
   * This is the last getter. Like the others, it returns a single space directly when live
   * literals are off, and it leaves passingDataSpace5State null in that case.
   */
  val passingDataSpace5: String
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15932)
    get() = if (isLiveLiteralsEnabled) {
      var tmp0 = passingDataSpace5State
      if (tmp0 == null) {
        // If this key were changed to match passingDataSpace4, the two getters would still cache
        // separately here but would ask liveLiteral for the same key.
        tmp0 = liveLiteral("String\$2\$str\$arg-1\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", " ")
        passingDataSpace5State = tmp0
      }
      tmp0.value
    } else " "
}
