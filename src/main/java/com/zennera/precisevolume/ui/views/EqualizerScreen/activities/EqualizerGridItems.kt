/*
 * Builds the equalizer grid's section cards. Each public item collects its section's enabled flow
 * from EqualizerSystemSettings, picks a title and an icon, and hands them with a toggle callback
 * to EqualizerGridItem, which wraps EqualizerSection. A tap opens the module's panel through
 * mainViewModel.setEqualizerSection, and a long press runs the toggle. Compressor, reverb and
 * virtualizer lock on !hasPro; while locked, both gestures only set the caller's
 * showProErrorDialog to true. Graphic EQ, AutoEq and the volume booster never lock.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Compress
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.SurroundSound
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material.icons.filled.Waves
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerSection
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The grid's section cards besides limiter and channel balance: a tap opens the section's panel, a
 * long press turns the section on or off. Pro-only sections show the buy-pro dialog instead while
 * pro is off.
 */
@Composable
private fun EqualizerGridItem(
    mainViewModel: MainViewModel,
    module: EqualizerModule,
    title: String,
    icon: @Composable () -> Unit,
    enabled: Boolean,
    onToggle: () -> Unit,
    locked: Boolean = false,
    showProErrorDialog: MutableState<Boolean>? = null,
) {
    // A locked card never shows as selected, even when its section is on: with hasPro false and
    // enabled true, selected is false. When locked and showProErrorDialog is null, both gestures
    // do nothing.
    EqualizerSection(
        modifier = Modifier.fillMaxWidth(),
        mainViewModel = mainViewModel,
        title = title,
        selected = enabled && !locked,
        icon = icon,
        fullWidth = false,
        onLongClick = { if (locked) showProErrorDialog?.value = true else onToggle() },
        onClick = {
            if (locked) showProErrorDialog?.value = true else mainViewModel.setEqualizerSection(module)
        },
    )
}

/**
 * Used for the vector icons. The graphic EQ card draws a drawable through painterResource instead.
 */
@Composable
private fun SectionIcon(imageVector: ImageVector) = Icon(imageVector = imageVector, contentDescription = null)

@Composable
internal fun GraphicEqGridItem(mainViewModel: MainViewModel, equalizerSystemSettings: EqualizerSystemSettings) {
    // GraphicEqToggleLambda receives the State itself, not only its value; AutoEqToggleLambda
    // below does the same.
    val enabledState = equalizerSystemSettings.graphicEqEnabledState.collectAsStateWithLifecycle()
    val enabled by enabledState
    EqualizerGridItem(
        mainViewModel, EqualizerModule.GRAPHIC_EQ, stringResource(R.string.eq_section_graphic_eq_title),
        { Icon(painter = painterResource(R.drawable.ic_graphic_eq), contentDescription = null) },
        enabled, GraphicEqToggleLambda(equalizerSystemSettings, enabledState),
    )
}

/**
 * Same shape as GraphicEqGridItem but with a vector icon through SectionIcon. It passes no locked
 * argument, so it takes the default false.
 */
@Composable
internal fun AutoEqGridItem(mainViewModel: MainViewModel, equalizerSystemSettings: EqualizerSystemSettings) {
    val enabledState = equalizerSystemSettings.autoEqEnabledState.collectAsStateWithLifecycle()
    val enabled by enabledState
    EqualizerGridItem(
        mainViewModel, EqualizerModule.AUTO_EQ, stringResource(R.string.eq_section_auto_eq_title),
        { SectionIcon(Icons.Filled.Headphones) },
        enabled, AutoEqToggleLambda(equalizerSystemSettings, enabledState),
    )
}

@Composable
internal fun CompressorGridItem(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    hasPro: Boolean,
    showProErrorDialog: MutableState<Boolean>,
) {
    // enabled is a delegated read, so the toggle reads the latest collected value at click time:
    // if it is true, the click calls setCompressorEnabled(false).
    val enabled by equalizerSystemSettings.compressorEnabledRef.collectAsStateWithLifecycle()
    EqualizerGridItem(
        mainViewModel, EqualizerModule.COMPRESSOR, stringResource(R.string.eq_section_compressor_title),
        { SectionIcon(Icons.Filled.Compress) },
        enabled, { equalizerSystemSettings.setCompressorEnabled(!enabled) }, !hasPro, showProErrorDialog,
    )
}

@Composable
internal fun ReverbGridItem(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    hasPro: Boolean,
    showProErrorDialog: MutableState<Boolean>,
) {
    val enabled by equalizerSystemSettings.reverbEnabledState.collectAsStateWithLifecycle()
    // Passes the negation of the current value as the new state, the same pattern as the
    // compressor and virtualizer items.
    EqualizerGridItem(
        mainViewModel, EqualizerModule.REVERB, stringResource(R.string.eq_section_reverb_title),
        { SectionIcon(Icons.Filled.Waves) },
        enabled, { equalizerSystemSettings.toggleReverbEnabled(!enabled) }, !hasPro, showProErrorDialog,
    )
}

@Composable
internal fun VirtualizerGridItem(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    hasPro: Boolean,
    showProErrorDialog: MutableState<Boolean>,
) {
    val enabled by equalizerSystemSettings.virtualizerEnabledState.collectAsStateWithLifecycle()
    EqualizerGridItem(
        mainViewModel, EqualizerModule.VIRTUALIZER, stringResource(R.string.eq_section_virtualizer_title),
        { SectionIcon(Icons.Filled.SurroundSound) },
        enabled, { equalizerSystemSettings.toggleVirtualizerEnabled(!enabled) }, !hasPro, showProErrorDialog,
    )
}

/** Only the panel with the note that the booster moved; hidden once the user hid it there. */
@Composable
internal fun VolumeBoosterGridItem(mainViewModel: MainViewModel, equalizerSystemSettings: EqualizerSystemSettings) {
    // Collected before the check, so the item comes back as soon as the flag turns false again.
    val hidden by equalizerSystemSettings.hideVolumeBoosterState.collectAsStateWithLifecycle()
    if (!hidden) {
        // enabled is false and the toggle does nothing, so the card is never shown as selected and
        // a long press has no effect. A tap still opens the VOLUME_BOOSTER panel.
        EqualizerGridItem(
            mainViewModel, EqualizerModule.VOLUME_BOOSTER, stringResource(R.string.eq_section_volume_booster_title),
            { SectionIcon(Icons.Filled.VolumeUp) }, false, {},
        )
    }
}
