/*
 * Labels a text button with the localized "got it" string in the button font; the RowScope
 * parameter matches a TextButton content slot.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object FirstStartMessageLambda1 {
    @JvmStatic
    @Composable
    public operator fun invoke(`$this$TextButton`: RowScope) {
        Text(text = stringResource(R.string.action_got_it), fontFamily = AppFonts.buttonFont)
    }
}
