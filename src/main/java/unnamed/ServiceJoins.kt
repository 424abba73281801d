package unnamed

import android.app.NotificationManager
import android.app.Service
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.VolumePrecisionManager
import com.zennera.precisevolume.util.VolumePreferencesStore

// The names the apps automation (AppsAutomationService, ServiceTask) reads on the app's classes,
// joined to the members that stand under other names.

typealias AutomationState = AutomationGate
typealias AppAutomationProfile = AppsAutomationData
typealias VolumePreset = VolumePresetData

/** What to do with the volume presets when the app comes to the front (1 offers the chooser, 2 activates). */
val AppsAutomationData.volumeAction: Int get() = onOpenedVolumePresetsMode
/** The same for the equalizer presets. */
val AppsAutomationData.presetAction: Int get() = onOpenedEqualizerPresetsMode
val AppsAutomationData.volumePresetId: String get() = onOpenedSelectedVolumePresetUUID
val AppsAutomationData.presetId: String get() = onOpenedSelectedEqualizerPresetUUID

val VolumePreferencesStore.enableAppAutomationService get() = appsAutomationEnabled

fun VolumePrecisionManager.findVolumePreset(uuid: String): VolumePresetData? = findPresetByUuid(uuid)
fun VolumePrecisionManager.activateVolumePreset(uuid: String, manuallyActivated: Boolean) = activatePreset(uuid, manuallyActivated)
val VolumePrecisionManager.activeVolumePresetName: Lazy<String>
    get() = lazyOf(getPresetName(VolumePrecisionManager.activePresetUuid.value))
fun VolumePrecisionManager.equalizerManager(): EqualizerSystemSettings = equalizerSystemSettings

val EqualizerSystemSettings.activePresetName: Lazy<String>
    get() = lazyOf(findPreset(currentEqualizerUuid.value)?.name ?: "")
val EqualizerSystemSettings.presetModified get() = equalizerStateUnsaved

/** NONE offers nothing. */
fun ComposeConstants.showActivatePresetDialog(type: ActivatePresetDialogType?) {
    if (type != null) ActivePresetDialogManager.showDialog(type)
}

fun StateFactory.startForegroundNotification(service: Service, notificationManager: NotificationManager) =
    AppUtils.startForegroundNotification(service, notificationManager)

fun PreciseVolumeApplication.Companion.getAppContext(): PreciseVolumeApplication = currentApplication

/** The screen whose resumed state keeps this app's own usage events from counting as an app switch:
 *  the preset chooser (27) the automations open. */
val ActivatePresetDialogKotlin.Companion.currentScreen: Int get() = 27
