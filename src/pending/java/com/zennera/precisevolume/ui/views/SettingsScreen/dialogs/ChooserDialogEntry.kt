/*
 * Re-enters ListItemChooserDialog with the visible flag, callbacks and list it was built with,
 * passing the composer it is invoked with and ChangedFlags.update(changed or 1); the OR sets the
 * lowest bit, so changed 0 becomes update(1).
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.BiCallback
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

internal class ChooserDialogEntry(private val visible: Boolean, private val onDismissRequest: Function0<Any?>, private val list: List<String>, private val onItemSelected: Function1<Any?, Any?>, private val changed: Int) : BiCallback {

    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        ListItemChooserDialog(visible, onDismissRequest, list, onItemSelected, composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
