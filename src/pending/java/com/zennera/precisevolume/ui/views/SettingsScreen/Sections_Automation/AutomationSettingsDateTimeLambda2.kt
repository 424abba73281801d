/*
 * Draws the MoreVert icon taken from AppUtils.icons with the hard-coded English content
 * description "More". Screen readers announce that word whatever the app's locale is.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.zennera.precisevolume.AppUtils

@Stable
internal class AutomationSettingsDateTimeLambda2 private constructor() {
    @Composable operator fun invoke() {
        Icon(AppUtils.icons.MoreVert, "More")
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda2()
    }
}
