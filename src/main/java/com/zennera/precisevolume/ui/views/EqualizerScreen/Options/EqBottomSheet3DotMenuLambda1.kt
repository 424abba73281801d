/*
 * Draws a 32 dp icon whose image comes from lE.t() and whose tint comes from the theme's
 * colorScheme.s, with an empty content description.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.lE

@Composable
fun EqBottomSheet3DotMenuLambda1() {
    Icon(
        imageVector = lE.t(),
        contentDescription = "",
        modifier = Modifier.size(32.dp),
        tint = MaterialTheme.colorScheme.s
    )
}
