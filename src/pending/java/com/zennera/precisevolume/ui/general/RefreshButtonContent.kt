/*
 * Composable slot that renders RefreshButton with a fixed click callback, rotation value and
 * color. The rotation is a plain number taken at construction and is not read from any state.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class RefreshButtonContent(
    private val onClick: () -> Unit,
    private val rotationValue: Float,
    private val color: Color
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        RefreshButton(
            onClick = onClick,
            rotationValue = rotationValue,
            color
        )
    }
}
