@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui.layout

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.layout.LayoutKt (m=materializerOf/modifierMaterializerOf) + LayoutCoordinatesKt (p/q/r=positionInRoot/boundsInWindow...) merged */
object d {
    /** modifierMaterializerOf, in R8's ComposableLambdaImpl name `a`. */
    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier): androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(unnamed.lowered.Jvm.call("androidx.compose.ui.layout.LayoutKt", "modifierMaterializerOf", modifier) as androidx.compose.runtime.internal.ComposableLambda)
    /** SubcomposeLayout(modifier, measurePolicy) with the modifier defaulted by mask; called by its JVM name. */
    @JvmStatic fun c(modifier: androidx.compose.ui.Modifier?, measurePolicy: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.ui.layout.SubcomposeLayoutKt", "SubcomposeLayout",
            modifier ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Modifier::class.java), measurePolicy, composer, changed, default)
    }
    /** Modifier.onGloballyPositioned(block) */
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, block: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.onGloballyPositioned(block as (LayoutCoordinates) -> Unit)
    /** onGloballyPositioned(block) */
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, block: Any) = modifier.onGloballyPositioned(block as (LayoutCoordinates) -> Unit)
    /** Modifier.layout(measure) */
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, measure: Any): androidx.compose.ui.Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult)
}
