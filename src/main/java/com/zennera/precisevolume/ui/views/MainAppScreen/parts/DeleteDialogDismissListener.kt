/*
 * Does the same as DeleteDialogDismissAction: invoking it sets showDeleteDialog to false and
 * returns Unit.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class DeleteDialogDismissListener(
  private val showDeleteDialog: MutableBooleanState,
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    showDeleteDialog.value = false
    return Unit
  }
}
