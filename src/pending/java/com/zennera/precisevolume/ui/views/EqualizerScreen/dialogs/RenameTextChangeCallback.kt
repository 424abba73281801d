/*
 * k writes incoming text into renameText, the holder RenameTextFieldContent and
 * ConfirmRenameCallback read.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import kotlin.jvm.internal.Ref
import unnamed.x91

internal class RenameTextChangeCallback(
    private val renameText: Ref.ObjectRef<x91>,
) : Function1<Any?, Any?> {
    override fun k(value: Any?): Any? {
        // Throws on null or non-String input.
        val text = value as String
        renameText.element.value = text
        return Unit
    }
}
