/*
 * Supplies the animation spec for the sections transition. Each call builds a fresh tween from
 * normalEasing (350), 0 and Easings.transitionEasing and returns it, opening and closing the trace
 * section only while ComposeTrace reports tracing.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.ComposeTrace
import unnamed.Easings
import unnamed.readable.ThreeArgCall as ThreeArgFunction

/**
 * Animation spec used to animate the anyVisible float of the sections transition.
 */
internal class AnyVisibleFloatLambda : Lambda<Any?>(3), ThreeArgFunction {
    /**
     * Holds the same 350 that the content lambda keeps in its own field of this name, which it
     * also passes first to a tween.
     */
    private val normalEasing: Int = 350

    /**
     * segmentArg and changedArg are never read, so the result does not depend on them.
     */
    override fun call(segmentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.c
        composer.a0(-61535020)
        if (ComposeTrace.isTracing()) {
            ComposeTrace.traceStart("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous> (MainActivityKotlin.kt:314)")
        }
        val spec = AnimationSpecs.tween<Float>(normalEasing, 0, Easings.transitionEasing, 2)
        if (ComposeTrace.isTracing()) {
            ComposeTrace.traceEnd()
        }
        composer.t(false)
        return spec
    }
}
