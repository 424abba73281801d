/*
 * Holds the main app screens' state as MutableStateFlows, most paired with a ReadOnlyFlowWrapper
 * for readers, plus no-replay shared flows for one-off events. Settings writes go through store,
 * which queues the preference write and then sets the mirroring flow in
 * sharedFunctionality.preferences. The EQ preset sheet keeps its dialog flags, the chosen preset
 * and its name field here. Each preset edit replaces equalizerSystemSettings.presets.value with a
 * new list and then saves the list. Opening a preset dialog always sets selectedPreset and
 * dialogPresetName before the visibility flag, so a dialog shown by that flag finds both already
 * set.
 */
package com.zennera.precisevolume.viewmodels

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.incrementPresetCount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppContextHolder
import androidx.lifecycle.AndroidViewModel
import androidx.compose.ui.unit.Dp
import unnamed.EqualizerPresetData
import unnamed.EqualizerTemplates
import unnamed.ReadOnlyFlowWrapper

/**
 * The application comes from AppContextHolder rather than a constructor argument, and
 * getApplication in checkAccessibilityServiceState returns that instance.
 */
class MainViewModel(val sharedFunctionality: SharedFunctionality) : AndroidViewModel(AppContextHolder.getApplication()) {

    @JvmField val route = MutableStateFlow("home")
    val selectedIndex = MutableStateFlow(3)
    val selectedIndexState = ReadOnlyFlowWrapper(selectedIndex)

    init {
        // Preset loading starts as soon as the model is built, handed to
        // AppUtils.launchOnAsyncThread instead of running inline in the constructor.
        AppUtils.launchOnAsyncThread {
            sharedFunctionality.volumePrecisionManager.loadPresets()
        }
    }

    /**
     * These shared flows use the defaults, with no replay and no buffer. A value emitted while
     * nothing collects is lost, and emit suspends until every current collector has taken it.
     */
    val pendingActions = MutableSharedFlow<Any?>()
    val serviceEvents = androidx.lifecycle.MutableLiveData<String>()
    private val dataEvents = MutableSharedFlow<Any?>()
    private val dismissEvents = MutableSharedFlow<Any?>()
    val uiEvents = MutableSharedFlow<Any?>()

    // Loading State
    val loading = MutableStateFlow(false)
    val loadingState = ReadOnlyFlowWrapper(loading)

    // Dialog State
    val isDialogVisible = MutableStateFlow(false)
    /**
     * A getter alias that returns the same isDialogVisible flow, so a write through either name is
     * seen through both.
     */
    val dialogVisibility get() = isDialogVisible

    // Playing State
    val isPlaying = MutableStateFlow(false)
    val isPlayingState = ReadOnlyFlowWrapper(isPlaying)

    val keepScreenOn = MutableStateFlow(false)
    val keepScreenOnState = ReadOnlyFlowWrapper(keepScreenOn)

    val isDragging = MutableStateFlow(false)
    val isDraggingState = ReadOnlyFlowWrapper(isDragging)

    val isSliding = MutableStateFlow(false)
    val isSlidingState = ReadOnlyFlowWrapper(isSliding)

    val isDisplayed = MutableStateFlow(false)
    val isDisplayedState = ReadOnlyFlowWrapper(isDisplayed)

    val query = MutableStateFlow("")

    val queryState = ReadOnlyFlowWrapper(query)

    val filteredQuery = MutableStateFlow("")
    val filteredQueryState = ReadOnlyFlowWrapper(filteredQuery)



    val isExpanded = MutableStateFlow(false)
    val isExpandedState = ReadOnlyFlowWrapper(isExpanded)

    val isSelected = MutableStateFlow(false)
    val isSelectedState = ReadOnlyFlowWrapper(isSelected)

    val isPinned = MutableStateFlow(false)
    val isPinnedState = ReadOnlyFlowWrapper(isPinned)

    val isHidden = MutableStateFlow(false)
    val isHiddenState = ReadOnlyFlowWrapper(isHidden)

    // Menu State
    val isMenuOpen = MutableStateFlow(false)
    val isMenuOpenState = ReadOnlyFlowWrapper(isMenuOpen)

    // Focus State
    val isFocused = MutableStateFlow(false)
    val isFocusedState = ReadOnlyFlowWrapper(isFocused)

    // Recording State
    val isRecording = MutableStateFlow(false)
    val isRecordingState = ReadOnlyFlowWrapper(isRecording)

    // Saving State
    val isSaving = MutableStateFlow(false)
    val isSavingState = ReadOnlyFlowWrapper(isSaving)

    val isPreviewing = MutableStateFlow(false)
    val isPreviewingState = ReadOnlyFlowWrapper(isPreviewing)

    val positionX = MutableStateFlow(
        Dp(0f)
    )
    /**
     * The raw floats are wrapped as Dp with no density conversion, so 120f becomes 120.dp.
     */
    fun setPosition(x: Float, y: Float) {
        positionX.value = Dp(x)
        positionY.value = Dp(y)
    }
    val positionY = MutableStateFlow(
        Dp(0f)
    )
    val positionYState = ReadOnlyFlowWrapper(positionY)

    val startScreen = MutableStateFlow("settings_home")
    val startScreenState = ReadOnlyFlowWrapper(startScreen)

    val isAnimating = MutableStateFlow(false)
    val isAnimatingState = ReadOnlyFlowWrapper(isAnimating)

    val retryCount = MutableStateFlow(0)
    val retryCountState = ReadOnlyFlowWrapper(retryCount)

    val isReady = MutableStateFlow(false)
    val isReadyState = ReadOnlyFlowWrapper(isReady)

    val isBusy = MutableStateFlow(false)
    val isBusyState = ReadOnlyFlowWrapper(isBusy)

    val showVolumeBar = MutableStateFlow(false)

    val showVolumeBarState = ReadOnlyFlowWrapper(showVolumeBar)

    val isConnected = MutableStateFlow(false)
    val isConnectedState = ReadOnlyFlowWrapper(isConnected)

    fun updateQuery(newValue: String) {
        query.value = newValue
        // query keeps the raw text, while filteredQuery takes whatever getPresetName returns for
        // that same text.
        filteredQuery.value = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.getPresetName(newValue)
    }

    fun setRoute(newRoute: String) {
        route.value = newRoute
    }

    fun setSelectedIndex(newIndex: Int) {
        selectedIndex.value = newIndex
    }

    fun setStartScreen(newStartScreen: String) {
        startScreen.value = newStartScreen
    }

    fun setShowVolumeBar(enable: Boolean) {
        showVolumeBar.value = enable
    }

    fun setKeepScreenOn(keepOn: Boolean) {
        keepScreenOn.value = keepOn
    }

    fun setLoading(bool: Boolean) {
        loading.value = bool
    }


    // Settings: the volume-button override, the background workaround and the key increments.
    private val preferences get() = sharedFunctionality.preferences

    /**
     * A getter, so each read goes through preferences again and returns that object's current
     * flow.
     */
    val volumeButtonIncrements get() = preferences.screenOnOverrideVolumeIncrements

    /** Refreshes whether the app's accessibility service is on and whether it may draw over other apps. */
    fun checkAccessibilityServiceState() {
        val context = getApplication<android.app.Application>()
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of package/class component
        // names, or null when never set. Null becomes an empty string, which contains nothing, so
        // the flag turns false.
        val enabled = android.provider.Settings.Secure.getString(
            context.contentResolver, android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: ""
        // A plain substring check for the package name joined to the service's full class path.
        PermissionHelper.accessibilityServiceEnabled.value =
            enabled.contains(context.packageName + "/com.zennera.precisevolume.AccessiblePrecisionService")
        // Both results land in PermissionHelper's shared flows, so every screen observing them
        // sees the refreshed values.
        PermissionHelper.overlayEnabled.value = android.provider.Settings.canDrawOverlays(context)
    }

    /**
     * Picks the editor call by the value's runtime type: Boolean and Int are stored natively,
     * anything else as its toString text. apply queues the disk write and returns at once, and the
     * flow is set afterwards, so observers see the new value without waiting for the disk.
     */
    private fun <T> store(key: String, value: T, flow: MutableStateFlow<T>) {
        when (value) {
            is Boolean -> preferences.editor.putBoolean(key, value)
            is Int -> preferences.editor.putInt(key, value)
            else -> preferences.editor.putString(key, value.toString())
        }
        preferences.editor.apply()
        flow.value = value
    }

    /**
     * Each setter pairs a key with the preferences flow that mirrors it. The key text is the only
     * link between the stored value and later reads of that key.
     */
    fun setVolumeButtonOverrideScreenOnEnabled(enabled: Boolean) = store("screenOnOverrideEnabled", enabled, preferences.screenOnOverrideEnabled)
    fun setVolumeButtonOverrideScreenOffEnabled(enabled: Boolean) = store("screenOffOverrideEnabled", enabled, preferences.screenOffOverrideEnabled)
    fun setVolumeButtonOverrideScreenOnWorkingModeUnlocked(mode: Int) =
        store("screenOnOverrideWorkingModeUnlocked", mode, preferences.screenOnOverrideWorkingModeUnlocked)
    fun setVolumeButtonOverrideScreenOnWorkingModeLocked(mode: Int) =
        store("screenOnOverrideWorkingModeLocked", mode, preferences.screenOnOverrideWorkingModeLocked)
    fun setVolumeButtonOverridePercentPopupChangeVolume(enabled: Boolean) =
        store("screenOnOverridePercentPopupChangeVolume", enabled, preferences.screenOnOverridePercentPopupChangeVolume)
    fun setVolumeButtonOverrideShowSystemDialog(enabled: Boolean) =
        store("screenOnOverrideShowSystemDialog", enabled, preferences.screenOnOverrideShowSystemDialog)
    fun setUseBackgroundWorkaround(enabled: Boolean) = store("useBackgroundWorkaround", enabled, preferences.useBackgroundWorkaround)

    /** Sets how far one volume key press moves the volume, with the screen on and off alike. */
    fun setVolumeButtonIncrements(increments: Int) {
        // Stored as text, the form the volume key handling reads.
        preferences.editor.putString("screenOffOverrideVolumeIncrements", increments.toString())
            .putString("screenOnOverrideVolumeIncrements", increments.toString()).apply()
        // Both keys get the same text, e.g. 5 is stored as "5", while in memory only the screen-on
        // flow is set.
        preferences.screenOnOverrideVolumeIncrements.value = increments
    }

    /** The override page's hint: the workaround is switched on in the advanced settings. */
    fun enableBackgroundWorkaround(navController: androidx.navigation.NavController) {
        // startScreen is set before navigating, so anything reading it already names the advanced
        // page when that page opens.
        startScreen.value = "settings_advanced"
        navController.navigate("settings_advanced")
    }

    // Equalizer screen: the open section panel (null shows the grid)
    val equalizerSection: MutableStateFlow<EqualizerModule?> = sharedFunctionality.preferences.equalizerSection

    /**
     * equalizerSection is the same flow object that preferences holds, so this write is also seen
     * there; null brings back the grid.
     */
    fun setEqualizerSection(section: EqualizerModule?) {
        equalizerSection.value = section
    }

    /** Reads the equalizer settings back from the preferences, as other screens may have changed them. */
    fun refreshEqualizerState() {
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.loadSettings()
    }

    // EQ presets sheet: its dialogs, the preset they act on, and the operations they run
    val showSavePresetDialog = MutableStateFlow(false)
    /** 0: create a new preset (flat or from a template), 1: save the current settings as a new preset. */
    val presetIndexSelected = MutableStateFlow(0)
    /**
     * An alias for presetIndexSelected, so the dialog type and the selected index never differ.
     */
    val presetDialogType get() = presetIndexSelected
    val showManagePresetsDialog = MutableStateFlow(false)
    val showRenamePresetDialog = MutableStateFlow(false)
    val showDuplicatePresetDialog = MutableStateFlow(false)
    val showOverwritePresetDialog = MutableStateFlow(false)
    val showDeletePresetDialog = MutableStateFlow(false)
    val showReorderPresetsDialog = MutableStateFlow(false)
    val renameListDialogVisibleState = MutableStateFlow(false)
    val duplicateListDialogVisible = MutableStateFlow(false)
    val overwriteListDialogVisible = MutableStateFlow(false)
    val equalizerDeleteListDialogVisible = MutableStateFlow(false)
    val dialogPresetName = MutableStateFlow("")
    val selectedPreset = MutableStateFlow<EqualizerPresetData?>(null)
    /**
     * One slot of extra buffer lets tryEmit succeed from a non-suspending menu handler while a
     * collector is busy. With no collector the request is dropped, and a second tap while one
     * already waits in the slot makes tryEmit return false.
     */
    val importRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * A getter, so every preset operation reaches the manager's current equalizerSystemSettings.
     */
    private val equalizerSettings get() = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings

    fun setPresetDialogVisible(visible: Boolean) {
        showSavePresetDialog.value = visible
    }

    fun closeCreateFromSheetDialog() = setPresetDialogVisible(false)
    fun eqDeleteListCloseAlertDialog() { equalizerDeleteListDialogVisible.value = false }
    fun eqRenameListCloseAlertDialog() { renameListDialogVisibleState.value = false }
    fun eqDuplicateListCloseAlertDialog() { duplicateListDialogVisible.value = false }
    fun eqReorderListCloseAlertDialog() { showReorderPresetsDialog.value = false }

    /** Free users keep at most 20 EQ presets. */
    fun canAddPreset(presets: List<EqualizerPresetData>): Boolean = presets.size < 20

    /**
     * Any show-dialog flow can be passed. Its flag is raised last, after the preset and its name
     * are in place.
     */
    fun openPresetDialog(preset: EqualizerPresetData, dialog: MutableStateFlow<Boolean>) {
        selectedPreset.value = preset
        dialogPresetName.value = preset.name
        dialog.value = true
    }

    fun onPresetLongClicked(preset: EqualizerPresetData) = openPresetDialog(preset, showManagePresetsDialog)

    /** eq_long_press_dialog_items_array: activate, rename, duplicate, overwrite, delete. */
    fun onLongPressOption(index: Int) {
        // Without a long-pressed preset nothing happens. An index outside 0 to 4 matches no branch
        // and is ignored.
        val preset = selectedPreset.value ?: return
        when (index) {
            // Activation acts at once; the other options open a dialog for the same preset.
            0 -> equalizerSettings.activatePreset(preset.uuid)
            1 -> openPresetDialog(preset, showRenamePresetDialog)
            2 -> openPresetDialog(preset, showDuplicatePresetDialog)
            3 -> openPresetDialog(preset, showOverwritePresetDialog)
            4 -> openPresetDialog(preset, showDeletePresetDialog)
        }
    }

    /**
     * eq_3dotmenu_items_array: create, save as, overwrite, rename, duplicate, delete, reorder,
     * import from a file.
     */
    fun openPresetMenu(index: Int, equalizerSystemSettings: EqualizerSystemSettings, currentPresetName: String, currentPresetUuid: String) {
        // Indexes 0 and 1 share the save dialog and differ only in presetIndexSelected and the
        // prefilled name: 1 copies currentPresetName, 0 leaves it empty. Indexes 2 to 6 open list
        // dialogs that pick their preset later, 7 signals the import collector, and any other
        // index does nothing.
        when (index) {
            0, 1 -> {
                presetIndexSelected.value = index
                dialogPresetName.value = if (index == 1) currentPresetName else ""
                showSavePresetDialog.value = true
            }
            2 -> overwriteListDialogVisible.value = true
            3 -> renameListDialogVisibleState.value = true
            4 -> duplicateListDialogVisible.value = true
            5 -> equalizerDeleteListDialogVisible.value = true
            6 -> showReorderPresetsDialog.value = true
            7 -> importRequests.tryEmit(Unit)
        }
    }

    /**
     * Adds a preset named name: the template at templateIndex (0 is flat), or the current settings
     * when saveCurrentSettings. The new preset is activated.
     */
    fun createEQPreset(name: String, templateIndex: Int, saveCurrentSettings: Boolean) {
        val preset = EqualizerTemplates.createPreset(templateIndex, name)
        // The new preset is appended at the end of the list before any save, so its uuid is
        // already in presets when savePreset or activatePreset runs.
        equalizerSettings.presets.value = equalizerSettings.presets.value + preset
        // With saveCurrentSettings, savePreset writes under the new uuid, and the preset becomes
        // current by uuid and name. Otherwise the list is saved and activatePreset is called with
        // it.
        if (saveCurrentSettings) {
            equalizerSettings.savePreset(preset.uuid, false)
            equalizerSettings.setCurrentEqualizerUuid(preset.uuid)
            equalizerSettings.setCurrentPresetName(preset.name, true)
        } else {
            equalizerSettings.savePresetList(false)
            equalizerSettings.activatePreset(preset.uuid)
        }
    }

    fun renameEQPreset(preset: EqualizerPresetData, newName: String) {
        // Only the entry with a matching uuid is rebuilt. Every field is copied through unchanged
        // except the name, and map keeps the list order.
        equalizerSettings.presets.value = equalizerSettings.presets.value.map {
            if (it.uuid == preset.uuid) EqualizerPresetData(
                newName, it.uuid, it.bandGain, it.reverbRoomSize, it.volumeBoosterStrength, it.channelBalanceLeft,
                it.channelBalanceRight, it.limiterAttackTime, it.limiterReleaseTime, it.limiterRatio, it.limiterThreshold,
                it.limiterPostGain, it.virtualizerStrength, it.autoEqFileLocation, it.graphicEqEnabled, it.autoEqEnabled,
                it.compressorEnabled, it.reverbEnabled, it.virtualizerEnabled, it.volumeBoosterEnabled, it.channelBalanceEnabled,
                it.limiterEnabled, it.graphicEqPostGain, it.compressorCutoffFrequency, it.compressorAttackTime,
                it.compressorReleaseTime, it.compressorRatio, it.compressorThreshold, it.compressorKneeWidth,
                it.compressorNoiseGateThreshold, it.compressorExpanderRatio, it.compressorPreGain, it.compressorPostGain,
                it.compressorSelectedTemplate,
            ) else it
        }
        incrementPresetCount(this)
        equalizerSettings.savePresetList(false)
        // The displayed current name changes only when the renamed preset is the active one.
        // Renaming an inactive preset leaves it alone.
        if (equalizerSettings.currentEqualizerUuid.value == preset.uuid) {
            equalizerSettings.setCurrentPresetName(newName, true)
        }
    }

    /** From the rename list: opens the rename dialog for the preset with that name. */
    fun renameEQPreset(name: String) {
        // Matches by name and takes the first hit, so of two presets with the same name only the
        // earlier one opens. An unknown name does nothing.
        equalizerSettings.presets.value.firstOrNull { it.name == name }?.let { openPresetDialog(it, showRenamePresetDialog) }
    }

    /** Stores the current settings into preset, keeping its name and uuid. */
    fun overwriteEQPreset(preset: EqualizerPresetData) {
        equalizerSettings.savePreset(preset.uuid)
    }

    fun deleteEQPreset(name: String) {
        // Finds the first preset with that name and returns quietly when none exists. minus then
        // drops that one entry and keeps the rest in order.
        val preset = equalizerSettings.presets.value.firstOrNull { it.name == name } ?: return
        equalizerSettings.presets.value = equalizerSettings.presets.value - preset
        incrementPresetCount(this)
        equalizerSettings.savePresetList(false)
        // If the deleted preset was active, both the current uuid and the current name are cleared
        // to empty strings.
        if (equalizerSettings.currentEqualizerUuid.value == preset.uuid) {
            equalizerSettings.setCurrentEqualizerUuid("")
            equalizerSettings.setCurrentPresetName("", true)
        }
    }

    /**
     * Replaces the whole list with the caller's order, which must already hold every preset to
     * keep, and then saves it. No entry is checked or merged.
     */
    fun reorderEQPresets(presets: List<EqualizerPresetData>) {
        equalizerSettings.presets.value = presets
        equalizerSettings.savePresetList(false)
    }


    /** The app's shared classes as the lowered automation pages read them. */
    @JvmField val dependencies = com.zennera.precisevolume.data.injection.InjectedClasses(sharedFunctionality)

    /** The open equalizer section's height, which caps the sections' slide; unspecified until measured (the slide stays 200). */
    val equalizerSectionHeight = MutableStateFlow(androidx.compose.ui.unit.Dp.Unspecified)
}
