package com.zennera.precisevolume.ui.tasker

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Accepts an GraphicsLayerScope and leaves it untouched, so passing this applies no change.
 */
internal class EqualizerPresetRadioChoicesGraphicsLayer : Function1<GraphicsLayerScope, Unit> { override fun invoke(p0: GraphicsLayerScope) {} }
