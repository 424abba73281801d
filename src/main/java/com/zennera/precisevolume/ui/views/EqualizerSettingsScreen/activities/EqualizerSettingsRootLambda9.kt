/*
 * Holds a composable that shows the checking-for-conflicts text in the title font family.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object EqualizerSettingsRootLambda9 {
    val instance: @Composable (() -> Unit) = @Composable {
        // The text is looked up through the current context each time this content runs.
        Text(LocalContext.current.getString(R.string.eq_settings_checking_for_conflicts), fontFamily = AppFonts.titleFamily)
    }
}
