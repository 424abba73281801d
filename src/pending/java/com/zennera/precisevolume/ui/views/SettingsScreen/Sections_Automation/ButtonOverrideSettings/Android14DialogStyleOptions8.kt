/*
 * Composable that renders a Reset text button for the accent chooser. It receives a function that
 * takes a close action and passes it, together with the captured states and view model, into the
 * click handler Options8_1.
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

  internal class Android14DialogStyleOptions8(
    private val replacementVolumePopupDialogAccentColorState: ObservableState<Color>,
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // The handler is not remembered, so a new object is built on each recomposition; it keeps
        // no state of its own, so the only difference is the allocation.
        TextButton(onClick = Android14DialogStyleOptions8_1(
                it,
                replacementVolumePopupDialogAccentColorState,
                showPopupDialogAccentChooserDialog,
                viewModel
            ),) { Text(stringResource(R.string.reset)) }
    }
}
