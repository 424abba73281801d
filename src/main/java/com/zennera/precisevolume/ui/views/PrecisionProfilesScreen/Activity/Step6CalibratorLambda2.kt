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

// Label of the "left" FilledTonalButton.
internal object Step6CalibratorLambda2 {
    /**
     * The 8.dp padding on every side enlarges the label inside its button. Step6CalibratorLambda3
     * repeats this padding, size and font for the right button, so the two labels look the same
     * only while both are edited together.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.generic_left), Modifier.padding(8.dp), fontSize = 16.sp, fontFamily = buttonFontFamily)
    }
}
