package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Hides the overwrite dialog when passed to the exit callback.
 */
internal class PresetListItemLambda9_1_1_1(private val showOverwriteDialog: MutableBooleanState) : Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any? {
        showOverwriteDialog.value = false
        return Unit
    }
}
