/*
 * Supplies the string values used by LandingSmartPageWebView, one accessor per literal, so that
 * each value can be changed at runtime when Compose live literals are switched on. Every accessor
 * checks one global flag, then returns either its own private default or a State that is looked up
 * once by its key and kept in its own cache field. Each accessor has its own default and cache
 * pair. Calls can come in any order: the first call with the flag on creates the State, and later
 * calls reuse it. The OptIn allows the internal runtime APIs used below.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the string values used by the landing smart page web view.
// Each returns its default unless live literals are enabled, then the cached live State's value.
@LiveLiteralFileInfo(file = "/Users/devuser/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object `LiveLiterals$LandingSmartPageWebViewKt` {
  /**
   * Starting value for the first accessor: a one-character string holding a double quote. It is
   * returned directly while live literals are off, and it seeds the State when they are on.
   */
  private var dOneBranchIfOnSuccessDefault: String = "\""

  /**
   * Each default below pairs with exactly one accessor and one cache field. Swapping a pair would
   * make an accessor return another literal's value.
   */
  private var dElseIf1Default: String = "\""

  private var dBranchIfOnSuccessDefault: String = "\""

  private var dOnFailureDefault: String = "\""

  private var dElseIfOnSuccessDefault: String = "\""

  /**
   * Defaults for the two cookie-string literals. Like the others, each is a single double-quote
   * character.
   */
  private var cookieStringDefault: String = "\""

  private var cookieStringTwoDefault: String = "\""
  /**
   * Caches start out null and are filled on the first call to their accessor with live literals
   * on. After that the same State is read on every call, so an update pushed to it shows up on the
   * next read.
   */
  private var dOneBranchIfOnSuccessStateCache: State<String>? = null
  private var dElseIf1StateCache: State<String>? = null
  private var dBranchIfOnSuccessStateCache: State<String>? = null
  private var dOnFailureStateCache: State<String>? = null
  private var dElseIfOnSuccessStateCache: State<String>? = null
  private var cookieStringStateCache: State<String>? = null
  private var cookieStringTwoStateCache: State<String>? = null
  /**
   * The key text in this annotation is the same as the key passed to liveLiteral below. Keep the
   * two identical when editing, or the registered State will not match this entry. The offset is
   * the literal's position in its source file.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9163)
  fun `String$2$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    // When the flag is off, no State is created and the cache stays null. For example, calling
    // this accessor then returns just the quote-character default.
    if (!isLiveLiteralsEnabled) {
      return dOneBranchIfOnSuccessDefault
    }
    // The mutable field is copied into a local so the null check and the later read use the same
    // reference. Kotlin cannot smart-cast a var property.
    val tmp0 = dOneBranchIfOnSuccessStateCache
    return if (tmp0 == null) {
      // First call with live literals on: liveLiteral registers a State under this key, seeded
      // with the default, and it is stored before its value is read. A second call takes the else
      // branch and reads the cached State.
      val tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", dOneBranchIfOnSuccessDefault)
      dOneBranchIfOnSuccessStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Same flag-then-cache pattern, for the literal in the else-if branch of the apply block rather
   * than inside onSuccess.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11904)
  fun `String$2$str$arg-1$call-d$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      return dElseIf1Default
    }
    val tmp0 = dElseIf1StateCache
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", dElseIf1Default)
      dElseIf1StateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Literal inside the onSuccess branch of the getTransientToken callback. It has a separate key,
   * default and cache from the first accessor, even though its default text is the same.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8211)
  fun `String$2$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      return dBranchIfOnSuccessDefault
    }
    val tmp0 = dBranchIfOnSuccessStateCache
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", dBranchIfOnSuccessDefault)
      dBranchIfOnSuccessStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Literal used in the onFailure callback. Its State is separate from the onSuccess ones, so
   * changing one does not affect the others.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11151)
  fun `String$2$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      return dOnFailureDefault
    }
    val tmp0 = dOnFailureStateCache
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", dOnFailureDefault)
      dOnFailureStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Literal in the else branch of onSuccess. It follows the same lazy creation: a null cache leads
   * to liveLiteral, then the State is stored, then its value is read.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10137)
  fun `String$2$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      return dElseIfOnSuccessDefault
    }
    val tmp0 = dElseIfOnSuccessStateCache
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$2\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", dElseIfOnSuccessDefault)
      dElseIfOnSuccessStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Accessor for the value bound to cookieString in the onSuccess branch. Its offset comes before
   * the other onSuccess literals, so it is the first of them in its source file.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$val-cookieString\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 7980)
  fun `String$2$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      return cookieStringDefault
    }
    val tmp0 = cookieStringStateCache
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$2\$str\$val-cookieString\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", cookieStringDefault)
      cookieStringStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * Accessor for cookieStringTwo, used in the else-if path of the apply block. It is the last
   * literal pair kept by this object.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$val-cookieStringTwo\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11528)
  fun `String$2$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    // With live literals off, this always yields cookieStringTwoDefault unchanged.
    if (!isLiveLiteralsEnabled) {
      return cookieStringTwoDefault
    }
    // Read into a local for the same smart-cast reason as the other accessors.
    val tmp0 = cookieStringTwoStateCache
    return if (tmp0 == null) {
      // The State is created once and stored in cookieStringTwoStateCache. Later calls skip
      // liveLiteral and read the cached State's current value.
      val tmp1 = liveLiteral("String\$2\$str\$val-cookieStringTwo\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", cookieStringTwoDefault)
      cookieStringTwoStateCache = tmp1
      tmp1.value
    } else tmp0.value
  }
}
