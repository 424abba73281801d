/*
 * Draws a tinted drawable icon, centered horizontally in a full-width column, with its opacity
 * driven by an animated float state. The class captures the resource id, the state and the tint
 * once. Its invoke operator is an extension on AnimatedVisibilityScope, so it can only be called
 * where such a scope is the receiver.
 */
package com.zennera.precisevolume.widgets.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class VolumeControlNotificationIconContent(
    private val id: Int,
    private val animateEnableCallVolumeDefaultFloat: State<Float>,
    private val iconColor: Color
) {

    // Content of the icon's AnimatedVisibility: a centered icon faded by the animated alpha
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id),
                contentDescription = "",
                modifier = Modifier
                    .size(52.dp)
                    .graphicsLayer {
                        // Reading the state inside the graphicsLayer block means alpha changes
                        // redraw the layer without recomposing the icon.
                        alpha = animateEnableCallVolumeDefaultFloat.value
                    },
                tint = iconColor
            )
        }
    }

}
