/*
 * Builds a () -> Unit callback that launches partial expansion of the sheet in scope. It returns
 * at once and discards the Job.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun onCreateSheetToggle(
    scope: CoroutineScope,
    bottomSheetState: SheetState
) = {
    scope.launch {
        onCreateSheetExpandSuspend(bottomSheetState)()
    }
    Unit
}
