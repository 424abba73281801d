package unnamed

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

// The names the calibrator's A/B actions (Step6CalibratorLambda3_1_1_4_1/_2) give the profile,
// the effect controller and the app's refresh.

/** The profile's calibration method. */
val PrecisionProfileData.methodId: String get() = modeUUID

/** The slider's level as the effect's gain. */
fun VolumeEffectController.targetGainPercent(): Float = gainDb

fun VolumeEffectController.applyGain(raiseVolume: Boolean) = applyDynamicsGain(raiseVolume)

fun VolumeEffectController.startEffect(reverseSign: Boolean) = applyLoudnessGain(reverseSign)

fun VolumeEffectController.startBoost() = applyEqualizerBands()

fun VolumeEffectController.stopBoost(stepDown: Boolean) = stepVolumeDown(stepDown)

fun PrecisionProfilesViewModel.Companion.resetAudio(viewModel: PrecisionProfilesViewModel) =
    PrecisionProfilesViewModel.resetEqualizerBands(viewModel)

fun PreciseVolumeApplication.Companion.refreshState() = PreciseVolumeApplication.scheduleDelayedReload()

object VolumeSync {
    fun prepare() = AppContextHolder.refresh()
}
