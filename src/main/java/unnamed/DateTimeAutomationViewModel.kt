package unnamed

import androidx.lifecycle.ViewModel

/** The date/time automation screen's state. */
class DateTimeAutomationViewModel : ViewModel()
