package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The date/time automation screen's state. */
class DateTimeAutomationViewModel : ViewModel() {
    /** Bumped when a profile is added, so the list reloads (the counter's text, as the page observes it). */
    @JvmField val reloadCounter = unnamed.j.ObservableValue("0")

    /** The profile list's expandable rule dialog. */
    @JvmField val expandableItemState = ExpandableItemState()

    /** The profile opened in the rule dialog. */
    @JvmField val selectedProfileFlow = MutableStateFlow<DateTimeProfile?>(null)

    /** The rename dialog, which its buttons close as renameDialogVisible. */
    @JvmField val nameDialogVisibleFlow = FlagFlow(false)
    val renameDialogVisible get() = nameDialogVisibleFlow

    /** The delete confirmation, which its buttons close as secondaryDialogVisible. */
    @JvmField val confirmDialogVisibleFlow = FlagFlow(false)
    val secondaryDialogVisible get() = confirmDialogVisibleFlow

    /** The rule dialog's icon (rename) and delete buttons raise these: they open the rename dialog and the delete confirmation. */
    val actionRequested get() = nameDialogVisibleFlow
    val callbackActionRequested get() = confirmDialogVisibleFlow

    /** A day picked in a date picker (its UTC midnight) as the rule's date: the local midnight of that day. */
    fun convertSelectedDate(utcMillis: Long): Long {
        val utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        return java.util.Calendar.getInstance().apply {
            clear(); set(utc.get(java.util.Calendar.YEAR), utc.get(java.util.Calendar.MONTH), utc.get(java.util.Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }
}

/** A flag the pages collect as a flow and their buttons set with setValue. */
class FlagFlow(initial: Boolean) : kotlinx.coroutines.flow.MutableStateFlow<Boolean> by MutableStateFlow(initial) {
    @JvmName("setFlag") fun setValue(v: Boolean) { value = v }
}
