/*
 * Stores in closeRemembered a lambda that launches closeExpandableInput in the given scope when
 * called. The press handler calls it when a long-press drag ends.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun openExpandableInput(
    closeRemembered: MutableState<() -> Unit>,
    scope: CoroutineScope,
    isExpanded: MutableState<Boolean>,
    showBackground: MutableState<Boolean>,
    showOverlay: MutableState<Boolean>
) {
    closeRemembered.value = {
        scope.launch {
            closeExpandableInput(isExpanded, showBackground, showOverlay)
        }
    }
}
