/*
 * Supplies ten strings, eight markers beginning with '#', an interface name and a URL path,
 * through accessors that either return a fixed default or, with live literals on, the current
 * value of a Compose State found by key. Every accessor follows the same steps: check the global
 * flag, create and cache the State on first use, then read it. The nullable State fields are the
 * only shared state. They are filled lazily and never cleared, so the first enabled call fixes
 * which State each later call reads. No call order is required, and each accessor works whether or
 * not another has run.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for the native link and interface strings of LandingSmartPageWebView.
// Each accessor returns the default value unless live literals are enabled, in which case the value comes from a cached State.
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object `LiveLiterals$LandingSmartPageWebViewKt` {
  /**
   * Stays null until the first call made while live literals are enabled; with them disabled it is
   * never touched.
   */
  private var stateNativeWifi: State<String>? = null
  /**
   * Fallback returned when live literals are off, and the seed value handed to liveLiteral;
   * changing it after the State exists no longer changes what the accessor returns.
   */
  private var nativeWifiDefault: String = "#NATIVE_WIFI"
  /**
   * The offset is this literal's position in the source file named on the object. The key must
   * stay identical to the one passed to liveLiteral below, so that edits pushed by tooling reach
   * this State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15735)
  fun `String$arg-1$call-EQEQ$cond-5$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // Example: with the flag false, every call returns "#NATIVE_WIFI" directly and stateNativeWifi
    // stays null.
    if (!isLiveLiteralsEnabled) {
      return nativeWifiDefault
    }
    // Copying the field into a local lets the null check and the final read use one reference, so
    // the smart cast to non-null holds for state.value.
    var state = stateNativeWifi
    if (state == null) {
      // Runs only on the first enabled call: it registers the key with its default and gets back
      // the State that tooling can update. The second and later calls skip this block.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeWifiDefault)
      stateNativeWifi = state
    }
    // The read goes through the snapshot system, so a composition that reads it is invalidated
    // when tooling replaces the literal.
    return state.value
  }

  private var stateNativeCtaRefreshLink: State<String>? = null
  private var nativeCtaRefreshLinkDefault: String = "#NATIVE_CTAREFRESHLINK"
  /**
   * Only the key, offset and default differ from the accessor above. When editing, keep this
   * annotation key and the liveLiteral key below in step.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16016)
  fun `String$arg-1$call-EQEQ$cond-6$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // With the flag off, this returns "#NATIVE_CTAREFRESHLINK" and leaves the cache empty.
    if (!isLiveLiteralsEnabled) {
      return nativeCtaRefreshLinkDefault
    }
    var state = stateNativeCtaRefreshLink
    if (state == null) {
      // The cached State is created at most once per process lifetime of this object.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeCtaRefreshLinkDefault)
      stateNativeCtaRefreshLink = state
    }
    return state.value
  }

  private var stateLinkMainDomain: State<String>? = null
  private var linkMainDomainDefault: String = "#LINK_MAIN_DOMAIN"
  /**
   * Offsets are not in declaration order: this literal at 13249 lies 17 characters after the
   * privacy literal at 13232, which is declared next.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13249)
  fun `String$arg-1$call-EQEQ$else$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return linkMainDomainDefault
    }
    var state = stateLinkMainDomain
    if (state == null) {
      // Seeds the State with "#LINK_MAIN_DOMAIN"; later reads return whatever value tooling has
      // set for this key.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", linkMainDomainDefault)
      stateLinkMainDomain = state
    }
    return state.value
  }

  private var stateLinkPrivacy: State<String>? = null
  private var linkPrivacyDefault: String = "#LINK_PRIVACY"
  /**
   * Shares its key prefix with the main-domain key above but adds one more segment, so the two
   * keys stay distinct.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13232)
  fun `String$arg-1$call-EQEQ$else$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return linkPrivacyDefault
    }
    var state = stateLinkPrivacy
    if (state == null) {
      // Caching here means repeated calls do not register the key again.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", linkPrivacyDefault)
      stateLinkPrivacy = state
    }
    return state.value
  }

  private var stateNativeAlreadySubscribeOl: State<String>? = null
  private var nativeAlreadySubscribeOlDefault: String = "#NATIVE_ALREADY_SUBSCRIBE_OL"
  /**
   * This key and the one on the next accessor differ in a single segment; a copy-paste slip
   * between them would make both accessors read one State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13591)
  fun `String$arg-1$call-EQEQ$else$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return nativeAlreadySubscribeOlDefault
    }
    var state = stateNativeAlreadySubscribeOl
    if (state == null) {
      // The State starts as "#NATIVE_ALREADY_SUBSCRIBE_OL", which begins with the same characters
      // as the next accessor's default.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeAlreadySubscribeOlDefault)
      stateNativeAlreadySubscribeOl = state
    }
    return state.value
  }

  private var stateNativeAlreadySubscribe: State<String>? = null
  private var nativeAlreadySubscribeDefault: String = "#NATIVE_ALREADY_SUBSCRIBE"
  /**
   * Same lookup pattern, with offset 13790.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13790)
  fun `String$arg-1$call-EQEQ$else$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return nativeAlreadySubscribeDefault
    }
    var state = stateNativeAlreadySubscribe
    if (state == null) {
      // Seeds the State with "#NATIVE_ALREADY_SUBSCRIBE".
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeAlreadySubscribeDefault)
      stateNativeAlreadySubscribe = state
    }
    return state.value
  }

  private var stateNativeBack: State<String>? = null
  private var nativeBackDefault: String = "#NATIVE_BACK"
  /**
   * Same lookup pattern, with offset 15368.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15368)
  fun `String$arg-1$call-EQEQ$else$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return nativeBackDefault
    }
    var state = stateNativeBack
    if (state == null) {
      // Seeds and caches the State for "#NATIVE_BACK".
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeBackDefault)
      stateNativeBack = state
    }
    return state.value
  }

  private var stateNativeTyp: State<String>? = null
  private var nativeTypDefault: String = "#NATIVE_TYP"
  /**
   * Same lookup pattern, with offset 16703, the highest offset in this object.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16703)
  fun `String$arg-1$call-EQEQ$else$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return nativeTypDefault
    }
    var state = stateNativeTyp
    if (state == null) {
      // Seeds and caches the State for "#NATIVE_TYP".
      state = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", nativeTypDefault)
      stateNativeTyp = state
    }
    return state.value
  }

  private var stateNativeInterfaceName: State<String>? = null
  private var nativeInterfaceNameDefault: String = "LandingNative"
  /**
   * Unlike the markers above, this key ties the literal to an addJavascriptInterface call inside
   * LandingSmartPageWebView.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-addJavascriptInterface\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 6899)
  fun `String$arg-1$call-addJavascriptInterface$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      // Returns "LandingNative" when live literals are off.
      return nativeInterfaceNameDefault
    }
    var state = stateNativeInterfaceName
    if (state == null) {
      // Registers the interface name under its own key, so it changes independently of the
      // markers.
      state = liveLiteral("String\$arg-1\$call-addJavascriptInterface\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", nativeInterfaceNameDefault)
      stateNativeInterfaceName = state
    }
    return state.value
  }

  private var stateNativeSubscribePath: State<String>? = null
  private var nativeSubscribePathDefault: String = "/native-subscribe"
  /**
   * This key ties the literal to a replace call that produces urlNative in
   * LandingSmartPageWebView.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-replace\$val-urlNative\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 6976)
  fun `String$arg-1$call-replace$val-urlNative$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    if (!isLiveLiteralsEnabled) {
      // Returns "/native-subscribe" when live literals are off.
      return nativeSubscribePathDefault
    }
    var state = stateNativeSubscribePath
    if (state == null) {
      // Seeds the State with the path; later reads follow tooling updates.
      state = liveLiteral("String\$arg-1\$call-replace\$val-urlNative\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", nativeSubscribePathDefault)
      stateNativeSubscribePath = state
    }
    // Returns the current State value, which equals the default until tooling changes it.
    return state.value
  }
}
