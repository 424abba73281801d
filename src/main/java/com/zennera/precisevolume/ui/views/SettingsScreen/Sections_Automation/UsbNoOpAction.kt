/*
 * Shared zero-argument callback object whose invoke performs no work whatsoever.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object UsbNoOpAction : Function0<Any?> {
    override fun invoke() {}
}
