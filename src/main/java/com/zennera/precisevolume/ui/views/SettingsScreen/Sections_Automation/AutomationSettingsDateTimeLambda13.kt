/*
 * Shows the rename action label, read from string resources, as a Text in the default font. It
 * takes no parameters and holds no state, so the single INSTANCE in the companion serves every
 * call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda13 private constructor() {
    @Composable operator fun invoke() {
        val tmp0 = stringResource(R.string.action_rename)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.defaultFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda13()
    }
}
