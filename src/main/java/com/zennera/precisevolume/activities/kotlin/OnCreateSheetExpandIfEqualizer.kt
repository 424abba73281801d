/*
 * Suspend block that partially expands the sheet on the equalizer route and hides it on any other.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState

fun onCreateSheetExpandIfEqualizer(
    routeIsEqualizer: Boolean,
    bottomSheetState: SheetState
) = suspend {
    if (routeIsEqualizer) {
        bottomSheetState.partialExpand()
    } else {
        bottomSheetState.hide()
    }
}
