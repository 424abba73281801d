/*
 * A zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object UsbDisconnectedEqualizerPresetAction2 : Function0<Any?> {
    override fun invoke() {}
}
