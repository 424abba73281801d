package unnamed

import androidx.lifecycle.ViewModel

/** The Bluetooth automation screen's state. */
class BluetoothAutomationViewModel : ViewModel()
