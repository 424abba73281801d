package com.zennera.precisevolume.ui.general.status

import unnamed.x91

/**
 * Called after QuickRevealStatus2 has set the off state. Total run is 2*(normalDuration+1) +
 * delayBetween+1 + 52 ms, e.g. 300 and 1000 give 1655 ms.
 */
internal suspend fun QuickRevealSequence(normalDuration: Int, middleLayerVisible: x91, middleLayerRevealed: x91, topLayerRevealed: x91, topLayerVisible: x91, delayBetween: Int, onRevealChanged: (Boolean) -> Unit, borderVisible: x91) {
    // wait for the first transition to finish
    kotlinx.coroutines.delay(normalDuration + 1L)

    // hide the middle layer
    middleLayerVisible.value = false

    // then trigger middle layer
    middleLayerRevealed.value = true

    kotlinx.coroutines.delay(1)

    // reveal the top layer
    topLayerRevealed.value = true

    // A true topLayerRevealed gets duration 0 in QuickRevealStatus3, so this change is not
    // animated.
    kotlinx.coroutines.delay(1)

    // reset so on state
    middleLayerVisible.value = false
    middleLayerRevealed.value = true

    kotlinx.coroutines.delay(50)

    // show the top and middle layers
    topLayerVisible.value = true

    middleLayerVisible.value = true

    // keep the reveal shown
    kotlinx.coroutines.delay(delayBetween + 1L)

    // turn off reveal and border
    onRevealChanged(false)
    // A false topLayerRevealed gets normalDuration in QuickRevealStatus3, and the wait below of
    // normalDuration + 1 ms covers that hide before the layer is removed.
    topLayerRevealed.value = false

    borderVisible.value = false

    // wait a full cycle before hiding the top layer
    kotlinx.coroutines.delay(normalDuration + 1L)

    // hide the top layer
    topLayerVisible.value = false
}
