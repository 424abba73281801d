/*
 * Stores one composable that renders a button label as localized text at 16.sp in the button font,
 * inside a RowScope content slot.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

// Label of the "right" FilledTonalButton.
internal object Step6CalibratorLambda3 {
    /**
     * The 8.dp padding on every side matches Step6CalibratorLambda2, so the left and right labels
     * stay the same size only while both keep these values.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.generic_right), Modifier.padding(8.dp), fontSize = 16.sp, fontFamily = buttonFontFamily)
    }
}
