/*
 * Closes the dialog without calibrating. Through runDialog it hides the volume bar and clears both
 * the local accessibility flag and the view model's connection flag, writing nothing to
 * preferences.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

@Composable
internal fun AdvancedSettingsRootDismissButton(
    runDialog: (() -> Unit) -> Unit,
    viewModel: MainViewModel,
    wentToAccessibilityLocal: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit
) {
    TextButton({
        runDialog {
            viewModel.setShowVolumeBar(false)
            wentToAccessibilityLocal.value = false
            viewModel.isConnected.value = false
        }
    }, content = content)
}
