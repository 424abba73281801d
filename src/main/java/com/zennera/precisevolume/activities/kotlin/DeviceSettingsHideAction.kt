package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableObservableState
import unnamed.ZeroArgFunction

/**
 * Passed to dismissDialog on apply. Like the dismiss action, it only clears the dialog flag.
 */
internal class DeviceSettingsHideAction(
    private val showDeviceSettingsToggleDialogDelegate: MutableObservableState<Any?>,
) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any? {
        showDeviceSettingsToggleDialogDelegate.value = false
        return Unit
    }
}
