/*
 * Composes the screen title text in the palette's text color and the app title font at a fixed
 * 24sp.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

internal class BetterAudioTitleContent(
    private val scrollState: ScrollState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val customColorSet = LocalCustomColorsPalette.current.textColor

        // Reading scrollState.value during composition subscribes this composable to scroll
        // changes, so it recomposes on every scroll even though the value itself is discarded.
        scrollState.value
        val fontSizeBase = 24.sp

        Text(
            stringResource(id = R.string.better_audio_detection_name),
            modifier = Modifier.padding(start = 0.dp),
            color = customColorSet,
            fontSize = fontSizeBase,
            fontFamily = AppFonts.titleFontFamily,
        )
    }
}
