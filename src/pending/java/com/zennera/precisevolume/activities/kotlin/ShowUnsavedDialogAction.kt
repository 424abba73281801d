/*
 * Action that sets the view model's showUnsavedDialog flag to true.
 */
package com.zennera.precisevolume.activities.kotlin

internal class ShowUnsavedDialogAction(private val activity: EditCreatePresetActivityKotlin) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.showUnsavedDialog.set(true)
    }
}
