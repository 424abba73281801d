/*
 * Builds a text button whose click hands a dialog closer to the caller's callback.
 * AutomationSettingsUSBLambda8 remembers an AutomationSettingsUSBLambda8OnClick that wraps the
 * callback. On click, the wrapper passes AutomationSettingsUSBLambda8HideDialog, which sets
 * AppState.dialogVisible to false. The callback receives the closer instead of having it run
 * directly, so the callback decides whether and when the dialog closes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda
import unnamed.AppState
import unnamed.Composer
import unnamed.ComposerCompanion
import unnamed.ComposerKt

internal class AutomationSettingsUSBLambda8 : Lambda<Unit>(3), Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {

    override fun invoke(it: (Function0<Unit>) -> Unit, composer: Composer, changed: Int) {
        // This lambda reads its parameter, so when changed says nothing about it (changed and 0xe
        // is 0) the composer is asked. For example, changed = 16 with an unchanged callback
        // becomes 18, and 18 and 0x5b = 18 permits skipping. A changed callback gives 20, which
        // masks to 16, so the button is rebuilt.
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(it)) 4 else 2) else changed) and 0x5b)
                == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-8.<anonymous> (AutomationSettingsUSB.kt:488)")
            }
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1628499291)
            // The click handler is remembered and only rebuilt when the passed callback changes.
            val itChanged = composerImpl.changed(it)
            var remembered = composerImpl.rememberedValue()
            // Empty marks a slot with no stored value, so on first composition the wrapper is
            // created even when itChanged is false.
            if (itChanged || remembered === ComposerCompanion.Empty) {
                remembered = AutomationSettingsUSBLambda8OnClick(it)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composerImpl.t(false)
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, AutomationSettingsUsbLambdas.textButtonContent, composerImpl, 805306368, 510)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda8()
    }
}

/**
 * Holds the caller's callback; each click passes it the same shared HideDialog instance.
 */
internal class AutomationSettingsUSBLambda8OnClick(@JvmField val it: (Function0<Unit>) -> Unit) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        it.invoke(AutomationSettingsUSBLambda8HideDialog.INSTANCE)
    }
}

internal class AutomationSettingsUSBLambda8HideDialog : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        AppState.dialogVisible.setValue(false)
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda8HideDialog()
    }
}
