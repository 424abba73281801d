/*
 * Hides the save dialog by clearing the flag that the shared reference holds when invoked.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState

class HideSaveDialogAction(private val showSaveDialog: Ref.ObjectRef<MutableBooleanState>) : Function0<Any?> {
    override operator fun invoke() {
        showSaveDialog.element.value = false
    }
}
