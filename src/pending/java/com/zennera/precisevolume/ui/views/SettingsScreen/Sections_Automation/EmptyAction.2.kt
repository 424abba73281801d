/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
