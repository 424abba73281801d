package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

/**
 * This is the back icon button. Each composition builds a fresh back action that holds the same
 * state objects, so a click always sees the current unsaved flag.
 */
internal class EditCreatePresetActivityKotlinUnsavedChangesDialogComposable :
    Function2<Composer, Int, Unit> {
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

    override fun invoke(composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconButton(
                onClick = UnsavedChangesBackAction(unsavedChanges, showSaveDialog, activity),
                content = EditCreatePresetComposables.backButtonContent
            )
        }
    }
}
