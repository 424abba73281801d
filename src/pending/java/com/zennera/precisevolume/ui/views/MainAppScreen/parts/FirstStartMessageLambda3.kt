/*
 * Shows the localized first-start title, resolved with stringResource, in the title font; it takes
 * no parameters, so it fits a plain composable slot.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object FirstStartMessageLambda3 {
    @JvmStatic
    @Composable
    public operator fun invoke() {
        Text(text = stringResource(R.string.info_first_start_title), fontFamily = AppFonts.titleFont)
    }
}
