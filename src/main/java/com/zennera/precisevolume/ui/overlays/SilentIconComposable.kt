/*
 * Wraps a Material 3 Icon in a composable lambda object so it can be handed to other composables
 * as content. It draws the volume-off drawable at iconSize dp, tinted by the animated silent
 * colour.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

// Icon for the silent ringer mode button
internal class SilentIconComposable(
    private val silentColorAnimated: State<Color>,
    private val iconSize: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_volume_off_m3_24px),
            contentDescription = "",
            modifier = Modifier.size(iconSize.dp),
            tint = silentColorAnimated.value
        )
    }
}
