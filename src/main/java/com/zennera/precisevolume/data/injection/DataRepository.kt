package com.zennera.precisevolume.data.injection

import kotlinx.coroutines.flow.StateFlow

/** `DataRepository`: the pro state and the volume ceiling (the highest volume, in percent, pro allows). */
object DataRepository {
    val isPro: StateFlow<Boolean> get() = SharedFunctionality.isProWrapper
    val maxVolumePercent: StateFlow<Int> get() = SharedFunctionality.volumeCeilingWrapper
}
