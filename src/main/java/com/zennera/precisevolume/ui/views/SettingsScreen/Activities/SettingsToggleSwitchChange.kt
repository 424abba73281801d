/*
 * Calls onClicked, then passes the switch's new value to onToggled as received, without negating
 * it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities


internal class SettingsToggleSwitchChange(
    private val onClicked: ZeroArgFunction,
    private val onToggled: OneArgFunction<Boolean>,
) : OneArgFunction<Boolean> {
    override fun invoke(p1: Boolean) {
        onClicked.invoke()
        onToggled.invoke(p1)
    }
}
