package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Clears the overwrite dialog flag when invoked.
 */
internal class PresetListItemLambda8_1(private val showOverwriteDialog: MutableBooleanState) : Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any? {
        showOverwriteDialog.value = false
        return Unit
    }
}
