/*
 * Composes the closed-app equalizer preset picker inside an AnimatedVisibility block. It resolves
 * the preset recorded on the expanded profile into a remembered state and derives the button label
 * and the shown preset name from it. These are passed with the preset list to
 * SettingsComponents.SettingsEqualizerPresetChooser. A pick comes back through an
 * AutomationSettingsAppsLambda16_2_12_1_1 instance, which updates the remembered state, the
 * profile and the closed-UUID state, so the next composition shows the newly chosen name.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsComponents
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppsAutomationData
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeTraceKt
import unnamed.EqualityPolicies
import unnamed.EqualizerPresetData as EqualizerPreset
import unnamed.MutableBooleanState
import unnamed.ReadableState as ObservableState
import unnamed.ResourceStrings
import unnamed.SnapshotStates
import androidx.compose.animation.AnimatedVisibilityScope

class AutomationSettingsAppsLambda16_2_12(private val onClosedSelectedEqualizerPresetUUID: MutableBooleanState, private val equalizerPresets: ObservableState, private val currentlyExpandedProfile: ObservableState, private val mainViewModel: MainViewModel): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?):Any {
        val `$this$AnimatedVisibility` = p0 as AnimatedVisibilityScope
        val `$composer` = p1 as ComposerImpl

        // A trace event is opened only when shouldTrace allows it; the end event at the bottom is
        // guarded separately by isTraceInProgress.
        if (ComposeEmitter.shouldTrace(p2 as Number, `$this$AnimatedVisibility`, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps.<anonymous>.<anonymous>.<anonymous> (AutomationSettingsApps.kt:1081)")
        }

        // Remembered state with the preset chosen for when the app is closed
        `$composer`.a0(-492369756)
        var rememberedPreset = `$composer`.P()
        if (rememberedPreset == ComposeConstants.empty) {
            val localEqualizerPresetDataModel = mainViewModel.sharedFunctionality.equalizerPresetManager.presetDataModel()
            // The preset lookup runs only when the value read back equals ComposeConstants.empty;
            // otherwise the earlier state is reused. A missing profile or UUID falls back to an
            // empty-string key.
            rememberedPreset = SnapshotStates.mutableStateOf(localEqualizerPresetDataModel.findPreset((currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedSelectedEqualizerPresetUUID ?: ""), EqualityPolicies.structural)
            `$composer`.m0(rememberedPreset)
        }
        `$composer`.t(false)
        val currentEQPresetShortcutPreset = rememberedPreset as MutableBooleanState

        // Equalizer Preset Shortcut
        val buttonText = ResourceStrings.string(R.string.general_activate_equalizer_preset, `$composer`)
        var selectedPreset = (currentEQPresetShortcutPreset.value as EqualizerPreset?)?.name
        `$composer`.a0(-407174601)
        // When no preset is found, the label falls back to the none-selected string instead of
        // showing null.
        if (selectedPreset == null) {
            selectedPreset = ResourceStrings.string(R.string.status_none_selected, `$composer`)
        }
        `$composer`.t(false)
        // These casts throw if the states hold anything other than a list and an EqualizerPreset
        // or null.
        val equalizerPresets = equalizerPresets.value as List<*>
        val equalizerPresetID = currentEQPresetShortcutPreset.value as EqualizerPreset?
        val startingPadding = 12f

        // The selection callback is recreated only when one of its captured states changes
        `$composer`.a0(-1601138942)
        val changed = `$composer`.g(currentEQPresetShortcutPreset) or `$composer`.g(currentlyExpandedProfile) or `$composer`.g(onClosedSelectedEqualizerPresetUUID)
        var onDone = `$composer`.P()
        // The callback is rebuilt when any captured state reports a change or when nothing has
        // been kept yet, so it writes into the current state objects.
        if (changed || onDone == ComposeConstants.empty) {
            onDone = AutomationSettingsAppsLambda16_2_12_1_1(currentEQPresetShortcutPreset, onClosedSelectedEqualizerPresetUUID, currentlyExpandedProfile)
            `$composer`.m0(onDone)
        }
        val onDoneAction = onDone as Function1<Any?, Any?>
        `$composer`.t(false)
        // The two extra callbacks passed here do nothing when invoked.
        SettingsComponents.SettingsEqualizerPresetChooser(
            buttonText,
            selectedPreset,
            equalizerPresets,
            equalizerPresetID,
            startingPadding,
            onDoneAction,
            AutomationSettingsAppsLambda16_2_12_2,
            AutomationSettingsAppsLambda16_2_12_3,
            `$composer`,
            14184960,
            0)

        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd()
        }
        return Unit
    }
}
