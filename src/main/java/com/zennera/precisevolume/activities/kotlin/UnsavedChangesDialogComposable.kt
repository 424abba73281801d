/*
 * Renders the editor's back arrow button. The class draws no dialog itself; a click runs
 * UnsavedChangesBackAction, which either shows the save dialog or finishes the activity.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

internal class EditCreatePresetActivityKotlinUnsavedChangesDialogComposable {
    private val unsavedChanges: State<Boolean>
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

    @Composable
    operator fun invoke() {
        IconButton(
            onClick = UnsavedChangesBackAction(unsavedChanges, showSaveDialog, activity)
        ) {
            // "Back" serves as the icon's accessibility description.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
