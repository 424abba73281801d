package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.Easings

internal class TopBarActions(
    private val animatedOffsetX: State<Dp>,
    private val onResetPressed: Function0<Unit>,
    private val animatedSwitchAlpha: State<Float>,
    private val animatedSwitchScale: State<Float>,
    private val equalizerEnabled: Boolean,
    private val anyVisible: Boolean,
    private val onEqualizerToggled: Function1<Boolean, Unit>,
    private val unsavedChanges: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Kept across recompositions, and starts at 0. ResetClickHandler only ever lowers it.
        val rotationState = remember { mutableStateOf(0f) }
        // Eases toward the current target over 500 ms. When the target drops by 360, the icon
        // makes one full turn.
        val rotationAngle = animateFloatAsState(
            targetValue = rotationState.value,
            animationSpec = tween(durationMillis = 500, easing = Easings.standard),
        )
        val onClick = ResetClickHandler(
            rotationState = rotationState,
            onResetPressed = onResetPressed,
        )
        // The offset moves the whole button, including whichever icon is showing.
        val modifier = Modifier.graphicsLayer(
            GraphicsOffsetBlock(
                animatedOffsetX = animatedOffsetX,
            ),
        )
        val baseModifier = Modifier.padding(end = 12.dp)
        // Padding comes before the layer, so alpha and scale also cover the 12.dp gap.
        val switchModifier = baseModifier.graphicsLayer(
            SwitchGraphicsBlock(
                animatedSwitchAlpha = animatedSwitchAlpha,
                animatedSwitchScale = animatedSwitchScale,
            ),
        )
        // The click always runs the reset handler, whichever icon is visible, even the
        // unsaved-changes one.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            content = AnimatedActionsContent(
                topAppBar = rowScope,
                unsavedChanges = unsavedChanges,
                anyVisible = anyVisible,
                rotationAngle = rotationAngle,
            ),
        )

        // checked comes from the parameter, so the switch only flips once the caller passes a new
        // equalizerEnabled.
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
}
