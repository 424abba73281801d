package com.zennera.precisevolume.ui.views.TutorialScreens

import unnamed.DialogScope
import unnamed.dismiss

// Dismisses the dialog through its scope and reports the dismissal afterwards.
internal fun EqualizerTutorialDialogAction(onDismissRequest: () -> Unit, it: DialogScope): () -> Unit = {
    it.dismiss(EqualizerTutorialDismissAction(onDismissRequest))
}
