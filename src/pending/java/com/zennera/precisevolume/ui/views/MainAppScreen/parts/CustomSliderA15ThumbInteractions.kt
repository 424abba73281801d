package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.InteractionCollector
import unnamed.InteractionEmitter
import unnamed.InteractionEmitterImpl

// Collects the source's interactions into the list; suspends for as long as the source emits.
suspend fun collectThumbInteractions(
    interactionSource: InteractionEmitter,
    interactions: androidx.compose.runtime.snapshots.d
) {
    (interactionSource as InteractionEmitterImpl).interactionFlow.j(InteractionCollector(interactions, 2))
}
