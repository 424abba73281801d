/*
 * Holds a callback object that does nothing when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsUSBNoOp : () -> Unit {
	override fun invoke() {
	}
}
