/*
 * Gives a text button the localized cancel label in the button font, resolved by calling getString
 * on the Context that LocalContext currently provides.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object IndividualPresetCardLambda9 {
    @JvmStatic
    @Composable
    public operator fun invoke(`$this$TextButton`: RowScope) {
        Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.buttonFont)
    }
}
