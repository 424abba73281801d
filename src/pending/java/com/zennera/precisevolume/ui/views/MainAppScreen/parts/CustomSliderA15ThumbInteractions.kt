package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.InteractionCollector
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.InteractionEmitterImpl

// Collects the source's interactions into the list; suspends for as long as the source emits.
suspend fun collectThumbInteractions(
    interactionSource: MutableInteractionSource,
    interactions: androidx.compose.runtime.snapshots.d
) {
    (interactionSource as InteractionEmitterImpl).interactionFlow.j(InteractionCollector(interactions, 2))
}
