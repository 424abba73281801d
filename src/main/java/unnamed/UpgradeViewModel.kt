package unnamed

import androidx.lifecycle.ViewModel

/** The upgrade screen's view model; the purchase state lives in SharedFunctionality. */
class UpgradeViewModel : ViewModel()
