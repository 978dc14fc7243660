/*
 * Supplies nine string values, four starting as "webview" and five as "LandingNativeInterface",
 * each through its own accessor. With the Compose runtime's live literal support off, an accessor
 * returns its plain String field. With it on, the accessor returns the current value of a State
 * that liveLiteral gives it under a fixed key. Each accessor keeps a private pair of fields: a
 * String that holds the default and a nullable State that caches the result of liveLiteral. The
 * State is filled on first use and reused afterwards. No accessor reads another's fields, so they
 * can be called in any order.
 */
package com.fenvitix.user_compose_component.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors for the string values used by the landing smart page web view.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/jdoe/ktl-library-user/userComposeComponent/src/main/java/com/fenvitix/user_compose_component/ui/LandingSmartPageWebView.kt")
internal object LiveLiterals {
    /**
     * Cache for the State behind onFailureWebViewTag(). It stays null until the first call made
     * while live literals are enabled, then keeps that State so liveLiteral runs once for this
     * key.
     */
    private var onFailureWebViewTagState: State<String>? = null
    /**
     * Each of these State fields has the same lazy-cache role for the accessor with the matching
     * name.
     */
    private var branch3NativeInterfaceNameState: State<String>? = null
    private var branch4NativeInterfaceNameState: State<String>? = null
    private var branch5NativeInterfaceNameState: State<String>? = null
    private var branch6NativeInterfaceNameState: State<String>? = null
    private var elseIfWebViewTagState: State<String>? = null
    private var letBranch6NativeInterfaceNameState: State<String>? = null
    private var onSuccessIfWebViewTagState: State<String>? = null
    private var onSuccessElseIfWebViewTagState: State<String>? = null

    /**
     * This default is returned as is when live literals are off, and passed to liveLiteral as the
     * starting value when they are on. It is a var, but nothing in this object assigns it after
     * initialisation.
     */
    private var onFailureWebViewTag: String = "webview"
    /**
     * The five native-interface defaults hold equal text but are separate fields, so each keyed
     * accessor reads only its own.
     */
    private var branch3NativeInterfaceName: String = "LandingNativeInterface"
    private var branch4NativeInterfaceName: String = "LandingNativeInterface"
    private var branch5NativeInterfaceName: String = "LandingNativeInterface"
    private var branch6NativeInterfaceName: String = "LandingNativeInterface"
    private var elseIfWebViewTag: String = "webview"
    private var letBranch6NativeInterfaceName: String = "LandingNativeInterface"
    private var onSuccessIfWebViewTag: String = "webview"
    private var onSuccessElseIfWebViewTag: String = "webview"

    /**
     * The key here repeats the string passed to liveLiteral below, so editing one without the
     * other would leave the annotation and the runtime lookup naming different entries.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg" +
                "-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$" +
                "fun-LandingSmartPageWebView",
        offset = 10910
    )
    fun onFailureWebViewTag(): String {
        // On the fast path no State is created or touched, and the call returns "webview" straight
        // from the field.
        if (!isLiveLiteralsEnabled) return onFailureWebViewTag
        // Copying the field into a local lets the null check and the later read use one reference,
        // and Kotlin smart-casts it to non-null after the if block.
        var field = this.onFailureWebViewTagState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onFailure\$class-\$no-name-provided\$\$arg" +
                        "-0\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$" +
                        "fun-LandingSmartPageWebView", onFailureWebViewTag)
            // Caching the State means later calls skip liveLiteral and read this same State, so
            // any change made to it under this key appears on the next read.
            this.onFailureWebViewTagState = field
        }
        // This returns whatever the State holds at this moment, which begins from the default
        // handed to liveLiteral.
        return field.value
    }

    /**
     * Follows the same enabled-check, cache and read sequence as onFailureWebViewTag(). The key
     * differs from the branch-4, branch-5 and branch-6 keys only in that number, so the four stay
     * separate entries despite their equal defaults.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$branch-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                "ativeInterface",
        offset = 13890
    )
    fun branch3NativeInterfaceName(): String {
        if (!isLiveLiteralsEnabled) return branch3NativeInterfaceName
        var field = this.branch3NativeInterfaceNameState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$branch-3\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                        "ativeInterface", branch3NativeInterfaceName)
            // If the cache were not stored here, every call would reach liveLiteral again instead
            // of reusing one State.
            this.branch3NativeInterfaceNameState = field
        }
        return field.value
    }

    /**
     * The pattern and default match branch3NativeInterfaceName(); only the key and the offset
     * differ.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                "ativeInterface",
        offset = 15498
    )
    fun branch4NativeInterfaceName(): String {
        if (!isLiveLiteralsEnabled) return branch4NativeInterfaceName
        var field = this.branch4NativeInterfaceNameState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$branch-4\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                        "ativeInterface", branch4NativeInterfaceName)
            this.branch4NativeInterfaceNameState = field
        }
        return field.value
    }

    /**
     * The pattern and default match branch3NativeInterfaceName(), kept distinct by its branch-5
     * key.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                "ativeInterface",
        offset = 15822
    )
    fun branch5NativeInterfaceName(): String {
        if (!isLiveLiteralsEnabled) return branch5NativeInterfaceName
        var field = this.branch5NativeInterfaceNameState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$branch-5\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                        "ativeInterface", branch5NativeInterfaceName)
            this.branch5NativeInterfaceNameState = field
        }
        return field.value
    }

    /**
     * The pattern and default match branch3NativeInterfaceName(), kept distinct by its branch-6
     * key.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                "ativeInterface",
        offset = 16156
    )
    fun branch6NativeInterfaceName(): String {
        if (!isLiveLiteralsEnabled) return branch6NativeInterfaceName
        var field = this.branch6NativeInterfaceNameState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-passingData\$class-LandingN" +
                        "ativeInterface", branch6NativeInterfaceName)
            this.branch6NativeInterfaceNameState = field
        }
        return field.value
    }

    /**
     * Returns "webview" through the same lazy State pattern. Its key has no onSuccess or onFailure
     * segment, which sets it apart from the other three "webview" entries.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPag" +
                "eWebView",
        offset = 11866
    )
    fun elseIfWebViewTag(): String {
        if (!isLiveLiteralsEnabled) return elseIfWebViewTag
        var field = this.elseIfWebViewTagState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$else\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSmartPag" +
                        "eWebView", elseIfWebViewTag)
            this.elseIfWebViewTagState = field
        }
        return field.value
    }

    /**
     * This key also contains the branch-6 segment, but it is longer than the one for
     * branch6NativeInterfaceName(). The two are separate entries and must not be merged even
     * though both start as "LandingNativeInterface".
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-" +
                "passingData\$class-LandingNativeInterface",
        offset = 16428
    )
    fun letBranch6NativeInterfaceName(): String {
        if (!isLiveLiteralsEnabled) return letBranch6NativeInterfaceName
        var field = this.letBranch6NativeInterfaceNameState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch-6\$when\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-" +
                        "passingData\$class-LandingNativeInterface", letBranch6NativeInterfaceName)
            this.letBranch6NativeInterfaceNameState = field
        }
        return field.value
    }

    /**
     * The "webview" accessor whose key carries the branch-if-onSuccess path. It uses the same
     * check, cache and read steps as the accessors above.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0" +
                "\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-" +
                "LandingSmartPageWebView",
        offset = 8115
    )
    fun onSuccessIfWebViewTag(): String {
        if (!isLiveLiteralsEnabled) return onSuccessIfWebViewTag
        var field = this.onSuccessIfWebViewTagState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0" +
                        "\$call-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-" +
                        "LandingSmartPageWebView", onSuccessIfWebViewTag)
            this.onSuccessIfWebViewTagState = field
        }
        return field.value
    }

    /**
     * Its key differs from the one above only in having else where that one has branch, so the two
     * onSuccess values can change independently.
     */
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$c" +
                "all-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSm" +
                "artPageWebView",
        offset = 10099
    )
    fun onSuccessElseIfWebViewTag(): String {
        // When literals are disabled this returns the field, so with the feature off every
        // accessor gives its initial default.
        if (!isLiveLiteralsEnabled) return onSuccessElseIfWebViewTag
        var field = this.onSuccessElseIfWebViewTagState
        if (field == null) {
            field =
                liveLiteral(
                    "String\$arg-0\$call-d\$fun-\$anonymous\$\$arg-2\$call-launch\$else\$if\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$c" +
                        "all-getTransientToken\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-LandingSm" +
                        "artPageWebView", onSuccessElseIfWebViewTag)
            this.onSuccessElseIfWebViewTagState = field
        }
        // As in every accessor here, the State created on the first enabled call is the one read
        // on every later call.
        return field.value
    }

}
