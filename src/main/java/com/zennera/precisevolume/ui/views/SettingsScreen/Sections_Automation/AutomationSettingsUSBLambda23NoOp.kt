/*
 * An empty zero-argument action: invoking it does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object AutomationSettingsUSBLambda23NoOp : Function0<Any?> {
    override operator fun invoke(): Unit = run {
            // No Operation
        }
}
