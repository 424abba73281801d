package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The duplicate dialog's button labels, under the holder the lowered dialog buttons read them from. */
internal object ActivatePresetPopups {
    val duplicateButtonContent: @Composable RowScope.() -> Unit = { ManagePresetsLambda9.run { invoke() } }
    val dismissButtonContent: @Composable RowScope.() -> Unit = { ManagePresetsLambda10.run { invoke() } }
}
