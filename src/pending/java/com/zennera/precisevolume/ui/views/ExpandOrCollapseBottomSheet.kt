package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** Collapses the sheet when it is fully expanded, otherwise expands it. */
internal suspend fun expandOrCollapseBottomSheet(bottomSheetState: SheetState) {
    // Both PartiallyExpanded and Hidden sheets take the else branch.
    if (bottomSheetState.b() == SheetValue.Expanded) {
        bottomSheetState.e()
    } else {
        bottomSheetState.a()
    }
}
