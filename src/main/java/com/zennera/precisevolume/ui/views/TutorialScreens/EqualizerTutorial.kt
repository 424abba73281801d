package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom

/** The equalizer screen's help, shown while [visible]; OK closes it and then calls [onDismissRequest]. */
@Composable
fun EqualizerTutorial(visible: Boolean, onDismissRequest: () -> Unit) {
    if (!visible) return
    AlertDialogCustom(
        onDismissRequest = EqualizerTutorialDismiss(onDismissRequest),
        confirmButton = EqualizerTutorialDialogContent(onDismissRequest),
        dismissButton = EqualizerTutorialLambda2,
        title = EqualizerTutorialLambda3,
        text = EqualizerTutorialLambda4,
    )
}
