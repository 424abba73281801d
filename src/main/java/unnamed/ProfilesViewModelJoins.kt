package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The types PrecisionProfilesViewModel is written against.

/** The process's SharedFunctionality, for the view model that is not injected. */
object DataComponent {
    @JvmStatic
    fun get(): SharedFunctionality =
        PreciseVolumeApplication.currentApplication.singletonComponent.sharedFunctionalityProvider.get()
}

/** A one-shot event the activity observes; each emit hands the observers a new value. */
class EventHolder : MutableLiveData<Any?>() {
    fun emit(event: Any?) = postValue(event)
    fun tryEmit(event: Any?): Boolean { postValue(event); return true }
}

/** One entry of the add-profile list. */
data class ProfileOption(val type: PrecisionProfileType, val title: String, val icon: String)

/**
 * The profile the wizard is calibrating: its method (profileId, a method UUID) and the level and
 * time each method's calibration stored (A dynamics processing, B negative loudness enhancer,
 * C positive loudness enhancer, D legacy equalizer).
 */
class ProfileState(
    var type: String,
    var customName: String,
    var settings: HashMap<String, String>,
    var kind: Int,
    @JvmField var profileId: String,
    var gainA: Float,
    var gainB: Float,
    var gainC: Float,
    var gainD: Float,
    var timestampA: Long = -1L,
    var timestampB: Long = -1L,
    var timestampC: Long = -1L,
    var timestampD: Long = -1L,
)

typealias ProfileConfig = ProfileState

/**
 * Stores a calibration into the profile being edited (PrecisionProfilesViewModel.selectedProfileUuid):
 * the method and each method's level and time.
 */
fun SharedFunctionality.updateProfile(session: ProfileState) {
    val profile = profilesWrapper.value.firstOrNull { it.uuid == PrecisionProfilesViewModel.selectedProfileUuid.value } ?: return
    updateProfile(
        profile.copy(
            modeUUID = session.profileId,
            modeDynamicsProcessingMultiplierLevel = if (session.gainA != -1f) session.gainA else profile.modeDynamicsProcessingMultiplierLevel,
            modeNegativeLoudnessEnhancerMultiplierLevel = if (session.gainB != -1f) session.gainB else profile.modeNegativeLoudnessEnhancerMultiplierLevel,
            modePositiveLoudnessEnhancerMultiplierLevel = if (session.gainC != -1f) session.gainC else profile.modePositiveLoudnessEnhancerMultiplierLevel,
            modeNegativeLegacyEqualizerMultiplierLevel = if (session.gainD != -1f) session.gainD else profile.modeNegativeLegacyEqualizerMultiplierLevel,
            modeDynamicsProcessingLastCalibrated = if (session.timestampA != -1L) session.timestampA else profile.modeDynamicsProcessingLastCalibrated,
            modeNegativeLoudnessEnhancerLastCalibrated = if (session.timestampB != -1L) session.timestampB else profile.modeNegativeLoudnessEnhancerLastCalibrated,
            modePositiveLoudnessEnhancerLastCalibrated = if (session.timestampC != -1L) session.timestampC else profile.modePositiveLoudnessEnhancerLastCalibrated,
            modeNegativeLegacyEqualizerLastCalibrated = if (session.timestampD != -1L) session.timestampD else profile.modeNegativeLegacyEqualizerLastCalibrated,
        )
    )
}

fun SharedFunctionality.applyAllEffects() = applyAudioEffects()

/** How many of the engine's volume effects exist; none means volume precision is not running. */
fun PrecisionController.count(): Int = listOfNotNull(dynamicsProcessing, loudnessEnhancer, equalizer).size

fun PrecisionController.startVolumePrecision() {
    dependencies?.applyAudioEffects()
}

/** The test player stops, and says so, when another app takes the audio focus. */
class PlaybackFocusListener(
    private val player: MediaPlayer,
    private val isPlayingFlow: MutableStateFlow<Boolean>,
) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            try {
                if (player.isPlaying) player.pause()
            } catch (e: Exception) {
            }
            isPlayingFlow.value = false
        }
    }
}

/**
 * The view model's receivers: 0 the Bluetooth adapter's state changed, 1 the system volume
 * changed.
 */
class ModelListener(private val viewModel: PrecisionProfilesViewModel, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> viewModel.checkBluetoothState()
            else -> viewModel.streamVolumeFlow.value = viewModel.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }
}

/** A profile-type card of the profile list: one add-profile option. */
typealias ProfileCard = ProfileOption

/** The settings the lowered wizard steps read: the bottom padding they keep clear of the ad banner. */
class AppSettings(@JvmField val bottomPadding: Int) {
    companion object {
        /** The settings as a state flow over the banner's stored height. */
        fun of(bannerHeight: kotlinx.coroutines.flow.StateFlow<androidx.compose.ui.unit.Dp>): kotlinx.coroutines.flow.StateFlow<AppSettings> =
            object : kotlinx.coroutines.flow.StateFlow<AppSettings> {
                override val value get() = AppSettings(bannerHeight.value.value.toInt())
                override val replayCache get() = listOf(value)
                override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<AppSettings>): Nothing =
                    bannerHeight.collect { collector.emit(AppSettings(it.value.toInt())) }
            }
        /** The app's settings holder the calibrator's finish action (Step6CalibratorLambda3_1_2_1) saves through: its preferences store. */
        fun getInstance(): com.zennera.precisevolume.data.injection.SharedFunctionality = DataComponent.get()
    }
    override fun equals(other: Any?) = other is AppSettings && other.bottomPadding == bottomPadding
    override fun hashCode() = bottomPadding
}

/** The profiles view model's companion as the lowered Java types it, with its calibration-method index. */
abstract class PrecisionProfilesCompanion {
    companion object {
        /** The method's position in R.array.precision_profiles_methods_array (-1 for none). */
        @JvmStatic fun indexOfCalibrationMode(uuid: String?): Int = com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.calibrationMethods.indexOf(uuid)
    }
}
