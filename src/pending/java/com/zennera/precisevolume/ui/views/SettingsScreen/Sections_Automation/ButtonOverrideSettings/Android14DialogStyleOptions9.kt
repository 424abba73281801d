/*
 * Composable Reset button with the same shape as Options8. It wraps the received close-action
 * function, the accent colour state, the chooser flag and the view model into the click handler
 * Options9_1, and labels the button with the reset string.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.ui.graphics.Color
import unnamed.ObservableState

  internal class Android14DialogStyleOptions9(
    private val replacementVolumePopupDialogAccentColorState: ObservableState<Color>,
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // The click handler is built fresh on each recomposition because nothing remembers it; it
        // keeps no state of its own, so reuse would change nothing but the allocation.
        TextButton(onClick = Android14DialogStyleOptions9_1(
                it,
                replacementVolumePopupDialogAccentColorState,
                showPopupDialogAccentChooserDialog,
                viewModel
            ),) { Text(stringResource(R.string.reset)) }
    }
}
