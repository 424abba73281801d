package unnamed

import com.zennera.precisevolume.data.injection.SharedFunctionality

/** Holds what the device-event receivers act on. */
class ReceiverManager(val sharedFunctionality: SharedFunctionality) {
    val precisionController = sharedFunctionality.volumePrecisionManager
}
