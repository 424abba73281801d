/*
 * Provides a title as a no-argument composable. The string resource is resolved at composition
 * time, so the text follows the current locale.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.headingFontFamily

// Title of the error dialog.
internal object Step5CombatibilityCheckLambda5 {
    val content: @Composable () -> Unit = {
        Text(stringResource(R.string.info_error), fontFamily = headingFontFamily)
    }
}
