/*
 * Packages a CardArrow call as an object that Compose can invoke like a composable lambda. The
 * object holds the rotation, interaction source, indication and click handler given when it is
 * built.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.zp0

/**
 * All four values are read-only, so a new rotation or handler needs a new instance.
 */
internal class CardArrowRefresh(
    private val degrees: Float,
    private val interactionSource: MutableInteractionSource,
    private val indication: zp0,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The override must be marked composable so that it can call CardArrow.
     */
    @Composable
    override fun invoke() {
        // Passes rotation, interaction source, indication and click handler to CardArrow
        // unchanged.
        CardArrow(degrees, interactionSource, indication, onClick)
    }
}
