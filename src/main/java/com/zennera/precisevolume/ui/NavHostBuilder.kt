/*
 * Builds the navigation graph for the profile flow. Invoking it registers six routes on the given
 * builder, each with an enter transition, an exit transition and a content object, all sharing the
 * collaborators given to the constructor. Every transition except home's reads the same route
 * state when it runs and compares it to a literal string, so the route names here must match the
 * strings inside those classes. The exit comparisons run edit, wizard, sound_check,
 * negative_gain_test, calibrator, then home.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.MutableObservableState
import unnamed.NavController
import unnamed.NavGraphBuilder
import unnamed.NavGraphComposables
import unnamed.ObservableState

class NavHostBuilder(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val precisionProfilesViewModel: PrecisionProfilesViewModel,
    private val resources: Resources,
    private val backPressed: () -> Unit,
    route: ObservableState<String>
) : (NavGraphBuilder) -> Unit {
    /**
     * Length of the first tween in all twelve transitions.
     */
    private val duration = 200
    /**
     * Length of the tween that every enter transition passes to i.f.
     */
    private val durationFadeOut = 75
    /**
     * Length of the tween that every exit transition passes to i.g.
     */
    private val durationFadeIn = 75
    /**
     * The state object is shared with every non-home transition, so they see its value at
     * transition time rather than at graph-building time.
     */
    private val route: ObservableState<String> = route

    // Registers each profile screen with its enter and exit transitions
    override fun invoke(builder: NavGraphBuilder) {
        // home is the only route whose transitions take no route state, and the only one whose
        // content receives backPressed.
        NavGraphComposables.composable(
            builder,
            "home",
            HomeEnterTransition(duration, durationFadeOut),
            HomeExitTransition(duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                1817014819,
                HomeContent(sharedFunctionality, navController, precisionProfilesViewModel, resources, backPressed),
                true
            )
        )
        // The edit enter flag tests "edit" and the exit flag tests "wizard". EditContent is the
        // only content built without Resources.
        NavGraphComposables.composable(
            builder,
            "edit",
            EditEnterTransition(route, duration, durationFadeOut),
            EditExitTransition(route, duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                -490893734,
                EditContent(sharedFunctionality, navController, precisionProfilesViewModel),
                true
            )
        )
        // The wizard enter flag tests "wizard" and the exit flag tests "sound_check".
        NavGraphComposables.composable(
            builder,
            "wizard",
            WizardEnterTransition(route, duration, durationFadeOut),
            WizardExitTransition(route, duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                -1910217765,
                WizardContent(sharedFunctionality, navController, precisionProfilesViewModel, resources),
                true
            )
        )
        // The sound_check enter flag tests "sound_check" and the exit flag tests
        // "negative_gain_test".
        NavGraphComposables.composable(
            builder,
            "sound_check",
            SoundCheckEnterTransition(route, duration, durationFadeOut),
            SoundCheckExitTransition(route, duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                965425500,
                SoundCheckContent(sharedFunctionality, navController, precisionProfilesViewModel, resources),
                true
            )
        )
        // The negative_gain_test enter flag tests its own route and the exit flag tests
        // "calibrator".
        NavGraphComposables.composable(
            builder,
            "negative_gain_test",
            NegativeGainTestEnterTransition(route, duration, durationFadeOut),
            NegativeGainTestExitTransition(route, duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                -453898531,
                NegativeGainTestContent(sharedFunctionality, navController, precisionProfilesViewModel, resources),
                true
            )
        )
        // The calibrator exit flag tests "home", which closes the chain of exit comparisons.
        NavGraphComposables.composable(
            builder,
            "calibrator",
            CalibratorEnterTransition(route, duration, durationFadeOut),
            CalibratorExitTransition(route, duration, durationFadeIn),
            androidx.compose.runtime.internal.a(
                -1873222562,
                CalibratorContent(sharedFunctionality, navController, precisionProfilesViewModel, resources),
                true
            )
        )
    }
}
