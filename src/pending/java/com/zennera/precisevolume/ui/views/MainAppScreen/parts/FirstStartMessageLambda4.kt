package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.gk0

/**
 * Body text of the first-start message in contentFont; the gk0 argument is ignored, so output
 * never varies.
 */
internal object FirstStartMessageLambda4 {
    @JvmStatic
    @Composable
    public operator fun invoke(it: gk0) {
        Text(text = stringResource(R.string.info_first_start_content), fontFamily = AppFonts.contentFont)
    }
}
