/*
 * Draws a 32dp expand-less icon tinted with the theme's onSurface color and rotated by the degrees
 * given at construction.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

internal class CardArrowContent(
    private val degrees: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_expand_less_24),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .rotate(degrees)
                .size(32.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
