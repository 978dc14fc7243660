/*
 * Supplies each boolean literal of the landing smart page web view code through a getter that
 * either returns a fixed default or, when live literals are on, reads a State that is looked up
 * once by key and then cached. Each literal has three members that work together: a plain var
 * holding the default, a getter annotated with the key and source offset, and a nullable State
 * field that starts null. The getter first checks the global isLiveLiteralsEnabled flag. Only when
 * that flag is set does it call liveLiteral with the key and default and store the returned State.
 * Later calls read state.value, so an update under that key shows on the next read.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds live literal values for the landing smart page web view: the boolean literals used by the
// web view settings, the error and loader visibility flags, and the native interface checks. When
// live literals are enabled, each value is read through a cached state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object `LiveLiterals$LandingSmartPageWebViewKt` {
  /**
   * Default for the clearCache argument. It is returned directly when live literals are off, and
   * it becomes the starting value when the State is first created.
   */
  private var `Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * The annotation key must match the string passed to liveLiteral below character for character,
   * since both refer to the same literal by it. Offset 1880 is the literal's position in its
   * source file.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-clearCache\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 1880)
  /**
   * There are two paths. With the flag off, a call costs one field read. With it on, the first
   * call creates and caches the State, and every later call only reads state.value.
   */
  fun `Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    // The flag is checked on every call, not once, so turning it on later still routes reads
    // through the State.
    if (!isLiveLiteralsEnabled) {
      // This is the fast path. The State field stays null as long as the flag is off.
      return `Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    // The field is copied into a local because a mutable property cannot be smart cast after a
    // null check, while the local can.
    var state = `State$Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The default is used only on this first lookup. Afterwards the cached State is reused, so
      // later writes to the plain var are not seen while live literals are on.
      state = liveLiteral(
          "Boolean\$arg-0\$call-clearCache\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      // Storing the State lets later calls skip liveLiteral. Nothing in this object sets the field
      // back to null.
      `State$Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    // This can differ from the default once an update for this key has been applied to the State.
    return state.value
  }
  /**
   * Null means the getter has not looked this key up yet.
   */
  private var `State$Boolean$arg-0$call-clearCache$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is false, unlike the loaderVisible default of true further down.
   */
  private var `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`:
      Boolean = false
  /**
   * Offset 1524 is larger than the loaderVisible offset of 1466, so in the source the
   * loaderVisible literal comes first. The members of this object are not ordered by offset.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-errorVisible\$delegate\$fun-LandingSmartPageWebView",
      offset = 1524)
  /**
   * Same flag check, lazy lookup and cached read as the clearCache getter, keyed on the
   * errorVisible literal.
   */
  fun `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`
    if (state == null) {
      // This passes false as the initial value, so an unchanged State reads false here too.
      state = liveLiteral(
          "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-errorVisible\$delegate\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  /**
   * This is cached separately from every other literal, so updating one key never changes another
   * getter's result.
   */
  private var `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-errorVisible$delegate$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is true, the opposite of errorVisible.
   */
  private var `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * At 1466, this has the smallest offset of any literal in this object.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-loaderVisible\$delegate\$fun-LandingSmartPageWebView",
      offset = 1466)
  /**
   * Same pattern as above. The returned boolean is whatever the loaderVisible State holds, or true
   * when the flag is off.
   */
  fun `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`
    if (state == null) {
      // The key is the only thing that distinguishes this literal from errorVisible in the lookup.
      // The two keys differ only in the val segment.
      state = liveLiteral(
          "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-loaderVisible\$delegate\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-loaderVisible$delegate$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is true for the built-in zoom controls argument.
   */
  private var `Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * Offsets 2351, 2403, 2454 and 2504 for the four web view settings are 49 to 52 apart. This
   * matches calls on nearby source lines, though the members here list them in a different order.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-setBuiltInZoomControls\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 2351)
  /**
   * Same lazy State pattern. With the flag off, this returns true.
   */
  fun `Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The first call with the flag on registers this key with the default true.
      state = liveLiteral(
          "Boolean\$arg-0\$call-setBuiltInZoomControls\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-setBuiltInZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is false, so with the flag off, zoom is built in while the display controls are
   * off.
   */
  private var `Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = false
  /**
   * At offset 2403, this falls between the built-in zoom literal at 2351 and the JavaScript
   * literal at 2454.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-setDisplayZoomControls\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 2403)
  /**
   * Same flag check and cache as the other getters. The result is false unless the State has been
   * updated.
   */
  fun `Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The initial value false is handed to liveLiteral only on this first lookup.
      state = liveLiteral(
          "Boolean\$arg-0\$call-setDisplayZoomControls\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-setDisplayZoomControls$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is true for the DOM storage argument.
   */
  private var `Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * At 2504, this has the largest offset of the four settings literals that sit close together.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-setDomStorageEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 2504)
  /**
   * Same pattern as above. It returns the cached State value once live literals are on.
   */
  fun `Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The State is created lazily here, and only while the flag is on.
      state = liveLiteral(
          "Boolean\$arg-0\$call-setDomStorageEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-setDomStorageEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is true. This literal is at offset 5921, well past the other settings literals
   * near 2350 to 2500.
   */
  private var `Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * Because the offset is far from the other apply-block settings, this argument sits elsewhere in
   * the source file despite sharing their key path.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-setJavaScriptCanOpenWindowsAutomatically\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 5921)
  /**
   * Same three-step path: flag check, one-time lookup, then cached value read.
   */
  fun `Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The key contains a longer segment than the others but follows the same layout, so it must
      // still match the annotation exactly.
      state = liveLiteral(
          "Boolean\$arg-0\$call-setJavaScriptCanOpenWindowsAutomatically\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-setJavaScriptCanOpenWindowsAutomatically$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * The default is true for the JavaScript enabled argument.
   */
  private var `Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      Boolean = true
  /**
   * Offset 2454 sits between the display zoom literal at 2403 and the DOM storage literal at 2504.
   */
  @LiveLiteralInfo(key =
      "Boolean\$arg-0\$call-setJavaScriptEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
      offset = 2454)
  /**
   * With the flag off, this returns true without touching the State field.
   */
  fun `Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    }
    var state = `State$Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
    if (state == null) {
      // The lookup happens once. After that, the cached State supplies the value.
      state = liveLiteral(
          "Boolean\$arg-0\$call-setJavaScriptEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
          `Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
      `State$Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
    }
    return state.value
  }
  private var `State$Boolean$arg-0$call-setJavaScriptEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`:
      State<Boolean>? = null
  /**
   * This is the first of two literals inside passingData of LandingNativeInterface. Both default
   * to true.
   */
  private var `Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`:
      Boolean = true
  /**
   * Offset 13231 is 15 past the other passingData literal at 13216, so both sit within one short
   * stretch of source.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
      offset = 13231)
  /**
   * Same pattern. It returns true unless live literals are on and the State for this key has
   * changed.
   */
  fun `Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // This key and the next one differ only by an extra cond$when segment. That segment is all
      // that keeps their States apart.
      state = liveLiteral(
          "Boolean\$branch\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    return state.value
  }
  private var `State$Boolean$branch$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`:
      State<Boolean>? = null
  /**
   * This is the second passingData literal, also defaulting to true, but it has its own key and
   * its own State.
   */
  private var `Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`:
      Boolean = true
  /**
   * At offset 13216, this comes 15 before the literal above, although it is listed after it here.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
      offset = 13216)
  /**
   * Same lookup and cache as the other getter for passingData. Changing one of these two literals
   * does not affect the other.
   */
  fun `Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    }
    var state = `State$Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`
    if (state == null) {
      // The key carries the extra cond$when segment and must match the annotation above exactly.
      state = liveLiteral(
          "Boolean\$branch\$when\$cond\$when\$cond\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",
          `Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`)
      `State$Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface` = state
    }
    return state.value
  }
  /**
   * Starts null like the others, and is filled on the first call made while the flag is on.
   */
  private var `State$Boolean$branch$when$cond$when$cond$when$branch$when$fun-$anonymous$$arg-0$call-let$else$when$fun-passingData$class-LandingNativeInterface`:
      State<Boolean>? = null
}
