/*
 * Shows the choose_view_dialog_title string as text coloured with titleColor from
 * LocalAppColors.current and given the font weight u00.j.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.AppLocals
import unnamed.u00

@Composable
fun ParametricEqSectionContentLambda6() {
    Text(
        text = stringResource(R.string.choose_view_dialog_title),
        color = AppLocals.LocalAppColors.current.titleColor,
        fontWeight = u00.j
    )
}
