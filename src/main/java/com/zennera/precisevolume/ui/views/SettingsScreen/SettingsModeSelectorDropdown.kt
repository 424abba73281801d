/*
 * A Function2 over a Composer and a changed mask that shows the mode selector's dropdown. The
 * constructor captures its padding, packed label colour, expanded state, entries and selection
 * callback, and invoke runs a composable lambda built from them.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/**
 * The lambda SettingsComponentsKt.SettingsModeSelector hands MainAppTheme: the mode selector's
 * dropdown of entries, which the first commit holds as SettingsModeSelectorContent.
 */
internal class `SettingsModeSelectorKt$SettingsModeSelector$1$2`(
    horizontalPadding: Float,
    verticalPadding: Float,
    labelColor: Long,
    expandedState: MutableState<Boolean>,
    list: List<String>,
    onItemSelected: (Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Color(labelColor.toULong()) turns the packed long back into the colour it was packed from.
     */
    private val content: @Composable () -> Unit = {
        SettingsModeSelectorContent(horizontalPadding, verticalPadding, Color(labelColor.toULong()), expandedState, list, onItemSelected)()
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
