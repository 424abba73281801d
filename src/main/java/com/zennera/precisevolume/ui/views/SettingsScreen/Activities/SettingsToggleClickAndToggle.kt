/*
 * Calls onClicked, then onToggled with the inverse of the checked value fixed at construction:
 * true sends false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities


internal class SettingsToggleClickAndToggle(
    private val onClicked: ZeroArgFunction,
    private val onToggled: OneArgFunction<Boolean>,
    private val checked: Boolean,
) : ZeroArgFunction {
    override fun invoke() {
        onClicked.invoke()
        onToggled.invoke(!checked)
    }
}
