package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty actions slot of the MediumTopAppBar.
internal object Step6CalibratorLambda1 {
    /**
     * Empty RowScope slot, the same as the step 5 top bar actions.
     */
    val content: @Composable RowScope.() -> Unit = {
    }
}
