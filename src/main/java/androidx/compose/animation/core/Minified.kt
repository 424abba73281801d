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
    /** animateFloatAsState(target, spec) with threshold, label and listener defaulted. */
    @JvmStatic fun b(target: Float, spec: Any, composer: androidx.compose.runtime.Composer, changed: Int): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState",
            target, spec, 0.01f, "FloatAnimation", unnamed.lowered.Jvm.NullOf(Function1::class.java), composer, changed, 28)
            as androidx.compose.runtime.State<*>)
}

/** androidx.compose.animation.core.TransitionKt (p=updateTransition, j=createTransitionAnimation) */
object d {
}

/** androidx.compose.animation.core.VectorConvertersKt (c = Dp.VectorConverter) */
object g {
}
