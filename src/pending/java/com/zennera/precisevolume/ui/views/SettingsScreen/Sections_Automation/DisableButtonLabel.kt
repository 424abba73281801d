/*
 * Composable label for a disable button, showing the localized action_disable string in the app's
 * button font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Composable
fun DisableButtonLabel() {
    // Color is not set here, so it comes from the surrounding theme or button.
    Text(
        text = stringResource(id = R.string.action_disable),
        fontFamily = AppFonts.buttonFontFamily
    )
}
