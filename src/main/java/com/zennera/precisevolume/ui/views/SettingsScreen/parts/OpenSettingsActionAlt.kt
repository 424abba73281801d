/*
 * When invoked, hands `it` a DismissActionAlt wrapping onDismissRequest, with no logging
 * beforehand.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class OpenSettingsActionAlt(private val onDismissRequest: () -> Unit, private val it: (() -> Unit) -> Unit) :
    () -> Unit {
    override fun invoke() {
        it(DismissActionAlt(onDismissRequest))
    }

}
