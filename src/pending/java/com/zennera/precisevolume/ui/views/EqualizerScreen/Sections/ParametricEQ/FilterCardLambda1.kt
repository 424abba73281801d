/*
 * Draws the icon from Hu0.s(), tinted with colorScheme.o and given no content description, so
 * accessibility services treat it as decorative.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import unnamed.Hu0

@Composable
fun FilterCardLambda1() {
    Icon(
        imageVector = Hu0.s(),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.o
    )
}
