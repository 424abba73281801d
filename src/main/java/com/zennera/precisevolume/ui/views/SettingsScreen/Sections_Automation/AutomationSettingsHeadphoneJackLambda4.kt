/*
 * Renders a scrollable settings column with an on/off header for headphone jack automation and,
 * under it, the plugged and unplugged volume and equalizer controls, which appear only while
 * automation is on. The enabled flag is read from the automation shared preferences into local
 * Compose state. The header's switch flips that state and passes the new value to the view model.
 * The mode lists come from string array resources and are passed unchanged to the dropdown
 * section, along with the caller's states for the selected modes and preset UUIDs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.HeaderSectionPrimary
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.repository
import com.zennera.precisevolume.viewmodels.MainViewModel

// Scrollable content of the headphone jack automation settings
@Composable
internal fun AutomationSettingsHeadphoneJackContent(
    scrollState: ScrollState,
    viewModel: MainViewModel,
    pluggedModeVolume: MutableState<String>,
    unpluggedModeVolume: MutableState<String>,
    pluggedModeEqualizer: MutableState<String>,
    growingDividerEdgePadding: Dp,
    unpluggedModeEqualizer: MutableState<String>,
    volumePresetDataList: MutableState<List<Any>>,
    selectedPresetPluggedUUID: MutableState<String>,
    selectedPresetUnpluggedUUID: MutableState<String>,
    equalizerPresets: MutableState<List<Any>>,
    selectedPresetPluggedEqualizerPresetsUUID: MutableState<String>,
    selectedPresetUnpluggedEqualizerPresetsUUID: MutableState<String>
) {
    // The scroll state comes from the caller, so the caller owns and keeps the scroll position.
    Column(Modifier.verticalScroll(scrollState)) {
        // Both strings are resolved before the one matching the status is picked
        @Composable
        fun getStatus(status: Boolean): String {
            val enabledText = stringResource(id = R.string.status_enabled)
            val disabledText = stringResource(id = R.string.status_disabled)
            return if (status) enabledText else disabledText
        }

        val ctx = LocalContext.current

        // Each resource array is turned into a list that serves as the dropdown choices for the
        // volume modes and the equalizer modes.
        val automationModesArrayVolumeList = ctx.resources.getStringArray(R.array.automation_modes_volume_list).toList()
        val automationModesArrayEqualizerList = ctx.resources.getStringArray(R.array.automation_modes_equalizer_list).toList()

        // The preference is read only when this state is first remembered, and it is false if the
        // key has never been stored.
        var headphoneJackAutomationEnabled by remember { mutableStateOf(viewModel.repository.automationPreferences.sharedPreferences.getBoolean("headphoneJackAutomationEnabled", false)) }

        Spacer(modifier = Modifier.height(6.dp))

        // The header title and the switch both follow the same local flag, so they always agree.
        HeaderSectionPrimary(
            headerTitle = getStatus(headphoneJackAutomationEnabled),

            isSettingEnabled = headphoneJackAutomationEnabled,
            onCheckedChange = {
                headphoneJackAutomationEnabled = !headphoneJackAutomationEnabled
                viewModel.setHeadphoneJackAutomationEnabled(headphoneJackAutomationEnabled)
            }
        )


        Spacer(modifier = Modifier.height(6.dp))

        // Expansion and fade run together over 250 ms with the same easing, both when showing and
        // when hiding. The dropdown section leaves the layout once the exit animation ends.
        AnimatedVisibility(
            visible = headphoneJackAutomationEnabled,
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing)
            ) + fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing)
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing)
            ) + fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing)
            )
        ) {
            // Arguments are positional, so their order must match the callee's parameter list. The
            // four selected-UUID values are all String states, so the compiler would not flag a
            // swap between them.
            AutomationSettingSectionAutomationsHeadersAndDropdowns(
                pluggedModeVolume,
                unpluggedModeVolume,
                pluggedModeEqualizer,
                unpluggedModeEqualizer,
                automationModesArrayVolumeList,
                automationModesArrayEqualizerList,
                viewModel,
                volumePresetDataList,
                equalizerPresets,
                growingDividerEdgePadding,
                selectedPresetPluggedUUID,
                selectedPresetUnpluggedUUID,
                selectedPresetPluggedEqualizerPresetsUUID,
                selectedPresetUnpluggedEqualizerPresetsUUID
            )
        }

        // This bottom spacing stays even when the section above is hidden.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
