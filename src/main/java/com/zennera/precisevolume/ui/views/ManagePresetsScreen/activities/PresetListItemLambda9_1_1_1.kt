/*
 * Callback that PresetListItemLambda9_1_1 hands to its dismiss function; invoking it sets the
 * overwrite dialog state to false.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class PresetListItemLambda9_1_1_1(private val showOverwriteDialog: MutableBooleanState) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        showOverwriteDialog.value = false
        return Unit
    }
}
