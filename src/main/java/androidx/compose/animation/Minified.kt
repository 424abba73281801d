/*
 * Adapts animation calls made with plain values and short names onto Compose animation functions.
 * Objects e and k and part of f forward to AnimatedVisibility, Crossfade, animateContentSize and
 * animateColorAsState through Jvm.call or Jvm.callExact, and callExact names the exact parameter
 * classes so the intended overload of a shared name is chosen. Object i builds enter and exit
 * transitions, using bit 1 of the default mask to decide when to substitute a value of its own,
 * and boxes some of them in EnterAnimation or ExitAnimation, which e.f and e.b unwrap through
 * .transition. Class c wraps an AnimatedContentTransitionScope so that slide transitions can be
 * built from a raw direction and combined with plus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.animation

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.animation.AnimatedVisibilityKt (b/e/f = AnimatedVisibility overloads) [merged] */
object e {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, initiallyVisible, content) of the earlier API: a remembered
     * MutableTransitionState that starts at initiallyVisible and follows visible.
     */
    @JvmStatic fun f(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: unnamed.j.EnterAnimation, exit: unnamed.j.ExitAnimation,
                     initiallyVisible: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The replaceable group with a fixed key keeps the remembered slot at a stable position,
        // so the same MutableTransitionState is found on every recomposition; the start and end
        // calls must stay paired around the remember.
        composer.startReplaceableGroup(-1512043306)
        var state = composer.rememberedValue()
        // rememberedValue returns Composer.Empty only on first composition, so the state is built
        // once from initiallyVisible and stored, and later calls reuse it.
        if (state === androidx.compose.runtime.Composer.Empty) {
            state = androidx.compose.animation.core.MutableTransitionState(initiallyVisible)
            composer.updateRememberedValue(state)
        }
        // targetState is set to visible on every call after the group closes, so initiallyVisible
        // only matters when the state is created; with initiallyVisible false and visible true,
        // the content starts hidden and animates in.
        composer.endReplaceableGroup()
        (state as androidx.compose.animation.core.MutableTransitionState<Boolean>).targetState = visible
        // The MutableTransitionState overload is selected by exact classes, a null modifier
        // becomes Modifier and the label is fixed. changed keeps bits 4 to 18 minus bits 13 to 15,
        // so 0xffff becomes 0x1ff0. default keeps only bit 1, the modifier slot in both
        // signatures, because every other argument is passed explicitly.
        unnamed.lowered.Jvm.callExact("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility",
            arrayOf(androidx.compose.animation.core.MutableTransitionState::class.java, androidx.compose.ui.Modifier::class.java,
                EnterTransition::class.java, ExitTransition::class.java, String::class.java, Function3::class.java,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            state, modifier ?: androidx.compose.ui.Modifier, enter.transition, exit.transition, "AnimatedVisibility", content, composer,
            changed and 0x7fff0 and 0xe000.inv(), default and 2)
    }
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic fun b(scope: androidx.compose.foundation.layout.ColumnScope, visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: unnamed.j.EnterAnimation,
                     exit: unnamed.j.ExitAnimation, label: String?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The ColumnScope receiver goes first, as an extension receiver does on the JVM, and the
        // class list selects that overload; enter and exit are unwrapped to their transitions and
        // everything else is forwarded unchanged.
        unnamed.lowered.Jvm.callExact("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility",
            arrayOf(androidx.compose.foundation.layout.ColumnScope::class.java, Boolean::class.javaPrimitiveType!!, androidx.compose.ui.Modifier::class.java,
                EnterTransition::class.java, ExitTransition::class.java, String::class.java, Function3::class.java,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            scope, visible, modifier, enter.transition, exit.transition, label, content, composer, changed, default)
    }
    /** Crossfade(targetState, modifier, animationSpec, label, content) */
    @JvmStatic fun i(targetState: Any?, modifier: androidx.compose.ui.Modifier?, animationSpec: Any?, label: String?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // A null label is replaced by a String-typed NullOf, while a null modifier or
        // animationSpec is passed bare.
        unnamed.lowered.Jvm.call("androidx.compose.animation.CrossfadeKt", "Crossfade", targetState, modifier, animationSpec,
            label ?: unnamed.lowered.Jvm.NullOf(String::class.java), content, composer, changed, default)
    }
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic fun e(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Enter and exit arrive as plain transitions here; the exact class list keeps this call
        // apart from the MutableTransitionState and ColumnScope overloads of the same name.
        unnamed.lowered.Jvm.callExact("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility",
            arrayOf(Boolean::class.javaPrimitiveType!!, androidx.compose.ui.Modifier::class.java, EnterTransition::class.java, ExitTransition::class.java,
                String::class.java, Function3::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            visible, modifier, enter, exit, label, content, composer, changed, default)
    }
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
    /** Color.VectorConverter, the function of the colour space; `k` is its invoke. */
    @JvmField val a: ColorConverterOf = ColorConverterOf()

    /**
     * One k turns a ColorSpace into Color.VectorConverter wrapped in ValueConverter, which d.j in
     * the core file unwraps before createTransitionAnimation; the other builds a ColorSpec from a
     * key's colour space.
     */
    class ColorConverterOf {
        fun k(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Any = unnamed.ValueConverter(androidx.compose.ui.graphics.Color.VectorConverter(colorSpace))
        /** the converter for a colour key (`ColorValue.keyOf`) */
        fun k(key: unnamed.ColorKey): unnamed.ColorSpec = unnamed.ColorSpec(androidx.compose.ui.graphics.Color.VectorConverter(key.space))
    }
}

/** androidx.compose.animation.EnterExitTransitionKt (f=fadeIn, g=fadeOut, h=scaleIn, i=scaleOut, d/m=expand/shrink) */
object i {
    /** expandVertically$default (12: clip and initialHeight defaulted; 14: expandFrom too) */
    @JvmStatic fun d(spec: Any?, expandFrom: androidx.compose.ui.Alignment.Vertical?, default: Int) = unnamed.j.EnterAnimation(
        expandVertically(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>,
            if (default and 2 != 0 || expandFrom == null) androidx.compose.ui.Alignment.Bottom else expandFrom))
    /** fadeIn(spec, initialAlpha) */
    @JvmStatic fun e(initialAlpha: Float, spec: Any?) = unnamed.j.EnterAnimation(fadeIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>, initialAlpha))
    /** shrinkVertically$default (12: clip and targetHeight defaulted; 14: shrinkTowards too) */
    @JvmStatic fun m(spec: Any?, shrinkTowards: androidx.compose.ui.Alignment.Vertical?, default: Int) = unnamed.j.ExitAnimation(
        shrinkVertically(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>,
            if (default and 2 != 0 || shrinkTowards == null) androidx.compose.ui.Alignment.Bottom else shrinkTowards))
    /** fadeIn(spec) / fadeOut(spec), the alpha defaulted */
    @JvmStatic fun f(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, initialAlpha: Float, default: Int): EnterTransition =
        fadeIn(spec, if (default and 2 != 0) 0f else initialAlpha)
    /**
     * The mask is not read: fadeOut always gets only the spec and keeps its own default target
     * alpha.
     */
    @JvmStatic fun g(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, default: Int): ExitTransition = fadeOut(spec)
    /** scaleIn$default (6: initialScale and transformOrigin defaulted) / scaleOut$default, boxed */
    @JvmStatic fun h(spec: Any?, initialScale: Float, default: Int) = unnamed.j.EnterAnimation(
        scaleIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>, if (default and 2 != 0) 0f else initialScale))
    /**
     * When bit 1 of the mask is set the target scale becomes 0f instead of the passed value.
     * Default 6 (bits 1 and 2) gives scaleOut(spec, 0f), while default 0 keeps targetScale; the
     * transform origin is always left at its default.
     */
    @JvmStatic fun i(spec: Any?, targetScale: Float, default: Int) = unnamed.j.ExitAnimation(
        scaleOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>, if (default and 2 != 0) 0f else targetScale))
}

/** androidx.compose.animation.SingleValueAnimationKt (a=animateColorAsState) */
object k {
    /** animateColorAsState-euL9pac: target as a raw long; label and listener defaulted by mask. */
    @JvmStatic fun a(target: Long, spec: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.animation.SingleValueAnimationKt", "animateColorAsState-euL9pac",
            target, spec, unnamed.lowered.Jvm.NullOf(String::class.java), unnamed.lowered.Jvm.NullOf(Function1::class.java), composer, changed, default)
            as androidx.compose.runtime.State<*>)
}

/**
 * AnimatedContentTransitionScope as the lowered nav-host transitions receive it (`(c) -> Any`), with R8's
 * slideIntoContainer (`e`) and slideOutOfContainer (`b`); their results combine with `a` (plus).
 */
class c(@JvmField val scope: AnimatedContentTransitionScope<*>) {
    /**
     * These holders return a slide result so that it can be combined through a, which is plus on
     * the wrapped transition, for example slide plus fade.
     */
    class Enter(private val transition: EnterTransition) { fun a(other: EnterTransition): EnterTransition = transition + other }
    class Exit(private val transition: ExitTransition) { fun a(other: ExitTransition): ExitTransition = transition + other }
    /**
     * e builds slideIntoContainer from the wrapped scope, turning the raw Int into a
     * SlideDirection, and returns it in Enter so callers can chain a.
     */
    companion object {
        /** slideIntoContainer(towards = the raw SlideDirection, spec) */
        @JvmStatic fun e(scope: c, towards: Int, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) =
            Enter(scope.scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection(towards), spec))
        /**
         * This mirrors e for the exit side, building slideOutOfContainer and returning it in Exit.
         */
        @JvmStatic fun b(scope: c, towards: Int, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) =
            Exit(scope.scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection(towards), spec))
    }
}
