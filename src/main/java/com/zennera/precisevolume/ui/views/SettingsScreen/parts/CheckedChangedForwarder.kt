/*
 * Forwards each Boolean it receives, unchanged, to the wrapped callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class CheckedChangedForwarder(
        private val onCheckedChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = onCheckedChanged(p1)
}
