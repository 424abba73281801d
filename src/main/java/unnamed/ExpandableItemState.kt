package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Which item of an automation list is opened in the rule dialog (its key, or null), whether the
 * dialog shows, and how long the open and close animations take.
 */
class ExpandableItemState {
    val expandedKeyFlow = MutableStateFlow<String?>(null)
    val dialogVisibleFlow = MutableStateFlow(false)
    val animationDurationFlow = MutableStateFlow(250)

    fun setExpanded(key: String?) {
        expandedKeyFlow.value = key
        dialogVisibleFlow.value = key != null
    }

    fun setAnimationDuration(duration: Int) {
        animationDurationFlow.value = duration
    }
}
