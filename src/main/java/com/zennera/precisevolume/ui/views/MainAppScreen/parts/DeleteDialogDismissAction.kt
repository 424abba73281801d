/*
 * Closes the delete dialog when invoked, by setting showDeleteDialog to false and returning Unit.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class DeleteDialogDismissAction(
  private val showDeleteDialog: MutableBooleanState,
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    showDeleteDialog.value = false
    return Unit
  }
}
