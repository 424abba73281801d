/*
 * Composable slot that renders GrowingDivider with the grown flag and size fixed at construction.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.runtime.Composable

class GrowingDividerContent(private val isGrown: Boolean, private val dividerSize: Float) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        GrowingDivider(
            isGrown, dividerSize
        )
    }
}
