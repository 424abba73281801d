package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composable

// Empty slot of the error dialog.
internal object Step5CombatibilityCheckLambda4 {
    /**
     * Accepts a one-argument callback but ignores it and draws nothing.
     */
    val content: @Composable ((Any?) -> Unit) -> Unit = {
    }
}
