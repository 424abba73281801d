/*
 * Holds a composable that shows a full-width linear progress bar with no progress value, padded by
 * 24 dp on every side.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object EqualizerSettingsRootLambda10 {
    /**
     * The single function argument is never read, so the bar looks the same whatever is passed.
     */
    val instance: @Composable ((Function1<Any?, Any?>) -> Unit) = @Composable {
        LinearProgressIndicator(modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp))
    }
}
