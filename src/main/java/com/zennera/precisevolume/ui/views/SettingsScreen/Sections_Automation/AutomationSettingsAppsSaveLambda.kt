/*
 * Builds the save handler for an apps automation profile. It takes the expanded profile, or builds
 * a new one from the temporary state values, and writes it into the shared appsProfiles list. It
 * then persists that list through saveAppsAutomationProfiles and calls incrementAppsCounter with
 * the update signal and view model. A new profile is added to the list, and an existing one is
 * replaced by matching uuid.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.util.Log
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import unnamed.AppsAutomationData
import androidx.compose.runtime.MutableState as MutableValueState
import unnamed.ObservableState
import unnamed.UpdateSignal

/**
 * A new profile gets a random UUID, the expanded package name and the temporary modes, and a null
 * preset UUID is stored as an empty string. When a profile is already expanded, that object is
 * used as it stands.
 */
internal fun automationSettingsAppsSaveLambda(
    currentlyExpandedProfile: ObservableState<AppsAutomationData?>,
    currentlyExpandedPackageName: ObservableState<String?>,
    onOpenedVolumePresetsMode_Temp: MutableValueState<Int>,
    onClosedVolumePresetsMode_Temp: MutableValueState<Int>,
    onOpenedEqualizerPresetsMode_Temp: MutableValueState<Int>,
    onClosedEqualizerPresetsMode_Temp: MutableValueState<Int>,
    onOpenedSelectedVolumePresetUUID_Temp: MutableValueState<String?>,
    onOpenedSelectedEqualizerPresetUUID_Temp: MutableValueState<String?>,
    onClosedSelectedVolumePresetUUID_Temp: MutableValueState<String?>,
    onClosedSelectedEqualizerPresetUUID_Temp: MutableValueState<String?>,
    mainViewModel: MainViewModel,
    appsListUpdatedLiveData: UpdateSignal,
    appsAutomationViewModel: AppsAutomationViewModel
): () -> Unit = {
    val toEdit = currentlyExpandedProfile.value ?: AppsAutomationData(
        UUID.randomUUID().toString(),
        currentlyExpandedPackageName.value,
        onOpenedSelectedVolumePresetUUID_Temp.value ?: "",
        onClosedSelectedVolumePresetUUID_Temp.value ?: "",
        onOpenedVolumePresetsMode_Temp.value,
        onClosedVolumePresetsMode_Temp.value,
        onOpenedSelectedEqualizerPresetUUID_Temp.value ?: "",
        onClosedSelectedEqualizerPresetUUID_Temp.value ?: "",
        onOpenedEqualizerPresetsMode_Temp.value,
        onClosedEqualizerPresetsMode_Temp.value
    )
    Log.d(
        "Precise Volume",
        "APPSAUTOMATIONSCOPE: onOpenedVolumePresetsMode: ${toEdit.onOpenedVolumePresetsMode}" +
            "onClosedVolumePresetsMode: ${toEdit.onClosedVolumePresetsMode}"
    )
    if (currentlyExpandedProfile.value == null) {
        // A new profile goes to index 0 of a copied list, which is assigned back to value rather
        // than changing the old list in place, so [A, B] becomes [N, A, B].
        mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value =
            mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value.toMutableList().also {
                it.add(0, toEdit)
            }
    } else {
        // The size is read once, and each replacement keeps it, so the indices stay valid. Every
        // entry with a matching uuid is replaced, so [A, B, C] with B's uuid becomes [A, B', C].
        // If nothing matches, the list is unchanged but is still saved.
        val listSize = mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value.size
        for (profileIndex in 0 until listSize) {
            if (toEdit.uuid == mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value[profileIndex].uuid) {
                mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value =
                    mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value.toMutableList().also {
                        it[profileIndex] = toEdit
                    }
            }
        }
    }
    mainViewModel.sharedFunctionality.automationProfiles.saveAppsAutomationProfiles()
    incrementAppsCounter(appsListUpdatedLiveData, appsAutomationViewModel)
}
