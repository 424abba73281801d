/*
 * Provides a LazyColumn item that adds vertical space around a status area, with 6 dp above and 8
 * dp below.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

internal class AutomationSettingsAppsLambda2 private constructor() {
    companion object {
        /**
         * Two Spacers run one after the other, so the item takes up 14 dp of height in all. The
         * two stringResource results are not used.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(6.dp))
            stringResource(R.string.status_enabled)
            stringResource(R.string.status_disabled)
            Spacer(Modifier.height(8.dp))
        }
    }
}
