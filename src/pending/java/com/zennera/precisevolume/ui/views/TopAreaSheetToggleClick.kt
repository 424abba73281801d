/*
 * Decides what a tap in the top area does from the bottom sheet's current value: it either runs
 * the caller's visibility callback or opens the dropdown through the shared expanded flag.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

/**
 * If the sheet is currently PartiallyExpanded, toggle visibility; otherwise expand the menu.
 */
internal class TopAreaSheetToggleClick(
    private val sheetState: SheetState,
    private val onToggleVisibility: () -> Unit,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        if (sheetState.currentValue === SheetValue.PartiallyExpanded) {
            onToggleVisibility()
        } else {
            // Only opens the dropdown; TopAreaCollapseClick and TopAreaSelectionHandler set this
            // flag back to false.
            expanded.value = true
        }
    }
}
