/*
 * A callback with no arguments that does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object AutomationSettingsBluetooth18_14_3 : Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
