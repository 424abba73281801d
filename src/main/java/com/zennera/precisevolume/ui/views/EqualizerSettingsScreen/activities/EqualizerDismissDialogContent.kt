/*
 * Slot content for the dismiss dialog: it passes d.u an EqualizerDismissOnClick built from the
 * incoming `it` and the view model, with EqualizerSettingsRootLambdas.lambda4 as content, unless
 * the checks below pick U().
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.d
import androidx.compose.runtime.c

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.Composer

internal class EqualizerDismissDialogContent(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : ((() -> Unit) -> Unit, Composer, Int) -> Unit {
    override fun invoke(it: (() -> Unit) -> Unit, composer: Composer, intValue: Int) {
        val composer: c = composer as c
        var changed = intValue
        // If intValue and 14 is 0, 4 or 2 is ORed in from composer.i(it). For example, intValue 0
        // with i true gives 4, and 4 and 91 is 0, not 18, so d.u runs.
        if ((intValue and 14) == 0) {
            changed = intValue or (if (composer.i(it)) 4 else 2)
        }
        if ((changed and 91) != 18 || !composer.G()) {
            d.u(
                EqualizerDismissOnClick(it, equalizerSettingsViewModel),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                EqualizerSettingsRootLambdas.lambda4,
                composer,
                805306368,
                510
            )
        } else {
            composer.U()
        }
    }
}
