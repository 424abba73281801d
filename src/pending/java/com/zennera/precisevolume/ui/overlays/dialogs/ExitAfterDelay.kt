package com.zennera.precisevolume.ui.overlays.dialogs

import kotlinx.coroutines.delay
import unnamed.Finisher

suspend fun exitAfterDelay(finish: Finisher) {
    // Waits 300 ms before finishing; cancelling during the wait skips finish.
    delay(300L)
    finish.run()
}
