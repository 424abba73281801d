package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.runtime.Composable
import unnamed.DialogScope

// Slot that is left empty.
internal val EqualizerTutorialLambda2: @Composable (DialogScope) -> Unit = {
}
