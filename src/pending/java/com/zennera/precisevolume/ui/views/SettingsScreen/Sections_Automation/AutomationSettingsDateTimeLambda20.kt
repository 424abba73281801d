/*
 * Supplies the ignore button label, showing the action_ignore string in the button font, through
 * the single companion INSTANCE.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda20 private constructor() {
    /**
     * The RowScope receiver goes unused, so the Text receives no weight or alignment from the row.
     * It is laid out only by its own content and the row's arrangement.
     */
    @Composable operator fun invoke(
        rowScope: RowScope,
    ) {
        val tmp0 = stringResource(R.string.action_ignore)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.buttonFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda20()
    }
}
