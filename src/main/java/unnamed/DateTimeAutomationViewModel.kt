package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The date/time automation screen's state. */
class DateTimeAutomationViewModel : ViewModel() {
    /** Bumped when a profile is added, so the list reloads. */
    val reloadCounter = MutableStateFlow(0)
}
