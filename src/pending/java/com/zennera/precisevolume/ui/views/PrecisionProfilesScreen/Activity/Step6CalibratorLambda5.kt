package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composable

// Empty slot of the finishing dialog.
internal object Step6CalibratorLambda5 {
    /**
     * Identical to Step6CalibratorLambda4. Both dialog slots stay empty.
     */
    val content: @Composable ((Any?) -> Unit) -> Unit = {
    }
}
