package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import unnamed.ZeroArgFunction

/**
 * Forwards to the wrapped onClick and adds no behaviour of its own.
 */
internal class PresetListItem2Click(private val onClick: ZeroArgFunction) : ZeroArgFunction {
    override fun invoke() {
        onClick.invoke()
    }
}
