/*
 * Builds the scrollable editor screen for one precision profile. It shows a section header, the
 * device status, the device settings and the calibration section, then a panel of actions that
 * depends on calibration. The two MutableStates for multiplier level and last-calibrated time are
 * filled by updateCurrentModeState when the settings section calls back. The multiplier level then
 * picks which action panel is shown: -1f selects the calibration actions, and any other value
 * selects the editor actions. Both panels fade and slide over the same 350 ms so that one hands
 * off smoothly to the other.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.PrecisionProfile

/**
 * The constructor holds State and MutableState references rather than plain values. Because invoke
 * reads their .value during composition, each change to them recomposes the parts that read it.
 */
internal class Step2ProfileEditorContent(
    private val currentlyEditingProfileTemp: PrecisionProfile,
    val bluetoothEnabled: State<Boolean>,
    private val viewModel: PrecisionProfilesViewModel,
    private val sharedFunctionality: SharedFunctionality,
    private val descriptions: List<String>,
    private val currentlyEditingProfile: State<PrecisionProfile>,
    private val currentModeMultiplierLevel: MutableState<Float>,
    private val currentModeLastCalibrated: MutableState<Long>,
    private val showErrorDeviceNotFoundDialog: MutableState<Boolean>,
    private val context: Context,
    private val navController: NavController,
    private val animatedFloatState: State<Float>
) {

    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * content(paddingValues).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(Modifier.padding(paddingValues)) {
            // rememberScrollState keeps the scroll position across recompositions of this column.
            Column(Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()) {
                val density = LocalDensity.current
                // Both heights start at 0.dp and survive recomposition. visibleContentHeight is
                // handed to ProfileEditorActions, and the offset below reads it.
                // hiddenContentHeight is only passed through.
                val hiddenContentHeight = remember { mutableStateOf(0.dp) }
                val visibleContentHeight = remember { mutableStateOf(0.dp) }
                SettingsSectionHeader(stringResource(R.string.precision_profiles_device_info_status_title))
                // The status section gets the fixed currentlyEditingProfileTemp, while the
                // sections below read the live currentlyEditingProfile.value.
                DeviceStatusSection(currentlyEditingProfileTemp, {}, bluetoothEnabled.value)
                // deviceFound is collected in a lifecycle-aware way, so the section only sees
                // updates while the lifecycle is active. The refresh callback asks the ViewModel
                // to re-query the device. The last callback recomputes the multiplier level and
                // last-calibrated time, and that result decides which action panel appears.
                DeviceSettingsSection(
                    viewModel.deviceFound.collectAsStateWithLifecycle().value,
                    sharedFunctionality,
                    viewModel,
                    {},
                    descriptions,
                    currentlyEditingProfile.value,
                    { viewModel.refreshDeviceStatus() },
                    {
                        updateCurrentModeState(
                            currentlyEditingProfile,
                            currentModeMultiplierLevel,
                            currentModeLastCalibrated,
                            sharedFunctionality
                        )
                    }
                )
                CalibrationSection(
                    {},
                    currentlyEditingProfile.value,
                    currentModeMultiplierLevel.value,
                    currentModeLastCalibrated.value
                )
                // This Box stacks both AnimatedVisibility panels in the same spot. Their
                // conditions (!= -1f and == -1f) are opposites, so exactly one panel is visible
                // once any transition has finished.
                Box(Modifier.fillMaxWidth()) {
                    // Qualified so the top-level overload is used instead of the ColumnScope one
                    androidx.compose.animation.AnimatedVisibility(
                        visible = currentModeMultiplierLevel.value != -1f,
                        enter = expandVertically(tween(350, easing = FastOutSlowInEasing))
                            + fadeIn(tween(350, easing = FastOutSlowInEasing)),
                        exit = shrinkVertically(tween(350, easing = FastOutSlowInEasing))
                            + fadeOut(tween(350, easing = FastOutSlowInEasing))
                    ) {
                        ProfileEditorActions(
                            density,
                            visibleContentHeight,
                            hiddenContentHeight,
                            currentlyEditingProfile,
                            sharedFunctionality,
                            showErrorDeviceNotFoundDialog,
                            context,
                            navController,
                            viewModel
                        )
                    }
                    // Shifts the uncalibrated content by the height of the calibrated content while it animates out
                    val offset by animateDpAsState(
                        if (currentModeMultiplierLevel.value == -1f) 0.dp else visibleContentHeight.value,
                        tween(350, easing = FastOutSlowInEasing)
                    )
                    // graphicsLayer translation moves only the drawing, not the layout. Take a
                    // level that changes from 1.0 to -1f, with visibleContentHeight at 200.dp. The
                    // editor panel shrinks out while the offset runs from 200.dp down to 0.dp. The
                    // calibration panel therefore scales in from below and rises into place as the
                    // editor panel collapses. When the level changes back, the offset runs back up
                    // to the stored height.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = currentModeMultiplierLevel.value == -1f,
                        modifier = Modifier.graphicsLayer { translationY = offset.toPx() },
                        enter = scaleIn(tween(350, easing = FastOutSlowInEasing))
                            + fadeIn(tween(350, easing = FastOutSlowInEasing)),
                        exit = scaleOut(tween(350, easing = FastOutSlowInEasing))
                            + fadeOut(tween(350, easing = FastOutSlowInEasing))
                    ) {
                        // animatedFloatState is read only by this panel, so it is passed straight
                        // through.
                        ProfileCalibrationActions(
                            animatedFloatState,
                            currentlyEditingProfile,
                            sharedFunctionality,
                            showErrorDeviceNotFoundDialog,
                            context,
                            navController,
                            viewModel
                        )
                    }
                }
                val visible = remember { mutableStateOf(false) }
                LaunchedEffect("") {
                    visible.value = true
                }
            }
        }
    }
}
