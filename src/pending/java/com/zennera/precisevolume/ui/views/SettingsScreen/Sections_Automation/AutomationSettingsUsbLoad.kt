/*
 * Loads the saved profiles into the shared state holder. If USB automation is enabled, it then
 * finds or creates the profile named by the queued action. It selects that profile, sets the list
 * title and subtitle, and derives two vertical offsets from the profile's index and the screen
 * height. A main-thread coroutine then expands and scrolls to the profile. Last, it clears the
 * loading flag, but only on the enabled path.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.AppStateHolder
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.Af0
import unnamed.ExpandableListState
import unnamed.KC0
import unnamed.SI0
import unnamed.UsbAutomationViewModel
import unnamed.e01
import unnamed.lt
import unnamed.sx

suspend fun on_usbAutomation_profilesItemRequestLoad_main(
    viewModel: AutomationViewModel,
    sharedFunctionality: SharedFunctionality,
    automationQueuedActionName: Af0<String>,
    currentlyEditingProfileSerialNum: Af0<String>,
    currentlyEditingProfileName: Af0<String>,
    usbAutomationViewModel: UsbAutomationViewModel,
    expandableListState: ExpandableListState,
    screenHeight: Ref.FloatRef,
) {
    // loadProfiles is called twice. This first result is dropped, and only the second call's list
    // is stored in profiles.
    viewModel.sharedFunctionality.appStateHolder().loadProfiles()

    val stateHolder = viewModel.sharedFunctionality.appStateHolder()
    val loadedProfiles = viewModel.sharedFunctionality.appStateHolder().loadProfiles()
    stateHolder.profiles.value = loadedProfiles

    val isEnabled = (sharedFunctionality.usbAutomationState.config.isEnabled as StateFlow<Boolean>).value
    // When automation is disabled, the function returns here, so isLoading is left untouched.
    if (!isEnabled) return

    PreciseVolumeApplication.isInitialized
    // The lookup uses the queued action name as the profile key. The serial number is only used if
    // the profile has to be created.
    var presetSettings3 = sharedFunctionality.appStateHolder().findProfile(automationQueuedActionName.value)

    // Waits 250 ms before the possible create and the UI updates.
    delay(175 + 75)
    // Create the queued profile when it does not exist yet, then look it up again
    if (presetSettings3?.profile == null) {
        sharedFunctionality.appStateHolder().addProfile(
            automationQueuedActionName.value, currentlyEditingProfileSerialNum.value
        )
        // A second lookup after addProfile picks up the new entry and its index. The save only
        // happens when a profile was created.
        presetSettings3 = sharedFunctionality.appStateHolder().findProfile(automationQueuedActionName.value)
        AppStateHolder.saveProfiles(sharedFunctionality.appStateHolder())
    }

    val presetSettings = presetSettings3
    if (presetSettings != null) {
        val automationPreset1 = presetSettings.profile
        if (automationPreset1 != null) {
            usbAutomationViewModel.selectedProfile.update(automationPreset1)
            expandableListState.setTitle(automationPreset1.title)
            expandableListState.setSubtitle(automationPreset1.subtitle)
            val presetCounter1 = presetSettings.index
            val rowHeightScalingFactor =
                if (presetCounter1 != -1) presetCounter1 * (72).toFloat() else 0f
            val startPadding = (16).toFloat()
            // e01.b gets a fixed 16 and the SI0.N result for row position 185 plus the row offset,
            // against the screen height. For index 2 that row position is 329.
            val customYOffset1 = e01.b(
                startPadding,
                (SI0.N(sx(185 + rowHeightScalingFactor), sx(screenHeight.element)) as sx).c
            )
            // The secondary offset repeats the same steps with 22 and a base of 187. For index 2
            // the row position is 331.
            val customYOffset2 = e01.b(
                (22).toFloat(),
                (SI0.N(sx(187 + rowHeightScalingFactor), sx(screenHeight.element)) as sx).c
            )
            expandableListState.setPrimaryOffset(customYOffset1)
            expandableListState.setSecondaryOffset(customYOffset2)

            // This runs the same steps as the old item handling, on the main dispatcher. It is not
            // awaited, so isLoading becomes false before the expansion happens.
            GlobalScope.launch(KC0.Q(lt.g(), Dispatchers.Main)) {
                delay(25)
                expandableListState.setAnimationDuration(250)
                expandableListState.setExpandedKey(automationPreset1.name)
                expandableListState.setScrollTargetKey(automationPreset1.name)
                expandableListState.setExpanded(true)
            }
        }
    }
    // This is reached whether or not a profile was found, as long as automation was enabled.
    sharedFunctionality.usbAutomationState.isLoading.value = false
}
