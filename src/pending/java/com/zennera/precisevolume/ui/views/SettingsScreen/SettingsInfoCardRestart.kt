/*
 * Restart callback that re-runs SettingsInfoCard with its captured title, content, click callback
 * and masks. The Int argument it receives is never read.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SettingsInfoCardRestart(
    private val title: String,
    private val content: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The low bit is set in the changed mask before updateChangedFlags, marking the re-run as
        // forced.
        SettingsInfoCard(title, content, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
