// Stand-in shim: Compose Material 2 desktop jar links to this desktop-only member; forwards to the Android equivalent.
@file:JvmName("WindowInsets_notMobileKt")
package androidx.compose.foundation.layout

/** desktop: non-composable WindowInsets.systemBars (zero insets) */
@get:JvmName("getSystemBars")
val WindowInsets.Companion.shimSystemBars: WindowInsets get() = WindowInsets(0, 0, 0, 0)
