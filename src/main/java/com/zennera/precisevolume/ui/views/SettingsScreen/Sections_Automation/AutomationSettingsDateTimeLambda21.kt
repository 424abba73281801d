/*
 * Supplies the allow button label, showing the action_allow string in the button font, through the
 * single companion INSTANCE.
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
internal class AutomationSettingsDateTimeLambda21 private constructor() {
    /**
     * The rowScope parameter is not used, so no row-specific modifier such as weight is applied.
     * The label takes its size from the text alone.
     */
    @Composable operator fun invoke(
        rowScope: RowScope,
    ) {
        val tmp0 = stringResource(R.string.action_allow)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.buttonFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda21()
    }
}
