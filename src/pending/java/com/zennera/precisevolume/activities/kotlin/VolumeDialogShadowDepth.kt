package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.c
import unnamed.AnimationSpecs
import unnamed.ComposeTracing
import unnamed.ComposerApi
import unnamed.Easings
import unnamed.TransitionSegment
import unnamed.TweenAnimationSpec

val VolumeDialogShadowDepth = object : Function3<TransitionSegment, ComposerApi, Int, TweenAnimationSpec> {
    override fun invoke(segment: TransitionSegment, composerApi: ComposerApi, changed: Int): TweenAnimationSpec {
        val composer = composerApi as c
        composer.a0(1364204135)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:315)")
        }
        // Fixed at 350 ms with standard easing for every segment, so entry and exit take equally
        // long. It ignores animationDuration and matches EqualizerDialogShadowDepth; change both
        // together to keep the two dialogs in step.
        val spec = AnimationSpecs.tween(
            durationMillis = 350,
            easing = Easings.standard
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        composer.t(false)
        return spec
    }
}
