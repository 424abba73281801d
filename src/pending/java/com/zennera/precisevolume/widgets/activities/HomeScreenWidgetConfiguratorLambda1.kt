/*
 * Draws the widget configurator's top bar title from the home_screen_widget_toolar_title string,
 * in the palette's current foreground color and the app font.
 */
package com.zennera.precisevolume.widgets.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.AppFonts
import unnamed.StringResources

/**
 * Top bar title
 */
internal object HomeScreenWidgetConfiguratorLambda1 {
    @Composable
    internal fun Content() {
        Text(
            text = StringResources.resolve(R.string.home_screen_widget_toolar_title),
            color = CustomColorsPalette.current.foreground,
            fontFamily = AppFonts.fontFamily,
        )
    }
}
