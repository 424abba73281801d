/*
 * Callback taking no arguments that only returns Unit, with one shared instance kept in
 * noOpInstance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


class AutomationSettingsDateTimeNoOp83 : Function0<Any?> {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField val noOpInstance: AutomationSettingsDateTimeNoOp83 = AutomationSettingsDateTimeNoOp83()
    }
}
