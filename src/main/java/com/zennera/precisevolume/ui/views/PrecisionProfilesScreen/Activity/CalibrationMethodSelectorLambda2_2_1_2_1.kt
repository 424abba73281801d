/*
 * Draws one dropdown row as two stacked texts. The first is a numbered heading built from a string
 * resource, and the second is the mode name found at the given index.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import androidx.compose.runtime.Composer
import unnamed.bodyFontFamily
import unnamed.headingFontFamily

internal class CalibrationMethodSelectorLambda2_2_1_2_1(private val index: Int, private val gap: Float, private val calibrationModes: List<String>): @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable override fun invoke() {
        // The resource's {0} placeholder is replaced by a 1-based number: index 0 shows "1" and
        // index 2 shows "3".
        val calibrationMethodText = stringResource(R.string.precision_profiles_calibration_method_subtitle).replace("{0}", (index + 1).toString())
        Column(
            modifier = Modifier.fillMaxWidth(1.0f)
        ) {
            // Heading uses the heading font at 18sp in onSurface, and gap sets its start padding,
            // so it lines up with the mode name below.
            Text(calibrationMethodText, modifier = Modifier.padding(start = gap.dp, top = 4.dp, end = 12.dp), color = MaterialTheme.colorScheme.onSurface, fontSize = 18.sp, fontFamily = headingFontFamily)
            Spacer(modifier = Modifier.width(2.dp))
            // Mode name uses the body font at 16sp in the muted onSurfaceVariant color, with 4dp
            // below. The index stays in range because the caller loops only over
            // calibrationModes.indices.
            Text(calibrationModes[index] ?: "", modifier = Modifier.padding(start = gap.dp, end = 12.dp, bottom = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp, fontFamily = bodyFontFamily )
        }
    }
}
