/*
 * Runs when a preset is picked from the dialog. It dismisses the dialog first and then activates
 * the chosen preset by its uuid. For one intent action only, it also resets the automation
 * service's package names and asks for a refresh after a short delay on a background dispatcher.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import unnamed.AppContextHolder
import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import androidx.compose.animation.core.MutableTransitionState
import unnamed.EqualizerPresetData

class ActivatePresetDialogResultHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val action: String,
    private val dialog: ActivatePresetDialogKotlin,
    private val volumeDialogTransitionState: MutableTransitionState<Boolean>,
    private val equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val animationDuration: Int,
    private val opened: Boolean
) : Function1<EqualizerPresetData, Unit> {

    override fun invoke(presetData: EqualizerPresetData) {
        handleDismiss(
            dialog,
            volumeDialogTransitionState,
            equalizerDialogTransitionState,
            activatePresetDialogType,
            animationDuration
        )

        // This runs after handleDismiss, so the dialog has already begun closing before the preset
        // changes.
        equalizerSystemSettings.activatePreset(presetData.uuid, true)

        // Only this exact action string starts the refresh; with any other action, invoke ends
        // once the preset is activated.
        if (action == "com.zennera.precisevolume.IntentAction.INTENT_REFRESH_PREVIOUS_VOLUME_DATA") {
            CoroutineBuilders.launch(
                CoroutineDispatchers.instance,
                ComponentSupport.getDispatcher().plus(AppUtils.asyncDispatcher)
            ) {
                // The 200 ms wait happens inside the launched coroutine, so invoke itself returns
                // without waiting.
                CoroutineBuilders.delay(200L)

                val packageName = AppContextHolder.getContext().packageName
                // Both fields get this app's own package name; if refreshHandler is null, the
                // refresh is skipped but both fields stay set.
                AppsAutomationService.lastPackageName = packageName
                AppsAutomationService.currentPackageName = packageName
                AppsAutomationService.refreshHandler?.refresh()
            }
        }
    }
}
