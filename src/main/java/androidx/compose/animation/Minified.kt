@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.animation

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.animation.AnimatedVisibilityKt (b/e/f = AnimatedVisibility overloads) [merged] */
object e {
}

/** androidx.compose.animation.AnimationModifierKt (a = animateContentSize) */
object f {
    /** animateContentSize$default(modifier, spec): the finished listener defaulted (mask 2) */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, spec: Any, default: Int): androidx.compose.ui.Modifier =
        unnamed.lowered.Jvm.call("androidx.compose.animation.AnimationModifierKt", "animateContentSize\$default", modifier, spec,
            unnamed.lowered.Jvm.NullOf(Function2::class.java), default, null) as androidx.compose.ui.Modifier
}

/** androidx.compose.animation.ColorVectorConverterKt (a = Color.VectorConverter fn) */
object g {
}

/** androidx.compose.animation.EnterExitTransitionKt (f=fadeIn, g=fadeOut, h=scaleIn, i=scaleOut, d/m=expand/shrink) */
object i {
    /** fadeIn(spec) / fadeOut(spec), the alpha defaulted */
    @JvmStatic fun f(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, initialAlpha: Float, default: Int): EnterTransition =
        fadeIn(spec, if (default and 2 != 0) 0f else initialAlpha)
    @JvmStatic fun g(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, default: Int): ExitTransition = fadeOut(spec)
}

/** androidx.compose.animation.SingleValueAnimationKt (a=animateColorAsState) */
object k {
    /** animateColorAsState-euL9pac: target as a raw long; label and listener defaulted by mask. */
    @JvmStatic fun a(target: Long, spec: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.animation.SingleValueAnimationKt", "animateColorAsState-euL9pac",
            target, spec, unnamed.lowered.Jvm.NullOf(String::class.java), unnamed.lowered.Jvm.NullOf(Function1::class.java), composer, changed, default)
            as androidx.compose.runtime.State<*>)
}

/**
 * AnimatedContentTransitionScope as the lowered nav-host transitions receive it (`(c) -> Any`), with R8's
 * slideIntoContainer (`e`) and slideOutOfContainer (`b`); their results combine with `a` (plus).
 */
class c(@JvmField val scope: AnimatedContentTransitionScope<*>) {
    class Enter(private val transition: EnterTransition) { fun a(other: EnterTransition): EnterTransition = transition + other }
    class Exit(private val transition: ExitTransition) { fun a(other: ExitTransition): ExitTransition = transition + other }
    companion object {
        /** slideIntoContainer(towards = the raw SlideDirection, spec) */
        @JvmStatic fun e(scope: c, towards: Int, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) =
            Enter(scope.scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection(towards), spec))
        @JvmStatic fun b(scope: c, towards: Int, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) =
            Exit(scope.scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection(towards), spec))
    }
}
