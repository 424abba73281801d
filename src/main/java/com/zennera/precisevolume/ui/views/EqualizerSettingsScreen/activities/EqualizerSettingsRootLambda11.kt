/*
 * Holds a row-scoped composable that labels a button with the help string, drawn in the button
 * font family.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object EqualizerSettingsRootLambda11 {
    val instance: @Composable (RowScope.() -> Unit) = @Composable {
        // The text is fetched through the current composition's context each time this content
        // runs, rather than being cached.
        Text(LocalContext.current.getString(R.string.action_help), fontFamily = AppFonts.buttonFamily)
    }
}
