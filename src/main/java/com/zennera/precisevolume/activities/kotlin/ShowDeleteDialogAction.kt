/*
 * Click handler for the delete menu entry: it closes the dropdown by clearing show3DotMenu, then
 * sets showDeleteDialog to true, in that order.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class ShowDeleteDialogAction(
    private val show3DotMenu: MutableBooleanState,
    private val showDeleteDialog: MutableBooleanState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        show3DotMenu.value = false
        showDeleteDialog.value = true
        return Unit
    }
}
