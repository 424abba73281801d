package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom

/** The home screen's tips, shown while [visible]; OK closes them and then calls [onDismissRequest]. */
@Composable
fun HomeTutorial(visible: Boolean, onDismissRequest: () -> Unit) {
    if (!visible) return
    AlertDialogCustom(
        onDismissRequest = HomeTutorialDismissAction(onDismissRequest),
        confirmButton = HomeTutorialDialogContent(onDismissRequest),
        dismissButton = HomeTutorialLambda2,
        title = HomeTutorialLambda3,
        text = HomeTutorialLambda4,
    )
}
