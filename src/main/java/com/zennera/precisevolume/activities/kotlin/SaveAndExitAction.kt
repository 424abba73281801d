/*
 * Save handler for the preset editor: it stores the current preset through volumePrecisionManager,
 * triggers a refresh, sets result code 1337, hides the save dialog through the shared reference
 * and finishes the activity.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.VolumePresetData

internal class SaveAndExitAction(
    private val presetData: State<VolumePresetData>,
    private val hasPro: State<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>,
    private val isCreatingNewPreset: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        activity.sharedFunctionality.volumePrecisionManager.savePreset(
            presetData.value,
        )
        activity.sharedFunctionality.triggerRefresh()
        activity.setResult(1337)
        showSaveDialog.element.value = false
        // The pro state is read, but the ad branch below never runs.
        hasPro.value
        if (1 == 0) {
            if (isCreatingNewPreset) {
                EditCreatePresetActivityKotlin.interstitialAd?.show(activity.activity)
            } else {
                EditCreatePresetActivityKotlin.rewardedAd?.show(activity.activity)
            }
        }
        // Finishing last means the save, the refresh and the result are all in place before the
        // activity closes.
        activity.finish()
    }
}
