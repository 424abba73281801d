package unnamed

import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality

/** What the apps automation last saw and applied; the engine reports each volume it sets here. */
class AutomationGate {
    var lastIndex = -1
    var lastStream = -1
    var lastLevel = -1.0f
    var lastIteration = -1
    var streamVolume = -1
    var volumeFraction = -1.0f
    lateinit var sharedFunctionality: SharedFunctionality

    /** Forgets the last applied app, so the one in front is matched again. */
    fun refresh() {
        lastIndex = -1
        lastIteration = -1
    }

    /** Whether the preset chooser is open, so the automation offers no second one. */
    fun isShowing() = ActivatePresetDialogKotlin.isResumed
}
