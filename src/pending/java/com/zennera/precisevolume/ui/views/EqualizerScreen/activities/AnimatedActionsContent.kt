package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

internal class AnimatedActionsContent(
    private val topAppBar: RowScope,
    private val unsavedChanges: Boolean,
    private val anyVisible: Boolean,
    private val rotationAngle: State<Float>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The two visibility conditions never hold together. The unsaved-changes icon needs
        // anyVisible false, and the reset icon needs it true. With equal 250 ms fades they
        // cross-fade when anyVisible flips. If both flags are false, the button stays empty.
        topAppBar.AnimatedVisibility(
            visible = unsavedChanges && !anyVisible,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 250),
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 250),
            ),
            content = ActivatePresetPopups.unsavedChangesIcon,
        )

        topAppBar.AnimatedVisibility(
            visible = anyVisible,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 250),
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 250),
            ),
            content = ResetIconContent(
                rotationAngle = rotationAngle,
            ),
        )
    }
}
