/*
 * Suspending wrapper that calls e on the given sheet state.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.r0

suspend fun expandBottomSheet(bottomSheetState: r0) {
    bottomSheetState.e()
}
