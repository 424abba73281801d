/*
 * Builds a composed Modifier that adds a shimmer. Inside one replaceable group it makes an
 * infinitely repeating tween spec and a three-entry color list derived from PackedColor.base, with
 * one stop per color. It passes these to ShimmerFactory.rememberShimmer and hands the incoming
 * modifier plus the resulting shimmer to a.b. Trace start and end are each guarded by the same
 * isTraceInProgress check.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.a
import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.ComposeTraceKt
import unnamed.Easings
import unnamed.PackedColor
import unnamed.ShimmerFactory
import unnamed.ShimmerThemeSpec
import unnamed.TweenAnimation

/* compiled from: ExpandableListItemShimmer.kt */
internal class ExpandableSettingsListItemShimmerModifier : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    private val duration = 800
    private val delayMillis = 1000

    override fun invoke(composed: Modifier, composer: Composer, i: Int): Modifier {
        // This group is closed just before the return, so an early return added between the two
        // calls would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-1625449892)
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItemShimmer.shimmerCustom.<anonymous> (ExpandableListItemShimmer.kt:113)")
        }
        // duration and delayMillis go into TweenAnimation with Easings.tweenEasing, and
        // RepeatMode.Restart starts each repeat from the beginning rather than reversing.
        val shimmerAnimationSpec = AnimationSpecs.infiniteRepeatable(
            TweenAnimation(duration, delayMillis, Easings.tweenEasing),
            RepeatMode.Restart,
            4
        )
        val base = PackedColor.base
        // The first and last entries copy base with 0.25 as the first float argument and the
        // middle entry uses 1.0, so the list is symmetric about its centre.
        val colors = listOf(
            PackedColor(PackedColor.copy(base, 0.25f, 0.0f, 0.0f, 0.0f, 14)),
            PackedColor(PackedColor.copy(base, 1.0f, 0.0f, 0.0f, 0.0f, 14)),
            PackedColor(PackedColor.copy(base, 0.25f, 0.0f, 0.0f, 0.0f, 14))
        )
        // The three stops pair with the colors by index: 0.0 for the first, 0.5 for the middle and
        // 1.0 for the last. Both lists keep the same length.
        val stops = listOf(0.0f, 0.5f, 1.0f)
        val shimmer = ShimmerFactory.rememberShimmer(ShimmerThemeSpec(shimmerAnimationSpec, colors, stops, 400), composer, 64, 0)
        val shimmerModifier = a.b(composed, shimmer)
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return shimmerModifier
    }
}
