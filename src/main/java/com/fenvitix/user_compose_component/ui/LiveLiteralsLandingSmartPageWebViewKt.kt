/*
 * Supplies nine log-message strings, each through its own accessor, so that their text can be
 * changed at run time when live literals are on. Every accessor follows the same path. It checks
 * the global isLiveLiteralsEnabled flag and returns its stored default when the flag is off.
 * Otherwise it creates a State through liveLiteral on the first call, keeps it in its own cached
 * field and returns that state's current value. Each accessor owns exactly one cached field, one
 * default field and one key string, and nothing else in the object is shared between accessors.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors for the log strings of LandingSmartPageWebView.kt: each returns its default
// string, or a lazily created and cached editable state when live literals are enabled.
@LiveLiteralFileInfo(file = "/Users/devuser/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$LandingSmartPageWebViewKt` {
  /**
   * Stays null until its accessor runs with live literals enabled, and nothing here resets it
   * afterwards, so every later enabled call reuses the same State.
   */
  private var `cachedStringLaunchBranchIfOnSuccess`: State<String>? = null
  /**
   * Cache for the else-branch onSuccess prefix, filled once by its accessor just like the field
   * above.
   */
  private var `cachedStringLaunchElseIfOnSuccess`: State<String>? = null
  /**
   * Null here means liveLiteral has not yet been called for the onFailure key.
   */
  private var `cachedStringLaunchOnFailure`: State<String>? = null
  /**
   * This cache and the next three match the branch-3 to branch-6 passingData keys in order, and
   * each is read only by the accessor whose key names the same branch.
   */
  private var `cachedStringBranch3PassingData`: State<String>? = null
  private var `cachedStringBranch4PassingData`: State<String>? = null
  private var `cachedStringBranch5PassingData`: State<String>? = null
  private var `cachedStringBranch6PassingData`: State<String>? = null
  /**
   * Kept apart from the branch-6 cache because its key names a let block nested inside branch 6,
   * which makes it a separate literal.
   */
  private var `cachedStringFunLetBranch6PassingData`: State<String>? = null
  /**
   * Cache for the url prefix logged in the else branch of the AndroidView block.
   */
  private var `cachedStringElseIf1AndroidView`: State<String>? = null
  /**
   * Returned directly while live literals are off, and passed to liveLiteral as the starting value
   * on the first enabled call. Once the cache is filled, the enabled path never reads this field
   * again, so assigning it later would not change what that path returns.
   */
  private var `defaultStringLaunchBranchIfOnSuccess`: String =
      "cookie value: snp_csid=\""
  /**
   * Holds the same text as the default above, but in its own field, so its key can be edited
   * without affecting the other two.
   */
  private var `defaultStringLaunchElseIfOnSuccess`: String =
      "cookie value: snp_csid=\""
  /**
   * Third copy of the same prefix, read only by the onFailure accessor.
   */
  private var `defaultStringLaunchOnFailure`: String =
      "cookie value: snp_csid=\""
  /**
   * Declared as a var like every default here, although nothing in this object assigns it after
   * initialization.
   */
  private var `defaultStringBranch3PassingData`: String =
      "start userLoginWithSessionStringFromLanding: "
  /**
   * Default for the branch-4 key, paired only with the branch-4 cache.
   */
  private var `defaultStringBranch4PassingData`: String =
      "the landing need to be closed for the event : "
  /**
   * Default for the branch-5 key.
   */
  private var `defaultStringBranch5PassingData`: String =
      "the landing popup for switch to 3g is showed : "
  /**
   * Default for the branch-6 key, kept distinct from the nested let default below.
   */
  private var `defaultStringBranch6PassingData`: String =
      "the landing request to refresh the page : "
  private var `defaultStringFunLetBranch6PassingData`: String =
      "link to refresh the page : "
  /**
   * The escaped quote at the end is part of the text itself.
   */
  private var `defaultStringElseIf1AndroidView`: String =
      "url landing: \""
  /**
   * The key in this annotation is the same string the accessor passes to liveLiteral below, so
   * editing one without the other would break the link between the annotated accessor and the
   * state it creates.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8961)
  fun `String$0$str$arg-1$call-d$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    // With the flag off, the accessor neither reads nor writes the cache, so the cache stays null
    // however many times it is called.
    if (!isLiveLiteralsEnabled) {
      return defaultStringLaunchBranchIfOnSuccess
    }
    // Reading the field once into a local means the null check and the later value read use the
    // same reference.
    val cached = cachedStringLaunchBranchIfOnSuccess
    // Example with the flag on: the first call finds null, creates the state, stores it and
    // returns its value, which is the default text at first. A second call takes the else branch
    // and returns cached.value instead.
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
              defaultStringLaunchBranchIfOnSuccess
          )
      // Storing the state before returning is what makes the next call skip liveLiteral.
      cachedStringLaunchBranchIfOnSuccess = state
      state.value
    } else {
      // The value is read from the state on every call rather than kept as a string, so any change
      // to that state shows on the next call.
      cached.value
    }
  }
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9935)
  fun `String$0$str$arg-1$call-d$branch$if$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      String {
    // If the flag turns on after earlier disabled calls, this check falls through and the cache is
    // filled on the first enabled call.
    if (!isLiveLiteralsEnabled) {
      return defaultStringLaunchElseIfOnSuccess
    }
    val cached = cachedStringLaunchElseIfOnSuccess
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
              defaultStringLaunchElseIfOnSuccess
          )
      // Without this assignment, every enabled call would go back to liveLiteral with the same
      // key.
      cachedStringLaunchElseIfOnSuccess = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Matches the two accessors before it except that its key names onFailure rather than a branch
   * of onSuccess.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10961)
  fun `String$0$str$arg-1$call-d$branch$if$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringLaunchOnFailure
    }
    val cached = cachedStringLaunchOnFailure
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
              defaultStringLaunchOnFailure
          )
      cachedStringLaunchOnFailure = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Its key names passingData in LandingNativeInterface, and the branch number in that key decides
   * which cache and default pair this accessor uses.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13948)
  fun `String$0$str$arg-1$call-d$branch-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringBranch3PassingData
    }
    val cached = cachedStringBranch3PassingData
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
              defaultStringBranch3PassingData
          )
      // Filled once, after which the branch-3 accessor reads only this state.
      cachedStringBranch3PassingData = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Same pattern as branch 3. Only the branch number in the key and the paired fields change.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15556)
  fun `String$0$str$arg-1$call-d$branch-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringBranch4PassingData
    }
    val cached = cachedStringBranch4PassingData
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
              defaultStringBranch4PassingData
          )
      cachedStringBranch4PassingData = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Branch-5 accessor. Its key differs from branch 4 only in the branch number.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15880)
  fun `String$0$str$arg-1$call-d$branch-5$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringBranch5PassingData
    }
    val cached = cachedStringBranch5PassingData
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
              defaultStringBranch5PassingData
          )
      cachedStringBranch5PassingData = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Branch-6 accessor. The nested let accessor below has a longer key that contains this branch
   * path as a suffix.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16214)
  fun `String$0$str$arg-1$call-d$branch-6$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringBranch6PassingData
    }
    val cached = cachedStringBranch6PassingData
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
              defaultStringBranch6PassingData
          )
      cachedStringBranch6PassingData = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses its own cache and default even though its key runs through branch 6, so the two strings
   * can differ when edited.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16490)
  fun `String$0$str$arg-1$call-d$fun-$anonymous$$arg-0$call-let$else$when$branch-6$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringFunLetBranch6PassingData
    }
    val cached = cachedStringFunLetBranch6PassingData
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
              defaultStringFunLetBranch6PassingData
          )
      cachedStringFunLetBranch6PassingData = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * The last accessor. Its key points into the else branch of the AndroidView block rather than
   * into passingData.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11877)
  fun `String$0$str$arg-1$call-d$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      String {
    if (!isLiveLiteralsEnabled) {
      return defaultStringElseIf1AndroidView
    }
    val cached = cachedStringElseIf1AndroidView
    return if (cached == null) {
      val state =
          liveLiteral(
              "String\$0\$str\$arg-1\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
              defaultStringElseIf1AndroidView
          )
      // Written once per key, so later calls to this accessor return the same State.
      cachedStringElseIf1AndroidView = state
      state.value
    } else {
      // The current state value is returned, not the default field.
      cached.value
    }
  }
}
