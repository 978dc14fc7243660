/*
 * Supplies the string text for eight call sites in LandingSmartPageWebView and
 * LandingNativeInterface, each through its own no-argument accessor. The object keeps three
 * parallel sets of members: a private default string per site, a private nullable State cache per
 * site, and a public accessor that ties the two together by name and by a key string. The global
 * isLiveLiteralsEnabled flag chooses the path on every call, so a State cache is filled only while
 * that flag is true, and only on that accessor's first such call. No member here ever assigns a
 * new value to a default string field; those fields are only read.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Ties the object to the source file whose literals it serves; the opt-in below is needed for the
 * runtime APIs imported from androidx.compose.runtime.internal.
 */
@LiveLiteralFileInfo(file = "/Users/devuser/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$LandingSmartPageWebViewKt` {
    // String literals
    private var `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "url landing: \""
    /**
     * Default for the first d call in the onSuccess if-branch; after a "cookie value: " label it
     * contains the same text that the cookieString default holds.
     */
    private var `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "cookie value: newton-newton-login=\""
    /**
     * Same text as the onFailure default, but it serves the else side of onSuccess and is read
     * only by the accessor whose key contains else$if.
     */
    private var `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "url landing: \""
    /**
     * The d-1 in this name separates a second d call in the same onSuccess if-branch from the
     * first, so this field and the one two lines up never share a key or a State.
     */
    private var `String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "url landing: \""
    /**
     * Prefix held by the cookieString value; it ends in an opening double quote and has no closing
     * quote.
     */
    private var `String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "newton-newton-login=\""
    /**
     * There are two cookieStringTwo defaults with identical text: this one sits inside launch
     * under onSuccess, and the next one sits on an else path directly under apply.
     */
    private var `String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "snp_csid=\""

    /**
     * Separate from the field above despite equal text, because its key path runs through if$else
     * rather than through launch and onSuccess.
     */
    private var `String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: String = "snp_csid=\""

    /**
     * The only default that belongs to LandingNativeInterface rather than LandingSmartPageWebView;
     * it ends in a space and has no quote.
     */
    private var `String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`: String = "data is: "

    // State objects
    private var `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null

    /**
     * Each State field starts null and stays null while live literals are off; only its own
     * accessor writes it, on that accessor's first call with the flag on.
     */
    private var `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null

    /**
     * Cache for the onFailure accessor; a non-null value here means that accessor has already
     * fetched its State and will not call liveLiteral again.
     */
    private var `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null

    /**
     * Cache for the passingData accessor; each of the eight caches is independent, so filling one
     * never fills another.
     */
    private var `State$String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`: State<String>? =
      null

    /**
     * Cache for the cookieString accessor; once it is set, every later call with the flag on reads
     * the same State object.
     */
    private var `State$String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null

    /**
     * Cache for the cookieStringTwo accessor on the else path under apply; it is kept apart from
     * the launch-side cookieStringTwo cache two fields down.
     */
    private var `State$String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null
    /**
     * Cache for the d-1 accessor; it must not be shared with the plain d cache, because the two
     * sites have different keys.
     */
    private var `State$String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null
    /**
     * Cache for the cookieStringTwo accessor inside launch under onSuccess.
     */
    private var `State$String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`: State<String>? =
      null

    // Each accessor returns the compiled literal unless live literals are enabled,
    // in which case it lazily creates and caches the live State for its key.
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8166)
    fun `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        // The flag is read on every call rather than once, so if live literals are turned on
        // later, this accessor switches to the State path from its next call.
        if (!isLiveLiteralsEnabled) {
            // With the flag off, the State field is never read or written, so this returns "cookie
            // value: newton-newton-login=" plus an opening quote, exactly as declared.
            return `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        // The mutable field is copied into a local so that the null check and the smart cast to
        // State work on one stable value.
        var state = `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        // A null local means this is the first call since the flag was turned on.
        if (state == null) {
            // liveLiteral receives the key and the declared default. The State it returns holds
            // that default unless a value has already been set under this key, so the first live
            // call usually yields the same text as the flag-off path.
            state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            // Storing the State lets later calls skip the keyed lookup and read the same object.
            `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // Returns the State's current value, which can differ from the declared default once a new
        // value has been set under this key.
        return state.value
    }

    /**
     * Serves the else side of onSuccess. Traced with the flag off, a call returns "url landing: "
     * plus a quote. With the flag on, the first call builds a State from that same text and later
     * calls reuse it.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10110)
    fun `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        var state = `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            // The key passed here contains else$if, which keeps this State distinct from the
            // if-branch accessors that share the same default text.
            state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$else$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // Reads the value through the cached State, even when it was created in an earlier call.
        return state.value
    }

    /**
     * This key is the one rooted in onFailure. Its default field above holds the text
     * "url landing: " followed by an opening quote.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11124)
    fun `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        // This is the only accessor whose key passes through onFailure, so the flag-off result
        // here comes from the onFailure default field.
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        // This local is null only on the first live call; after that the cached State from the
        // field is used.
        var state = `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            // The onFailure key is what separates this State from the else$if and d-1 accessors,
            // even though all three start from equal text.
            state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            `State$String$0$str$arg-1$call-d$fun-$anonymous$$arg-2$call-launch$fun-onFailure$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // If no value has been set under the onFailure key, this still yields the declared
        // default.
        return state.value
    }

    /**
     * Serves passingData. With the flag off, a call returns "data is: ", so any text joined after
     * it follows a single space.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-passingData\$class-LandingNativeInterface", offset = 12699)
    fun `String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`
        }
        var state = `State$String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`
        if (state == null) {
            // The key here is much shorter than the others, but it follows the same rule: the
            // first live call creates the State, starting from "data is: " unless a value already
            // exists under the key.
            state = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-passingData\$class-LandingNativeInterface",
                    `String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface`)
            `State$String$0$str$arg-1$call-d$fun-passingData$class-LandingNativeInterface` = state
        }
        // Returns the current text for passingData, which is either the default or a value set
        // under this key.
        return state.value
    }

    /**
     * Serves the second d call in the onSuccess if-branch. Its key differs from the first d call's
     * key only by the -1 after call-d, and that difference alone keeps their States apart.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9136)
    fun `String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        var state = `State$String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            // Passing the d-1 key here, rather than the plain d key, is what lets this site's text
            // change independently of the "cookie value:" site.
            state = liveLiteral("String\$0\$str\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            `State$String$0$str$arg-1$call-d-1$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // With no value set under this key, this returns "url landing: " plus an opening quote.
        return state.value
    }

    /**
     * Returns the cookieString prefix. Traced: with the flag off, a call yields
     * "newton-newton-login=" plus an opening quote. With the flag on, the first call passes that
     * same text to liveLiteral and caches the result.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$val-cookieString\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 7949)
    fun `String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        // Reads the cookieString cache; it is null until the first live call.
        var state = `State$String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            state = liveLiteral("String\$0\$str\$val-cookieString\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            // After this assignment, repeated calls return the State's value without creating a
            // new one.
            `State$String$0$str$val-cookieString$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        return state.value
    }

    /**
     * Serves the cookieStringTwo value on the else path directly under apply, outside launch; its
     * default is "snp_csid=" plus an opening quote.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$val-cookieStringTwo\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11505)
    fun `String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        var state = `State$String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            // This key omits the launch and onSuccess segments that the other cookieStringTwo key
            // contains, so the two sites never share a State.
            state = liveLiteral("String\$0\$str\$val-cookieStringTwo\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            `State$String$0$str$val-cookieStringTwo$branch$if$else$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // Yields "snp_csid=" plus a quote unless a value has been set under this key.
        return state.value
    }

    /**
     * Serves cookieStringTwo inside the onSuccess if-branch under launch. It has the same default
     * text as the accessor above, but its own key and its own cache.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8636)
    fun `String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        }
        var state = `State$String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`
        if (state == null) {
            // The key passed here includes the launch and onSuccess segments, which ties this
            // State to the launch-side site only.
            state = liveLiteral("String\$0\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView`)
            `State$String$0$str$val-cookieStringTwo$branch$if$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onSuccess$class-$no-name-provided$$arg-0$call-getTransientToken$branch$if-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView` = state
        }
        // Returns the launch-side cookieStringTwo text, which stays separate from the else-path
        // value even when the two happen to be equal.
        return state.value
    }
}
