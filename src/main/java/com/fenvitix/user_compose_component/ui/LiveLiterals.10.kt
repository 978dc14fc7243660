/*
 * Serves ten string constants through no-argument accessors on one singleton object, so each value
 * can either stay fixed or be read from a Compose live-literal State. Every literal has three
 * parts: a private field with the default text, a private nullable State cache, and an accessor
 * that checks the global isLiveLiteralsEnabled flag on each call. With the flag off, the accessor
 * returns the field and the cache is never touched. With it on, the first call gets the State for
 * the literal's key from liveLiteral and stores it, and later calls only read that State.
 * Accessors need no call order among themselves, and the opt-in to InternalComposeApi covers the
 * calls into androidx.compose.runtime.internal.
 */
@file:OptIn(InternalComposeApi::class)

package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the plain literal unless live literals are enabled,
// in which case the literal is wrapped once in a cached State and read from it.
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object `LiveLiterals$LandingSmartPageWebViewKt` {
  // String literals
  private var `String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "Console Log"
  /**
   * Stays null until the first call made while live literals are enabled. After that it holds the
   * State from liveLiteral and is never reset, so if the flag is later turned off, the accessor
   * just goes back to returning the plain field.
   */
  private var `State$String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? = null
  /**
   * The key here is the same text as the string passed to liveLiteral below and as the accessor's
   * own name. Keep them identical when editing, and different from every other key in this object,
   * because a shared key would make two literals read one State.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 3661)
  fun `String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
    // The flag is read on every call rather than once, so switching it on takes effect at the next
    // call without resetting anything.
    if (!isLiveLiteralsEnabled) {
      // When the flag is off, this returns the default "Console Log" directly, with no State
      // created and no snapshot read recorded.
      return `String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    // The value is copied into a local because Kotlin cannot smart-cast a mutable property. The
    // local lets the null check and the state.value read below compile without a null assertion.
    var state = `State$String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    // Only the first enabled call takes this branch. Every later call goes straight to reading the
    // cached State.
    if (state == null) {
      // liveLiteral looks up the runtime's entry for this key and creates one seeded with the
      // field's value if none exists yet. The default therefore only matters when no entry is
      // registered for the key.
      state = liveLiteral("String\$arg-0\$call-v\$fun-onConsoleMessage\$class-\$no-name-provided\$\$arg-0\$call-setWebChromeClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      // Storing the State avoids a registry lookup on each later call. Leaving this out would
      // still return the same text, just with a lookup every time.
      `State$String$arg-0$call-v$fun-onConsoleMessage$class-$no-name-provided$$arg-0$call-setWebChromeClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    // Returns the entry's current text, which is "Console Log" unless that entry was updated. A
    // read during composition also records the State, so a later change to it can trigger
    // recomposition.
    return state.value
  }

  /**
   * Default text "error". It is returned as is while the flag is off and becomes the seed of its
   * State on the first enabled call; the accessor never writes this field.
   */
  private var `String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "error"
  private var `State$String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$branch\$cond\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16986)
  fun `String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      // For example, with the flag off a call returns "error" here, and the cache below stays null
      // however many times it is called.
      return `String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // On the first enabled call, "error" is only the starting value. If the runtime already
      // holds an entry for this key, that entry's text wins.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$branch\$cond\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$branch$cond$if$branch-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Gives "error" on a first enabled call with no prior entry, and afterwards whatever text that
    // entry holds.
    return state.value
  }

  /**
   * Default "#LINK_TERMS". The leading # is part of the text, so any comparison with this
   * accessor's result has to include it.
   */
  private var `String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#LINK_TERMS"
  private var `State$String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13217)
  fun `String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    // The cache is read before the flag-on path touches the registry, so liveLiteral is called at
    // most once per literal as long as the cache is set.
    var state = `State$String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // On a second enabled call the cache is already set, so execution reaches this read right
    // after the null check and returns "#LINK_TERMS" if the entry is unchanged.
    return state.value
  }

  /**
   * Default "#LANDING_SUCCESS_OL". It begins with the full text of the next literal,
   * "#LANDING_SUCCESS", so a prefix test such as startsWith would match both; only exact equality
   * tells them apart.
   */
  private var `String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#LANDING_SUCCESS_OL"
  /**
   * Private cache for this literal only; no other accessor reads or writes it.
   */
  private var `State$String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13568)
  fun `String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // The key uses \$ escapes so its text matches the backticked name exactly, instead of Kotlin
      // reading each $ as a string template.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond-2\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$cond-2$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Returns "#LANDING_SUCCESS_OL" unless its entry was changed.
    return state.value
  }

  /**
   * Default "#LANDING_SUCCESS", a prefix of the previous literal's default. Updating either one
   * through its live entry leaves the other unchanged, because each has its own key.
   */
  private var `String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#LANDING_SUCCESS"
  private var `State$String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13770)
  fun `String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // The flag is checked before the cache, so a State cached while the flag was on is bypassed
    // whenever the flag is off.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // Seeds the entry with "#LANDING_SUCCESS" only when the runtime has none for this key.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$cond-3$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Reads the live value, so the result can differ from the field once the entry is updated.
    return state.value
  }

  /**
   * Default "#NATIVE_CTANOTHANKS", which is used unchanged whenever live literals are off.
   */
  private var `String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#NATIVE_CTANOTHANKS"
  private var `State$String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 15345)
  fun `String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // This single boolean test is the only cost on the flag-off path.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    // A null here means no enabled call has reached this accessor yet.
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$cond-4$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // For example, with the flag on and no updates, the first and later calls both return
    // "#NATIVE_CTANOTHANKS"; only the first also registers the State.
    return state.value
  }

  /**
   * Default "#NATIVE_TYP_OL". Like "#LANDING_SUCCESS_OL", it ends in "_OL", so the suffix alone
   * does not identify one literal.
   */
  private var `String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#NATIVE_TYP_OL"
  private var `State$String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16685)
  fun `String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // When the flag is off, neither the cache nor the registry is consulted.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // Fetches or creates the State for this literal's own key, seeded with "#NATIVE_TYP_OL".
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond-7\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$cond-7$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Returns the entry's current text.
    return state.value
  }

  /**
   * Default "link", lowercase and without the # used by most other literals here, so equality with
   * it is case-sensitive and a "#link" value would not match.
   */
  private var `String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "link"
  private var `State$String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13127)
  fun `String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // The flag-off path returns "link" from the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // Registers or fetches this literal's entry, with "link" as its seed.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Once cached, each enabled call costs one State read and no registry lookup.
    return state.value
  }

  /**
   * Default "#LINK_LOGIN". It shares the "#LINK_" start with "#LINK_TERMS" but is a separate
   * literal with its own key and cache.
   */
  private var `String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "#LINK_LOGIN"
  private var `State$String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond-1\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 13459)
  fun `String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // Plain-field return when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // The seed "#LINK_LOGIN" takes effect only if no entry yet exists for this key.
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond-1\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond-1$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // Returns the cached entry's current text.
    return state.value
  }

  /**
   * Default "step_direct", lowercase like "link" and without a leading #.
   */
  private var `String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: String = "step_direct"
  /**
   * Filled on the first enabled call to the accessor below and kept for the lifetime of the
   * object.
   */
  private var `State$String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`: State<String>? = null
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 16865)
  fun `String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`(): String {
    // With the flag off, "step_direct" is returned and the cache stays null.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // Creates or fetches the entry for this key, seeded with "step_direct".
      state = liveLiteral("String\$arg-1\$call-EQEQ\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    // For example, if this literal's entry were updated to another text, later enabled calls would
    // return that text while flag-off calls still return "step_direct".
    return state.value
  }
}
