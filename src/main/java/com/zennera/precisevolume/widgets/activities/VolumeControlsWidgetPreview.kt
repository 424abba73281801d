package com.zennera.precisevolume.widgets.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import unnamed.ChangedFlags
import unnamed.WidgetConfiguratorViewModel

// The widget's preview is the first commit's lowered VolumeWidgetComponents.java (VolumeWidget). Here:
// the name the configurator calls it by, handing it the composer, and the restart blocks its lowered
// code names that stand nowhere in the first commit.

/** The preview of the widget: VolumeWidget with the colours as raw longs. */
@Composable
fun VolumeControlsWidgetPreview(
    state: WidgetConfiguratorViewModel,
    splitRinger: Boolean,
    enableCallVolume: Boolean,
    iconColor: Color,
    backgroundColor: Color,
) = VolumeWidgetComponents.VolumeWidget(state, splitRinger, enableCallVolume, iconColor.value.toLong(), backgroundColor.value.toLong(),
    c.wrap(currentComposer), 0)

/** The settings' switch row, under the name the configurator calls. */
@Composable
fun SettingsSwitchRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String) =
    SettingsSwitchItem(title = title, checked = checked, action = onCheckedChange)

/** Restarts LabeledCheckBox with its arguments. */
internal class `HomeScreenWidgetConfiguratorKt$LabeledCheckBox$4`(
    private val checked: Boolean, private val onCheckedChange: Function1<*, *>, private val label: String, private val modifier: Modifier?,
    private val fontSize: Long, private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, p2: Any?) = VolumeWidgetComponents.LabeledCheckBox(checked, onCheckedChange, label, modifier, fontSize,
        composer as unnamed.j.ou, ChangedFlags.update(changed or 1), default)
}

/** Restarts VolumeControlNotificationIcon with its arguments. */
internal class `HomeScreenWidgetConfiguratorKt$VolumeControlNotificationIcon$2`(
    private val visible: Boolean, private val modifier: Modifier?, private val iconRes: Int, private val color: Long,
    private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, p2: Any?) = VolumeWidgetComponents.VolumeControlNotificationIcon(visible, modifier, iconRes, color,
        composer as unnamed.j.ou, ChangedFlags.update(changed or 1), default)
}

/** Restarts VolumeWidget with its arguments. */
internal class `HomeScreenWidgetConfiguratorKt$VolumeWidget$2`(
    private val state: WidgetConfiguratorViewModel, private val splitRinger: Boolean, private val enableCallVolume: Boolean,
    private val iconColor: Long, private val backgroundColor: Long, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, p2: Any?) = VolumeWidgetComponents.VolumeWidget(state, splitRinger, enableCallVolume, iconColor, backgroundColor,
        composer as unnamed.j.ou, ChangedFlags.update(changed or 1))
}

/** The icon's AnimatedVisibility content, VolumeControlNotificationIconContent, given the tint as a raw long. */
internal class `HomeScreenWidgetConfiguratorKt$VolumeControlNotificationIcon$1$1`(id: Int, alpha: State<Float>, color: Long) {
    private val content = VolumeControlNotificationIconContent(id, alpha, Color(color.toULong()))

    @Composable
    operator fun AnimatedVisibilityScope.invoke() = with(content) { invoke() }
}
