/*
 * Another empty singleton action: each invoke returns Unit with no side effects.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object AutomationSettingsUSBLambda23PresetNoOpB : Function0<Any?> {
    override operator fun invoke(): Unit = run {
            // NO-Op
        }
}
