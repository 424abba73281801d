/*
 * Resets the app-automation editor for the selected app. The selected app's four mode fields are
 * zeroed and the automation handler is refreshed. Then the eight screen-level mode and preset-UUID
 * states are cleared, the expandable list is collapsed and its selection emptied. Only after that
 * does it run the caller's close action and call incrementAppsCounter. It is a single callback
 * object that captures the two view models and the UI states when it is built, and does all this
 * in one pass each time it is invoked with the close action.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ExpandableItemState
import unnamed.MutableBooleanState
import unnamed.MutableLiveValue

class AutomationSettingsAppsLambda15(private val appsAutomationViewModel: AppsAutomationViewModel, private val mainViewModel: MainViewModel,
                                     private val onOpenedVolumePresetsMode: MutableBooleanState,
                                     private val onClosedVolumePresetsMode: MutableBooleanState,
                                     private val onOpenedEqualizerPresetsMode: MutableBooleanState,
                                     private val onClosedEqualizerPresetsMode: MutableBooleanState,
                                     private val onOpenedSelectedVolumePresetUUID: MutableBooleanState,
                                     private val onClosedSelectedVolumePresetUUID: MutableBooleanState,
                                     private val onOpenedSelectedEqualizerPresetUUID: MutableBooleanState,
                                     private val onClosedSelectedEqualizerPresetUUID: MutableBooleanState,
                                     private val expandableListInternalData: ExpandableItemState,
                                     private val appsListUpdatedLiveData: MutableLiveValue): Function1<Any?, Any?> {
    override fun invoke(onClose: Any?):Any {
        // The cast throws ClassCastException unless the caller passes a zero-argument function.
        onClose as Function0<Any?>
        (appsAutomationViewModel.selectedApp.value)?.onOpenedVolumePresetsMode = 0
        (appsAutomationViewModel.selectedApp.value)?.onClosedVolumePresetsMode = 0
        (appsAutomationViewModel.selectedApp.value)?.onOpenedEqualizerPresetsMode = 0
        (appsAutomationViewModel.selectedApp.value)?.onClosedEqualizerPresetsMode = 0
        // refresh is called after the app's modes are set to 0, so it runs against the zeroed
        // values.
        mainViewModel.sharedFunctionality.appsAutomationHandler().refresh()
        onOpenedVolumePresetsMode.value = 0
        onClosedVolumePresetsMode.value = 0
        onOpenedEqualizerPresetsMode.value = 0
        onClosedEqualizerPresetsMode.value = 0
        onOpenedSelectedVolumePresetUUID.value = null
        onClosedSelectedVolumePresetUUID.value = null
        onOpenedSelectedEqualizerPresetUUID.value = null
        onClosedSelectedEqualizerPresetUUID.value = null
        expandableListInternalData.setExpanded(false)
        expandableListInternalData.setSelectedItem("")
        // The close action runs after the list is collapsed and before incrementAppsCounter.
        onClose.invoke()
        incrementAppsCounter(appsListUpdatedLiveData, appsAutomationViewModel)
        return Unit
    }
}
