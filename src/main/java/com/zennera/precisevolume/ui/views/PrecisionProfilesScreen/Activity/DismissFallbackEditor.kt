/*
 * Hides the fallback-profile editor immediately by clearing its visibility flag, with no dismiss
 * wrapper.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState

class DismissFallbackEditor(private val showDefaultFallbackProfileEditor: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit{

    override operator fun invoke() {
        showDefaultFallbackProfileEditor.value = false
    }
}
