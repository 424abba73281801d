package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.isNoExternalOutputConnected
import com.zennera.precisevolume.data.injection.isUsbAudioConnected
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController
import unnamed.PrecisionProfileData
import unnamed.ProfileDefaults

// The calibration methods, by the UUID a profile stores.
internal const val METHOD_DYNAMICS_PROCESSING = ProfileDefaults.DYNAMICS_PROCESSING
internal const val METHOD_NEGATIVE_LOUDNESS = "62b99391-7a54-488a-a72e-374336293cb5"
internal const val METHOD_LEGACY_EQUALIZER = "a53e2ea4-3dde-48eb-9e62-a38833b01fd4"
internal const val METHOD_POSITIVE_LOUDNESS = "cd5846a3-fe40-431b-9584-a57919b2f43b"

/** The methods in the order of R.array.precision_profiles_methods_array. */
internal val calibrationMethods = listOf(
    METHOD_DYNAMICS_PROCESSING, METHOD_NEGATIVE_LOUDNESS, METHOD_LEGACY_EQUALIZER, METHOD_POSITIVE_LOUDNESS
)

/** The profile being edited, which the wizard calibrates. */
internal fun editedProfile(sharedFunctionality: SharedFunctionality): PrecisionProfileData? =
    sharedFunctionality.profilesWrapper.value.firstOrNull { it.uuid == PrecisionProfilesViewModel.selectedProfileUuid.value }

/** Runs beforeNavigate, records "wizard" as the route and opens the wizard. */
fun openWizard(sharedFunctionality: SharedFunctionality, navController: NavController, onTestComplete: () -> Unit) {
    onTestComplete()
    sharedFunctionality.setRoute("wizard")
    navController.navigate("wizard")
}

/**
 * Opens the calibrator on the edited profile: the slider starts at the level its method stored
 * (or the middle), on the unprocessed side (Right), and going back from it returns to the editor.
 */
fun openCalibrator(viewModel: PrecisionProfilesViewModel, navController: NavController, profile: PrecisionProfileData) {
    val stored = PrecisionProfilesViewModel.multiplierFor(profile)
    viewModel.precisionProfilesMultiplierRepo.gainState.value = if (stored < 0f) 100f else stored
    viewModel.playbackFlow.value = false
    navController.navigate("calibrator") { popUpTo("edit") }
}

/**
 * Whether the output the profile's type expects is connected (0 Bluetooth, 1 USB, 2 wired with no
 * USB audio device, 3 the internal speaker with no external output).
 */
@Suppress("DEPRECATION")
fun profileOutputConnected(context: Context, audioManager: AudioManager, deviceType: Int): Boolean = when (deviceType) {
    0 -> audioManager.isBluetoothA2dpOn || audioManager.isBluetoothScoOn
    1 -> isUsbAudioConnected(context)
    2 -> audioManager.isWiredHeadsetOn && !isUsbAudioConnected(context)
    3 -> isNoExternalOutputConnected(context, audioManager)
    else -> true
}

/** The editor's button that starts the calibration. */
@Composable
fun RecalibrateButton(onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(stringResource(R.string.action_recalibrate))
    }
}

/** The test track's card with its play/pause button. */
@Composable
fun TestTrackPlayer(onPlayPausePressed: () -> Unit, isPlaying: Boolean) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.pp_generic_song_title), fontSize = 20.sp)
                Text(stringResource(R.string.pp_generic_song_artist), fontSize = 12.sp)
            }
            TextButton(onClick = onPlayPausePressed) {
                Text(if (isPlaying) "❚❚" else "▶")
            }
        }
    }
}
