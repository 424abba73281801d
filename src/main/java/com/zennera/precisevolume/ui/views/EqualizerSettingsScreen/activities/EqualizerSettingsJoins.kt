@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import unnamed.updateChangedFlags

// What the equalizer settings' first-commit files call that stands nowhere: the names under which the
// Kotlin fragments call EqualizerSettingsKt.java (their restart blocks use named arguments, which a
// Java method doesn't take), the slider's restart block, the page's buffer-size and legacy-mode
// actions (their bodies in EqualizerSettingsRoot4Lambda1/3 are written for another version of the
// engine) and the members the fragments read under other names.

fun EqualizerSettingsNavigation(
    sharedFunctionality: SharedFunctionality,
    navHostController: NavHostController,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onFinishRequest: Function0<*>,
    composer: Composer,
    changed: Int,
) = EqualizerSettingsKt.EqualizerSettingsNavigation(sharedFunctionality, navHostController, equalizerSettingsViewModel,
    paddingValues, scrollState, onFinishRequest, c.wrap(composer), changed)

/** The same, entered from source form (the activity): the lowered function with the current composer. */
@Composable
@JvmName("EqualizerSettingsNavigationEntry")
fun EqualizerSettingsNavigation(
    sharedFunctionality: SharedFunctionality,
    navHostController: NavHostController,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onFinishRequest: () -> Unit,
) = EqualizerSettingsKt.EqualizerSettingsNavigation(sharedFunctionality, navHostController, equalizerSettingsViewModel,
    paddingValues, scrollState, onFinishRequest, c.wrap(currentComposer), 0)

fun EqualizerSettingsRoot(
    sharedFunctionality: SharedFunctionality,
    adVisible: Boolean,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    scrollState: ScrollState,
    shouldApplyStatusAndNavColors: Boolean,
    onBackPressed: Function0<*>,
    composer: Composer,
    changed: Int,
    defaultFlags: Int,
) = EqualizerSettingsKt.EqualizerSettingsRoot(sharedFunctionality, adVisible, equalizerSettingsViewModel, scrollState,
    shouldApplyStatusAndNavColors, onBackPressed, c.wrap(composer), changed, defaultFlags)

/** SettingsSliderCustom under the name EqualizerSettingsRootContent calls it by. */
object EqualizerSettingsWidgets {
    fun SliderSetting(
        title: String, content: String, label: String, initialValue: Float, maxValue: Float, minValue: Float, iconRes: Int,
        onSliderChanged: Function1<*, *>, onSliderChangeFinished: Function0<*>, enabled: Boolean, steps: Int,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = EqualizerSettingsKt.SettingsSliderCustom(title, content, label, initialValue, maxValue, minValue, iconRes, onSliderChanged,
        onSliderChangeFinished, enabled, steps, composer, changed, changed1, defaults)
}

/** The slider's restart block: SettingsSliderCustom again with the same arguments. */
internal class `EqualizerSettingsRootKt$SettingsSliderCustom$2`(
    private val title: String, private val content: String, private val label: String, private val initialValue: Float,
    private val maxValue: Float, private val minValue: Float, private val iconRes: Int, private val onSliderChanged: Function1<*, *>,
    private val onSliderChangeFinished: Function0<*>, private val enabled: Boolean, private val steps: Int,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        EqualizerSettingsKt.SettingsSliderCustom(title, content, label, initialValue, maxValue, minValue, iconRes, onSliderChanged,
            onSliderChangeFinished, enabled, steps, composer as Composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}

/**
 * The buffer-size slider's and the legacy switch's callbacks under the names the root content calls
 * them by: the first commit's EqualizerSettingsRoot4Lambda1 and EqualizerSettingsRoot4Lambda3.
 */
internal typealias EqualizerBufferSizeChanged = EqualizerSettingsRoot4Lambda1
internal typealias EqualizerLegacyModeChanged = EqualizerSettingsRoot4Lambda3

/** The engine's equalizer settings, as those callbacks name their type and reach them. */
typealias EqualizerSettings = com.zennera.precisevolume.precision.EqualizerSystemSettings
internal fun com.zennera.precisevolume.precision.VolumePrecisionManager.equalizerSettings(): EqualizerSettings = equalizerSystemSettings
/** The settings are made with the manager (its init), so nothing is left to prepare before they are read. */
internal fun com.zennera.precisevolume.precision.VolumePrecisionManager.prepareSettings() {}
/** Rebuild the dynamics processing with the stored buffer size (what storing a new one does). */
internal fun com.zennera.precisevolume.precision.VolumePrecisionManager.refreshEqualizer() = updateDynamicsProcessing(true)
/** The running application, as the legacy switch's callback reads it. */
internal fun com.zennera.precisevolume.PreciseVolumeApplication.Companion.getCurrentApplication() = currentApplication
/** Whether the notification listener (the one that rescans the audio sessions) runs. */
internal fun com.zennera.precisevolume.AppUtils.isNotificationServiceRunning(context: android.content.Context) =
    isServiceRunning(context, com.zennera.precisevolume.services.kotlin.NotificationListenerService::class.java)

/** R8's ScrollState.b(): canScrollBackward (the page is scrolled). */
internal fun ScrollState.b() = canScrollBackward

/** The palette's info-sheet title colour, which the built palette holds as its title text colour. */
internal val unnamed.CustomColors.descSheetText: Long get() = titleTextColor.value.toLong()
