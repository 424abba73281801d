package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** Where a volume indicator is drawn. */
enum class OverlayType { VERTICAL_POPUP, EXPANDABLE_POPUP }

/** The AudioManager stream numbers under names. */
enum class StreamMapping(val value: Int) {
    STREAM_VOICE_CALL(AudioManager.STREAM_VOICE_CALL),
    STREAM_SYSTEM(AudioManager.STREAM_SYSTEM),
    STREAM_RING(AudioManager.STREAM_RING),
    STREAM_MUSIC(AudioManager.STREAM_MUSIC),
    STREAM_ALARM(AudioManager.STREAM_ALARM),
    STREAM_NOTIFICATION(AudioManager.STREAM_NOTIFICATION),
}

/** Reports true when a finger goes down on the element and false when it lifts or is cancelled. */
fun Modifier.onTouchEvent(onPressChange: (Boolean) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            onPressChange(true)
            waitForUpOrCancellation()
            onPressChange(false)
        }
    }

/** A circular shadow that sinks while the element is pressed. */
fun Modifier.pressShadowEvent(isPressed: Boolean): Modifier = composed {
    val elevation by animateDpAsState(if (isPressed) 2.dp else 6.dp, tween(150))
    shadow(elevation, CircleShape)
}
