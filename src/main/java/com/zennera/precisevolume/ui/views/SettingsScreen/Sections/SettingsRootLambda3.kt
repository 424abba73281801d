/*
 * Renders the action_help string resource as Material 3 Text in the custom palette's tint colour
 * and the AppFonts font family; SettingsRootLambda4 shows it as the label of its single dropdown
 * item.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.R
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts
import unnamed.StringResources as TextResources

internal object SettingsRootLambda3 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Only the start side is padded, by AppUtils.cornerRadius; the other sides get none.
        Text(
            modifier = Modifier.padding(
                start = AppUtils.cornerRadius,
            ),
            text = TextResources.string(R.string.action_help),
            color = LocalCustomColorsPalette.current.tint,
            fontFamily = AppFonts.fontFamily,
        )
    }
}
