/*
 * Placement callback that stores the parent layout's position in the root, converted from pixels
 * to dp, into iconTranslation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import unnamed.g70
import unnamed.lr

internal class IconTranslationOnPlaced(
        private val localDensity: Density,
        private val iconTranslation: MutableState<g70>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) = run {
        // Only the parent's position is used, not this node's own position.
        val parent = it.parentLayoutCoordinates
        // Example at density 2: a parent at 100 px, 40 px gives 50 and 20; with no parent both
        // values fall back to 0.
        iconTranslation.value = g70(
            lr.c(
                parent?.let { localDensity.run { it.positionInRoot().x.toDp().value } } ?: 0f,
                parent?.let { localDensity.run { it.positionInRoot().y.toDp().value } } ?: 0f
            )
        )
    }
}
