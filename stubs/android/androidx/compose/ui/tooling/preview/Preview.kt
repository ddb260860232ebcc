// Stand-in for @Preview of androidx.compose.ui:ui-tooling-preview, which Maven Central does not serve:
// it only marks a composable for an IDE's preview pane and does nothing when the app runs.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val name: String = "", val showBackground: Boolean = false)
