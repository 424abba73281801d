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
        expandedItemsFlow.value = key
        dialogVisibleFlow.value = key != null
    }

    fun setAnimationDuration(duration: Int) {
        animationDurationFlow.value = duration
    }

    /** The opened dialog's title line count, where its row drew its title and icon (packed offsets), and the expanded row's key. */
    @JvmField val selectedIndexFlow = MutableStateFlow(0)
    @JvmField val startPositionFlow = MutableStateFlow(unnamed.j.PackedValue(0L))
    @JvmField val endPositionFlow = MutableStateFlow(unnamed.j.PackedValue(0L))
    @JvmField val expandedItemsFlow = MutableStateFlow<String?>(null)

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

    /** A list row's tap (the first commit's USB list): no animation while the dialog's state is set (the date/time list's setAnimationDuration(0)), its line count and title. */
    fun setSelectedIndex(index: Int) = setAnimationDuration(index)
    val titleLineCount get() = selectedIndexFlow
    fun setTitle(title: String) { subtitleFlow.value = title }
    /** The tapped rule's icon. */
    @JvmField val modeState = MutableStateFlow(0)
    /** The row's title and icon positions, where the dialog opens from. */
    fun setHeaderSize(packed: Long) { startPositionFlow.value = unnamed.j.PackedValue(packed) }
    fun setContentSize(packed: Long) { endPositionFlow.value = unnamed.j.PackedValue(packed) }
}
