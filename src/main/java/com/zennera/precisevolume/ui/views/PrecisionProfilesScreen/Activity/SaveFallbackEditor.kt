/*
 * Closes the fallback-profile editor through the caller's dismiss wrapper, so any dismissal step
 * the wrapper adds runs around hiding it.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState

class SaveFallbackEditor(private val withDismiss: (() -> Unit) -> Unit, private val showDefaultFallbackProfileEditor: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {

    override operator fun invoke() {
        withDismiss.invoke {
            showDefaultFallbackProfileEditor.value = false
        }
    }
}
