package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object StartupFlags {
    /** Turns true five seconds after the first start's migration began. */
    val firstStartDelayElapsed = MutableStateFlow(false)
}
