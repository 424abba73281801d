/*
 * Lays out the expanded volume panel as a padded, full-width column of stream sliders in this
 * order: ringer, notification, system, call, then alarm. Each slider gets
 * viewModel.sharedFunctionality and a label-click action that selects the same stream index and
 * sets loading, but only when visible is true. The system and call rows sit in AnimatedVisibility
 * blocks driven by two preference flows, so toggling those preferences fades just those rows in or
 * out.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.p90

internal class VolumeSliderWhenExpandedContent(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Padding is applied only at the start, end and bottom, leaving the top unpadded, and the
        // Box centers the column horizontally within the remaining width.
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                val hasSystemVolumeAlwaysShown = remember { mutableStateOf(true) }

                // Composition order sets on-screen order; indices 2 and 5 must match those chosen
                // by RingerSplitVolumeAction and NotificationVolumeAction.
                VolumeSlider(
                    sharedFunctionality = viewModel.sharedFunctionality,
                    streamIndex = 2,
                    increments = 100,
                    label = stringResource(id = R.string.ringer_split_volume_simple),
                    showLabel = visible,
                    onLabelClicked = RingerSplitVolumeAction(viewModel, visible)
                )
                VolumeSlider(
                    sharedFunctionality = viewModel.sharedFunctionality,
                    streamIndex = 5,
                    increments = 100,
                    label = stringResource(id = R.string.notification_volume_simple),
                    showLabel = visible,
                    onLabelClicked = NotificationVolumeAction(viewModel, visible)
                )


                // The no-argument collectAsStateWithLifecycle overload takes a StateFlow, so the
                // current preference value is ready on first composition and collection pauses
                // while the lifecycle is below STARTED.
                val isCallVolumeShown =
                    viewModel.sharedFunctionality.preferences.showCallVolume
                        .collectAsStateWithLifecycle()

                val isSystemVolumeShown =
                    viewModel.sharedFunctionality.preferences.showSystemVolume
                        .collectAsStateWithLifecycle()

                // Enter and exit both fade over 250 ms with the same easing; the content lambda's
                // AnimatedVisibilityScope receiver is handed to the section as this.
                AnimatedVisibility(
                    visible = isSystemVolumeShown.value,
                    enter = fadeIn(animationSpec = tween(250, easing = p90.a)),
                    exit = fadeOut(animationSpec = tween(250, easing = p90.a)),
                    content = { SystemVolumeSection(viewModel, visible)(this) }
                )
                // The call row follows the system row, so with both preferences off, the alarm
                // slider sits directly below notification.
                AnimatedVisibility(
                    visible = isCallVolumeShown.value,
                    enter = fadeIn(animationSpec = tween(250, easing = p90.a)),
                    exit = fadeOut(animationSpec = tween(250, easing = p90.a)),
                    content = { CallVolumeSection(viewModel, visible)(this) }
                )
                // The alarm slider, stream index 4, is not gated by any preference, unlike the
                // system and call rows.
                VolumeSlider(
                    sharedFunctionality = viewModel.sharedFunctionality,
                    streamIndex = 4,
                    increments = 100,
                    label = stringResource(id = R.string.alarm_volume_simple),
                    showLabel = visible,
                    onLabelClicked = AlarmVolumeAction(viewModel, visible)
                )
            }
        }
    }
}
