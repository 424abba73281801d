/*
 * Makes the item visible, then clears the just-created flag.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.MutableState

internal suspend fun revealNewFilterItem(
    isVisible: MutableState<Boolean>,
    justCreatedItem: MutableState<Boolean>
) {
    isVisible.value = true
    justCreatedItem.value = false
}
