/*
 * Shows the action_new_band string as medium-weight text in the theme's primary colour.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.ui.text.font.FontWeight

/**
 * Being a RowScope extension, it can only be called within a Row's content.
 */
@Composable
fun RowScope.ParametricEqSectionContentLambda3() {
    Text(
        text = stringResource(R.string.action_new_band),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Medium
    )
}
