package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController

/** Back from the sound check: the track stops and the wizard's first step shows again. */
private fun leaveSoundCheck(sharedFunctionality: SharedFunctionality, navController: NavController, viewModel: PrecisionProfilesViewModel) {
    viewModel.pausePlayback()
    sharedFunctionality.setRoute("wizard")
    navController.popBackStack()
}

/** The sound check: the test track plays unprocessed so the volume can be set before the test. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step4_SoundCheck(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources
) {
    val playing by viewModel.isPlayingFlow.collectAsStateWithLifecycle()

    BackHandler { leaveSoundCheck(sharedFunctionality, navController, viewModel) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.wizard_sound_check_title)) },
                navigationIcon = { TopBarNavigationIcon { leaveSoundCheck(sharedFunctionality, navController, viewModel) }() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxWidth()) {
            Text(stringResource(R.string.wizard_sound_check_notice), modifier = Modifier.padding(16.dp))
            TestTrackPlayer(
                onPlayPausePressed = { if (!playing) viewModel.startPlayback() else viewModel.pausePlayback() },
                isPlaying = playing
            )
            Button(
                onClick = {
                    viewModel.pausePlayback()
                    sharedFunctionality.setRoute("negative_gain_test")
                    navController.navigate("negative_gain_test")
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(stringResource(R.string.action_next)) }
        }
    }
}
