@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.animation.core

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.animation.core.AnimateAsStateKt (b=animateFloatAsState, a=animateDpAsState) */
object b {
    /** animateDpAsState-AjpBEmI: target as a raw float; label and listener defaulted by mask. */
    @JvmStatic fun a(target: Float, spec: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.animation.core.AnimateAsStateKt", "animateDpAsState-AjpBEmI",
            target, spec, unnamed.lowered.Jvm.NullOf(String::class.java), unnamed.lowered.Jvm.NullOf(Function1::class.java), composer, changed, default)
            as androidx.compose.runtime.State<*>)
    /** animateFloatAsState in the outlined four-argument form (target, spec, composer, changed) */
    @JvmStatic fun b(target: Float, spec: Any, composer: androidx.compose.runtime.Composer, changed: Int): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState",
            target, spec, 0.01f, "FloatAnimation", unnamed.lowered.Jvm.NullOf(Function1::class.java), composer, changed, 0b11100)
            as androidx.compose.runtime.State<*>)
    /** the same with a typed spec, so a generic tween(..) passed to it takes Float (the first commit's USB list and the main content's parent) */
    @JvmStatic fun b(target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, composer: androidx.compose.runtime.Composer, changed: Int): unnamed.j.ObservableState =
        b(target, spec as Any, composer, changed)
}

/** androidx.compose.animation.core.TransitionKt (p=updateTransition, j=createTransitionAnimation) */
object d {
    /** updateTransition(transitionState, label) with its $changed and $default; the Java code reads it as `f`. */
    @JvmStatic fun p(state: Any, label: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): f =
        f(Class.forName("androidx.compose.animation.core.TransitionKt").getDeclaredMethod("updateTransition", MutableTransitionState::class.java, String::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(null, (state as? unnamed.j.z91)?.state ?: (state as? unnamed.j.TransitionState)?.transition ?: state, label, composer, changed, default) as Transition<Any?>)
    /**
     * createTransitionAnimation(transition, initial, target, spec, converter) (what animateFloat & co. inline to); the
     * Java-facing Dp and Color boxes are unboxed.
     */
    @JvmStatic fun j(transition: f, initialValue: Any?, targetValue: Any?, spec: Any, converter: Any, composer: androidx.compose.runtime.Composer, changed: Int): unnamed.AnimatedCardSize {
        fun real(v: Any?): Any? = when (v) {
            is unnamed.j.DpValue -> androidx.compose.ui.unit.Dp(v.value)
            is unnamed.j.ColorValue -> androidx.compose.ui.graphics.Color(v.value.toULong())
            else -> v
        }
        return unnamed.AnimatedCardSize(unnamed.lowered.Jvm.call("androidx.compose.animation.core.TransitionKt", "createTransitionAnimation", transition.t,
            real(initialValue), real(targetValue), spec, (converter as? unnamed.ValueConverter)?.converter ?: converter, "ValueAnimation", composer, changed) as androidx.compose.runtime.State<*>)
    }
    /** updateTransition(targetState, label): a transition whose state is the object itself (the lowered code reads `b()` and `c` back as that object). */
    @JvmStatic fun q(targetState: Any?, label: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): f =
        f(Class.forName("androidx.compose.animation.core.TransitionKt").getDeclaredMethod("updateTransition", Any::class.java, String::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(null, (targetState as? androidx.compose.runtime.DerivedState<*>)?.let { unnamed.j.ObservableState(it) } ?: targetState, // a derived state as the box the content reads back
                label, composer, changed, default) as Transition<Any?>)
}

/** androidx.compose.animation.core.VectorConvertersKt (c = Dp.VectorConverter) */
object g {
    /** Float.VectorConverter */
    @JvmField val a: unnamed.ValueConverter = unnamed.ValueConverter(Float.VectorConverter)
    /** Dp.VectorConverter */
    @JvmField val c: TwoWayConverter<androidx.compose.ui.unit.Dp, AnimationVector1D> = androidx.compose.ui.unit.Dp.VectorConverter
}

/** R8's Transition as the Java code reads it: b() currentState, c the target state as a State, c() the segment. */
class f(@JvmField val t: Transition<Any?>) {
    fun b(): Any? = t.currentState
    @JvmField val c: androidx.compose.runtime.p = androidx.compose.runtime.p { t.targetState }
    fun c(): unnamed.ag2 = object : unnamed.ag2, Transition.Segment<Any?> by t.segment {}
    override fun equals(other: Any?) = other is f && other.t === t
    override fun hashCode() = System.identityHashCode(t)
}
