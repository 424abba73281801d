package unnamed

import androidx.lifecycle.ViewModel

/** The main activity's bottom bar view model, handed to the main screens. */
class NavBarViewModel : ViewModel()
