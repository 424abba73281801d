/*
 * Handler for the right button. It acts only while leftButtonPressed is true, runs the step for
 * the profile's methodId, and then sets viewModel.playbackFlow to false. For each id, its branch
 * moves stream 3 opposite to the left handler, and an unmatched id still clears playbackFlow.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.media.audiofx.AudioEffect
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ObservableState
import unnamed.PrecisionProfile
import unnamed.VolumeEffectController
import unnamed.VolumeSync
import unnamed.applyGain
import unnamed.methodId
import unnamed.refreshState
import unnamed.resetAudio
import unnamed.stopBoost

class Step6CalibratorLambda3_1_1_4_2(
    private val leftButtonPressed: ObservableState<*>,
    private val currentlyEditingProfile: ObservableState<*>,
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (leftButtonPressed.value as Boolean) {
            val methodId = (currentlyEditingProfile.value as PrecisionProfile).methodId
            if (methodId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7") {
                val repo = precisionProfilesMultiplierRepo
                val audioManager = repo.audioManager
                // The target volume, one step below the current one, is read before any effect
                // change and applied only at the end of this branch.
                val volume = audioManager.getStreamVolume(3) - 1
                val owner = repo.viewModel
                val effect: AudioEffect? = owner.dynamicsProcessing
                // The gain is reset only when a dynamics processing effect exists and hasControl()
                // reports that this instance controls the engine. Otherwise the branch goes
                // straight to VolumeSync.prepare().
                if (effect != null && effect.hasControl()) {
                    repo.inputGain = 0.0f
                    repo.applyGain(true)
                    // dynamicsProcessing is read again instead of reusing effect, and the null
                    // check is repeated for that second read.
                    val processing = owner.dynamicsProcessing
                    if (processing != null) {
                        processing.setInputGainAllChannelsTo(0.0f)
                    }
                }
                VolumeSync.prepare()
                PreciseVolumeApplication.refreshState()
                audioManager.setStreamVolume(3, volume, 0)
            } else if (methodId == "62b99391-7a54-488a-a72e-374336293cb5") {
                // adjustVolumeDefault runs with false and 3 before the one-step lowering; the
                // cd5846a3 branch calls it with true and 1 after its raise.
                VolumeEffectController.adjustVolumeDefault(precisionProfilesMultiplierRepo, false, 3)
                val streamVolume = precisionProfilesMultiplierRepo.audioManager.getStreamVolume(3)
                precisionProfilesMultiplierRepo.audioManager.setStreamVolume(3, streamVolume - 1, 0)
            } else if (methodId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4") {
                PrecisionProfilesViewModel.resetAudio(viewModel)
                precisionProfilesMultiplierRepo.stopBoost(true)
            } else if (methodId == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
                val streamVolume = precisionProfilesMultiplierRepo.audioManager.getStreamVolume(3)
                precisionProfilesMultiplierRepo.audioManager.setStreamVolume(3, streamVolume + 1, 0)
                VolumeEffectController.adjustVolumeDefault(precisionProfilesMultiplierRepo, true, 1)
            }
            viewModel.playbackFlow.value = false
        }
    }
}
