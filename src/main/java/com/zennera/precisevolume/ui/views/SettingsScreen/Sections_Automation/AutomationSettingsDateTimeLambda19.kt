/*
 * Supplies the decline button label, showing the action_decline string in the button font.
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
internal class AutomationSettingsDateTimeLambda19 private constructor() {
    /**
     * The RowScope receiver is accepted but never read, so the Text gets no weight or alignment
     * from the row. It sits wherever the enclosing row places it.
     */
    @Composable operator fun invoke(
        rowScope: RowScope,
    ) {
        val tmp0 = stringResource(R.string.action_decline)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.buttonFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda19()
    }
}
