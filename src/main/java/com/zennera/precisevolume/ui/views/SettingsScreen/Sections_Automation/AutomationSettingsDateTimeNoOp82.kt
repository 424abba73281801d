/*
 * Zero-argument callback that does nothing and returns Unit; callers share the single
 * noOpInstance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


class AutomationSettingsDateTimeNoOp82 : Function0<Any?> {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField val noOpInstance: AutomationSettingsDateTimeNoOp82 = AutomationSettingsDateTimeNoOp82()
    }
}
