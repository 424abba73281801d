/*
 * Save action for the preset editor: it hands the current preset data to the volume precision
 * manager, sets result code 1337 and finishes the activity.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State
import unnamed.VolumePresetData

internal class SavePresetAction : () -> Unit {
    private val activity: EditCreatePresetActivityKotlin
    private val presetData: State<VolumePresetData>
    private val hasPro: State<Boolean>
    private val isCreatingNewPreset: Boolean

    constructor(
        activity: EditCreatePresetActivityKotlin,
        presetData: State<VolumePresetData>,
        hasPro: State<Boolean>,
        isCreatingNewPreset: Boolean
    ) {
        this.activity = activity
        this.presetData = presetData
        this.hasPro = hasPro
        this.isCreatingNewPreset = isCreatingNewPreset
    }

    override fun invoke() {
        val sharedFunctionality = activity.sharedFunctionality
        // presetData.value is read when the action runs, so the latest edited preset is saved
        // rather than the one present when the action was built.
        sharedFunctionality.volumePrecisionManager.savePreset(presetData.value)
        // The result code is set before finish so that the caller receives it.
        activity.setResult(1337)
        hasPro.value
        // Never true, so no ad is shown after saving
        if (1 == 0) {
            // New presets would use the interstitial ad and edits would use the rewarded ad; each
            // is shown only if its shared instance is non-null.
            if (isCreatingNewPreset) {
                val interstitialAd = EditCreatePresetActivityKotlin.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(activity.activity)
                }
            } else {
                val rewardedAd = EditCreatePresetActivityKotlin.rewardedAd
                if (rewardedAd != null) {
                    rewardedAd.show(activity.activity)
                }
            }
        }
        activity.finish()
    }
}
