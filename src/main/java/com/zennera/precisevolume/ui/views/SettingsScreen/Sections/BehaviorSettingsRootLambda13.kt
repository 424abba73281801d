/*
 * Shows the info_volume_button_increments string resource as one Text set in
 * AppFonts.titleFontFamily; it takes no arguments and runs only inside composition.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.AppFonts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object BehaviorSettingsRootLambda13 {
    @Composable
    operator fun invoke() {
               Text(
                    text = stringResource(R.string.info_volume_button_increments), fontFamily =                     AppFonts.titleFontFamily)
               }
}
