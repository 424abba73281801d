/*
 * Converts an IME padding in pixels to Dp with the given screen density each time it is invoked,
 * so the result follows that density.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class AlertDialogCustomImePadding(
    private val localDensity: Density,
    private val imePaddingState: Int
) : () -> Dp {
    override operator fun invoke(): Dp {
        val paddingDp: Dp = with(localDensity) {
            imePaddingState.toDp()
        }
        return paddingDp
    }
}
