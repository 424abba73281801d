/*
 * Calls DisplayOverOtherAppsError again with the captured arguments and ignores its own flags
 * parameter.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ComposeRuntimeUtils
import unnamed.Composer

internal class DisplayOverOtherAppsErrorRecompose(
    private val changed: Int,
    private val onDismissRequest: () -> Unit,
    private val visible: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // The lowest bit of changed is set before updateChangedFlags: 6 becomes 7, and 7 stays 7.
        DisplayOverOtherAppsError(ComposeRuntimeUtils.updateChangedFlags(changed or 1), composer, onDismissRequest, visible)
    }
}
