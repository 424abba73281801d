/*
 * Hosts the equalizer settings Compose screens, with an ad banner that fades and slides away once
 * pro is active and volume popups drawn on top. Volume key presses are caught in dispatchKeyEvent
 * and passed to handleVolumeKeyEvent along with the overlayManager that the composition creates,
 * so the content must be composed before those keys arrive. The companion flag isResumed is set by
 * onResume, onPause and onDestroy and by window focus changes. A focus change first clears the
 * same flag on the other listed activities. The scroll state shared with the navigation content
 * drives the animated status bar colour.
 */
package com.zennera.precisevolume.activities.kotlin

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.LocalCustomColors
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.AdmobBanner as AdMobBanner
import com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsNavigation
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.applyGaussianNoise as applyApi31ActivitySettings
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

@AndroidEntryPoint
class EqualizerSettingsActivityKotlin : ActivityComponentBase(5) {
    /**
     * Assigned inside setContent on each composition, not injected; dispatchKeyEvent reads it, and
     * reading it before the first composition would throw.
     */
    lateinit var overlayManager: OverlayManager

    @Inject
    lateinit var sharedFunctionality: SharedFunctionality
    private val viewModel: EqualizerSettingsViewModel by viewModels()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only the focused screen counts as resumed
        ActivatePresetDialogKotlin.resetResumed()
        // Clearing every listed flag and then setting only this one leaves at most one of these
        // activities marked as resumed after a focus change.
        AutoEqUtilityActivityKotlin.resetResumed()
        BetterAudioDetectionActivityKotlin.resetResumed()
        EditCreatePresetActivityKotlin.resetResumed()
        Companion.isResumed = false
        ExpandedVolumeDialogKotlin.resetResumed()
        ManagePresetsActivityKotlin.resetResumed()
        PrecisionProfilesActivityKotlin.resetResumed()
        MainActivityKotlin.resetResumed()
        VolumeDialogActivity.resetResumed()
        // On focus loss this stays false; on focus gain this activity becomes the one marked
        // resumed.
        Companion.isResumed = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only volume up and down are redirected, and handleVolumeKeyEvent's return value decides
        // whether the event counts as consumed; every other key takes the default dispatch.
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return handleVolumeKeyEvent(sharedFunctionality, event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyApi31ActivitySettings(this)
        }
        setContent {
            MainAppTheme {
                overlayManager = rememberOverlayManager()

                // Back closes the whole activity through finish().
                BackHandler {
                    finish()
                }

                val hasPro by SharedFunctionality.isProFlow.collectAsStateWithLifecycle()
                // Holds the banner height in dp, not pixels, and persists across recompositions so
                // the slide offset can use the last measured size.
                val adMobBannerHeight = remember { mutableFloatStateOf(0f) }

                val navController = rememberNavController()
                val scrollState = rememberScrollState()

                // Status bar follows the scrolled/unscrolled background
                val statusBarColor = animateColorAsState(
                    targetValue = if (!scrollState.canScrollBackward) MaterialTheme.colorScheme.background else LocalCustomColors.current.scrolledBackground,
                    animationSpec = tween(250, easing = FastOutSlowInEasing)
                ).value
                TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(statusBarColor)
                systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)

                Box(modifier = Modifier.fillMaxSize()) {
                    val localDensity = LocalDensity.current

                    // The scrollState passed here is the same one that picks the status bar
                    // colour, so scrolling this content recolours the status bar; the trailing
                    // lambda closes the activity.
                    EqualizerSettingsNavigation(
                        sharedFunctionality,
                        navController,
                        viewModel,
                        PaddingValues(0.dp),
                        scrollState
                    )
                    {
                        finish()
                    }

                    // Goes from 0 to 1 over 250 ms when pro turns on, and back again if it turns
                    // off.
                    val hasProAlpha by animateFloatAsState(
                        targetValue = if (hasPro) 1.0f else 0.0f,
                        animationSpec = tween(250, easing = FastOutSlowInEasing)
                    )

                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned {
                            // Turns the measured pixel height into a dp value, e.g. 137.5 px at
                            // density 2.75 gives 50.
                            adMobBannerHeight.floatValue = localDensity.run { it.size.height.toDp().value }
                        }
                        .graphicsLayer {
                            // Fade out and slide the banner down as pro becomes active
                            alpha = 1.0f - hasProAlpha
                            // Multiplying by density turns the dp height back into pixels, so at
                            // hasProAlpha 1 a 50 dp banner at density 2.75 moves down 137.5 px,
                            // its full height.
                            translationY = density * (hasProAlpha * adMobBannerHeight.value)
                        }) {
                        // The banner stays composed while the fade runs and leaves the composition
                        // only when the animation reaches exactly 1.
                        if (hasProAlpha != 1.0f) {
                            AdMobBanner(modifier = Modifier)
                        }
                    }

                    // Composed last in the Box, so the popups draw above both the navigation
                    // content and the banner.
                    VolumePopups(sharedFunctionality, overlayManager, false)
                }
            }
        }
    }

    override fun onDestroy() {
        Companion.isResumed = false
        super.onDestroy()
    }

    override fun onPause() {
        Companion.isResumed = false
        super.onPause()
    }

    override fun onResume() {
        Companion.isResumed = true
        super.onResume()
    }

    /**
     * Implementing WindowFocusHooks exposes resetResumed, the same hook this activity calls on the
     * others in onWindowFocusChanged.
     */
    companion object : WindowFocusHooks {
        var isResumed: Boolean = false // True while this activity is resumed and focused
        override fun resetResumed() { isResumed = false }
    }
}
