/*
 * Supplies the three pieces each settings route is registered with: an enter transition, an exit
 * transition and the screen content. Every factory here wraps a lambda class with the durations,
 * route state or dependencies that lambda needs, and SettingsRoutes.j hands the three pieces to
 * NavGraphBuilder.composable. Some routes animate differently depending on the current route, and
 * their transitions receive the selectedSettingsRoute state; the others receive only durations.
 * Content factories whose lambda is not already typed as Content go through the unchecked content
 * cast.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.ActivityLauncher

// The builders SettingsNavHostGraph registers each route with, by the numbered lambda that holds
// each body (enter, exit and content, in that order per route).

internal typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
internal typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
/**
 * Content matches composable's content parameter: it runs in the destination's animated scope and
 * receives that destination's back stack entry.
 */
internal typealias Content = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** NavGraphBuilder.composable, under the name the route table calls it by. */
internal object SettingsRoutes {
    /**
     * Only enter and exit are supplied, so composable's pop transitions fall back to its defaults,
     * which reuse the enter and exit given here.
     */
    fun j(builder: NavGraphBuilder, route: String, enter: Enter, exit: Exit, content: Content) =
        builder.composable(route, enterTransition = enter, exitTransition = exit, content = content)
}

/**
 * Type arguments of function types are erased, so this cast cannot check the lambda's receiver or
 * parameter types, and a lambda of the wrong shape is not caught here.
 */
@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): Content = lambda as Content

internal fun settingsHomeEnter(duration: Int, fade: Int): Enter = SettingsNavigationTransition2(duration, fade)
internal fun settingsHomeExit(duration: Int, fade: Int): Exit = SettingsNavigationTransition1(duration, fade)
/**
 * The home screen is the only builder here that receives the scroll state holder, the top app bar
 * state and the AdView.
 */
internal fun settingsHomeScreen(
    navController: NavHostController, mainViewModel: MainViewModel, activityResultLauncher: ActivityLauncher,
    scrollState: Ref.ObjectRef<ScrollState?>, topAppBarState: TopAppBarState, adView: AdView,
) = content(SettingsNavigationSettingsRoot(navController, mainViewModel, activityResultLauncher, scrollState, topAppBarState, adView))

/**
 * The override enter keeps the route state as State<Any?>, while the advanced and notifications
 * transitions below cast it to State<String>.
 */
internal fun settingsOverrideEnter(route: State<Any?>, duration: Int, fade: Int): Enter = SettingsNavigationFadeOut4(route, duration, fade)
/**
 * The override exit also passes a normal flag through; no other factory here takes one.
 */
internal fun settingsOverrideExit(duration: Int, fade: Int, normal: Boolean): Exit = SettingsNavigation5(duration, fade, normal)
internal fun settingsOverrideScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher) =
    content(VolumeSystemOverrideContent6(navController, mainViewModel, launcher))

internal fun settingsBehaviorEnter(duration: Int, fade: Int): Enter = SettingsNavigationExitTransition7(duration, fade)
internal fun settingsBehaviorExit(duration: Int, fade: Int): Exit = SettingsNavigationEnterTransition8(duration, fade)
internal fun settingsBehaviorScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher) =
    content(BehaviorSettingsContent9(navController, mainViewModel, launcher))

/**
 * SettingsNavigation fills the route state with String values, which is what this erased cast
 * assumes; nothing is checked at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
internal fun settingsAdvancedEnter(route: State<Any?>, duration: Int, fade: Int): Enter =
    SettingsNavigationTransition11(route as State<String>, duration, fade)
@Suppress("UNCHECKED_CAST")
internal fun settingsAdvancedExit(route: State<Any?>, duration: Int, fade: Int): Exit =
    SettingsNavigationTransition10(route as State<String>, duration, fade)
/**
 * This lambda class is already typed as Content, so no cast is needed.
 */
internal fun settingsAdvancedScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher): Content =
    SettingsNavigationTransition12(navController, mainViewModel, launcher)

@Suppress("UNCHECKED_CAST")
internal fun settingsNotificationsEnter(route: State<Any?>, duration: Int, fade: Int): Enter =
    SettingsNavigationTransition14(route as State<String>, duration, fade)
@Suppress("UNCHECKED_CAST")
internal fun settingsNotificationsExit(route: State<Any?>, duration: Int, fade: Int): Exit =
    SettingsNavigationTransition13(route as State<String>, duration, fade)
internal fun settingsNotificationsScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher): Content =
    SettingsNavigationTransition15(navController, mainViewModel, launcher)

/**
 * About, like home and behavior, gets only durations for its transitions.
 */
internal fun settingsAboutEnter(duration: Int, fade: Int): Enter = SettingsNavigationTransition17(duration, fade)
internal fun settingsAboutExit(duration: Int, fade: Int): Exit = SettingsNavigationTransition16(duration, fade)
internal fun settingsAboutScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher): Content =
    SettingsNavigationTransition18(navController, mainViewModel, launcher)

internal fun settingsOverrideTweaksEnter(duration: Int, fade: Int): Enter = SettingsNavigation40(duration, fade)
internal fun settingsOverrideTweaksExit(duration: Int, fade: Int): Exit = SettingsNavigation41(duration, fade)
internal fun settingsOverrideTweaksScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher) =
    content(SettingsNavigation42(navController, mainViewModel, launcher))

internal fun betterAudioDetectionEnter(duration: Int, fade: Int): Enter = SettingsNavigation52(duration, fade)
internal fun betterAudioDetectionExit(duration: Int, fade: Int): Exit = SettingsNavigation53(duration, fade)
/**
 * This screen receives only the navController, unlike its neighbours.
 */
internal fun betterAudioDetectionScreen(navController: NavHostController) = content(SettingsNavigation54(navController))

internal fun settingsVolumeControlThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigation43(duration, fade)
internal fun settingsVolumeControlThemeExit(duration: Int, fade: Int): Exit = SettingsNavigation44(duration, fade)
/**
 * The two theme screens receive no activity launcher.
 */
internal fun settingsVolumeControlThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigation45(navController, mainViewModel))

internal fun settingsPresetThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigation46(duration, fade)
internal fun settingsPresetThemeExit(duration: Int, fade: Int): Exit = SettingsNavigation47(duration, fade)
internal fun settingsPresetThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigation48(navController, mainViewModel))
