/*
 * Partially expands the sheet, suspending the caller until SheetState finishes that animation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState as r0

suspend fun updateBottomSheet(bottomSheetState: r0): Unit {
  bottomSheetState.partialExpand()
}
