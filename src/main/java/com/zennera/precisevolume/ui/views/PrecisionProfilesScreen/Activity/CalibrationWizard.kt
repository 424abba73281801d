package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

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
 * The multiplier the calibrator shows, 0-10: the slider level / 20, mirrored (10 - x) for the
 * attenuating methods, rounded to 0.05.
 */
fun calibratorMultiplier(gain: Float, positive: Boolean): Float {
    val actual = if (positive) gain / 20.0f else 10.0f - gain / 20
    return Math.round(actual * 20f) / 20.0f
}
