/*
 * Exposes a single content lambda that draws the localized reset text in the button font; it needs
 * a RowScope receiver, so only Row-based slots can invoke it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

class ButtonOverrideThemeLambda7 {
    /**
     * Created once when the companion loads, so each use shares one lambda object.
     */
    companion object {
        // Label of the reset TextButton.
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.action_reset),
                fontFamily = AppFonts.buttonFontFamily,
            )
        }
    }
}
