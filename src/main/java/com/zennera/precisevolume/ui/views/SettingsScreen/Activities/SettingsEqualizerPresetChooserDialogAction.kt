/*
 * Click action that passes the given callback a SettingsEqualizerPresetChooserHideDialog bound to
 * the same state, so the callback decides when to close.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserDialogAction(private val it: Function1<Any?, Any?>, private val showDialog: MutableBooleanState) :
    Function0<Any?> {
    override fun invoke() {
        it.invoke(SettingsEqualizerPresetChooserHideDialog(showDialog))
    }
}
