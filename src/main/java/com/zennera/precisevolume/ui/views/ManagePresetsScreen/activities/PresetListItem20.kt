/*
 * Draws the text field inside the duplicate-preset dialog, bound to the string held in
 * duplicateText. Each edit writes the new text back into that shared state. PresetListItem18 reads
 * the same state when the duplicate button is clicked, so whatever is typed here becomes the
 * copy's name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import unnamed.OutlinedTextFieldKt
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.ComposeTracing
import androidx.compose.runtime.Composer
import unnamed.MutableBooleanState
import unnamed.TextInputOptions
import unnamed.lowered.DialogSlot as ThreeArgFunction

internal class PresetListItem20(private val duplicateText: ObjectRef<MutableBooleanState>) : ThreeArgFunction {
    override fun invoke(onDismissRequest: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // onDismissRequest is never read, so its change is not checked; the body is skipped when
        // the masked flags equal 16 and the composer is skipping.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous> (ManagePresets.kt:770)")
            }
            val value = duplicateText.element.value as String
            val ku = TextInputOptions(3, 0, 0, 30)
            OutlinedTextFieldKt.OutlinedTextField(value, { duplicateText.element.value = it }, null, false, false, null, null, null, null, null, null, null, null, false, null, ku, null, true, 0, 0, null, null, null, composer, 0, 12779520, 0, 8224764)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
