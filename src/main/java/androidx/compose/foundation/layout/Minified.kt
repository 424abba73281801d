@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.foundation.layout

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.foundation.layout.Arrangement (a=Start, c=Top, e=Center, ...) */
object a {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** androidx.compose.foundation.layout.PaddingKt (t/u/s/q=padding variants, p=padding(PaddingValues), a/c=PaddingValues) + WindowInsets helpers (merged) */
object b {
    /** padding-qDBjuR0$default: start, top, end, bottom as raw Dp floats, default mask. */
    @JvmStatic
    fun u(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) =
        modifier.padding(
            start = androidx.compose.ui.unit.Dp(if (default and 1 != 0) 0f else start),
            top = androidx.compose.ui.unit.Dp(if (default and 2 != 0) 0f else top),
            end = androidx.compose.ui.unit.Dp(if (default and 4 != 0) 0f else end),
            bottom = androidx.compose.ui.unit.Dp(if (default and 8 != 0) 0f else bottom),
        )
    /** Spacer(modifier) */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, changed)
    }
    /** padding-qDBjuR0: start, top, end, bottom as raw Dp floats */
    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))
    /** WindowInsets.statusBars / navigationBars, and asPaddingValues(insets) */
    @JvmStatic fun k(composer: androidx.compose.runtime.Composer): WindowInsets =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.WindowInsets_androidKt", "getStatusBars", WindowInsets.Companion, composer, 0) as WindowInsets
    @JvmStatic fun i(composer: androidx.compose.runtime.Composer): WindowInsets =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.WindowInsets_androidKt", "getNavigationBars", WindowInsets.Companion, composer, 0) as WindowInsets
    @JvmStatic fun e(insets: WindowInsets, composer: androidx.compose.runtime.Composer): PaddingValues =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.WindowInsetsKt", "asPaddingValues", insets, composer, 0) as PaddingValues
    /** WindowInsets(all) */
    fun c(all: androidx.compose.ui.unit.Dp): WindowInsets = WindowInsets(all, all, all, all)
    /** padding(all) as a raw Dp float */
    @JvmStatic fun q(modifier: androidx.compose.ui.Modifier, all: Float) = modifier.padding(androidx.compose.ui.unit.Dp(all))
    /** padding(horizontal, vertical) with the defaults the mask names */
    @JvmStatic fun s(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, default: Int) =
        modifier.padding(androidx.compose.ui.unit.Dp(if (default and 1 != 0) 0f else horizontal), androidx.compose.ui.unit.Dp(if (default and 2 != 0) 0f else vertical))
    /** aspectRatio(1f): a square */
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier) = modifier.aspectRatio(1f)
}

/** androidx.compose.foundation.layout.BoxKt (c=rememberBoxMeasurePolicy) */
object e {
    /** rememberBoxMeasurePolicy (@Composable, @PublishedApi internal; called by its JVM name). */
    @JvmStatic fun c(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.BoxKt", "rememberBoxMeasurePolicy",
            alignment, propagateMinConstraints, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
    /** Box(modifier) with no content */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.foundation.layout.BoxKt", "Box", modifier, composer, changed)
    }
}

/** androidx.compose.foundation.layout.BoxScopeInstance (g.a = INSTANCE, .a = align) */
object g {
    /** BoxScopeInstance, whose `a` is align */
    @JvmField val a: g = this
    /** BoxScope.align */
    fun a(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
        with(BoxScopeInstance) { modifier.align(alignment) }
}

/** androidx.compose.foundation.layout.SizeKt (e=fillMaxWidth, c=fillMaxSize/Height, g=height, p=size, t=width, f=fillMaxSize) */
object q {
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: androidx.compose.ui.Modifier, height: Float) = modifier.height(androidx.compose.ui.unit.Dp(height))
    @JvmStatic fun p(modifier: androidx.compose.ui.Modifier, size: Float) = modifier.size(androidx.compose.ui.unit.Dp(size))
    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier, width: Float) = modifier.width(androidx.compose.ui.unit.Dp(width))
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, min: Float, max: Float) = modifier.heightIn(androidx.compose.ui.unit.Dp(min), androidx.compose.ui.unit.Dp(max))
    /** fillMaxSize() */
    @Suppress("EXPOSED_PROPERTY_TYPE")
    @JvmField val c: FillElement = FillElement.size(1f)
    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: androidx.compose.ui.Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)
}

/**
 * imePadding()'s composed factory, which the first commit's lowered code names by the library's synthetic class
 * (`WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1`, which source can't reach).
 */
class ImePaddingFactory : Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier> {
    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = modifier.imePadding()
}
