package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State of the in-activity volume popup: visibleState shows it, expandedState fills its ring. The
 * timer collapses the ring after a pause; a collapsed ring then reports its dismissal.
 */
class OverlayManager(val scope: CoroutineScope) {
    val visibleState = mutableStateOf(false)
    val expandedState = mutableStateOf(false)
    val vPopup = mutableStateOf(false)
    val disabled = mutableStateOf(false)
    private var dismissing = false
    private val jobs = mutableListOf<Job>()

    fun changeVisibility(hidden: Boolean) {
        visibleState.value = !hidden
        if (!hidden) {
            dismissing = false
            expandedState.value = true
            startTimer()
        }
    }

    fun startTimer() {
        cancelJobs()
        jobs += scope.launch {
            delay(1500)
            expandedState.value = false
        }
    }

    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    fun dismissOverlays() {
        cancelJobs()
        expandedState.value = false
        vPopup.value = false
    }

    /** Marks the screen that shows the overlays as closing (the FAB dialog as it shrinks back). */
    fun setDismissing(value: Boolean) {
        dismissing = value
    }
}

@Composable
fun rememberOverlayManager(): OverlayManager {
    val scope = rememberCoroutineScope()
    return remember { OverlayManager(scope) }
}

/** Window measurements the overlay service publishes for the vertical popup. */
object OverlayWindowState {
    class Insets(val statusBarHeight: Dp = 0.dp)

    val insets = MutableStateFlow(Insets())
    val verticalPopupWidth = MutableStateFlow(24.dp)
}
