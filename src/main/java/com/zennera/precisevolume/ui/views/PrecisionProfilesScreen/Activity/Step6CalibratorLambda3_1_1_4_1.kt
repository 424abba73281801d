/*
 * Handler for the left button. It acts only while leftButtonPressed is false, runs a step chosen
 * by the profile's methodId among four fixed ids, and then sets viewModel.playbackFlow to true. An
 * id matching none of them skips the audio step but still sets playbackFlow. The right button's
 * handler moves stream 3 the other way for the same id.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.TaskRunner
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ObservableState
import unnamed.PrecisionProfile
import unnamed.VolumeEffectController
import unnamed.applyGain
import unnamed.methodId
import unnamed.startBoost
import unnamed.startEffect
import unnamed.targetGainPercent

class Step6CalibratorLambda3_1_1_4_1(
    private val leftButtonPressed: ObservableState<*>,
    private val currentlyEditingProfile: ObservableState<*>,
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (!(leftButtonPressed.value as Boolean)) {
            val methodId = (currentlyEditingProfile.value as PrecisionProfile).methodId
            if (methodId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7") {
                val repo = precisionProfilesMultiplierRepo
                // inputGain becomes the target percent divided by 100, so 150 gives 1.5, and
                // applyGain(true) then runs with it.
                repo.inputGain = repo.targetGainPercent() / 100.0f
                precisionProfilesMultiplierRepo.applyGain(true)
            } else if (methodId == "62b99391-7a54-488a-a72e-374336293cb5") {
                precisionProfilesMultiplierRepo.startEffect(false)
                // Stream 3 is STREAM_MUSIC. The volume is read before posting, so the posted task
                // raises from this reading even if the volume changes before it runs.
                val streamVolume = precisionProfilesMultiplierRepo.audioManager.getStreamVolume(3)
                TaskRunner.post(Step6CalibratorLambda3_1_1_4_1_1(precisionProfilesMultiplierRepo, streamVolume))
            } else if (methodId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4") {
                precisionProfilesMultiplierRepo.startBoost()
                val streamVolume = precisionProfilesMultiplierRepo.audioManager.getStreamVolume(3)
                // Here the one-step raise happens at once, right after startBoost().
                precisionProfilesMultiplierRepo.audioManager.setStreamVolume(3, streamVolume + 1, 0)
            } else if (methodId == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
                precisionProfilesMultiplierRepo.startEffect(true)
                val streamVolume = precisionProfilesMultiplierRepo.audioManager.getStreamVolume(3)
                precisionProfilesMultiplierRepo.audioManager.setStreamVolume(3, streamVolume - 1, 0)
            }
            viewModel.playbackFlow.value = true
        }
    }
}
