package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.VolumePresetData

internal class SaveAndExitAction(
    private val presetData: ObservableState,
    private val hasPro: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showSaveDialog: Ref.ObjectRef<MutableBooleanState>,
    private val isCreatingNewPreset: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        // The preset is saved before the refresh, so the refresh sees the new data.
        activity.sharedFunctionality.volumePrecisionManager.savePreset(
            presetData.value as VolumePresetData,
        )
        activity.sharedFunctionality.triggerRefresh()
        // Android sends the result back to the caller only if setResult runs before finish().
        activity.setResult(1337)
        showSaveDialog.element.value = false
        // The pro state is read, but the ad branch below never runs.
        hasPro.value as Boolean
        if (1 == 0) {
            if (isCreatingNewPreset) {
                EditCreatePresetActivityKotlin.interstitialAd?.show(activity.activity)
            } else {
                EditCreatePresetActivityKotlin.rewardedAd?.show(activity.activity)
            }
        }
        activity.finish()
    }
}
