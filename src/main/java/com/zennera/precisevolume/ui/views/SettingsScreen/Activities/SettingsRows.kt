/*
 * Gives the settings rows Kotlin entry points with named, defaulted parameters. Some functions
 * call SettingsComponents directly, passing the current composer and zero for each trailing flag
 * argument. The rest only rename or reorder their parameters and call one of those. Because the
 * same names are overloaded several times, the argument names at a call site decide which overload
 * runs, so renaming a parameter can move callers onto a different row.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.EqualizerPresetData
import unnamed.VolumePresetData

// The settings rows as the first commit's source-form pages call them (top-level functions with
// default arguments). Each is the first commit's lowered row in SettingsComponents, entered with the
// composer wrapped; a left-out argument takes the lowered row's own default.

@Composable
fun SettingsClickable(
    title: String,
    content: String = "",
    preferenceName: String = "",
    icon: Int = -1,
    startPadding: Float = 0f,
    topBottomPadding: Float = 0f,
    altTopBottomPadding: Float = 8f,
    altTitleStartPadding: Float = 0f,
    onClicked: () -> Unit,
) = SettingsComponents.SettingsClickable(title, content, preferenceName, icon, startPadding, topBottomPadding,
    altTopBottomPadding, altTitleStartPadding, onClicked, c.wrap(currentComposer), 0, 0)

/**
 * Maps subtitle to the first overload's content and description to its preferenceName; title, icon
 * and onClick pass through unchanged.
 */
@Composable
fun SettingsClickable(
    title: String,
    subtitle: String = "",
    description: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
) {
    // The named onClicked argument sends this call to the first overload rather than back into
    // this one or the three-parameter overload below, since both of those name their handler
    // onClick.
    SettingsClickable(title, subtitle, description, icon, onClicked = onClick)
}

/**
 * Same mapping as the overload above, with the click handler named action.
 */
@Composable
fun SettingsClickableItem(title: String, subtitle: String = "", description: String = "", icon: Int = -1, action: () -> Unit) {
    SettingsClickable(title, subtitle, description, icon, onClicked = action)
}

@Composable
fun SettingsToggle(
    title: String,
    content: String,
    preferenceName: String,
    checked: Boolean,
    icon: Int = -1,
    onToggled: (Boolean) -> Unit = SettingsToggleNoopBoolean,
    onClicked: () -> Unit = SettingsToggleNoopClick::invoke,
) = SettingsComponents.SettingsToggle(title, content, preferenceName, checked, icon, onToggled, onClicked,
    c.wrap(currentComposer), 0, 0)

/**
 * Mind the order: the second argument, description, becomes content and the third, subtitle,
 * becomes preferenceName, while onClicked keeps its default.
 */
@Composable
fun SettingsToggle(title: String, description: String, subtitle: String, value: Boolean, iconResId: Int, onCheckedChange: (Boolean) -> Unit) {
    SettingsToggle(title = title, content = description, preferenceName = subtitle, checked = value, icon = iconResId, onToggled = onCheckedChange)
}

/**
 * Always passes an empty preferenceName and leaves onClicked at its default; action receives the
 * toggled value.
 */
@Composable
fun SettingsSwitchItem(title: String, description: String = "", checked: Boolean, icon: Int = -1, action: (Boolean) -> Unit) {
    SettingsToggle(title = title, content = description, preferenceName = "", checked = checked, icon = icon, onToggled = action)
}

/**
 * The title slot is passed on as a function of a composer and an Int flag, the form
 * SettingsComponents takes it in. The defaults for onClicked and onCheckedChanged come from the
 * INSTANCE fields of two named objects.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsCheckbox(
    title: String = "",
    titleContent: @Composable () -> Unit = {},
    textModifier: Modifier = Modifier,
    content: String = "",
    preferenceName: String = "",
    checked: Boolean,
    icon: Int = -1,
    onClicked: () -> Unit = SettingsCheckboxDefaultOnClicked.INSTANCE,
    onCheckedChanged: (Boolean) -> Unit = SettingsCheckboxDefaultOnCheckedChanged.INSTANCE,
) = SettingsComponents.SettingsCheckbox(title, titleContent as Function2<Composer, Int, Unit>, textModifier, content,
    preferenceName, checked, icon, onClicked, onCheckedChanged, c.wrap(currentComposer), 0, 0)

/**
 * Renames the checkbox parameters: settingHeading to title, settingDescription to content,
 * settingSummary to preferenceName, switchId to icon and onClickSwitch to onCheckedChanged.
 * titleContent, textModifier and onClicked keep their defaults.
 */
@Composable
fun SettingsCheckbox(
    settingHeading: String,
    settingDescription: String = "",
    settingSummary: String = "",
    switchChecked: Boolean,
    onClickSwitch: (Boolean) -> Unit,
    switchId: Int = -1,
) {
    SettingsCheckbox(
    title = settingHeading, content = settingDescription, preferenceName = settingSummary, checked = switchChecked,
    icon = switchId, onCheckedChanged = onClickSwitch,
)
}

/** A checkbox row with a plain label, as the theme pages write it. */
@Composable
fun PreciseVolumeCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingsCheckbox(title = text, checked = checked, onCheckedChanged = onCheckedChange)

/** A row that opens a dialog of the volume presets; customIcon null shows the selected preset's icon. */
@Composable
fun SettingsPresetChooser(
    name: String,
    content: String = "",
    presets: List<VolumePresetData>,
    selectedPreset: VolumePresetData?,
    customIcon: Int? = null,
    startPadding: Float = 0f,
    topPadding: Float = 0f,
    altTopBottomPadding: Float = 8f,
    onPresetChosen: (VolumePresetData) -> Unit,
    onDismissRequest: () -> Unit = {},
    onClicked: () -> Unit = {},
) = SettingsComponents.SettingsPresetChooser(name, content, presets, selectedPreset, customIcon, startPadding, topPadding,
    altTopBottomPadding, onPresetChosen, onDismissRequest, onClicked, c.wrap(currentComposer), 0, 0, 0)

/** A row that opens a dialog of the equalizer presets. */
@Composable
fun SettingsEqualizerPresetChooser(
    name: String,
    content: String = "",
    presets: List<EqualizerPresetData>,
    selectedPreset: EqualizerPresetData?,
    startPadding: Float = 0f,
    onPresetChosen: (EqualizerPresetData) -> Unit,
    onDismissRequest: () -> Unit = {},
    onClicked: () -> Unit = {},
) = SettingsComponents.SettingsEqualizerPresetChooser(name, content, presets, selectedPreset, startPadding, onPresetChosen,
    onDismissRequest, onClicked, c.wrap(currentComposer), 0, 0)

/** The callback types the row lambdas are written against. */
internal typealias ZeroArgFunction = () -> Unit
internal typealias OneArgFunction<T> = (T) -> Unit
/**
 * The Sections package declares a TwoArgFunction of its own; both are internal and in different
 * packages, so each package resolves its own.
 */
internal typealias TwoArgFunction<A, B> = (A, B) -> Unit

/** A row with its status under the title (the profile editor's permission rows). */
@Composable
fun SettingsClickable(title: String, status: String, onClick: () -> Unit) = SettingsClickable(title, status, onClicked = onClick)
