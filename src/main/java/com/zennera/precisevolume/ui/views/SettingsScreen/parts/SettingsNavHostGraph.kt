/*
 * Builds the settings navigation graph. invoke takes a NavGraphBuilder and, for each route string,
 * passes SettingsRoutes.j the builder, the route, an enter transition, an exit transition and a
 * screen, each produced by a factory call from shared durations and the injected view models. The
 * selected route is held as State: some factories receive that State itself, while the override
 * exit gets a flag read from it once, when invoke runs. The equalizer and automation routes are
 * added last through helper calls. The file-wide opt-in covers TopAppBarState, which is an
 * experimental Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState

import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Ref

import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.UsbAutomationViewModel
import androidx.compose.runtime.State as d62
import androidx.navigation.NavGraphBuilder as db1
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsRoutes as fa5
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState as x91

/**
 * Because it implements Function1<NavGraphBuilder, Unit>, an instance can be passed wherever a
 * NavGraphBuilder.() -> Unit block is expected.
 */
internal class SettingsNavHostGraph(
    selectedSettingsRoute: x91<String>,
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
    private val scrollState: Ref.ObjectRef<ScrollState?>,
    private val topAppBarState: TopAppBarState,
    private val adView: AdView,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
) : Function1<db1, Unit> {
    /**
     * The MutableState from the constructor is kept only through its read-only State type, so this
     * class reads the selected route but never writes it.
     */
    private val selectedSettingsRoute: d62<String> = selectedSettingsRoute
    /**
     * Every enter factory receives this value and every exit factory receives durationFadeIn.
     * While both are 75 they match, but changing one affects only that direction.
     */
    private val durationFadeOut = 75
    private val durationFadeIn = 75

    override fun invoke(navGraphBuilder: db1) {
        // All routes, including those registered by the helpers, share this transition length.
        val duration = 200

        fa5.j(navGraphBuilder, "settings_home",
            settingsHomeEnter(duration, durationFadeOut),
            settingsHomeExit(duration, durationFadeIn),
            settingsHomeScreen(navController, mainViewModel, activityResultLauncher, scrollState, topAppBarState, adView))

        // True while one of the override sub-screens is the selected route
        val isExitTransitionNormal = (selectedSettingsRoute.value.equals("button_override_theme") || selectedSettingsRoute.value.equals("settings_override_tweaks"))
        // The flag is evaluated once per invoke. If the selected route is "button_override_theme"
        // it is true, and if it is "settings_home" it is false; a later change to the State does
        // not update it.
        fa5.j(navGraphBuilder, "settings_override",
            settingsOverrideEnter(selectedSettingsRoute, duration, durationFadeOut),
            settingsOverrideExit(duration, durationFadeIn, isExitTransitionNormal),
            settingsOverrideScreen(navController, mainViewModel, activityResultLauncher))

        fa5.j(navGraphBuilder, "settings_behavior",
            settingsBehaviorEnter(duration, durationFadeOut),
            settingsBehaviorExit(duration, durationFadeIn),
            settingsBehaviorScreen(navController, mainViewModel, activityResultLauncher))

        // The advanced and notifications routes pass the selected-route State to both their enter
        // and exit factories, whereas the override route passes it only to its enter factory.
        fa5.j(navGraphBuilder, "settings_advanced",
            settingsAdvancedEnter(selectedSettingsRoute, duration, durationFadeOut),
            settingsAdvancedExit(selectedSettingsRoute, duration, durationFadeIn),
            settingsAdvancedScreen(navController, mainViewModel, activityResultLauncher))

        fa5.j(navGraphBuilder, "settins_notifications",
            settingsNotificationsEnter(selectedSettingsRoute, duration, durationFadeOut),
            settingsNotificationsExit(selectedSettingsRoute, duration, durationFadeIn),
            settingsNotificationsScreen(navController, mainViewModel, activityResultLauncher))

        fa5.j(navGraphBuilder, "settings_about",
            settingsAboutEnter(duration, durationFadeOut),
            settingsAboutExit(duration, durationFadeIn),
            settingsAboutScreen(navController, mainViewModel, activityResultLauncher))

        // The override sub-screens, theme screens and audio detection route use the same shared
        // durations, but their screens receive fewer dependencies than the top-level sections.
        fa5.j(navGraphBuilder, "button_override_theme", buttonOverrideThemeEnter(duration, durationFadeOut), buttonOverrideThemeExit(duration, durationFadeIn), buttonOverrideThemeScreen(navController, mainViewModel))
        fa5.j(navGraphBuilder, "settings_override_tweaks", settingsOverrideTweaksEnter(duration, durationFadeOut), settingsOverrideTweaksExit(duration, durationFadeIn), settingsOverrideTweaksScreen(navController, mainViewModel, activityResultLauncher))
        fa5.j(navGraphBuilder, "settings_volume_control_theme", settingsVolumeControlThemeEnter(duration, durationFadeOut), settingsVolumeControlThemeExit(duration, durationFadeIn), settingsVolumeControlThemeScreen(navController, mainViewModel))
        fa5.j(navGraphBuilder, "settings_preset_theme", settingsPresetThemeEnter(duration, durationFadeOut), settingsPresetThemeExit(duration, durationFadeIn), settingsPresetThemeScreen(navController, mainViewModel))
        fa5.j(navGraphBuilder, "better_audio_detection", betterAudioDetectionEnter(duration, durationFadeOut), betterAudioDetectionExit(duration, durationFadeIn), betterAudioDetectionScreen(navController))
        // Both helpers receive the same duration values, so all settings transitions stay in step.
        // The automation helper also receives the selected-route State and all four automation
        // view models.
        registerEqualizerSettingsRoute(navGraphBuilder, navController, mainViewModel, equalizerSettingsViewModel, duration, durationFadeOut, durationFadeIn)
        registerAutomationRoutes(navGraphBuilder, selectedSettingsRoute, navController, mainViewModel, activityResultLauncher,
            bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel, appsAutomationViewModel, duration, durationFadeOut, durationFadeIn)
    }
}
