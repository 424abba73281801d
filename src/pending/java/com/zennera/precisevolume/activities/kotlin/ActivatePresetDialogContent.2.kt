package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import unnamed.ComposeConstants

/**
 * Holds the dialog's single action row. Every constructor value except activity-side layout goes
 * unchanged to the button's click handler.
 */
class ActivatePresetDialogContent(
    private val activity: ActivatePresetDialogKotlin,
    private val volumeDialogTransitionState: TransitionState<Boolean>,
    private val equalizerDialogTransitionState: TransitionState<Boolean>,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val animationDuration: Int
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = ComposeConstants.rowVerticalAlignment) {
            // Empty box takes the remaining width so the button sits at the end of the row
            Box(modifier = Modifier.fillMaxSize().weight(1f),
                contentAlignment = ComposeConstants.boxContentAlignment
            ) {
            }
            // Both transition states and animationDuration are handed to the click handler. This
            // row never reads them itself.
            TextButton(
                onClick = ActivatePresetDialogButtonClick(activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration),
                content = ActivatePresetDialogComposables.buttonContent
            )
        }
    }
}
