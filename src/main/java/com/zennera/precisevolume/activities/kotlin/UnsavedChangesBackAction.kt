/*
 * Back action for the preset editor: with unsaved changes it raises the save dialog flag, and
 * otherwise it finishes the activity.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

internal class UnsavedChangesBackAction : Function0<Unit> {
    private val unsavedChanges: State<Boolean>
    /**
     * Holds a reference cell, so the dialog state it points to is read when the action runs, not
     * when it is built.
     */
    private val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>
    private val activity: EditCreatePresetActivityKotlin

    constructor(
        unsavedChanges: State<Boolean>,
        showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>,
        activity: EditCreatePresetActivityKotlin
    ) {
        this.unsavedChanges = unsavedChanges
        this.showSaveDialog = showSaveDialog
        this.activity = activity
    }

    override fun invoke() {
        if (this.unsavedChanges.value as Boolean) {
            this.showSaveDialog.element.value = true
        } else {
            this.activity.finish()
        }
    }
}
