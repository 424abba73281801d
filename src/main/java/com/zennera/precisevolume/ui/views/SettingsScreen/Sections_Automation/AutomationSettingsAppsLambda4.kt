/*
 * Provides a LazyColumn item that adds 6 dp, then 8 dp, of vertical space.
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

internal class AutomationSettingsAppsLambda4 private constructor() {
    companion object {
        /**
         * Its body matches the Lambda2 item, differing only in the named modifier argument. The
         * two status strings are looked up, but neither result is passed to any composable.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(6.dp))
            stringResource(R.string.status_enabled)
            stringResource(R.string.status_disabled)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
