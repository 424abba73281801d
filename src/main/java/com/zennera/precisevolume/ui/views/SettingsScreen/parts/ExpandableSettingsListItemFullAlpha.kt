/*
 * A single shared graphics-layer block that sets alpha to 1, so the layer always draws fully
 * opaque.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object ExpandableSettingsListItemFullAlpha : (GraphicsLayerScope) -> Unit {
    override fun invoke(it: GraphicsLayerScope) = run { it.alpha = 1f }
}
