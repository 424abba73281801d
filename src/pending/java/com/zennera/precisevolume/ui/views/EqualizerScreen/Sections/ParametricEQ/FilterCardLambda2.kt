/*
 * Draws the ic_drag_handle_white_36px vector drawable as an icon tinted with the theme's
 * colorScheme.o.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.zennera.precisevolume.R

@Composable
fun FilterCardLambda2() {
    // A null contentDescription marks the icon as decorative, so accessibility services do not
    // announce it.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_drag_handle_white_36px),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.o
    )
}
