package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppFonts

// The rows the settings sections are built from. Each row is a full-width
// clickable box around a padded row: an optional 30dp icon (-1 means none), the title and an
// optional second text in a weighted column, and for toggles a trailing control that shares the
// row's interaction source.

@Composable
private fun SettingsRow(
    icon: Int,
    onClick: () -> Unit,
    startPadding: Float = 0f,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailing: @Composable () -> Unit = {},
    texts: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = ripple(), onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = (16 + startPadding).dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != -1) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            Column(modifier = Modifier.weight(1f).padding(end = 4.dp)) {
                texts()
            }
            trailing()
        }
    }
}

@Composable
private fun SettingsRowTexts(title: String, content: String, titleModifier: Modifier = Modifier, spacing: Float = 8f) {
    Spacer(modifier = Modifier.height(spacing.dp))
    Text(
        text = title,
        modifier = titleModifier.animateContentSize(tween(250, easing = FastOutSlowInEasing)),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 20.sp,
        fontFamily = AppFonts.TITLE,
    )
    if (content != "") {
        Text(
            text = content,
            modifier = Modifier.animateContentSize(tween(250, easing = FastOutSlowInEasing)),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            fontFamily = AppFonts.SUBTITLE,
        )
    }
    Spacer(modifier = Modifier.height(spacing.dp))
}

/** A row that only reports taps. preferenceName is not shown. */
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
) {
    val onClick = remember(onClicked) { SettingsClickableOnClick(onClicked) }
    SettingsRow(icon, onClick, startPadding) {
        SettingsRowTexts(title, content, Modifier.padding(start = altTitleStartPadding.dp), altTopBottomPadding + topBottomPadding)
    }
}

@Composable
fun SettingsClickable(
    title: String,
    subtitle: String = "",
    description: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
) {
    SettingsClickable(title, subtitle, description, icon, onClicked = onClick)
}

@Composable
fun SettingsClickableItem(title: String, subtitle: String = "", description: String = "", icon: Int = -1, action: () -> Unit) {
    SettingsClickable(title, subtitle, description, icon, onClicked = action)
}

/** A row with a trailing switch; tapping the row flips it. */
@Composable
fun SettingsToggle(
    title: String,
    content: String,
    preferenceName: String,
    checked: Boolean,
    icon: Int = -1,
    onToggled: (Boolean) -> Unit = SettingsToggleNoopBoolean,
    onClicked: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(onClicked, onToggled, checked) { SettingsToggleClickAndToggle(onClicked, onToggled, checked) }
    val onCheckedChange = remember(onClicked, onToggled) { SettingsToggleSwitchChange(onClicked, onToggled) }
    SettingsRow(icon, onClick, interactionSource = interactionSource, trailing = {
        Switch(checked = checked, onCheckedChange = onCheckedChange, interactionSource = interactionSource)
    }) {
        SettingsRowTexts(title, content)
    }
}

@Composable
fun SettingsToggle(title: String, description: String, subtitle: String, value: Boolean, iconResId: Int, onCheckedChange: (Boolean) -> Unit) {
    SettingsToggle(title = title, content = description, preferenceName = subtitle, checked = value, icon = iconResId, onToggled = onCheckedChange)
}

@Composable
fun SettingsSwitchItem(title: String, description: String = "", checked: Boolean, icon: Int = -1, action: (Boolean) -> Unit) {
    SettingsToggle(title = title, content = description, preferenceName = "", checked = checked, icon = icon, onToggled = action)
}

/** A row with a trailing checkbox. An empty title hands the title slot to titleContent. */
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
) {
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(onClicked, onCheckedChanged, checked) { SettingsCheckboxToggle(onClicked, onCheckedChanged, checked) }
    val onCheckChange = remember(onClicked, onCheckedChanged) { SettingsCheckboxChangeCallback(onClicked, onCheckedChanged) }
    SettingsRow(icon, onClick, interactionSource = interactionSource, trailing = {
        Checkbox(checked = checked, onCheckedChange = onCheckChange, interactionSource = interactionSource)
    }) {
        if (title == "") titleContent() else SettingsRowTexts(title, content, textModifier)
    }
}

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

/** The callback types the row lambdas are written against. */
internal typealias ZeroArgFunction = () -> Unit
internal typealias OneArgFunction<T> = (T) -> Unit
