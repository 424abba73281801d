/*
 * Chooses a graphics layer's alpha, 1 or 0, from a boolean flag shared through a Ref.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

internal class ExpandableSettingsListItemShowAlphaAfter(
        private val shouldShow: Ref.BooleanRef,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * The flag is read when the block runs, not copied when constructed, so each run sees the
     * Ref's latest element.
     */
    override fun invoke(it: GraphicsLayerScope) = run {
        it.alpha = if(shouldShow.element) 1f else 0f
    }
}
