/*
 * Empty callback given to the unplugged preset chooser as onPresetDeleted, so delete actions there
 * do nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsHeadphoneJackNoOp4 : Function0<Unit> {
    override fun invoke() {
    }
}
