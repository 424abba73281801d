/*
 * Another zero-argument callback object; invoking it has no effect at all.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object UsbDisconnectedEqualizerPresetAction3 : Function0<Any?> {
    override fun invoke() {}
}
