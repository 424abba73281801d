/*
 * Builds the top bar's trailing actions: an icon button whose icon spins on reset, followed by the
 * equalizer switch. Rotation is local state, made of a remembered target and an animated value
 * that follows it. Clicks lower the target through ResetClickHandler, and the animated value feeds
 * the icon. Offset, alpha and scale come from the caller as animated states and are applied in
 * graphics layers. The handler objects are rebuilt on each recomposition, so they capture the
 * current flags.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
internal fun RowScope.TopBarActions(
    animatedOffsetX: State<Dp>,
    onResetPressed: Function0<Unit>,
    animatedSwitchAlpha: State<Float>,
    animatedSwitchScale: State<Float>,
    equalizerEnabled: Boolean,
    anyVisible: Boolean,
    onEqualizerToggled: Function1<Boolean, Unit>,
    unsavedChanges: Boolean,
) {
    // Starts at 0 and moves only in whole turns, so the icon rests upright between clicks.
    val rotationState = remember { mutableStateOf(0f) }
    // Eases toward each new target over 500 ms, so one click gives a half-second full spin.
    val rotationAngle = animateFloatAsState(
        targetValue = rotationState.value,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )
    val onClick = ResetClickHandler(
        rotationState = rotationState,
        onResetPressed = onResetPressed,
    )
    val modifier = Modifier.graphicsLayer(
        GraphicsOffsetBlock(
            animatedOffsetX = animatedOffsetX,
        ),
    )
    val baseModifier = Modifier.padding(end = 12.dp)
    // Padding sits outside the layer, so fading and scaling affect only the switch and not its 12
    // dp end gap.
    val switchModifier = baseModifier.graphicsLayer(
        SwitchGraphicsBlock(
            animatedSwitchAlpha = animatedSwitchAlpha,
            animatedSwitchScale = animatedSwitchScale,
        ),
    )
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        AnimatedActionsContent(
            topAppBar = this@TopBarActions,
            unsavedChanges = unsavedChanges,
            anyVisible = anyVisible,
            rotationAngle = rotationAngle,
        )
    }

    Switch(
        checked = equalizerEnabled,
        onCheckedChange = SwitchToggleHandler(
            anyVisible = anyVisible,
            equalizerEnabled = equalizerEnabled,
            onEqualizerToggled = onEqualizerToggled,
            onResetPressed = onResetPressed,
        ),
        modifier = switchModifier,
    )
}
