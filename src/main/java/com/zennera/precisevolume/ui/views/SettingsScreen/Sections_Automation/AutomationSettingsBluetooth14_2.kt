/*
 * Composable TextButton content that shows the localized action_cancel string in
 * FontDefaults.fontFamily. The RowScope argument fits the button's content slot but is not used.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.FontDefaults

internal class AutomationSettingsBluetooth14_2(
    private val resources: Resources
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            resources.getString(R.string.action_cancel),
            fontFamily = FontDefaults.fontFamily
        )
    }
}
