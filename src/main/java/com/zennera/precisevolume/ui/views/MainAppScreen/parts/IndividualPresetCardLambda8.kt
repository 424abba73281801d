/*
 * Labels a button with the localized overwrite string in the button font, fetched through
 * getString on the Context from LocalContext; the RowScope parameter fits a Button content slot.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object IndividualPresetCardLambda8 {
    @JvmStatic
    @Composable
    public operator fun invoke(`$this$Button`: RowScope) {
        Text(text = LocalContext.current.getString(R.string.action_overwrite), fontFamily = AppFonts.buttonFont)
    }
}
