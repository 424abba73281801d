/*
 * Renders the call volume slider as the content of an AnimatedVisibility block, pairing stream
 * index 0 with CallVolumeAction so a label click selects the same stream.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class CallVolumeSection(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Changing streamIndex here needs the same change in CallVolumeAction, or a label click
        // would select a different stream from the one this slider shows.
        VolumeSlider(
            sharedFunctionality = viewModel.sharedFunctionality,
            streamIndex = 0,
            increments = 100,
            label = stringResource(id = R.string.call_volume_simple),
            showLabel = visible,
            onLabelClicked = CallVolumeAction(viewModel, visible)
        )
    }
}
