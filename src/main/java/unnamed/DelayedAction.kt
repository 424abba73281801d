package unnamed

import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.PresetActivator
import com.zennera.precisevolume.services.kotlin.AppsAutomationService

/**
 * A task posted with a delay, dispatching on [code]. 19: the app [target] (a package name) was left
 * and no other switch followed within the delay, so the apps automation applies the profile's
 * actions for a closed app on [service] (AppsAutomationService): 1 offers the chooser, 2 activates
 * the selected preset.
 */
class DelayedAction(@JvmField val target: Any, @JvmField val code: Int, @JvmField val service: Any) : Runnable {

    override fun run() {
        when (code) {
            19 -> {
                val appsAutomationService = service as AppsAutomationService
                val packageName = target as String
                if (packageName == AppsAutomationService.currentPackageName) return
                val profile = appsAutomationService.sharedFunctionality.automationProfilesManager.findAppsProfileByPackage(packageName) ?: return
                val precision = appsAutomationService.sharedFunctionality.volumePrecisionManager
                val closed = AppsAutomationService.automationState?.isShowing() != true
                var dialogType = ActivatePresetDialogType.NONE
                when (profile.onClosedVolumePresetsMode) {
                    1 -> if (closed) dialogType = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                    2 -> precision.activatePreset(profile.onClosedSelectedVolumePresetUUID, true)
                }
                when (profile.onClosedEqualizerPresetsMode) {
                    1 -> if (closed) {
                        dialogType = if (dialogType === ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS else ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                    }
                    2 -> PresetActivator.activatePreset(precision.equalizerSystemSettings, profile.onClosedSelectedEqualizerPresetUUID, true, false, 28)
                }
                ActivePresetDialogManager.showDialog(dialogType)
            }
        }
    }
}
