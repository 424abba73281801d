package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Status and navigation bar heights in pixels, read when SharedFunctionality starts. */
object SystemBarHeights {
    val statusBarHeightPx = MutableStateFlow(0)
    val navigationBarHeightPx = MutableStateFlow(0)
}
