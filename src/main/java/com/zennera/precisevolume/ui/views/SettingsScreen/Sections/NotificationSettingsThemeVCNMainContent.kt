/*
 * Renders the scrollable body of the notification theme settings, with one section for the
 * notification and one for the popup dialog. Each section has a wallpaper-colors checkbox, whose
 * local state is seeded once from a preference State, and a color row that animates into view only
 * while that checkbox is off. Checkbox changes write both the preference editor and the store's
 * in-memory State. Color rows only raise a visibility flag; the pick itself is handled by the
 * Picked and Hide callbacks that share the same MutableState objects.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.labeledColorSetting
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.PreciseVolumeCheckbox
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class NotificationSettingsThemeVCNMainContent(
    private val scrollState: ScrollState,
    private val VOLUME_CONTROL_NOTIFICATION_USE_WALLPAPER_COLORS: State<Boolean>,
    private val VOLUME_CONTROL_NOTIFICATION_DIALOG_USE_WALLPAPER_COLORS: State<Boolean>,
    private val viewModel: MainViewModel,
    private val notificationIconsColor__VCN: MutableState<Color>,
    private val showNotificationIconsColor__VCN: MutableState<Boolean>,
    private val VOLUME_CONTROL_NOTIFICATION_POPUP_DIALOG_SLIDER_COLOR: State<Color>,
    private val showPopupDialogSliderColor__VCN: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // verticalScroll ties this column to scrollState, the same state the title reads.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .verticalScroll(scrollState),
        ) {
            SettingsSectionHeader(stringResource(R.string.settings_notification_theme_header))
            // remember without keys seeds the checkbox from the preference only on first
            // composition, so later changes to the incoming State do not reach it. From then on,
            // these local vars alone drive the checkboxes and the visibility of the color rows
            // below.
            var enableNotificationMaterialYou by remember { mutableStateOf(VOLUME_CONTROL_NOTIFICATION_USE_WALLPAPER_COLORS.value) }
            var enableDialogMaterialYou by remember { mutableStateOf(VOLUME_CONTROL_NOTIFICATION_DIALOG_USE_WALLPAPER_COLORS.value) }
            // The handler writes the persisted key and the store's in-memory State so readers of
            // either see the new value, then restarts the notification service.
            PreciseVolumeCheckbox(
                text = stringResource(R.string.settings_generic_use_wallpaper_colors),
                checked = enableNotificationMaterialYou,
                onCheckedChange = {
                    enableNotificationMaterialYou = it

                    val volumePreferencesStore = viewModel.sharedFunctionality.preferences
                    volumePreferencesStore.editor.putBoolean("volumeControlNotificationUseSystemColors", it).apply()
                    volumePreferencesStore.volumeControlNotificationUseSystemColors.value = it

                    PreciseVolumeApplication.currentApplication.startNotificationService()
                },
            )
            // Visible only while wallpaper colors are off. For example, unchecking sets
            // enableNotificationMaterialYou to false, so the row fades in and expands over 250 ms
            // with linear easing; checking again fades and shrinks it with the same timing.
            AnimatedVisibility(
                !enableNotificationMaterialYou,
                enter = fadeIn(tween(250, easing = LinearEasing)) + expandVertically(tween(250, easing = LinearEasing)),
                exit = fadeOut(tween(250, easing = LinearEasing)) + shrinkVertically(tween(250, easing = LinearEasing)),
            ) {
                // Reading the MutableState's value here makes the row recompose when
                // IconsColorPicked writes a new color; tapping only sets the flag that opens the
                // picker.
                labeledColorSetting(
                    labelText = stringResource(R.string.theme_icons_color_plural_title),
                    color = notificationIconsColor__VCN.value,
                    onClick = {
                        showNotificationIconsColor__VCN.value = true
                    }
                )
            }

            SettingsSectionHeader(stringResource(R.string.settings_popup_dialog_theme_header))
            // Unlike the notification toggle, this handler writes the dialog preference but does
            // not restart the notification service.
            PreciseVolumeCheckbox(
                text = stringResource(R.string.settings_generic_use_wallpaper_colors),
                checked = enableDialogMaterialYou,
                onCheckedChange = {
                    enableDialogMaterialYou = it

                    val volumePreferencesStore = viewModel.sharedFunctionality.preferences
                    volumePreferencesStore.editor.putBoolean("volumeControlNotificationPopupDialogUseSystemColors", it).apply()
                    volumePreferencesStore.volumeControlNotificationPopupDialogUseSystemColors.value = it
                },
            )
            AnimatedVisibility(
                !enableDialogMaterialYou,
                enter = fadeIn(tween(250, easing = LinearEasing)) + expandVertically(tween(250, easing = LinearEasing)),
                exit = fadeOut(tween(250, easing = LinearEasing)) + shrinkVertically(tween(250, easing = LinearEasing)),
            ) {
                // Shows the slider color State passed in by the caller rather than a local copy;
                // tapping sets the slider picker flag, which SliderColorHide and SliderColorPicked
                // clear.
                labeledColorSetting(
                    labelText = stringResource(R.string.theme_slider_color_title),
                    color = VOLUME_CONTROL_NOTIFICATION_POPUP_DIALOG_SLIDER_COLOR.value,
                    onClick = {
                        showPopupDialogSliderColor__VCN.value = true
                    }
                )
            }

            // Leaves 16 dp of space after the last row at the end of the scrollable column.
            Spacer(Modifier.height(16.dp))

        }
    }
}
