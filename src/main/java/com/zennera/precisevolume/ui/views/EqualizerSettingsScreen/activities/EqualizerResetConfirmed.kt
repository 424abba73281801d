/*
 * Confirm action for the reset dialog: it hands `it` an EqualizerResetConfirmDismiss, then sends
 * the equalizer-settings-updated broadcast with extra "key" set to "reset" through the application
 * from AppContextHolder.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Intent

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.AppContextHolder

internal class EqualizerResetConfirmed(
    private val it: (() -> Unit) -> Unit,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        it(
            EqualizerResetConfirmDismiss(equalizerSettingsViewModel)
        )
        // The broadcast is built and sent only after `it` returns, so an exception thrown from
        // `it` stops it.
        val intent = Intent("com.zennera.INTENT_EQUALIZER_SETTINGS_UPDATED")
        intent.putExtra("key", "reset")
        val application: PreciseVolumeApplication = AppContextHolder.getApplication()
        application.sendBroadcast(intent)
    }
}
