/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation


internal object EmptyAction : Function0<Any?> {
    override fun invoke() {}
}
