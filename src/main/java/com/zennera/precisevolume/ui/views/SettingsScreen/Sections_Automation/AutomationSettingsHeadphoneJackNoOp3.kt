/*
 * Empty callback given to the unplugged preset chooser as onFavoriteChanged, so favorite toggles
 * there do nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsHeadphoneJackNoOp3 : Function0<Unit> {
    override fun invoke() {
    }
}
