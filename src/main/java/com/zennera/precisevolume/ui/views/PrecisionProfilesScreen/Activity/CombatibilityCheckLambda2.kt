/*
 * Title content for the compatibility-check top app bar: the
 * calibration_check_compatibility_check_name string, resolved from the passed Resources and shown
 * in titleFontFamily.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.titleFontFamily

@Composable
internal fun CombatibilityCheckLambda2(
    resources: Resources
) {
    Text(
        resources.getString(R.string.calibration_check_compatibility_check_name),
        fontFamily = titleFontFamily
    )
}
