/*
 * Shows the info_template string in the default font, passing the resource lookup straight into
 * Text. Any placeholders in the template are displayed literally, because nothing substitutes them
 * here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda18 private constructor() {
    @Composable operator fun invoke() {
        Text(
            text = stringResource(R.string.info_template),
            fontFamily = AppFonts.defaultFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda18()
    }
}
