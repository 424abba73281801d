/*
 * Renders the system volume slider as the content of an AnimatedVisibility block, pairing stream
 * index 1 with SystemVolumeAction so a label click selects that same stream.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class SystemVolumeSection(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // With visible false the label is hidden and the action ignores clicks; a streamIndex
        // change here must be matched in SystemVolumeAction.
        VolumeSlider(
            sharedFunctionality = viewModel.sharedFunctionality,
            streamIndex = 1,
            increments = 100,
            label = stringResource(id = R.string.system_volume_simple),
            showLabel = visible,
            onLabelClicked = SystemVolumeAction(viewModel, visible)
        )
    }
}
