/*
 * Renders the equalizer preset chooser inside an AnimatedVisibility block for the automation
 * profile that is currently expanded. On the first pass it looks up the preset whose UUID is
 * stored on that profile and keeps it in a mutable state. The chooser's label shows that preset's
 * name, or the "none selected" string when there is none. Picking a preset writes the choice to
 * three places: the local state, the expanded profile object and the shared temporary UUID state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsComponents
import unnamed.AppsAutomationData
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeTraceKt
import androidx.compose.runtime.Composer
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.ReadableState as ObservableState
import unnamed.ResourceStrings
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import androidx.compose.animation.AnimatedVisibilityScope

class AutomationSettingsAppsEqualizerPresetLambda(
    private val onOpenedSelectedEqualizerPresetUUIDTemp: MutableBooleanState,
    private val equalizerPresets: ObservableState,
    private val currentlyExpandedProfile: ObservableState,
    private val mainViewModel: MainViewModel,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (ComposeEmitter.prepareTrace(changed, scope, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps.<anonymous>.<anonymous>.<anonymous> (AutomationSettingsApps.kt:1031)")
        }
        val composerImpl = composer as ComposerImpl
        // Remembered selection, seeded from the preset UUID stored on the expanded profile
        composerImpl.a0(-492369756)
        var rememberedPreset = composerImpl.P()
        // The lookup runs only when the stored value is ComposeConstants.EMPTY. On later passes
        // the existing state is reused, so a changed UUID on the profile does not replace the
        // selection here.
        if (rememberedPreset == ComposeConstants.EMPTY) {
            val presetStore = mainViewModel.sharedFunctionality.equalizer.getPresetStore()

            // With no expanded profile, or no UUID stored on it, the lookup key falls back to an
            // empty string.
            val presetUuid = (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedSelectedEqualizerPresetUUID ?: ""

            rememberedPreset = StateFactory.createMutableState(
                presetStore.findPreset(presetUuid),
                StateEqualityPolicy,
            )
            composerImpl.m0(rememberedPreset)
        }
        composerImpl.t(false)

        val selectedPreset = rememberedPreset as MutableBooleanState
        val title = ResourceStrings.load(R.string.general_activate_equalizer_preset, composerImpl)
        var selectedName = (selectedPreset.value as EqualizerPresetData?)?.name
        composerImpl.a0(-407177039)
        // A null name, meaning no preset is selected, is replaced by the status_none_selected
        // string.
        if (selectedName == null) {
            selectedName = ResourceStrings.load(R.string.status_none_selected, composerImpl)
        }
        composerImpl.t(false)
        val presets = equalizerPresets.value as List<EqualizerPresetData>?
        val currentPreset = selectedPreset.value as EqualizerPresetData?
        val padding = 12f
        composerImpl.a0(-1601141380)
        // The callback is rebuilt whenever any of the three states it writes to differs from the
        // previous pass, so it does not keep writing to outdated state objects.
        val inputsChanged =
            composerImpl
                .g(selectedPreset) or
                composerImpl.g(currentlyExpandedProfile) or
                composerImpl.g(onOpenedSelectedEqualizerPresetUUIDTemp)
        var presetCallback = composerImpl.P()
        if (inputsChanged || presetCallback == ComposeConstants.EMPTY) {
            // Updates the local selection, then the profile's stored UUID, then the temporary UUID
            // state. The profile write is skipped when no profile is expanded.
            presetCallback = { it: EqualizerPresetData ->
                selectedPreset.value = it
                (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedSelectedEqualizerPresetUUID = it.uuid
                onOpenedSelectedEqualizerPresetUUIDTemp.value = it.uuid
            }
            composerImpl.m0(presetCallback)
        }
        val onPresetSelected = presetCallback as (EqualizerPresetData) -> Unit
        composerImpl.t(false)

        SettingsComponents.SettingsEqualizerPresetChooser(
            title,
            selectedName,
            presets,
            currentPreset,
            padding,
            onPresetSelected,
            {},
            {},
            composerImpl,
            14184960,
            0,
        )
        // Closes the trace section opened at the start, but only while tracing is active.
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceEnd()
        }
    }
}
