/*
 * Zero-argument callback that closes the overwrite dialog by setting its boolean state to false
 * and returning Unit.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class PresetListItemLambda8_1(private val showOverwriteDialog: MutableBooleanState) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        showOverwriteDialog.value = false
        return Unit
    }
}
