// Stand-in shim: Compose Material 2 desktop jar links to this desktop-only member; forwards to the Android equivalent.
@file:JvmName("SkiaBackedPathMeasure_skikoKt")
package androidx.compose.ui.graphics

@JvmName("PathMeasure") fun shimPathMeasure(): PathMeasure = PathMeasure()
