/*
 * Stateless callback given to the equalizer chooser; invoking it only returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


object AutomationSettingsAppsLambda16_2_12_2 : Function0<Any?> {
    override fun invoke():Any {
        return Unit
    }
}
