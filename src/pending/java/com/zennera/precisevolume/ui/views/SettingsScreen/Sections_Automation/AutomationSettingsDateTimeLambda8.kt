/*
 * Composable content that draws the equalizer-preset chooser for the currently expanded date/time
 * profile. It looks up the preset named by the profile's presetUuid and keeps it in a remembered
 * snapshot state. The label text comes from that preset's name. A selection callback writes each
 * new choice to both the remembered state and the profile's presetUuid. Both of the chooser's
 * other actions are shared no-op instances.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsComponents
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ComposeResources
import unnamed.ComposerSlots
import unnamed.DateTimeProfile
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.SnapshotStates
import unnamed.StateEqualityPolicy

class AutomationSettingsDateTimeLambda8(
    private val equalizerPresets: ObservableState,
    private val currentlyExpandedProfile: ObservableState,
    private val viewModel: MainViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c
        // Remembered state holding the preset chosen for the expanded profile
        composer.a0(-492369756)
        var rememberedState = composer.P()
        // The preset lookup runs only when the read value is ComposerSlots.EMPTY; otherwise the
        // stored state object is reused. With no expanded profile or no presetUuid, findPreset
        // receives an empty string.
        if (rememberedState === ComposerSlots.EMPTY) {
            rememberedState = SnapshotStates.mutableStateOf(
                viewModel.sharedFunctionality.equalizerSettings.equalizerSystemSettings.findPreset(
                    (currentlyExpandedProfile.value as DateTimeProfile?)?.presetUuid ?: ""
                ),
                StateEqualityPolicy
            )
            composer.m0(rememberedState)
        }
        composer.t(false)
        val selectedEqualizerPresetName = rememberedState as MutableBooleanState
        val labelActivateEqualizerPreset = ComposeResources.getString(R.string.general_activate_equalizer_preset, composer)
        composer.a0(1121801926)
        // When no preset is selected, or its name is null, the label falls back to the
        // none-selected string; otherwise the preset name is used as is.
        val labelEqualizerNameOrNoneSelected = when (val p = (selectedEqualizerPresetName.value as EqualizerPresetData?)?.name) {
            null -> ComposeResources.getString(R.string.status_none_selected, composer); else -> p
        }
        composer.t(false)
        // These are unchecked casts: equalizerPresets must hold a List of EqualizerPresetData. The
        // selected preset comes from the same remembered state as the label.
        val groupPresets = equalizerPresets.value as List<EqualizerPresetData>
        val selectedPreset = selectedEqualizerPresetName.value as EqualizerPresetData?
        // Selection callback, re-created only when one of its captured states changes
        composer.a0(658873731)
        // The non-short-circuit or makes g run for both states on every pass, whatever the first
        // result is.
        val keysChanged = composer.g(selectedEqualizerPresetName) or composer.g(currentlyExpandedProfile)
        var onPresetSelected = composer.P()
        // The rebuilt lambda stores the chosen preset in the remembered state. If a profile is
        // expanded, it also copies the preset's uuid into that profile's presetUuid, so the two
        // stay in step.
        if (keysChanged || onPresetSelected === ComposerSlots.EMPTY) {
            onPresetSelected = { it: Any? ->
                val new = it as EqualizerPresetData
                selectedEqualizerPresetName.value = new
                ((currentlyExpandedProfile.value as DateTimeProfile?))?.let { it.presetUuid = new.uuid }
                Unit
            }
            composer.m0(onPresetSelected)
        }
        composer.t(false)
        // Trailing arguments: changed flags and default mask (padding takes its default)
        SettingsComponents.SettingsEqualizerPresetChooser(
            labelActivateEqualizerPreset,
            labelEqualizerNameOrNoneSelected,
            groupPresets,
            selectedPreset,
            0.0f,
            onPresetSelected as Function1<Any?, Any?>,
            AutomationSettingsDateTimeNoOp82.noOpInstance,
            AutomationSettingsDateTimeNoOp83.noOpInstance,
            composer,
            14160384,
            16,
        )
        return Unit
    }
}
