/*
 * Shows the localized first-start content string in the content font via stringResource; the
 * function argument it takes has no effect on what is drawn.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object FirstStartMessageLambda4 {
    @JvmStatic
    @Composable
    public operator fun invoke(it: Function1<Any?, Any?>) {
        Text(text = stringResource(R.string.info_first_start_content), fontFamily = AppFonts.contentFont)
    }
}
