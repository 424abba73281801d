/*
 * Suspend block that moves the sheet to its partially expanded state when invoked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState

fun onCreateSheetExpandSuspend(
    bottomSheetState: SheetState
) = suspend {
    bottomSheetState.partialExpand()
}
