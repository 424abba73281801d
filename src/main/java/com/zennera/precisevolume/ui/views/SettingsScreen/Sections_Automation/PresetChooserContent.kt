/*
 * Renders the volume-preset row for an expanded automation profile and keeps the chosen preset in
 * sync with that profile. invoke creates two states only when nothing is stored yet: the selected
 * preset, found by the profile's saved UUID, and its icon id. A launched effect and the selection
 * callback both start loadIcon on the background dispatcher, and loadIcon corrects the icon
 * through setPresetIcon. Choosing a preset writes its UUID to the profile and to the temporary
 * UUID state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.PresetSelection
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppsAutomationData
import unnamed.ComposeConstants
import unnamed.CoroutineLauncher
import unnamed.DefaultScope
import unnamed.DispatcherHolder
import unnamed.Effects
import unnamed.JobFactory
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.StateHelpers
import unnamed.StringResources
import unnamed.VolumePresetData

internal class PresetChooserContent(
    private val volumePresetDataList: ObservableState,
    private val topBottom: Float,
    private val currentlyExpandedProfile: ObservableState,
    private val onOpenedSelectedVolumePresetUUID_Temp: MutableBooleanState,
    private val mainViewModel: MainViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val viewModel = mainViewModel
        val expandedProfile = currentlyExpandedProfile
        val composer = p2 as androidx.compose.runtime.c
        composer.a0(-492369756)
        var presetState = composer.P()
        val empty = ComposeConstants.EMPTY
        val policy = StateEqualityPolicy.INSTANCE
        // The preset state is built only when the value read back equals ComposeConstants.EMPTY,
        // and a missing profile or UUID falls back to an empty string for the lookup.
        if (presetState == empty) {
            val uuid = (expandedProfile.value as AppsAutomationData?)
                ?.onOpenedSelectedVolumePresetUUID ?: ""
            presetState = StateFactory.create(viewModel.sharedFunctionality.volumePresetManager.findPresetByUuid(uuid), policy)
            composer.m0(presetState)
        }
        composer.t(false)
        val selectedPreset = presetState as MutableBooleanState
        composer.a0(-492369756)
        var iconState = composer.P()
        if (iconState == empty) {
            // With no preset selected the icon starts at 0, the value that makes setPresetIcon
            // store a fallback resource.
            val iconId = (selectedPreset.value as VolumePresetData?)?.iconId ?: 0
            iconState = StateHelpers.createIntState(iconId, policy, composer)
        }
        composer.t(false)
        val icon = iconState as MutableBooleanState
        composer.a0(-1601149979)
        val flag = composer.g(selectedPreset) or composer.g(icon)
        var loadIconEffect = composer.P()
        // The effect lambda is rebuilt when either g check on selectedPreset or icon is true, or
        // when nothing was read.
        if (flag || loadIconEffect == empty) {
            val effect: suspend (Any?) -> Unit = {
                if (selectedPreset.value != null) {
                    CoroutineLauncher.launch(DefaultScope.INSTANCE, JobFactory.create().plus(DispatcherHolder.background)) {
                        loadIcon(selectedPreset, icon)
                    }
                }
            }
            loadIconEffect = effect
            composer.m0(loadIconEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val loadIconBlock = loadIconEffect as suspend (Any?) -> Unit
        composer.t(false)
        Effects.launchedEffect("", loadIconBlock, composer, 70)
        val h = StringResources.load(R.string.general_activate_volume_preset, composer)
        val presetName = (selectedPreset.value as VolumePresetData?)?.name
        composer.a0(-407185197)
        // A missing preset or a preset with a null name shows the none-selected text instead.
        val h2 = if (presetName == null) StringResources.load(R.string.status_none_selected, composer) else presetName
        composer.t(false)
        val presets = volumePresetDataList.value as List<*>?
        val selected = selectedPreset.value as VolumePresetData?
        val padding = 12f
        composer.a0(-1601149534)
        // The selection callback captures four states, so it is rebuilt whenever any of their g
        // checks is true.
        val flag3 = composer.g(selectedPreset) or composer.g(currentlyExpandedProfile) or
            composer.g(onOpenedSelectedVolumePresetUUID_Temp) or composer.g(icon)
        val expanded = currentlyExpandedProfile
        val uuidTemp = onOpenedSelectedVolumePresetUUID_Temp
        var onPresetSelected = composer.P()
        if (flag3 || onPresetSelected == empty) {
            // A selection updates the selected state first, then the profile's saved UUID (skipped
            // if no profile is expanded), then the temporary UUID state, and finally reloads the
            // icon. A null item fails the cast.
            onPresetSelected = { selectedItem: Any? ->
                val preset = selectedItem as VolumePresetData
                selectedPreset.value = preset
                (expanded.value as AppsAutomationData?)
                    ?.onOpenedSelectedVolumePresetUUID = preset.uuid
                uuidTemp.value = preset.uuid
                if (selectedPreset.value as VolumePresetData? != null) {
                    CoroutineLauncher.launch(DefaultScope.INSTANCE, JobFactory.create().plus(DispatcherHolder.background)) {
                        loadIcon(selectedPreset, icon)
                    }
                }
                Unit
            }
            composer.m0(onPresetSelected)
        }
        composer.t(false)
        // Both extra callbacks are EmptyAction, so only a preset selection reacts in this row.
        PresetSelection.presetSelectionRow(h, h2, presets, selected, null, padding, 0.0f, topBottom,
            onPresetSelected as Function1<Any?, Any?>, EmptyAction, EmptyAction, composer, 818090496, 6, 80)
    }
}
