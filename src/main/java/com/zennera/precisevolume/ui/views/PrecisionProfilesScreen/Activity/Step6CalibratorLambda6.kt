/*
 * Renders one localized line of heading-font text and takes no parameters, so it fits a plain
 * composable slot such as a dialog title.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.headingFontFamily

// Title shown while the calibration is finishing.
internal object Step6CalibratorLambda6 {
    /**
     * stringResource is read during composition, so the text follows locale changes.
     */
    val content: @Composable () -> Unit = {
        Text(stringResource(R.string.precision_profiles_status_finishing), fontFamily = headingFontFamily)
    }
}
