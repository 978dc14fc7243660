/*
 * Keeps default values for a set of booleans and strings, and serves five of the booleans through
 * accessor functions that choose between a plain field and a shared observable State. Each
 * accessor first checks isLiveLiteralsEnabled. When that flag is off, it returns its private
 * default field directly. When it is on, it reads its own State<Boolean> cache field, creates the
 * State on first use by calling liveLiteral with a key string and the default, stores it back, and
 * returns its value. The defaults feed each State only once, at creation, and the object is a
 * singleton, so every caller shares the same cache fields.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds the live literal values and their cached state for the
// JSON parsing options, the web view page loader, and the native interface actions and logs.
@LiveLiteralFileInfo(file = "/Users/devuser/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
object `LiveLiterals$LandingSmartPageWebViewKt` {
    // Boolean$arg-0$call-$set-explicitNulls$$fun-$anonymous$$arg-1$call-Json$val-json$fun-passingData$class-LandingNativeInterface
    private var `Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: Boolean =
        false

    // Boolean$arg-0$call-$set-loaderVisible$$fun-onPageFinished$class-$no-name-provided$$arg-0$call-setWebViewClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView
    private var `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean =
        false

    /**
     * Cache for the explicitNulls accessor. It stays null until that accessor runs with live
     * literals enabled; from then on it holds the State that every later call reads instead of the
     * default field.
     */
    private var `State$Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: State<Boolean>? =
        null
    /**
     * Same lazy cache, used by the ignoreUnknownKeys accessor. The shown code fills it once and
     * never sets it back to null.
     */
    private var `State$Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: State<Boolean>? =
        null
    /**
     * Lazy cache for the isLenient accessor, filled the first time that accessor runs while
     * isLiveLiteralsEnabled is true.
     */
    private var `State$Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: State<Boolean>? =
        null
    /**
     * Cache for the onPageFinished loaderVisible accessor. The onPageStarted cache in the next
     * field is separate because the two keys differ, so each State starts from its own default:
     * false for this one, true for the other.
     */
    private var `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<Boolean>? =
        null
    private var `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: State<Boolean>? =
        null

    // Boolean$arg-0$call-$set-loaderVisible$$fun-onPageStarted$class-$no-name-provided$$arg-0$call-setWebViewClient$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-LandingSmartPageWebView
    private var `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: Boolean = true

    /**
     * Holds a single double-quote character, the same value as the field further down that also
     * closes a quoted piece of text; the two are independent, so editing one leaves the other as
     * it was.
     */
    private var `String$2$str$arg_1$call_d$branch$if$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String =
        "\""
    /**
     * With the two fields below, the prefix, a value and the closing quote join into text such as
     * url landing: "abc" when the value is abc.
     */
    private var `String$arg_0$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String =
        "webview"
    private var `String$0$str$arg_1$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String =
        "url landing: \""
    private var `String$2$str$arg_1$call_d$else$if_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`: String =
        "\""
    /**
     * This field and the later fields holding "LandingNativeInterface" all have equal values but
     * separate storage, so changing one leaves the others unchanged.
     */
    private var `String$arg_0$call_d$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    /**
     * Prefix joined in front of a value; for the value abc the result reads data is: abc.
     */
    private var `String$0$str$arg_1$call_d$fun_passingData$class_LandingNativeInterface`: String =
        "data is: "

    // Boolean$arg-0$call-$set-isLenient$$fun-$anonymous$$arg-1$call-Json$val-json$fun-passingData$class-LandingNativeInterface
    private var `Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: Boolean =
        true

    // Boolean$arg-0$call-$set-ignoreUnknownKeys$$fun-$anonymous$$arg-1$call-Json$val-json$fun-passingData$class-LandingNativeInterface
    private var `Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`: Boolean =
        true

    /**
     * Defaults for strings used in comparisons. "link" here and "step_direct" and "error" further
     * down are plain words, while the rest are codes that begin with '#'.
     */
    private var `String$arg_1$call_EQEQ$cond$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "link"
    /**
     * The Boolean fields set to true that sit between pairs of codes, such as the one after
     * "#LINK_TERMS", are separate defaults and share no storage with the strings around them.
     */
    private var `String$arg_1$call_EQEQ$cond$when$cond$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LINK_TERMS"
    private var `Boolean$branch$when$cond$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LINK_PRIVACY"
    private var `Boolean$branch$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LINK_MAIN_DOMAIN"
    /**
     * "#LINK_LOGIN" has no paired Boolean default after it, unlike "#LINK_TERMS" and
     * "#LINK_PRIVACY" above.
     */
    private var `String$arg_1$call_EQEQ$cond_1$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LINK_LOGIN"
    /**
     * Several codes appear in pairs with and without an _OL suffix, for example
     * "#LANDING_SUCCESS_OL" here and "#LANDING_SUCCESS" a few fields down. Each is stored
     * separately, so a change to one form does not carry over to the other.
     */
    private var `String$arg_1$call_EQEQ$cond$when$cond_2$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LANDING_SUCCESS_OL"
    private var `Boolean$branch$when$cond_2$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond_2$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_ALREADY_SUBSCRIBE_OL"
    private var `String$arg_1$call_EQEQ$cond$when$cond_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#LANDING_SUCCESS"
    private var `Boolean$branch$when$cond_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_ALREADY_SUBSCRIBE"
    /**
     * Tag and prefix pair; the prefix ends with a colon and a space so that an appended value
     * reads start userLoginWithSessionStringFromLanding: abc.
     */
    private var `String$arg_0$call_d$branch_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    private var `String$0$str$arg_1$call_d$branch_3$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "start userLoginWithSessionStringFromLanding: "
    /**
     * "#NATIVE_CTANOTHANKS" and "#NATIVE_BACK" form a pair with a true Boolean default between
     * them, the same layout as the earlier code pairs.
     */
    private var `String$arg_1$call_EQEQ$cond$when$cond_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_CTANOTHANKS"
    private var `Boolean$branch$when$cond_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_BACK"
    private var `String$arg_0$call_d$branch_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    /**
     * This prefix and the single space in the next field wrap a value v into the landing need to
     * be closed for the event : v followed by a trailing space, and that trailing space is part of
     * the stored text.
     */
    private var `String$0$str$arg_1$call_d$branch_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "the landing need to be closed for the event : "
    private var `String$2$str$arg_1$call_d$branch_4$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        " "
    private var `String$arg_1$call_EQEQ$cond_5$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_WIFI"
    private var `String$arg_0$call_d$branch_5$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    /**
     * Prefix and the single space after it wrap a value in the same way as the closing-event pair
     * above; for abc the result is the landing popup for switch to 3g is showed : abc with a
     * trailing space.
     */
    private var `String$0$str$arg_1$call_d$branch_5$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "the landing popup for switch to 3g is showed : "
    private var `String$2$str$arg_1$call_d$branch_5$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        " "
    /**
     * "#NATIVE_CTAREFRESHLINK" has no Boolean default of its own. It is followed by two tag and
     * prefix pairs, the second set under a nested path that also ends in a prefix for a value.
     */
    private var `String$arg_1$call_EQEQ$cond_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_CTAREFRESHLINK"
    private var `String$arg_0$call_d$branch_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    private var `String$0$str$arg_1$call_d$branch_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "the landing request to refresh the page : "
    private var `String$arg_0$call_d$fun_$anonymous$$arg_0$call_let$else$when$branch_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$branch_6$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "link to refresh the page : "
    /**
     * Last pair of codes, "#NATIVE_TYP_OL" and "#NATIVE_TYP", again with a true Boolean default
     * between them.
     */
    private var `String$arg_1$call_EQEQ$cond$when$cond_7$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_TYP_OL"
    private var `Boolean$branch$when$cond_7$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: Boolean =
        true
    private var `String$arg_1$call_EQEQ$else$when$cond_7$when$branch$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "#NATIVE_TYP"
    /**
     * "step_direct" and "error" are plain words rather than '#' codes; "error" is followed by its
     * own tag and the prefix error is: .
     */
    private var `String$arg_1$call_EQEQ$cond_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "step_direct"
    private var `String$arg_1$call_EQEQ$branch$cond$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "error"
    private var `String$arg_0$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "LandingNativeInterface"
    private var `String$0$str$arg_1$call_d$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_let$else$when$fun_passingData$class_LandingNativeInterface`: String =
        "error is: "

    // Int$class-LandingNativeInterface
    private var `Int$class_LandingNativeInterface`: Int = 8

    /**
     * Serves the explicitNulls default through the cache pattern. The key string passed to
     * liveLiteral matches this annotation's key, which spells with '-' the parts the Kotlin name
     * writes with '_'. Keep the two keys equal when editing, because the State is looked up by
     * that key.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-explicitNulls\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface", offset = 12958)
    fun `Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`(): Boolean {
        // Fast path: with live literals off, no State is created and the cache field stays null.
        // For example, the call returns false straight from the field.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        }
        // Copies the cache into a local so the null check and the later read use one reference.
        var state =
            `State$Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        if (state == null) {
            // First use with live literals on: liveLiteral gets the key and the current default,
            // false here, and returns the State that holds the value under that key.
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-explicitNulls\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface",
                    `Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`)
            // Stores the new State so later calls skip creation; without this, every call would
            // ask liveLiteral again.
            `State$Boolean$arg_0$call_$set_explicitNulls$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface` =
                state
        }
        // Reads the State rather than the field, so after the first call a value held under the
        // key can differ from the false default.
        return state.value
    }

    /**
     * ignoreUnknownKeys accessor, following the same steps as the explicitNulls one with a default
     * of true.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-ignoreUnknownKeys\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface", offset = 12846)
    fun `Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`(): Boolean {
        // With live literals off this returns true from the field, and the cache field is left
        // untouched.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        }
        var state =
            `State$Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-ignoreUnknownKeys\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface",
                    `Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`)
            // Saving the State makes the first call the only one that reaches liveLiteral; later
            // calls go straight to the cached State.
            `State$Boolean$arg_0$call_$set_ignoreUnknownKeys$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface` =
                state
        }
        return state.value
    }

    /**
     * isLenient accessor, default true. Trace with the flag on: the first call finds a null cache,
     * creates the State from true, stores it and returns its value; the second call finds the
     * stored State and only reads it.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isLenient\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface", offset = 12809)
    fun `Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        }
        var state =
            `State$Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-isLenient\$\$fun-\$anonymous\$\$arg-1\$call-Json\$val-json\$fun-passingData\$class-LandingNativeInterface",
                    `Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface`)
            `State$Boolean$arg_0$call_$set_isLenient$$fun_$anonymous$$arg_1$call_Json$val_json$fun_passingData$class_LandingNativeInterface` =
                state
        }
        // Returns the current State value, which starts as true from the default field.
        return state.value
    }

    /**
     * loaderVisible accessor for onPageFinished, with a default of false. It mirrors the
     * onPageStarted accessor below, whose default is true, so with live literals off these two
     * return opposite values.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-loaderVisible\$\$fun-onPageFinished\$class-\$no-name-provided\$\$arg-0\$call-setWebViewClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 4555)
    fun `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Disabled path returns false directly from the default field.
            return `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        // Reads this accessor's own cache field; the onPageStarted cache is never touched here, so
        // each key keeps its own State.
        var state = `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        if (state == null) {
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-loaderVisible\$\$fun-onPageFinished\$class-\$no-name-provided\$\$arg-0\$call-setWebViewClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            // Once assigned, this cache is reused for the life of the object, because nothing
            // shown resets it.
            `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageFinished$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = state
        }
        return state.value
    }

    /**
     * loaderVisible accessor for onPageStarted, with a default of true and the same lazy State
     * caching as the other four accessors.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-loaderVisible\$\$fun-onPageStarted\$class-\$no-name-provided\$\$arg-0\$call-setWebViewClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView", offset = 4785)
    fun `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Disabled path returns true from the default field without creating a State.
            return `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        }
        var state = `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`
        if (state == null) {
            // Builds the State from the key and the true default; the key differs from the
            // onPageFinished one only in the onPageStarted segment.
            state =
                liveLiteral("Boolean\$arg-0\$call-\$set-loaderVisible\$\$fun-onPageStarted\$class-\$no-name-provided\$\$arg-0\$call-setWebViewClient\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPageWebView",
                    `Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView`)
            `State$Boolean$arg_0$call_$set_loaderVisible$$fun_onPageStarted$class_$no_name_provided$$arg_0$call_setWebViewClient$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_LandingSmartPageWebView` = state
        }
        // Returns the cached State value, true unless the value held under this key has changed
        // since creation.
        return state.value
    }
}
