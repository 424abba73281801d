/*
 * Starts a reveal when invoked: it sets topLayerVisible and topLayerRevealed to false,
 * borderVisible to true and middleLayerRevealed to false. It then calls onCopyHEXRequest and
 * onRevealChanged(true), and launches QuickRevealSequence in coroutineScope with the same flags.
 * The synchronous writes happen before the launch, so the sequence begins from that state.
 */
package com.zennera.precisevolume.ui.general.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.x91

class QuickRevealStatus2(private val topLayerVisible: x91,
                         private val topLayerRevealed: x91,
                         private val borderVisible: x91,
                         private val middleLayerRevealed: x91,
                         private val onCopyHEXRequest: () -> Unit,
                         private val onRevealChanged: (Boolean) -> Unit,
                         private val coroutineScope: CoroutineScope,
                         private val middleLayerVisible: x91,
                         private val delayBetween: Int
) : () -> Unit {
    /**
     * Each normalDuration wait in QuickRevealSequence lasts 301 ms; with delayBetween = 1000 the
     * whole sequence takes about 301 + 1 + 1 + 50 + 1001 + 301 = 1655 ms.
     */
    private val normalDuration = 300

    override fun invoke() {
        // ensure the top layer is hidden
        topLayerVisible.value = false

        // reset so off state
        topLayerRevealed.value = false

        borderVisible.value = true

        // start hiding the middle layer
        middleLayerRevealed.value = false

        onCopyHEXRequest()
        onRevealChanged(true)

        // Launch the animation sequence
        coroutineScope.launch {
            QuickRevealSequence(normalDuration, middleLayerVisible, middleLayerRevealed, topLayerRevealed, topLayerVisible, delayBetween, onRevealChanged, borderVisible)
        }
    }
}
