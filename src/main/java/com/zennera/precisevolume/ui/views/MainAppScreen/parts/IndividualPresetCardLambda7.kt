/*
 * Shows the localized warning that an action cannot be undone, at 16sp in the warning font, read
 * through the LocalContext Context; the function argument does not change the output.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object IndividualPresetCardLambda7 {
    @JvmStatic
    @Composable
    public operator fun invoke(it: Function1<Any?, Any?>) {
        Text(
            text = LocalContext.current.getString(R.string.warning_cannot_be_undone),
            fontSize = 16.sp,
            fontFamily = AppFonts.warningFont,
        )
    }
}
