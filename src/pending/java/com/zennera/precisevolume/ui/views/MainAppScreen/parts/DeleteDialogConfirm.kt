/*
 * Runs the delete confirmation in a fixed order. It first passes a DeleteDialogDismissAction to
 * listener. It then deletes the preset whose UUID is held in currentlyEditingPresetUUID, closes
 * the dialog and calls hideEditMenu with the edit-layer states. Last, it asks the shared
 * functionality to refresh.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class DeleteDialogConfirm(
  private val listener: Function1<Any?, Any?>,
  private val mainViewModel: MainViewModel,
  private val currentlyEditingPresetUUID: MutableBooleanState,
  private val showDeleteDialog: MutableBooleanState,
  private val editLayerEnlarged: MutableBooleanState,
  private val borderVisible: MutableBooleanState,
  private val normalDuration: Int,
  private val editLayerVisible: MutableBooleanState,
) : Lambda<Unit>(0), Function0<Any?> {
  override fun invoke(): Any? {
    listener.invoke(
      DeleteDialogDismissAction(showDeleteDialog))
    // The state must hold a String here; any other value makes the cast throw before deletion,
    // closing or refresh run.
    mainViewModel.sharedFunctionality.volumePrecisionManager.deletePreset(currentlyEditingPresetUUID.value as String)
    showDeleteDialog.value = false
    hideEditMenu(editLayerEnlarged, borderVisible, normalDuration, editLayerVisible)

    // Update
    mainViewModel.sharedFunctionality.triggerRefresh()
    return Unit
  }
}
