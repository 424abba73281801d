/*
 * Shows the action_cancel string as text with the default colour and weight.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

/**
 * Its RowScope receiver limits calls to a Row's content.
 */
@Composable
fun RowScope.ParametricEqSectionContentLambda5() {
    Text(
        text = stringResource(R.string.action_cancel)
    )
}
