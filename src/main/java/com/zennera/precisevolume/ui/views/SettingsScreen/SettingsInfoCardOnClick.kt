/*
 * Forwards each info-card click, unchanged, to the supplied callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

internal class SettingsInfoCardOnClick(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
