/*
 * Labels an outlined button with the localized delete string, using contentColor from whichever
 * localCustomColorsPalette is current and the outlined-button font, so its color tracks the
 * palette provided higher in the tree.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.localCustomColorsPalette
import unnamed.AppFonts

internal object IndividualPresetCardLambda3 {
    @JvmStatic
    @Composable
    public operator fun invoke(`$this$OutlinedButton`: RowScope) {
        Text(
            text = stringResource(R.string.action_delete),
            color = localCustomColorsPalette.current.contentColor,
            fontFamily = AppFonts.outlinedButtonFont,
        )
    }
}
