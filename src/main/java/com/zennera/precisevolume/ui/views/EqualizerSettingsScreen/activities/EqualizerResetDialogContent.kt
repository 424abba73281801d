/*
 * Slot content for the reset dialog, built like the dismiss dialog content but passing d.u
 * EqualizerResetConfirmed as the click and EqualizerSettingsRootLambdas.lambda3 as content.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.d
import androidx.compose.runtime.c

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.Composer

internal class EqualizerResetDialogContent(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : ((() -> Unit) -> Unit, Composer, Int) -> Unit {
    override fun invoke(it: (() -> Unit) -> Unit, composer: Composer, intValue: Int) {
        val composer: c = composer as c
        var changed = intValue
        if ((intValue and 14) == 0) {
            changed = intValue or (if (composer.i(it)) 4 else 2)
        }
        // For intValue 18, 18 and 14 is 2, not 0, so changed stays 18. Then 18 and 91 is 18, so
        // U() is called instead of d.u only when G() returns true.
        if ((changed and 91) != 18 || !composer.G()) {
            d.u(
                EqualizerResetConfirmed(it, equalizerSettingsViewModel),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                EqualizerSettingsRootLambdas.lambda3,
                composer,
                805306368,
                510
            )
        } else {
            composer.U()
        }
    }
}
