package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composable

// Empty slot of the finishing dialog.
internal object Step6CalibratorLambda4 {
    /**
     * Ignores its callback argument and emits no UI.
     */
    val content: @Composable ((Any?) -> Unit) -> Unit = {
    }
}
