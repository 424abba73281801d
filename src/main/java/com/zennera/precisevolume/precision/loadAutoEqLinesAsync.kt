package com.zennera.precisevolume.precision

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AutoEqFileReader

/**
 * Reads the selected AutoEq file from the assets and publishes its lines on the main thread.
 */
internal fun EqualizerSystemSettings.loadAutoEqLinesAsync() {
    val assets = AppContextHolder.getApplication().applicationContext.assets
    // The asset file is read on the calling thread, and only storing the lines is posted to the
    // main dispatcher.
    val lines = AutoEqFileReader.readLines(assets, autoEqSelectedFileRef.value, true)
    GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
        storeAutoEqLines(lines)
    }
}
