/*
 * Marks the input expanded by setting its state flag to true.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.MutableState

internal suspend fun expandInput(isExpanded: MutableState<Boolean>) {
    isExpanded.value = true
}
