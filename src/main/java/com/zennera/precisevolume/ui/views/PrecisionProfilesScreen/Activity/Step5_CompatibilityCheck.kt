package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.launch
import unnamed.NavController
import java.util.Locale

/** Back from the check: the effects are reset and the sound check shows again. */
private fun leaveCompatibilityCheck(viewModel: PrecisionProfilesViewModel, navController: NavController) {
    viewModel.applyInputGain()
    PrecisionProfilesViewModel.resetEqualizerBands(viewModel)
    viewModel.applyLoudnessTargetGain()
    navController.popBackStack()
}

/**
 * The compatibility check ("negative_gain_test"): the track plays, after a countdown the method's
 * effect is switched on, and the answer whether the track got quieter (louder for the boosting
 * method) decides between the calibrator and the not-compatible error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step5_CompatibilityCheck(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources
) {
    val playingState = viewModel.isPlayingFlow.collectAsStateWithLifecycle()
    val playing by playingState
    val step by viewModel.stepFlow.collectAsStateWithLifecycle()
    val countdownState = viewModel.countdownFlow.collectAsStateWithLifecycle()
    val testResultState = viewModel.progressStepFlow.collectAsStateWithLifecycle()
    val testResult by testResultState
    val showError by viewModel.gainFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val profile = editedProfile(sharedFunctionality) ?: return
    val currentlyEditingProfile = rememberUpdatedState(profile)
    // The boosting method makes the track louder, every other one quieter.
    val direction = if (profile.modeUUID == METHOD_POSITIVE_LOUDNESS) {
        stringResource(R.string.status_louder)
    } else {
        stringResource(R.string.status_quieter)
    }.lowercase(Locale.ROOT)

    BackHandler { leaveCompatibilityCheck(viewModel, navController) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { CombatibilityCheckLambda2(resources) },
                navigationIcon = { TopBarNavigationIcon { leaveCompatibilityCheck(viewModel, navController) }() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxWidth()) {
            TestTrackPlayer(
                onPlayPausePressed = CombatibilityCheckSoundToggleLambda(playingState, viewModel),
                isPlaying = playing
            )
            AnimatedVisibility(visible = step == 0, content = Step5CombatibilityCheckLambda2.content)
            when (step) {
                0 -> {}
                1 -> AnimatedVisibility(visible = true) {
                    CombatibilityCheckCountdownLambda(stringResource(R.string.wizard_countdown_notice), direction, countdownState)
                }
                // The question: did the track get quieter (louder), or stay the same.
                else -> AnimatedVisibility(visible = true) {
                    with(combatibilityCheckLambda1(direction, viewModel, testResultState, currentlyEditingProfile)) { Content() }
                }
            }
            Button(
                onClick = {
                    // The effects are reset before either branch.
                    viewModel.applyLoudnessTargetGain()
                    viewModel.applyInputGain()
                    PrecisionProfilesViewModel.resetEqualizerBands(viewModel)
                    if (testResult == viewModel.stepOne) {
                        sharedFunctionality.setRoute("calibrator")
                        scope.launch { openCalibrator(viewModel, navController, profile) }
                    } else {
                        viewModel.gainFlow.value = true
                        viewModel.startPlayback()
                    }
                },
                enabled = testResult != 0,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = Step5CombatibilityCheckLambda3.content
            )
        }
    }

    if (showError) {
        AlertDialogCustom(
            onDismissRequest = { viewModel.gainFlow.value = false },
            confirmButton = { dismissThen ->
                TextButton(onClick = { dismissThen { viewModel.gainFlow.value = false } }) { Text(stringResource(R.string.action_ok)) }
            },
            title = Step5CombatibilityCheckLambda5.content,
            text = { Step5CombatibilityCheckLambda6.content {} }
        )
    }
}
