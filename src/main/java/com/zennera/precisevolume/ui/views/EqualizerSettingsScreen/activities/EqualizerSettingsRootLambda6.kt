/*
 * Holds a composable that shows the body text explaining an equalizer reset, at 16 sp in the body
 * font family.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ComposeResources
import unnamed.FontSizes

internal object EqualizerSettingsRootLambda6 {
    /**
     * The function argument is ignored; only the fixed body text is shown.
     */
    val instance: @Composable ((Function1<Any?, Any?>) -> Unit) = @Composable {
        // Filling the width lets long text wrap across the whole available width instead of
        // shrinking to its content.
        val modifier = Modifier.fillMaxWidth()
        // The text comes from ComposeResources.loadString rather than from the context, unlike the
        // button labels.
        Text(
            ComposeResources.loadString(R.string.eq_settings_reset_equalizer_content),
            modifier, fontSize = FontSizes.sp(16), fontFamily = AppFonts.bodyFamily
        )
    }
}
