package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

import kotlin.Unit

/**
 * Clears the dialog's visibility flag. It is handed to the dismiss callback rather than run
 * directly.
 */
internal class DismissEqualizerSettingsDialog(private val showEqualizerSettingsToggleDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showEqualizerSettingsToggleDialog.value = false
    }
}
