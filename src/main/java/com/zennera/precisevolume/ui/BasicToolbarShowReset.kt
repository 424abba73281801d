/*
 * Clears a shared flag: each change to its value relaunches an effect that writes false back.
 */
package com.zennera.precisevolume.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.MutableBooleanState

@Composable
internal fun BasicToolbarShowReset(
    show: MutableBooleanState,
) {
    LaunchedEffect(show.value) {
        show.value = false
    }
}
