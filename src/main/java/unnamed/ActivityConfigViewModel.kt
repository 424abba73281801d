package unnamed

import androidx.lifecycle.ViewModel
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Tasker screen's view model under the name its activity uses. */
typealias ActivityConfigViewModel = TaskerActionsViewModel

/**
 * State of the Tasker action's screen. A chosen preset's UUID goes into the action's shared
 * fields, which the saved input reads; its name is kept for display. [actionState] is the device's
 * media volume on the power curve, where the screen's volume slider starts.
 */
class TaskerActionsViewModel : ViewModel() {
    class VolumeController {
        val level = MutableStateFlow(0.0f)

        fun setLevel(value: Float) {
            level.value = value
        }
    }

    val volumeController = VolumeController()
    @JvmField val selectedVolumePreset = MutableStateFlow<VolumePresetData?>(null)
    @JvmField val selectedEqualizerPreset = MutableStateFlow<EqualizerPresetData?>(null)
    private val mutablePrimaryText = MutableStateFlow("")
    val primaryText: StateFlow<String> = mutablePrimaryText
    private val mutableSecondaryText = MutableStateFlow("")
    val secondaryText: StateFlow<String> = mutableSecondaryText
    @JvmField val actionState: StateFlow<Float> =
        PreciseVolumeApplication.diContainer?.volumePrecisionManager?.mediaVolumeState ?: MutableStateFlow(0f)

    fun setPrimaryText(text: String) {
        mutablePrimaryText.value = text
    }

    fun setSecondaryText(text: String) {
        mutableSecondaryText.value = text
    }

    fun setVolumePreset(preset: VolumePresetData) {
        selectedVolumePreset.value = preset
        ActivityConfigBasicAction.primaryText = preset.uuid ?: ""
        setPrimaryText(preset.name ?: "")
    }

    fun setEqualizerPreset(preset: EqualizerPresetData) {
        selectedEqualizerPreset.value = preset
        ActivityConfigBasicAction.secondaryText = preset.uuid ?: ""
        setSecondaryText(preset.name ?: "")
    }
}
