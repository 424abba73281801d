/*
 * Invoking this wrapper simply calls the captured onClick function once.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities


internal class PresetListItem2Click(private val onClick: Function0<Any?>) : Function0<Any?> {
    override fun invoke() {
        onClick.invoke()
    }
}
