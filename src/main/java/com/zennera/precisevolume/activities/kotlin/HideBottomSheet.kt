/*
 * Suspending wrapper that calls d on the given sheet state.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.r0

suspend fun hideBottomSheet(bottomSheetState: r0) {
    bottomSheetState.d()
}
