/*
 * Composes the equalizer screen's top app bar from the state its caller passes in. Its colors come
 * from one container color plus the palette's content color. The status bar height becomes the
 * bar's top inset. The title is delegated to TitleContent, and every action flag and callback is
 * forwarded unchanged to TopBarActions. The flags and callbacks are fixed when the object is
 * built, so new flags need a new instance; the Dp states are read each time it is invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.data.CustomColorsPalette

@OptIn(ExperimentalMaterial3Api::class)
internal class ScaffoldTopBarContent(
    private val topAppBarElementColor: Color,
    private val statusBarHeight: State<Dp>,
    private val animateTitleTranslation: State<Dp>,
    private val animatedOffsetX: State<Dp>,
    private val onResetPressed: Function0<Unit>,
    private val animatedSwitchAlpha: State<Float>,
    private val animatedSwitchScale: State<Float>,
    private val equalizerEnabled: Boolean,
    private val anyVisible: Boolean,
    private val onEqualizerToggled: Function1<Boolean, Unit>,
    private val unsavedChanges: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The container and scrolled container share one color, and with no scroll behavior the
        // bar never changes color on scroll.
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = topAppBarElementColor,
            scrolledContainerColor = topAppBarElementColor,
            navigationIconContentColor = CustomColorsPalette.LocalCustomColorsPalette.current.contentColor,
            titleContentColor = CustomColorsPalette.LocalCustomColorsPalette.current.contentColor,
            actionIconContentColor = CustomColorsPalette.LocalCustomColorsPalette.current.contentColor,
        )
        // Only a top inset is given, taken from the animated status bar height, so the bar adds no
        // side or bottom insets.
        val baseModifier = WindowInsets(
            top = statusBarHeight.value,
        )
        TopAppBar(
            title = TitleContent(
                animateTitleTranslation = animateTitleTranslation,
            ),
            navigationIcon = ActivatePresetPopups.navigationIcon,
            actions = TopBarActions(
                animatedOffsetX = animatedOffsetX,
                onResetPressed = onResetPressed,
                animatedSwitchAlpha = animatedSwitchAlpha,
                animatedSwitchScale = animatedSwitchScale,
                equalizerEnabled = equalizerEnabled,
                anyVisible = anyVisible,
                onEqualizerToggled = onEqualizerToggled,
                unsavedChanges = unsavedChanges,
            ),
            windowInsets = baseModifier,
            colors = colors,
            scrollBehavior = null,
        )
    }
}
