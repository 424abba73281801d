package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController

/** Back from the calibrator: the equalizer is switched off, the test step reset and the track paused. */
private fun leaveCalibrator(viewModel: PrecisionProfilesViewModel, navController: NavController) {
    viewModel.equalizer?.enabled = false
    viewModel.stepFlow.value = 0
    viewModel.pausePlayback()
    navController.popBackStack()
}

/**
 * The multiplier the calibrator shows, 0-10: the slider level / 20, mirrored (10 - x) for the
 * attenuating methods, rounded to 0.05.
 */
fun calibratorMultiplier(gain: Float, positive: Boolean): Float {
    val actual = if (positive) gain / 20.0f else 10.0f - gain / 20
    return Math.round(actual * 20f) / 20.0f
}

/**
 * The calibrator: A ("Left", the method's effect at the slider's level one volume step up) against
 * B ("Right", no effect), the slider moved until both sound alike; Finish stores the level (the
 * 0-10 multiplier x20, 200 minus that for the attenuating methods) into the profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step6_Calibrator(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources
) {
    val playingState = viewModel.isPlayingFlow.collectAsStateWithLifecycle()
    val repo = viewModel.precisionProfilesMultiplierRepo
    val gain by repo.gainState.collectAsStateWithLifecycle()
    val leftButtonPressed = viewModel.playbackFlow.collectAsStateWithLifecycle()
    val finishing by viewModel.calibrationDialogFlow.collectAsStateWithLifecycle()
    val complete by viewModel.calibrationSavedFlow.collectAsStateWithLifecycle()
    val profile = editedProfile(sharedFunctionality) ?: return
    val currentlyEditingProfile = rememberUpdatedState(profile)
    val methodId = profile.modeUUID
    val positive = methodId == METHOD_POSITIVE_LOUDNESS
    // The slider runs the other way for the attenuating methods.
    val sliderPosition = if (positive) gain else 200.0f - gain

    LaunchedEffect(Unit) { InitAudioEffectsEffect(viewModel) }
    BackHandler { leaveCalibrator(viewModel, navController) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(resources.getString(R.string.calibrator_name)) },
                navigationIcon = { TopBarNavigationIcon { leaveCalibrator(viewModel, navController) }() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            TestTrackPlayer(
                onPlayPausePressed = Step6CalibratorLambda3_1_1_1(playingState, viewModel),
                isPlaying = playingState.value
            )
            Text(
                stringResource(R.string.notice_precision_profiles_calibration_adjust_left_right)
                    .replace("{arg0}", calibratorMultiplier(if (positive) 50f else 150f, positive = true).toString()),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
            )
            Card(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row {
                        Text(stringResource(R.string.generic_multiplier), fontSize = 20.sp, modifier = Modifier.weight(1f))
                        Text(calibratorMultiplier(gain, positive).toString(), fontSize = 20.sp)
                    }
                    Row {
                        Text("0", modifier = Modifier.weight(1f))
                        Text("5", modifier = Modifier.weight(1f))
                        Text("10")
                    }
                    Slider(
                        value = sliderPosition,
                        onValueChange = Step6CalibratorLambda3_1_1_3_1_3_1(repo, positive),
                        valueRange = 0f..200f
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
                // Only one side can be pressed at a time: A while B plays, B while A plays.
                FilledTonalButton(
                    onClick = Step6CalibratorLambda3_1_1_4_1(leftButtonPressed, currentlyEditingProfile, repo, viewModel),
                    enabled = !leftButtonPressed.value,
                    modifier = Modifier.weight(1f).padding(end = 8.dp, bottom = 20.dp),
                    content = Step6CalibratorLambda2.content
                )
                FilledTonalButton(
                    onClick = Step6CalibratorLambda3_1_1_4_2(leftButtonPressed, currentlyEditingProfile, repo, viewModel),
                    enabled = leftButtonPressed.value,
                    modifier = Modifier.weight(1f).padding(start = 8.dp, bottom = 20.dp),
                    content = Step6CalibratorLambda3.content
                )
            }
            Button(
                onClick = {
                    viewModel.startCalibration()
                    sharedFunctionality.preferences.putString("precisionProfilesLastSuccessfulMethod", methodId)
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(resources.getString(R.string.action_finish)) }
        }
    }

    if (finishing) {
        AlertDialogCustom(
            onDismissRequest = { viewModel.calibrationDialogFlow.value = false },
            confirmButton = {},
            title = Step6CalibratorLambda6.content,
            text = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(24.dp)) }
        )
    }
    if (complete) {
        AlertDialogCustom(
            onDismissRequest = {},
            confirmButton = { dismissThen ->
                TextButton(onClick = {
                    dismissThen {
                        sharedFunctionality.setRoute("edit")
                        navController.popBackStack()
                    }
                }) { Text(resources.getString(R.string.action_ok)) }
            },
            title = { Text(stringResource(R.string.precision_profiles_calibration_complete)) }
        )
    }
}
