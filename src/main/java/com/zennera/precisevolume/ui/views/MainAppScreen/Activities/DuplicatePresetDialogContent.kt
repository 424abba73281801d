/*
 * Builds the confirm button content for the duplicate-preset dialog. It passes the click handler
 * of a DuplicatePresetAction, together with a Text label reading Duplicate, to d.u. The function
 * that the dialog supplies as it is forwarded to the action.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.Func3
import unnamed.MutableValue

internal class DuplicatePresetDialogContent(
    private val currentlyEditingPresetUUID: MutableValue,
    private val showDuplicateDialog: MutableValue,
    private val mainViewModel: MainViewModel,
    private val duplicateText: Ref.ObjectRef<MutableValue>
) : @Composable (Function1<Any?, Any?>) -> Unit { // mended: a composable lambda of the dialog's button slot
    @Composable
    override fun invoke(it: Function1<Any?, Any?>) {
        // A new action is created on every composition. It reads the UUID and the text state only
        // when invoked, so a click always sees their values at that moment.
        d.u(
            DuplicatePresetAction(
                it,
                mainViewModel,
                currentlyEditingPresetUUID,
                duplicateText,
                showDuplicateDialog
            )::invoke // mended: the shared join takes a () -> Unit click
        ) {
            Text(text = "Duplicate")
        }
    }
}
