// Stand-in for androidx.compose.ui:ui-tooling-preview (its Android build is not served on Maven here): the @Preview
// annotation with the arguments the app's previews pass; it only marks IDE previews and does nothing at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Repeatable
annotation class Preview(
    val name: String = "",
    val showBackground: Boolean = false,
    val showSystemUi: Boolean = false,
    val locale: String = "",
    val uiMode: Int = 0,
)
