/*
 * Writes only empty text or a canonical Int string into the shared state and drops any other edit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import kotlin.jvm.internal.Ref
import unnamed.DialogScope
import unnamed.ObservableState

internal class InputTextChangeHandler(
    private val inputText: Ref.ObjectRef<ObservableState>,
) : DialogScope {
    override fun invoke(value: Any?) {
        val s = value as String
        val isIntNumber = s.toIntOrNull()

        if (s == "") {
            inputText.element.value = s
        }
        // Re-rendering the parsed number stores "007" as "7"; "12a" and the out-of-range
        // "99999999999" parse to null and leave the state unchanged.
        isIntNumber?.let {
            inputText.element.value = it.toString()
        }

    }

}
