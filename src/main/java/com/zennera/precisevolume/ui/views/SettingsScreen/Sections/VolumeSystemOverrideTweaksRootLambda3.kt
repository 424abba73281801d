/*
 * Composable top-bar slot that places a single back icon button in a row; its click handler is a
 * VolumeSystemOverrideTweaksRootLambda31 bound to the same NavController, so a tap navigates up.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class VolumeSystemOverrideTweaksRootLambda3(private val nav: NavController) {
    @Composable
    operator fun invoke() {
        // Zero start and end padding leaves the button flush with the slot edges.
        Row(modifier = Modifier.padding(
            end = 0.dp,
            start = 0.dp
        )) {
            IconButton(onClick = VolumeSystemOverrideTweaksRootLambda31(nav)) {
                BackIcon()
            }
        }
    }
}
