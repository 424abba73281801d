/*
 * Navigates to the better_audio_detection route and records it as the view model's start screen.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel

internal fun openBetterAudioDetection(navController: NavController, viewModel: MainViewModel) {
    navController.navigate("better_audio_detection")
    viewModel.startScreen.value = "better_audio_detection"
}
