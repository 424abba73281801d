/*
 * Lays out the replacement volume popup inside an AnimatedVisibilityScope. A full-screen backdrop
 * hides the overlays on any tap, and a 56 dp rounded card pinned to the start or end edge hosts
 * RingMenuContent. Colours are derived on each composition from the accent colour preference, or
 * from the Android 12 system palette when system colours are enabled and available. The card grows
 * by an animated 0 to 84 dp while showExpandedRingMenu is true. That flag, selectedMode and the
 * timer and hide callbacks are shared state handed down to the ring menu.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ReplacementPopupLocation
import unnamed.deepen
import unnamed.mute
import unnamed.shade
import unnamed.tint
import unnamed.tone

internal class VolumePopupAnimatedContent(
    private val isLandscape: Boolean,
    private val navBarPosition: NavigationBarPosition,
    private val navBarHeight: State<Dp>,
    private val replacementPopupLocation: ReplacementPopupLocation,
    private val statusBarHeightFinal: Float,
    private val hideOverlays: (Boolean) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val sharedFunctionality: SharedFunctionality,
    private val replacementVolumePopupUseSystemColors: State<Boolean>,
    private val showExpandedRingMenu: MutableState<Boolean>,
    private val easing: Easing,
    private val fadeEasing: Easing,
    private val selectedMode: MutableState<Int>,
    private val neutralBackgroundAnimated: State<Float>,
    private val iconPaddingSmaller: Float,
    private val iconPadding: Float,
    private val iconSize: Float,
    private val clearTimers: () -> Unit,
    private val volumeCeiling: Int,
    private val onExpandPressed: () -> Unit,
    ) {
    /**
     * Milliseconds for the card size animation, also passed to RingMenuContent for its own
     * transitions.
     */
    private val duration = 250
    /**
     * Fade and colour transition lengths in milliseconds, used only by RingMenuContent.
     */
    private val fadeDuration = 200
    private val colorDuration = 200
    /**
     * Wait given to RingMenuContent before the ring menu shrinks, 25 ms shorter than duration.
     */
    private val delayBeforeShrinking = 225
    /**
     * Stream whose current volume seeds the remembered progress value and which RingMenuContent
     * also receives.
     */
    private val stream = AudioManager.STREAM_MUSIC

    @Composable
    fun AnimatedVisibilityScope.Content() {

        // Cutout presence is read from MainActivityKotlin.displayCutout on each composition and
        // gates the horizontal inset below.
        var isNotched: Boolean = MainActivityKotlin.displayCutout != null
        // Horizontal inset that keeps the popup clear of the navigation bar
        var nR = 0f
        // nR starts as the navigation bar height only for a landscape screen with the bar on the
        // left.
        if (isLandscape && navBarPosition == NavigationBarPosition.LEFT) {
            nR = navBarHeight.value.value
        }
        // For CENTER_START this overrides the value above: 0 for a left bar in landscape,
        // otherwise the bar height plus 16, so a 48 dp bar gives 64.
        if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) nR = if (isLandscape && navBarPosition == NavigationBarPosition.LEFT) 0f else navBarHeight.value.value + 16
        // Without a display cutout no horizontal inset is applied, whatever the placement.
        if (!isNotched) nR = 0f

        // Start padding uses nR only in landscape, while end padding always uses it; top and
        // bottom clear the status and navigation bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = (if (isLandscape) nR else 0f).dp,
                    top = statusBarHeightFinal.dp,
                    end = nR.dp,
                    bottom = navBarHeight.value
                )
                .pointerInput(Unit) {
                    // Tap detection and the clickable below both call hideOverlays(false); the
                    // clickable has a null indication, so no ripple shows.
                    detectTapGestures {
                        hideOverlays(false)
                    }
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        hideOverlays(false)
                    })
        ) {
            // Every derived colour below depends on this preference and is recomputed when it
            // changes.
            val accentColor = sharedFunctionality.preferencesStore.accentColor.collectAsStateWithLifecycle()
            sharedFunctionality.preferencesStore.popupAppearance.collectAsStateWithLifecycle()
            sharedFunctionality.preferencesStore.popupStyle.collectAsStateWithLifecycle()

            var ringColor = tint(0.05f, shade(0.85f, accentColor.value).tone(0.65f))
            // The system palette resources exist only on Android 12 and later, so older versions
            // get Color.Unspecified.
            val neutralDark = if (PreciseVolumeApplication.isAndroidSOrLater) colorResource(android.R.color.system_neutral1_900) else Color.Unspecified
            var neutralColor = if (PreciseVolumeApplication.isAndroidSOrLater) colorResource(android.R.color.system_neutral1_50) else Color.Unspecified
            var backgroundColor = tint(0.0f, shade(0.5f, accentColor.value)).tone(0.2f)
            // Deepens by 0.175 when ringColor is light (luminance above 0.5), otherwise by 0.15.
            val mutedAccent = mute(0.05f, deepen(if (ringColor.luminance() > 0.5f) 0.175f else 0.15f, accentColor.value))

            val supportsDynamicColor = PreciseVolumeApplication.isAndroidSOrLater
            // System colours replace the accent-derived background. Otherwise the shade amount
            // follows accent luminance. Below 0.2, a luminance of 0.1 gives (1 - 0.1/0.15) * 0.1 +
            // 0.65 ≈ 0.683. From 0.2 to under 0.3, a luminance of 0.25 gives exactly 0.55. Above
            // 0.4, a luminance of 0.8 gives (1 - 2) * 0.15 + 0.6 = 0.45. From 0.3 to 0.4 the
            // background is left unchanged.
            if (supportsDynamicColor && replacementVolumePopupUseSystemColors.value) {
                backgroundColor = colorResource(if (isSystemInDarkTheme()) android.R.color.system_neutral1_800 else android.R.color.system_neutral1_10)
            } else if (accentColor.value.luminance() < 0.2f) {
                backgroundColor = shade((1.0f - accentColor.value.luminance() / 0.15f) * 0.1f + 0.65f, backgroundColor)
            } else if (accentColor.value.luminance() < 0.3f) {
                backgroundColor = shade((1.0f - accentColor.value.luminance() / 0.25f) * 0.1f + 0.55f, backgroundColor)
            } else if (accentColor.value.luminance() > 0.4f) {
                backgroundColor = shade((1.0f - accentColor.value.luminance() / 0.4f) * 0.15f + 0.6f, backgroundColor)
            }

            // With system colours active, icons take accent1 100 in dark theme or accent1 600 in
            // light theme; otherwise they use the raw accent.
            val iconColor = if (supportsDynamicColor && replacementVolumePopupUseSystemColors.value) {
                colorResource(if (isSystemInDarkTheme()) android.R.color.system_accent1_100 else android.R.color.system_accent1_600)
            } else {
                accentColor.value
            }
            val accentLight = if (supportsDynamicColor) colorResource(android.R.color.system_accent2_300) else Color.Unspecified
            val accentDark = if (supportsDynamicColor) colorResource(android.R.color.system_accent2_600) else Color.Unspecified
            // Under system colours the ring uses accent2 300 in dark theme or accent2 600 in
            // light, replacing the accent-derived default.
            if (supportsDynamicColor && replacementVolumePopupUseSystemColors.value) {
                ringColor = if (isSystemInDarkTheme()) accentLight else accentDark
            }
            // Under system colours this is neutral1 900 in dark theme or neutral1 50 in light;
            // otherwise it is a 0.55 shade of mutedAccent.
            val secondaryColor = if (supportsDynamicColor && replacementVolumePopupUseSystemColors.value) {
                if (isSystemInDarkTheme()) neutralDark else neutralColor
            } else {
                shade(0.55f, mutedAccent)
            }
            // In light theme with system colours, neutralColor keeps its neutral1 50 value;
            // without system colours it becomes a 0.5 shade of mutedAccent.
            if (supportsDynamicColor && replacementVolumePopupUseSystemColors.value) {
                if (isSystemInDarkTheme()) {
                    neutralColor = neutralDark
                }
            } else {
                neutralColor = shade(0.5f, mutedAccent)
            }

            // (24 + 18) * 2 = 84 dp of extra height when expanded; animatedSize tweens between 0
            // and this value over duration ms.
            val expandedRingMenuSize = (24.dp + 18.dp) * 2
            val animatedSize = animateDpAsState(
                targetValue = if (showExpandedRingMenu.value) expandedRingMenuSize else 0.dp,
                animationSpec = tween(
                    durationMillis = duration,
                    easing = easing
                )
            )
            // The Vibrator is looked up from the current context and passed down to the ring menu.
            val vibrator = LocalContext.current.getSystemService(Vibrator::class.java)

            // The card aligns to the end edge only for CENTER_END and to the start edge otherwise.
            // The 8 dp margin goes on the matching side, and the end padding also adds nR.
            Box(
                modifier = Modifier
                    .align(if (replacementPopupLocation == ReplacementPopupLocation.CENTER_END) Alignment.CenterEnd else Alignment.CenterStart)
                    .padding(
                        start = if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) 8.dp else 0.dp,
                        end = nR.dp + if (replacementPopupLocation == ReplacementPopupLocation.CENTER_END) 8.dp else 0.dp
                    )
            ) {
                var progress by remember {
                    mutableStateOf(
                        sharedFunctionality.volumePrecisionManager.audioManager.getStreamVolume(
                            stream
                        )
                    )
                }

                // Card height follows the animation, from 296 dp collapsed to 380 dp expanded.
                Card(
                    modifier = Modifier
                        .width(56.dp)
                        .graphicsLayer(remember(animatedSize) { ExtraTopPaddingLayer(animatedSize) })
                        .height(296.dp + animatedSize.value),
                    shape = RoundedCornerShape(32.dp),
                    colors = CardDefaults.cardColors(containerColor = backgroundColor)
                ) {
                    // Arguments are positional and must follow RingMenuContent's parameter order.
                    // Several share a type (Int durations, Float paddings, Color values), so
                    // swapping two of them would still compile.
                    RingMenuContent(
                        sharedFunctionality,
                        showExpandedRingMenu,
                        fadeDuration,
                        fadeEasing,
                        selectedMode,
                        duration,
                        easing,
                        replacementVolumePopupUseSystemColors,
                        iconColor,
                        colorDuration,
                        neutralBackgroundAnimated,
                        iconPaddingSmaller,
                        iconPadding,
                        secondaryColor,
                        expandedRingMenuSize,
                        neutralColor,
                        iconSize,
                        clearTimers,
                        hideOverlays,
                        delayBeforeShrinking,
                        vibrator,
                        ringColor,
                        volumeCeiling,
                        stream,
                        onExpandPressed
                    )
                }
            }
        }
    }


}
