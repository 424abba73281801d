/*
 * Composable run for one lazy-list item: it reads the USB automation flag into remembered state,
 * emits a 6 dp spacer, resolves the enabled and disabled status labels, then emits an 8 dp spacer.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

// Status for Automation section item UI
internal class ItemStatusContent(
    private val usbAutomationEnabled: State<Boolean>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // remember without keys keeps the value read on first composition, so later changes to
        // usbAutomationEnabled do not reset this state on recomposition.
        val isExpanded = remember { mutableStateOf(usbAutomationEnabled.value) }

        /// Status
        /// Spacer
        Spacer(modifier = Modifier.size(6.dp))

        // Both labels are resolved; neither is displayed here
        stringResource(R.string.status_enabled)
        stringResource(R.string.status_disabled)

        // Second, larger gap after the status labels.
        Spacer(modifier = Modifier.size(8.dp))
    }
}
