package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Which item of an automation list is opened in the rule dialog (its key, or null), whether the
 * dialog shows, and how long the open and close animations take.
 */
class ExpandableItemState {
    @JvmField val expandedKeyFlow = MutableStateFlow<String?>(null)
    @JvmField val dialogVisibleFlow = MutableStateFlow(false)
    @JvmField val animationDurationFlow = MutableStateFlow(250)

    fun setExpanded(key: String?) {
        expandedKeyFlow.value = key
        dialogVisibleFlow.value = key != null
    }

    fun setAnimationDuration(duration: Int) {
        animationDurationFlow.value = duration
    }

    /** The index of the opened item, where it starts and ends on screen (packed offsets), and the expanded keys. */
    @JvmField val selectedIndexFlow = MutableStateFlow(0)
    @JvmField val startPositionFlow = MutableStateFlow(unnamed.j.PackedValue(0L))
    @JvmField val endPositionFlow = MutableStateFlow(unnamed.j.PackedValue(0L))
    @JvmField val expandedItemsFlow = MutableStateFlow(listOf<String>())

    /** The dialog's notes, subtitle, options and status lines. */
    @JvmField val notesFlow = MutableStateFlow("")
    @JvmField val subtitleFlow = MutableStateFlow("")
    @JvmField val optionsFlow = MutableStateFlow(listOf<String>())
    @JvmField val statusFlow = MutableStateFlow("")

    /** The rule dialog's fragments close it with setExpanded(false). */
    fun setExpanded(expanded: Boolean) {
        if (!expanded) setExpanded(null as String?)
    }

    /** The dialog's search text. */
    @JvmField val searchTextFlow = MutableStateFlow("")
    fun setSearchText(text: String) { searchTextFlow.value = text }

    /** The rule dialog shows; false closes it (the Bluetooth page's pieces set these). */
    var isExpanded: Boolean
        get() = dialogVisibleFlow.value
        @JvmName("setIsExpanded") set(value) = setExpanded(value)
    var searchQuery: String
        get() = searchTextFlow.value
        set(value) = setSearchText(value)
}
