/*
 * Zero-argument callback that writes false into the shared show flag and returns Unit typed as
 * Any?, matching Function0<Any?>.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableObservableState

internal class DismissDeviceSettingsDialogAction(
    private val showDeviceSettingsToggleDialogDelegate: MutableObservableState<Any?>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        showDeviceSettingsToggleDialogDelegate.value = false
        return Unit
    }
}
