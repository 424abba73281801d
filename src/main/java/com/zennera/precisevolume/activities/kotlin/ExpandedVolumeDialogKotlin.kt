/*
 * Shows a volume panel that slides up from the bottom of the screen over a dimmed backdrop. The
 * panel has five volume sliders, a button that opens the system sound settings and a done button.
 * The panel's visibility hangs on one boolean transition state: the first composition sets it
 * true, which starts the backdrop fade and the slide-in, and exit() sets it false, dismisses any
 * overlays and finishes the activity 300 ms later. Panel, slider and button colors come either
 * from the system dynamic palette or from a user-picked theme color, depending on the stored
 * preferences and the light or dark system theme. Hardware volume keys go through the same
 * sharedFunctionality and overlayManager that the composed UI uses, so both must be in place
 * before key events arrive.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen.VolumeSlider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.ActivityComponentBase
import unnamed.AppCoroutineScope
import unnamed.AppDispatchers
import unnamed.AppFonts
import unnamed.DialogAnimation
import unnamed.applyGaussianNoise
import unnamed.SystemBarInsets
import androidx.compose.animation.core.MutableTransitionState
import unnamed.OverlayManager as VolumePopups
import unnamed.WindowUtils
import unnamed.cardModifier
import unnamed.darken
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager as rememberVolumePopups
import unnamed.scaleBrightness
import unnamed.softenColor
import unnamed.withSaturation

/**
 * Builds its whole UI in onCreate through setContent and hands volume key presses to
 * handleVolumeKeyEvent on some routes only.
 */
class ExpandedVolumeDialogKotlin : ActivityComponentBase(6) {

    /**
     * Supplies the route wrapper, the volume manager and the preferences read below, and is passed
     * to every slider and to the popup button. Nothing in this class assigns it, so it must be set
     * before onCreate composes and before any key event is dispatched.
     */
    lateinit var sharedFunctionality: SharedFunctionality
    /**
     * Assigned during composition and then read by dispatchKeyEvent, by exit() and by the popup
     * button. A volume key that arrives before the first composition would therefore find it
     * uninitialized.
     */
    lateinit var overlayManager: VolumePopups
    /**
     * Lets the remember block inside setContent reach this activity's resources by an explicit
     * name.
     */
    val activity = this

    /**
     * Intercepts only the volume up and down keys. Whether they are consumed depends on the
     * current route string, and all other keys take the normal activity dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val screenState = sharedFunctionality.routeWrapper.value
            // For example, a route of "edit" hands the key to handleVolumeKeyEvent and returns its
            // result, while any other route returns false without calling super, so the key is not
            // passed down this activity's dispatch chain.
            return if (screenState == "home" || screenState == "edit" || screenState == "wizard") {
                handleVolumeKeyEvent(
                    sharedFunctionality,
                    event,
                    overlayManager = overlayManager,
                )
            } else {
                false
            }
        }
        // Non-volume keys, such as back, reach super, and back ends up in the BackHandler defined
        // in the composition.
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Turns off the window transition so that the composed slide-up animation is the only
        // motion the user sees when the panel opens.
        overridePendingTransition(0, 0)
        intent.action
        intent.getBooleanExtra("opened", false)
        // Together with the next call, this lets the content draw under the status and navigation
        // bars. That is why the layout below pads for the navigation bar itself and uses the
        // status bar height as its landscape top offset.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        WindowUtils.setDecorFitsSystemWindows(window, false)
        // applyGaussianNoise runs only on API 31 or later.
        if (Build.VERSION.SDK_INT >= 31) {
            applyGaussianNoise(this)
        }
        setContent {
            // Runs on every recomposition of this root, but remember returns the same instance
            // each time, so the field keeps pointing at one manager.
            overlayManager = rememberVolumePopups()
            sharedFunctionality.volumePrecisionManager.mediaVolumeState.collectAsStateWithLifecycle()
            val configuration = LocalConfiguration.current
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // Screen height in dp is the sheet's starting offset, so before the enter animation
            // the sheet sits one full screen height below its resting place.
            val screenHeight = configuration.screenHeightDp.toFloat()
            val statusBarHeight = SystemBarInsets.statusBarHeight.collectAsStateWithLifecycle()
            val navBarHeight = SystemBarInsets.navigationBarHeight.collectAsStateWithLifecycle()
            // Starts at 3, the index passed to the first slider; each slider's second callback
            // overwrites it with that slider's own index.
            val selectedSlider = remember { mutableStateOf(3) }
            val density = LocalDensity.current
            val statusBarHeightFromResources = remember {
                val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                with(density) {
                    (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0).toDp()
                }
            }
            // Starts false so that the first frame shows the hidden state; the effect below flips
            // it to true, which drives both the backdrop alpha and the sheet offset.
            val transitionState = remember { MutableTransitionState(false) }

            // Plays the exit animation, then closes the activity once it has finished
            fun exit() {
                overlayManager.dismissOverlays()
                transitionState.targetState = false
                AppCoroutineScope.launch(AppDispatchers.launchContext) {
                    delay(300L)
                    finish()
                }
            }

            val transition = updateTransition(transitionState)
            val coroutineScope = rememberCoroutineScope()
            // The key is a constant, so the effect runs once when the composition enters and is
            // not restarted on recomposition.
            LaunchedEffect("") {
                transitionState.targetState = true
            }
            // Back goes through exit() so that it plays the closing animation instead of finishing
            // the activity at once.
            BackHandler {
                exit()
            }
            // Backdrop alpha moves between 0 and 0.66 over 350 ms, following the transition's
            // current target.
            val animatedShadow by transition.animateFloat(
                transitionSpec = { tween(350, easing = DialogAnimation.easing) },
            ) { state ->
                if (state) 0.66f else 0f
            }
            // Shared by the backdrop and the dismiss strip; with indication set to null, neither
            // shows a ripple when tapped.
            val interactionSource = remember { MutableInteractionSource() }
            val volumeCeilingEnabled by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
            val volumeCeilingValue by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
            // The ceiling applies only when isProWrapper is true. For example, with isProWrapper
            // false and a stored ceiling of 80, the media slider still gets 100.
            val volumeCeiling = if (volumeCeilingEnabled) volumeCeilingValue else 100
            // Animates from transitionState.targetState rather than through the transition, so the
            // 300 ms slide starts as soon as the target flips in either direction.
            val screenHeightTranslationAnimatedY = animateDpAsState(
                if (transitionState.targetState) 0.dp else screenHeight.dp,
                tween(300, easing = DialogAnimation.easing),
            )

            // The empty click handler makes the full-screen backdrop swallow taps, so taps on the
            // backdrop itself do nothing. Only the strip above the sheet closes the panel.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(interactionSource = interactionSource, indication = null) {}
                    .background(Color.Black.copy(alpha = animatedShadow)),
            ) {
                val supportsDynamicColors = PreciseVolumeApplication.isAndroidSOrLater
                // The dark flag is forced to true when dynamic colors are unavailable, whatever
                // the system theme.
                MainAppTheme(
                    isSystemInDarkTheme() || !supportsDynamicColors,
                    supportsDynamicColors,
                    true,
                ) {
                    val themeColor by sharedFunctionality.preferences.sliderColorFlow.collectAsStateWithLifecycle()
                    val useSystemColors by sharedFunctionality.preferences.useSystemColorsFlow.collectAsStateWithLifecycle()

                    // This starting value lasts only when dynamic colors and system colors are
                    // both in use and the system theme is dark; every other path below replaces
                    // it.
                    var background = darken(0.25f, withSaturation(0f, if (supportsDynamicColors) colorResource(android.R.color.system_neutral1_700) else Color.Black))
                    val lightBackground = if (supportsDynamicColors) colorResource(android.R.color.system_neutral1_50) else Color.Black
                    // The user's theme color with its brightness scaled by 0.55 and its saturation
                    // set to 0, then passed through softenColor with 0.25; it is the base for
                    // every custom background band.
                    val mutedThemeColor = softenColor(withSaturation(0f, scaleBrightness(0.55f, themeColor)), 0.25f)
                    val dynamicColors = PreciseVolumeApplication.isAndroidSOrLater
                    if (dynamicColors && useSystemColors) {
                        if (!isSystemInDarkTheme()) {
                            background = lightBackground
                        }
                    } else if (themeColor.luminance() < 0.2f) {
                        background = scaleBrightness(
                            (1f - themeColor.luminance() / 0.15f) * 0.1f + 0.65f,
                            mutedThemeColor,
                        )
                    } else if (themeColor.luminance() < 0.3f) {
                        // Luminance 0.25 gives (1 - 1) * 0.1 + 0.75 = 0.75. Luminance 0.28 makes
                        // the first term negative, giving about 0.738.
                        background = scaleBrightness(
                            (1f - themeColor.luminance() / 0.25f) * 0.1f + 0.75f,
                            mutedThemeColor,
                        )
                    } else if (themeColor.luminance() > 0.4f) {
                        // Above 0.4, a brighter theme color gives a darker background. Luminance
                        // 0.5 gives 0.7125 and luminance 1.0 gives 0.525. Luminance from 0.3
                        // through 0.4 falls through to the unscaled muted color.
                        background = scaleBrightness(
                            (1f - themeColor.luminance() / 0.4f) * 0.15f + 0.75f,
                            mutedThemeColor,
                        )
                    } else {
                        background = mutedThemeColor
                    }

                    // The thumb and active track color. It starts as accent1_100, becomes
                    // accent1_600 under system colors in a light theme, and is the raw theme color
                    // whenever system colors are not used.
                    var accent = if (dynamicColors) colorResource(android.R.color.system_accent1_100) else Color.Black
                    val accentLight = if (dynamicColors) colorResource(android.R.color.system_accent1_600) else Color.Black
                    // Title and settings label color: white, except that any light system theme
                    // with dynamic colors switches it to neutral1_1000, whether or not system
                    // colors are chosen.
                    var neutral1 = Color.White
                    // Text color for the done button. Under system colors it stays neutral1_1000;
                    // otherwise the HSL step below replaces it with a dark shade of the muted
                    // theme color.
                    var inverseOrDarkWhenLight = if (dynamicColors) colorResource(android.R.color.system_neutral1_1000) else Color.Black
                    val accent3Dark = darken(0.45f, withSaturation(0.3f, if (dynamicColors) colorResource(android.R.color.system_accent1_200) else Color.Black))
                    val accent3Light = withSaturation(0.5f, darken(0.8f, if (dynamicColors) colorResource(android.R.color.system_accent1_200) else Color.Black))
                    val buttonColorDark = if (dynamicColors) colorResource(android.R.color.system_accent1_100) else Color.Black
                    val buttonColorLight = if (dynamicColors) colorResource(android.R.color.system_accent1_100) else Color.Black
                    // Fills the done button and outlines the settings button: the system accent
                    // under system colors, otherwise the raw theme color.
                    val buttonColor = if (dynamicColors && useSystemColors) {
                        if (isSystemInDarkTheme()) buttonColorDark else buttonColorLight
                    } else {
                        themeColor
                    }
                    if (dynamicColors && useSystemColors) {
                        if (!isSystemInDarkTheme()) {
                            accent = accentLight
                        }
                    } else {
                        accent = themeColor
                    }
                    // Inactive track color for custom themes: the theme color nearly desaturated
                    // (0.05) and brightened by 1.2.
                    val themedAccent3 = scaleBrightness(1.2f, withSaturation(0.05f, themeColor))
                    // Under system colors, the dark theme uses accent1_200 brought to saturation
                    // 0.3, darkened by 0.45 and then fully desaturated; the light theme darkens
                    // accent1_200 by 0.8 and sets saturation 0.5.
                    val accent3 = if (dynamicColors && useSystemColors) {
                        if (isSystemInDarkTheme()) withSaturation(0f, accent3Dark) else accent3Light
                    } else {
                        themedAccent3
                    }
                    if (dynamicColors && !isSystemInDarkTheme()) {
                        neutral1 = inverseOrDarkWhenLight
                    }
                    if (dynamicColors && useSystemColors) {
                        isSystemInDarkTheme()
                    } else {
                        // Darkest variant of the theme color, lightness capped at 15%
                        val hsl = FloatArray(3)
                        ColorUtils.colorToHSL(mutedThemeColor.toArgb(), hsl)
                        var lightness = hsl[2]
                        if (lightness > 0.15f) {
                            lightness = 0.15f
                        }
                        hsl[2] = lightness
                        hsl[2] = lightness.coerceIn(0f, 1f)
                        inverseOrDarkWhenLight = Color(ColorUtils.HSLToColor(hsl))
                    }

                    // Height of the tap-to-dismiss strip above the sheet: the live status bar
                    // height in landscape, where vertical space is short, and a fixed 150 dp in
                    // portrait.
                    val topOffset = if (isLandscape) statusBarHeight.value else 150.dp
                    // A sibling of the sheet inside the backdrop box. The sheet's container
                    // handles no clicks, so taps inside this band reach the strip and call exit().
                    Box(
                        modifier = Modifier
                            .clickable(interactionSource = interactionSource, indication = null) { exit() }
                            .fillMaxWidth()
                            .height(topOffset),
                    )
                    // Fills the screen but pads its content down by topOffset, so the sheet begins
                    // just below the dismiss strip.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = topOffset)
                            .graphicsLayer {
                                // The offset is applied in the graphics layer, in that layer's
                                // pixel density, so the slide moves the drawn sheet without
                                // re-running layout on each frame.
                                translationY = screenHeightTranslationAnimatedY.value.toPx()
                            },
                    ) {
                        Column(Modifier.fillMaxSize()) {
                            // Only the top corners are rounded, and the shadow uses the same shape
                            // so it follows those corners.
                            Card(
                                modifier = cardModifier(Modifier.fillMaxWidth())
                                    .shadow(5.dp, RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)),
                                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                                colors = CardDefaults.cardColors(containerColor = background),
                            ) {
                                // Upper-cases the first character and lower-cases the rest in the
                                // default locale. "media VOLUME" becomes "Media volume", and an
                                // empty string is returned unchanged before substring could be
                                // called on it.
                                fun capitalizeFirst(text: String): String {
                                    if (text.length == 0) {
                                        return text
                                    }
                                    return text.substring(0, 1).uppercase(Locale.getDefault()) +
                                        text.substring(1).lowercase(Locale.getDefault())
                                }

                                // Scrolls vertically so that every slider stays reachable when the
                                // sheet is short, as in landscape. The bottom padding comes after
                                // verticalScroll, so it scrolls with the content.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(background)
                                        .verticalScroll(rememberScrollState())
                                        .padding(bottom = 12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Text(
                                        stringResource(R.string.app_name),
                                        Modifier.padding(28.dp),
                                        color = neutral1,
                                        fontSize = 20.sp,
                                        fontFamily = AppFonts.titleFontFamily,
                                    )
                                    // Five sliders take the indices 3, 0, 2, 5 and 4 in that
                                    // order. Only the first gets volumeCeiling; the other four get
                                    // a fixed 100, a true flag and compactEndPadding.
                                    Column(Modifier.padding(start = 24.dp, end = 32.dp)) {
                                        // Passes every argument by position, including a third
                                        // empty callback and a false flag after it, where the
                                        // other sliders use named arguments.
                                        VolumeSlider(
                                            sharedFunctionality,
                                            3,
                                            volumeCeiling,
                                            capitalizeFirst(stringResource(R.string.media_volume).lowercase()),
                                            false,
                                            {},
                                            { selectedSlider.value = 3 },
                                            {},
                                            false,
                                            SliderDefaults.colors(
                                                thumbColor = accent,
                                                activeTrackColor = accent,
                                                inactiveTrackColor = accent3,
                                            ),
                                        )
                                        Spacer(Modifier.height(12.dp))
                                        VolumeSlider(
                                            sharedFunctionality,
                                            0,
                                            100,
                                            capitalizeFirst(stringResource(R.string.call_volume).lowercase()),
                                            true,
                                            {},
                                            { selectedSlider.value = 0 },
                                            compactEndPadding = true,
                                            colors = SliderDefaults.colors(
                                                thumbColor = accent,
                                                activeTrackColor = accent,
                                                inactiveTrackColor = accent3,
                                            ),
                                        )
                                        Spacer(Modifier.height(12.dp))
                                        VolumeSlider(
                                            sharedFunctionality,
                                            2,
                                            100,
                                            capitalizeFirst(stringResource(R.string.ringer_split_volume).lowercase()),
                                            true,
                                            {},
                                            { selectedSlider.value = 2 },
                                            compactEndPadding = true,
                                            colors = SliderDefaults.colors(
                                                thumbColor = accent,
                                                activeTrackColor = accent,
                                                inactiveTrackColor = accent3,
                                            ),
                                        )
                                        Spacer(Modifier.height(12.dp))
                                        VolumeSlider(
                                            sharedFunctionality,
                                            5,
                                            100,
                                            capitalizeFirst(stringResource(R.string.notification_volume).lowercase()),
                                            true,
                                            {},
                                            { selectedSlider.value = 5 },
                                            compactEndPadding = true,
                                            colors = SliderDefaults.colors(
                                                thumbColor = accent,
                                                activeTrackColor = accent,
                                                inactiveTrackColor = accent3,
                                            ),
                                        )
                                        Spacer(Modifier.height(12.dp))
                                        VolumeSlider(
                                            sharedFunctionality,
                                            4,
                                            100,
                                            capitalizeFirst(stringResource(R.string.alarm_volume).lowercase()),
                                            true,
                                            {},
                                            { selectedSlider.value = 4 },
                                            compactEndPadding = true,
                                            colors = SliderDefaults.colors(
                                                thumbColor = accent,
                                                activeTrackColor = accent,
                                                inactiveTrackColor = accent3,
                                            ),
                                        )
                                    }
                                }
                            }
                            // Shares the sheet's background so the button area continues the card.
                            // It pads by the navigation bar height itself, because the window was
                            // told not to fit system bars.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(background)
                                    .padding(bottom = navBarHeight.value),
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter)
                                        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                                ) {
                                    // Each button sits in a half-width weighted box: settings is
                                    // aligned to the start of its half and done to the end of its
                                    // half.
                                    val buttonPadding = PaddingValues(start = 24.dp, end = 24.dp)
                                    Box(Modifier.fillMaxWidth().weight(1f)) {
                                        // Closing starts first. The settings launch runs at once
                                        // on AppCoroutineScope, while finish() follows 300 ms
                                        // later.
                                        OutlinedButton(
                                            onClick = {
                                                exit()
                                                AppCoroutineScope.launch(AppDispatchers.launchContext) {
                                                    val intent = Intent(Settings.ACTION_SOUND_SETTINGS)
                                                    // The activity is started from the application
                                                    // object rather than an activity, which on Android
                                                    // requires FLAG_ACTIVITY_NEW_TASK.
                                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                    PreciseVolumeApplication.currentApplication.startActivity(intent)
                                                }
                                            },
                                            modifier = Modifier.align(Alignment.CenterStart),
                                            border = BorderStroke(1.dp, buttonColor),
                                            contentPadding = buttonPadding,
                                        ) {
                                            Text(
                                                stringResource(R.string.settings_name),
                                                color = neutral1,
                                                fontFamily = AppFonts.labelFontFamily,
                                            )
                                        }
                                    }
                                    Box(Modifier.fillMaxWidth().weight(1f)) {
                                        // Done only closes the panel with the usual animation; it
                                        // applies nothing of its own.
                                        Button(
                                            onClick = { exit() },
                                            modifier = Modifier.align(Alignment.CenterEnd),
                                            colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
                                            contentPadding = buttonPadding,
                                        ) {
                                            Text(
                                                stringResource(R.string.action_done),
                                                color = inverseOrDarkWhenLight,
                                                fontFamily = AppFonts.labelFontFamily,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Composed after the sheet inside the theme, so it draws on top of the sheet
                    // and shares the same overlayManager that exit() dismisses.
                    WithinActivityExpandablePopupButton(sharedFunctionality, overlayManager)
                }
            }
        }
    }

    /**
     * This override and the two after it only call through to super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * On every focus change of this window, all ten focusListener hooks are notified, nine on
     * other screens plus the unqualified focusListener, and super runs last.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.focusListener.onFocusChanged()
        AutoEqUtilityActivityKotlin.focusListener.onFocusChanged()
        BetterAudioDetectionActivityKotlin.focusListener.onFocusChanged()
        EditCreatePresetActivityKotlin.focusListener.onFocusChanged()
        EqualizerSettingsActivityKotlin.focusListener.onFocusChanged()
        focusListener.onFocusChanged()
        ManagePresetsActivityKotlin.focusListener.onFocusChanged()
        PrecisionProfilesActivityKotlin.focusListener.onFocusChanged()
        MainActivityKotlin.focusListener.onFocusChanged()
        VolumeDialogActivity.focusListener.onFocusChanged()
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * The companion serves as this screen's WindowFocusHooks, and its resetResumed does nothing.
     */
    companion object : WindowFocusHooks {
        override fun resetResumed() {
        }
    }
}
