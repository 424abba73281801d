/*
 * Renders a text field bound to the string state held in duplicateText, writing each edit back
 * into that same state.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.k0
import kotlin.jvm.internal.Ref
import unnamed.Composer
import unnamed.KeyboardSettings
import androidx.compose.runtime.MutableState as MutableValueState   // mended: used with a type argument

/**
 * The ObjectRef lets the enclosing code swap the held state object, and each call reads whichever
 * one is current.
 */
internal class HomeDuplicateTextLambda(private val duplicateText: Ref.ObjectRef<MutableValueState<String>>) :
    ((() -> Unit) -> Unit, Composer, Int) -> Unit {
    override operator fun invoke(it: (() -> Unit) -> Unit, composer: Composer, changed: Int) {
        // The field shows duplicateText's current value, and its change callback stores the new
        // text there. The value then flows back into the field on the next recomposition.
        k0.b(
            duplicateText.element.value,
            { text: String -> duplicateText.element.value = text },
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            KeyboardSettings(3, 0, 0, 30),
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            composer,
            0,
            12779520,
            0,
            8224764
        )
    }
}
