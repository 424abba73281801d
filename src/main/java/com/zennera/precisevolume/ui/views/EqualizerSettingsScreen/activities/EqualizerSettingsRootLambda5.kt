/*
 * Holds a composable that shows the equalizer reset title as a question, drawn in the title font
 * family.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object EqualizerSettingsRootLambda5 {
    val instance: @Composable (() -> Unit) = @Composable {
        // The question mark is added in code, so the resource string itself does not include it.
        Text(LocalContext.current.resources.getString(R.string.pref_eq_reset_title) + "?", fontFamily = AppFonts.titleFamily)
    }
}
