/*
 * Serves seven string literals, each through a getter that either returns a plain String field or
 * reads a Compose State. Every literal has one private String field holding its default value and
 * one nullable State<String> field that caches the holder. While isLiveLiteralsEnabled is false, a
 * getter returns the String field and never touches the cache. While it is true, the first call
 * passes the getter's key and the default to liveLiteral, stores the returned State, and every
 * later call reads that same State. Each key string must match the key in the getter's
 * LiveLiteralInfo annotation, and each getter touches only its own pair of fields.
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

/**
 * Live-literal holders and getters for the string literals used by the landing smart page web view.
 */
@LiveLiteralFileInfo(file = "/Users/developer/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
@Suppress("PrivatePropertyName", "LocalVariableName", "ClassName")
object `LiveLiterals$LandingSmartPageWebViewKt` {
    // Cached live literal State objects
    private var `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * Every State field starts null and is filled only by its matching getter, on the first call
     * made while live literals are enabled. After that, the getter returns the State's value and
     * no longer reads the String field below.
     */
    private var `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * The three cookieStringTwo caches differ only in the onFailure, onSuccess-branch and
     * onSuccess-else segments of their names. Renaming one without its getter would pair a getter
     * with the wrong cache.
     */
    private var `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    private var `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    private var `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * Unlike the launch-related caches above, this cache's name has no getTransientToken or launch
     * segment, but it still ends in fun_LandingSmartPageWebView.
     */
    private var `State$String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<String>? = null
    /**
     * This is the only cache whose name ends in class_LandingNativeInterface instead of
     * fun_LandingSmartPageWebView, and its getter serves the "LandingNativeInterface" literal.
     */
    private var `State$String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: State<String>? = null

    // Actual values of the live literals
    private var `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    /**
     * Three fields hold "webview", but each is a separate var read by a different getter, so
     * changing one leaves the other two unchanged.
     */
    private var `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    /**
     * The three cookieStringTwo defaults are each a single double-quote character, escaped in
     * Kotlin as "\"".
     */
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    private var `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "\""
    /**
     * This is the third "webview" default, read by the getter keyed with the branch$if$else$if-1
     * path.
     */
    private var `String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String = "webview"
    /**
     * This default is read only by the getter whose key ends in class-LandingNativeInterface.
     */
    private var `String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String = "LandingNativeInterface"

    // Getter and State cache for the literal at offset 8659
    @LiveLiteralInfo(key = "String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8659)
    fun `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // The flag is checked on every call, so switching it off later makes the getter skip any
        // cached State and return the plain field again.
        if (!isLiveLiteralsEnabled) {
            // In this path no State is created or read, so the result is just the stored default,
            // the double-quote character.
            return `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // The cache is copied into a local so that the null check and the later value read use the
        // same reference.
        val state = `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // The key passed here is the annotation's key with the same hyphens and escaped dollar
            // signs, not the underscore form used in the Kotlin names. The String field is handed
            // over as the default for that key.
            val tmp = liveLiteral("String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            // The State is cached here so that later enabled calls take the else branch and reuse
            // it instead of calling liveLiteral again.
            `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            // The new State becomes the if-expression's result, so the first call returns its
            // value on the same path as later calls.
            tmp
        } else { state }
        // Reading value from a Compose State during composition records a read, so a caller inside
        // a composable is recomposed when this State changes.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 9633
    @LiveLiteralInfo(key = "String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9633)
    fun `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // Trace with live literals off: the check passes and "\"" is returned from the
        // onSuccess-else field. With them on, the first call creates and caches the State, and the
        // second call finds it non-null.
        if (!isLiveLiteralsEnabled) {
            return `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // This reads the onSuccess-else cookieStringTwo cache, not the onSuccess-branch cache used
        // by the previous getter.
        val state = `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // Only the launch$else$if segment distinguishes this key from the previous getter's
            // key.
            val tmp = liveLiteral("String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            tmp
        } else { state }
        // If the State was just created, this reads it immediately; otherwise it reads the State
        // cached by an earlier call.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 8906
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 8906)
    fun `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // With live literals off, the getter returns "webview" without allocating anything. With
        // them on, it follows the same create-once, then-reuse steps as the cookieStringTwo
        // getters.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // This is the launch onSuccess-branch "webview" cache, which is separate from the
        // onSuccess-else one used by the next getter.
        val state = `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // liveLiteral receives "webview" from the field only on this first enabled call, and
            // the field is not consulted again while the cache is set.
            val tmp = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            tmp
        } else { state }
        // The result is the State's value, which is the string handed back for the key above.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 9880
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 9880)
    fun `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // This getter mirrors the one above, except that both of its fields and its key carry
        // launch$else$if instead of launch$branch$if.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // A null here means no enabled call has run yet for this key.
        val state = `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // If this key differed from the annotation key on this getter, the State created here
            // and the literal described by the annotation would not share a key.
            val tmp = liveLiteral("String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$String$arg_0$call_d$branch$if$fun_$anonymous$$arg_2$call_launch$else$if$fun_onSuccess$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            tmp
        } else { state }
        // The later calls return here directly through the else branch, without calling
        // liveLiteral.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 10679
    @LiveLiteralInfo(key = "String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 10679)
    fun `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // This is the onFailure counterpart of the two cookieStringTwo getters above. Its default
        // is also the double-quote character.
        if (!isLiveLiteralsEnabled) {
            return `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // This reads the onFailure cache, which is filled by no other getter.
        val state = `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // Only this key carries call-launch$fun-onFailure instead of a branch or else segment
            // after launch.
            val tmp = liveLiteral("String\$2\$str\$val-cookieStringTwo\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$String$2$str$val_cookieStringTwo$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onFailure$class_$no_name_provided$$arg_0$call_getTransientToken$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            tmp
        } else { state }
        // With live literals on, both the first call and every later call end here, reading from a
        // State instead of the String field.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 11711
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 11711)
    fun `String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): String {
        // With live literals off, this returns the third "webview" field and leaves its State
        // field null.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // This cache belongs to the branch$if$else$if-1 path, which has no launch or
        // getTransientToken segment in its name.
        val state = `State$String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        val tmpState = if (state == null) {
            // Worked trace: on the first enabled call, the state is null, so liveLiteral is called
            // with this key and "webview", and the result is stored in the cache and then read.
            val tmp = liveLiteral("String\$arg-0\$call-d\$branch\$if\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",  `String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$String$arg_0$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = tmp
            tmp
        } else { state }
        // The value is read from whichever State the if-expression produced.
        return tmpState.value
    }

    // Getter and State cache for the literal at offset 17114
    @LiveLiteralInfo(key = "String\$arg-0\$call-d\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface", offset = 17114)
    fun `String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`(): String {
        // This getter serves "LandingNativeInterface" and follows the same two paths: the plain
        // field when the flag is false, and the cached State when it is true.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`
        }
        // This reads the one cache tied to the passingData key.
        val state = `State$String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`
        val tmpState = if (state == null) {
            // The key here ends in class-LandingNativeInterface, which matches the annotation on
            // this getter.
            val tmp = liveLiteral("String\$arg-0\$call-d\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingNativeInterface",  `String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`)
            // Storing the State makes each later enabled call skip liveLiteral and go straight to
            // the value read.
            `State$String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface` = tmp
            tmp
        } else { state }
        // The result is the State's value, read in the same way as in the six getters above.
        return tmpState.value
    }
}
