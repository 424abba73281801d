/*
 * Returns a DurationSpec with the standard easing whose duration is normalEasing, lengthened while
 * isCurrentlyShrinking is true; the integer named normalEasing serves only as the base duration.
 * The second argument must be the composer, and a trace section wraps the work only while tracing
 * is active.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.ComposeTrace
import unnamed.DurationSpec
import unnamed.EasingFunction
import unnamed.Easings
import unnamed.readable.ThreeArgFunction

internal class AnimatedEqualizerExpansionEasing(
    private val normalEasing: Int,
    private val isCurrentlyShrinking: Boolean,
) : ThreeArgFunction {
    override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.c
        composer.a0(754718090)
        if (ComposeTrace.isTracing()) {
            ComposeTrace.beginSection("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivityKotlin.kt:502)")
        }
        // While shrinking, the duration is 100 longer
        val duration =
            if (isCurrentlyShrinking) {
                // With normalEasing at 300, shrinking yields a 400 spec and growing a 300 spec;
                // the same standard easing and zero second argument are used either way.
                normalEasing + 100
            } else {
                normalEasing
            }
        val easing: EasingFunction = Easings.standard
        val spec = DurationSpec(duration, 0, easing)
        if (ComposeTrace.isTracing()) {
            ComposeTrace.endSection()
        }
        composer.t(false)
        return spec
    }
}
