/*
 * Turns the press events of a PressSourceImpl into click, long-click and release callbacks. The
 * caller's MutableInteractionSource must be that type, or the cast fails.
 */
package com.zennera.precisevolume.ui.util

import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.PressSourceImpl
import unnamed.TouchConfiguration

internal suspend fun awaitCustomClick(
    thisOnCustomClickHandle: MutableInteractionSource,
    viewConfiguration: TouchConfiguration,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    onRelease: (isLongClick: Boolean) -> Unit
) {
    var isLongClick = false

    // collectLatest cancels a pending long-press wait as soon as the next interaction arrives
    (thisOnCustomClickHandle as PressSourceImpl).event.collectLatest { action ->
        when (action) {
            is PressInteraction.Press -> {
                isLongClick = false
                // A Release or Cancel arriving within the long-press timeout cancels this wait, so
                // isLongClick stays false.
                delay(viewConfiguration.longPressTimeout())
                isLongClick = true
                onLongClick()
            }
            is PressInteraction.Release -> {
                AppScope.log("Released", "PV-Test")

                // A release after a long press reports only through onRelease(true). Cancel never
                // triggers onClick.
                if (!isLongClick) {
                    onClick()
                }
                onRelease(isLongClick)
            }
            is PressInteraction.Cancel -> {
                onRelease(isLongClick)
                AppScope.log("Cancelled", "PV-Test")
            }
        }
    }
}
