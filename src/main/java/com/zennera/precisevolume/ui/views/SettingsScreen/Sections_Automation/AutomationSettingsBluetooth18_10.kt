/*
 * Shows, inside an AnimatedVisibility block, a chooser for the equalizer preset to activate while
 * the expanded Bluetooth automation profile is connected. On first composition it looks up the
 * preset whose UUID the profile keeps in connectedSelectedEqualizerPresetUUID and holds it in
 * remembered state. Each pass then takes the title, the detail text and the selected option from
 * that state. It passes them, with the presets list and a click handler, to
 * SettingsComponents.SettingsEqualizerPresetChooser, and the trace start and end calls bracket the
 * whole pass.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsComponents
import unnamed.BluetoothAutomationProfilesData
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeTraceKt
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.StringResources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * Holds the presets list state, the expanded-profile state and the settings used to look up a
 * preset by UUID. invoke gets the scope, composer and change flags untyped and casts each one, so
 * a wrong argument type throws ClassCastException.
 */
internal class AutomationSettingsBluetooth18_10(private val equalizerPresets: ObservableState, private val currentlyExpandedProfile: ObservableState, private val equalizerSystemSettings: EqualizerSystemSettings) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val animatedScope = (scope as AnimatedVisibilityScope)
        var composer = composer as Composer
        val changed = (changed as Number)
        val equalizerSystemSettings: EqualizerSystemSettings = equalizerSystemSettings
        val currentlyExpandedProfile: ObservableState = currentlyExpandedProfile
        if (ComposeEmitter.shouldTrace(changed, animatedScope, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsBluetooth.<anonymous>.<anonymous> (AutomationSettingsBluetooth.kt:792)")
        }
        val composerImpl = (composer as androidx.compose.runtime.c)
        composerImpl.a0(-492369756)
        var remembered = composerImpl.P()
        val empty = ComposeConstants.empty
        // First composition: create the state holding the profile's connected preset
        if (remembered == empty) {
            // Runs only when nothing is stored yet, so a later change of the expanded profile does
            // not reload the preset here. A null profile or UUID still goes through findPreset
            // with the fallback argument.
            val preset = equalizerSystemSettings.findPreset((currentlyExpandedProfile.value as BluetoothAutomationProfilesData?)?.connectedSelectedEqualizerPresetUUID ?: "")
            remembered = StateFactory.mutableStateOf(preset, StateEqualityPolicy.defaultPolicy)
            composerImpl.m0(remembered)
        }
        composerImpl.t(false)
        val selectionConnectedEqualizerPresets = (remembered as MutableBooleanState)
        val title = StringResources.stringResource(R.string.general_activate_equalizer_preset, composerImpl)
        // The detail text is the selected preset's name. If no preset is selected, or its name is
        // null, the status_none_selected string is shown.
        var optionDetails = (selectionConnectedEqualizerPresets.value as EqualizerPresetData?)?.name
        composerImpl.a0(628056966)
        if (optionDetails == null) {
            optionDetails = StringResources.stringResource(R.string.status_none_selected, composerImpl)
        }
        composerImpl.t(false)
        // equalizerPresets must hold a non-null list here, or the cast throws.
        val optionsAvailable = (equalizerPresets.value as List<EqualizerPresetData>)
        val selectedOption = (selectionConnectedEqualizerPresets.value as EqualizerPresetData?)
        composerImpl.a0(1377765708)
        // Uses `or`, not `||`, so both checks always run. The handler is rebuilt when either check
        // is true or nothing was stored yet, which keeps it bound to the current selection state
        // and profile state.
        val inputsChanged = composerImpl.g(selectionConnectedEqualizerPresets) or composerImpl.g(this.currentlyExpandedProfile)
        var onOptionClicked = composerImpl.P()
        if (inputsChanged || onOptionClicked == empty) {
            onOptionClicked = AutomationSettingsBluetooth18_10_1_1(selectionConnectedEqualizerPresets, this.currentlyExpandedProfile)
            composerImpl.m0(onOptionClicked)
        }
        val optionClickHandler = onOptionClicked as Function1<Any?, Any?>
        composerImpl.t(false)
        SettingsComponents.SettingsEqualizerPresetChooser(title, optionDetails, optionsAvailable, selectedOption, 12f, optionClickHandler, AutomationSettingsBluetooth18_10_2, AutomationSettingsBluetooth18_10_3, composerImpl,
                14184960, 0)
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd()
        }
        return Unit
    }
}
