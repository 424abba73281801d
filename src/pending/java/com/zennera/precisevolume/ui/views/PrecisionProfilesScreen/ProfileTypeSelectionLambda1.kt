/*
 * Draws an empty panel 110 dp wide that fills its parent's full height, in the theme's surface
 * color with the shape from ResourceHelper; the companion exposes one shared instance to invoke.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComposeConstants
import unnamed.ResourceHelper

internal class ProfileTypeSelectionLambda1 {
    @Composable
    operator fun invoke() {
        // The Box has no children, so it renders only as a background block.
        Box(modifier = Modifier.width(110.dp).fillMaxHeight(1.0f).background(MaterialTheme.colorScheme.surface, ResourceHelper.shape), contentAlignment = ComposeConstants.alignment) {
        }
    }

    companion object {
        val instance = ProfileTypeSelectionLambda1()

    }

}
