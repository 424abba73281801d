/*
 * A single shared Boolean callback that ignores every value it receives.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal object ExpandableSettingsListItemCheckedChangedDefault : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
