/*
 * Holds one shared composable that shows the precision profiles screen title string in the top-bar
 * title font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda1 {
    /**
     * As an object val, every caller reuses this single lambda instance.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.precision_profiles_activity_name),
            fontFamily = AppFonts.topBarTitleFont,
        )
    }
}
