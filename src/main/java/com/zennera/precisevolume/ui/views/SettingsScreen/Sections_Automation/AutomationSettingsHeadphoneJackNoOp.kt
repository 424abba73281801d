/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsHeadphoneJackNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
