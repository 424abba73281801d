package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.p90

internal class AnimatedIconHighlightBackgroundWidthKeyframes(
    val speedOfAnimation: Int,
) : Function1<KeyframesSpec.KeyframesSpecConfig<Dp>, Unit> {
    // Grows from 0 dp to 64 dp, reaching 32 dp after a quarter of the duration
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Dp>): Unit = keyframes.run {
        // Keyframe times scale with this value. At 400 ms, the 32 dp point falls at 100 ms.
        durationMillis = speedOfAnimation
        0.dp at 0 with p90.a
        // Integer division means that below 4 ms this point lands at time 0.
        32.dp at durationMillis / 4 with p90.a
        64.dp at durationMillis with p90.a
    }

}
