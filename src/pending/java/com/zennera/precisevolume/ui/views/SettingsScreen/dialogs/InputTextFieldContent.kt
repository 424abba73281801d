/*
 * Builds the dialog's text field from the shared state. Each call reads the current string,
 * creates an InputTextChangeHandler over the same Ref and passes both, with the modifier and
 * keyboard settings, to InputFields.textField. Edits therefore pass through the handler's filter
 * before they reach the state the field shows next time.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import androidx.compose.foundation.layout.q
import kotlin.jvm.internal.Ref
import unnamed.ComposeModifier
import androidx.compose.runtime.Composer
import unnamed.InputFields
import unnamed.KeyboardSettings
import unnamed.ModifierCompanion
import unnamed.ObservableState

internal class InputTextFieldContent(
    private val inputText: Ref.ObjectRef<ObservableState>
) :
    Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(it: Any?, composer: Any?, changed: Any?) {
        val modifier: ComposeModifier = q.f(ModifierCompanion.INSTANCE, 1.0f)
        // Throws ClassCastException if the state holds a value that is not a String.
        val value = inputText.element.value as String
        val keyboardSettings = KeyboardSettings(0, 126)
        // Trailing ints are the changed flags and default-argument mask of the compiled call
        InputFields.textField(
            value,
            InputTextChangeHandler(
                inputText = inputText
            ),
            modifier,
            false, null, null, null, null, null, null,
            keyboardSettings,
            null, true, 0, 0, null, null,
            composer as Composer,
            384,
            12779520,
            8224760
        )
    }
}
