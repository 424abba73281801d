/*
 * Text-change callback that writes each new string into the shared MutableState, so ConfirmAction
 * and the text field read the latest text.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class DuplicateTextChangeHandler(
    private val duplicateText: Ref.ObjectRef<MutableState<String>>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val it = p1
        duplicateText.element.value = it
    }
}
