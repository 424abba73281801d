package unnamed

import androidx.lifecycle.ViewModel

/**
 * State of the activate-preset dialog that outlives a configuration change.
 */
class ActivatePresetDialogViewModel : ViewModel() {
    /** Set once the presets named in the opening intent are applied, so a recreated dialog does not apply them again. */
    var presetsApplied = false
    var isShowing = false
}
