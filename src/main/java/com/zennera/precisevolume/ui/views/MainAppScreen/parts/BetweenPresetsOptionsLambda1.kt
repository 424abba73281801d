/*
 * Draws the unfilled edit drawable as a 24dp icon at 80% opacity, with an empty content
 * description.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

internal object BetweenPresetsOptionsLambda1 {
    @JvmStatic
    @Composable
    public operator fun invoke() {
        // Padding comes after size, so a nonzero top value would shrink the drawing inside the
        // fixed 24dp box.
        Icon(
            painter = painterResource(id = R.drawable.ic_edit_unfilled),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
                .padding(top = 0.dp)
                .alpha(alpha = 0.8f),
        )
    }
}
