/*
 * Draws a text button labelled with the cancel string resource; tapping it hands the saved-gain
 * clear to the caller's wrapper instead of running it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import android.content.res.Resources
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppFonts

private class BluetoothProfileDialog2(
    private val viewModel: PrecisionProfilesViewModel,
    private val resources: Resources
) {

    @Composable
    operator fun invoke(wrapper: (() -> Unit) -> Unit) {
        // The clear goes to the wrapper as a block, so the caller decides whether and when it
        // runs; the label string is read from resources on each composition.
        TextButton(
            onClick = { wrapper { viewModel.clearSavedGain() } },
            content = {
                val string = resources.getString(R.string.action_cancel)
                Text(
                    text = string,
                    fontFamily = AppFonts.buttonFontFamily,
                )
            },
        )
    }
}
