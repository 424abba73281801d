/*
 * Builds the delete-dialog title by taking a template string and putting a second resource string
 * in place of its placeholder, then shows the result in the default font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda14 private constructor() {
    @Composable operator fun invoke() {
        val tmp0 = run {
            var tmp0 = stringResource(id = R.string.general_delete_dialog_title)
            // Every literal occurrence of {arg0} is replaced, so a template containing it twice
            // gets both filled. A template without it is shown unchanged.
            tmp0.replace(
                oldValue = "{arg0}",
                newValue = stringResource(id = R.string.general_delete_dialog_title__automation_profile),
            )
        }
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.defaultFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda14()
    }
}
