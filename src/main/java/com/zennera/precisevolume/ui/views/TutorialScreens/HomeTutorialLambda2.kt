package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.runtime.Composable
import unnamed.DialogScope

// Slot that is left empty.
internal val HomeTutorialLambda2: @Composable (DialogScope) -> Unit = {
}
