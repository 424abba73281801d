package com.zennera.precisevolume.ui.tasker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.theme.MainAppTheme as AppTheme
import unnamed.EqualizerPresetData
import unnamed.OneArgFunction
import unnamed.TaskerActionsViewModel
import unnamed.VolumePresetData
import unnamed.ZeroArgFunction

// Source form of the Tasker action's screen; its lowered twin is TaskerConfigComposables2.java.

/** Entry of the Tasker config screen: the media slider card list inside the app theme. */
@Composable
fun TaskerConfigScreen(
    sharedFunctionality: SharedFunctionality,
    taskerActionsViewModel: TaskerActionsViewModel,
    taskerHelper: ValuesFieldActivityConfig,
) {
    SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    AppTheme(false, false, true, false) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            val volumeCeiling by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
            // The media volume starts at 0; it is not read from the device.
            val mediaVolume = remember { mutableStateOf(0.0f) }
            SliderComposableCustom(
                sharedFunctionality, taskerActionsViewModel, taskerHelper, R.drawable.ic_media_stream,
                volumeCeiling, stringResource(R.string.media_volume), mediaVolume.value,
                { mediaVolume.value = it }, null, 3,
            )
        }
    }
}

/**
 * Three expanding cards (set volume, volume preset, EQ preset); at most one is open, and its index
 * is the action's pendingSource. The preset choosers open as dialogs.
 */
@Composable
fun SliderComposableCustom(
    sharedFunctionality: SharedFunctionality,
    taskerActionsViewModel: TaskerActionsViewModel,
    taskerHelper: ValuesFieldActivityConfig,
    iconResId: Int,
    maxVolume: Int,
    text: String,
    currentValue: Float,
    onValueChange: (Float) -> Unit,
    onChosen: (() -> Unit)? = SliderComposableCustomLambda1::invoke,
    streamType: Int,
) {
    val isPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val background = if (!isSystemInDarkTheme()) MaterialTheme.colorScheme.background else MaterialTheme.colorScheme.surface
    animateColorAsState(background, tween(250))
    val systemBars = rememberSystemUiController()
    systemBars.setStatusBarColor(MaterialTheme.colorScheme.background)
    systemBars.setNavigationBarColor(MaterialTheme.colorScheme.background)
    val precisionController = sharedFunctionality.volumePrecisionManager
    remember { precisionController.audioManager.getStreamMaxVolume(streamType) }
    val volumeCeiling by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
    // Without pro the ceiling is fixed at 100.
    val maxPercent = if (isPro) volumeCeiling else 100
    val volumePresets = precisionController.presetsState.collectAsStateWithLifecycle()
    val equalizerPresets = precisionController.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
    val showEqualizerDialog = remember { mutableStateOf<Any?>(false) }
    val showVolumeDialog = remember { mutableStateOf<Any?>(false) }
    val selectedVolumePreset = taskerActionsViewModel.selectedVolumePreset.collectAsStateWithLifecycle()
    val selectedEqualizerPreset = taskerActionsViewModel.selectedEqualizerPreset.collectAsStateWithLifecycle()
    taskerActionsViewModel.actionState.collectAsStateWithLifecycle()
    Scaffold(topBar = { TaskerConfigLambda5() }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(start = 12.dp, top = padding.calculateTopPadding(), end = 12.dp, bottom = padding.calculateBottomPadding())
        ) {
            // -1 selects no card
            val section = remember { mutableStateOf<Any?>(-1) }
            val sliderPosition = remember { mutableStateOf<Any?>(0.0f) }
            ExpandingCard(sharedFunctionality, "Set volume", SliderComposableCustomLambda2111(section)::invoke, section.value == 0) {
                SliderComposableCustomLambda212(sharedFunctionality, sliderPosition, maxPercent, taskerActionsViewModel, taskerHelper)()
            }
            ExpandingCard(sharedFunctionality, "Activate a volume preset", SliderComposableCustomLambda2131(section)::invoke, section.value == 1) {
                SliderComposableCustomLambda214(volumePresets, selectedVolumePreset, showVolumeDialog, taskerHelper)()
            }
            ExpandingCard(sharedFunctionality, "Activate an EQ preset", SliderComposableCustomLambda2151(section)::invoke, section.value == 2) {
                SliderComposableCustomLambda216(equalizerPresets, selectedEqualizerPreset, showEqualizerDialog, taskerHelper)()
            }
        }
    }
    if (showEqualizerDialog.value == true) {
        EqualizerPresetChooserDialog(
            equalizerPresets.value, { taskerActionsViewModel.setEqualizerPreset(it) },
            selectedEqualizerPreset.value as EqualizerPresetData?, { showEqualizerDialog.value = false },
        )
    }
    if (showVolumeDialog.value == true) {
        VolumePresetChooserDialog(
            volumePresets.value, { taskerActionsViewModel.setVolumePreset(it) },
            selectedVolumePreset.value as VolumePresetData?, { showVolumeDialog.value = false },
        )
    }
}

/** A card with a clickable title row; its content shows while expanded. */
@Composable
fun ExpandingCard(
    sharedFunctionality: SharedFunctionality,
    title: String,
    onCardArrowClick: () -> Unit,
    expanded: Boolean,
    expandedOnStart: Boolean = false,
    imagePainter: Painter? = null,
    content: @Composable () -> Unit,
) {
    val painter = imagePainter ?: painterResource(R.drawable.ic_volume_up_m3_24px)
    val outline by animateColorAsState(if (expanded) MaterialTheme.colorScheme.outline else Color.Transparent, tween(250))
    Card(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), border = BorderStroke(1.dp, outline)) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onCardArrowClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp))
            Text(title, modifier = Modifier.weight(1f).padding(start = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
        ExpandingCardAnimatedContent(expanded, expandedOnStart, content)
    }
}

@Composable
fun ExpandingCardAnimatedContent(expanded: Boolean, expandedOnStart: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(tween(250)) + fadeIn(tween(250)),
        exit = shrinkVertically(tween(250)) + fadeOut(tween(250)),
    ) {
        ExpandingCardAnimatedContentLambda1(content)()
    }
}

/** Icon, title and percentage over a slider, with a button that stores the action. */
@Composable
fun TaskerVolumeSlider(
    sharedFunctionality: SharedFunctionality,
    volumeStringValue: String,
    drawableValue: Int,
    sliderPosition: Float,
    maxVolume: Int,
    section: Int,
    onValueChange: OneArgFunction,
    performActionTasker: ZeroArgFunction,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(drawableValue), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(volumeStringValue, modifier = Modifier.weight(1f).padding(start = 12.dp))
            Text("${sliderPosition.toInt()}%")
        }
        Slider(value = sliderPosition, onValueChange = { onValueChange(it) }, valueRange = 0f..maxVolume.toFloat())
        Button(onClick = { performActionTasker() }, modifier = Modifier.align(Alignment.End)) { TaskerConfigLambda6.run { invoke() } }
    }
}

/**
 * The chosen preset's name with a button that opens the chooser (onDismiss, as the callers name
 * it) and one that stores the action.
 */
@Composable
fun VolumePresetRadioChoices(
    initialChoices: Any?,
    alreadySelectedPreset: Any?,
    chosenVolumePreset: ZeroArgFunction,
    onDismiss: ZeroArgFunction,
) {
    PresetChoice((alreadySelectedPreset as VolumePresetData?)?.name, { chosenVolumePreset() }, { onDismiss() })
}

@Composable
fun EqualizerPresetRadioChoices(
    initialChoices: Any?,
    alreadySelectedPreset: Any?,
    chosenEqualizerPreset: ZeroArgFunction,
    onDismiss: ZeroArgFunction,
) {
    PresetChoice((alreadySelectedPreset as EqualizerPresetData?)?.name, { chosenEqualizerPreset() }, { onDismiss() })
}

@Composable
private fun PresetChoice(name: String?, onChosen: () -> Unit, onOpenChooser: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(name ?: stringResource(R.string.status_none_selected))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            OutlinedButton(onClick = onOpenChooser) { TaskerConfigLambda8.run { invoke() } }
            Button(onClick = onChosen, enabled = name != null, modifier = Modifier.padding(start = 8.dp)) { TaskerConfigLambda11.run { invoke() } }
        }
    }
}

@Composable
fun VolumePresetChooserDialog(
    volumePresets: List<VolumePresetData>,
    onItemChosen: (VolumePresetData) -> Unit,
    selectedPreset: VolumePresetData?,
    onDismissRequest: () -> Unit,
) {
    PresetChooserDialog("Choose Volume Preset", volumePresets, { it.name }, selectedPreset, onItemChosen, onDismissRequest)
}

@Composable
fun EqualizerPresetChooserDialog(
    equalizerPresets: List<EqualizerPresetData>,
    onItemChosen: (EqualizerPresetData) -> Unit,
    selectedPreset: EqualizerPresetData?,
    onDismissRequest: () -> Unit,
) {
    PresetChooserDialog("Choose EQ Preset", equalizerPresets, { it.name }, selectedPreset, onItemChosen, onDismissRequest)
}

/** A tap on a row picks that preset, closes the dialog and hands the preset on. */
@Composable
private fun <T> PresetChooserDialog(
    title: String,
    presets: List<T>,
    name: (T) -> String?,
    selectedPreset: T?,
    onItemChosen: (T) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val selectedPresetTemp: MutableState<T?> = remember { mutableStateOf(selectedPreset) }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            LazyColumn(Modifier.fillMaxWidth().heightIn(8.dp, 300.dp)) {
                items(presets) { item ->
                    val choose = {
                        selectedPresetTemp.value = item
                        onDismissRequest()
                        onItemChosen(item)
                    }
                    Row(Modifier.fillMaxWidth().clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = selectedPresetTemp.value == item, onClick = choose)
                        Text(name(item) ?: "")
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismissRequest) { TaskerConfigLambda13.run { invoke() } } },
    )
}
