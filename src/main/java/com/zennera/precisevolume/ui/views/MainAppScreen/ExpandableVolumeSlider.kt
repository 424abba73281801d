/*
 * Composable entry point that forwards the navigation controller, view model, expanded flag and
 * modifier to ExpandableVolumeSliderKt.ExpandableVolumeSlider, passing both callbacks through
 * zeroArg and adding the current composer wrapped by c plus two trailing zeros.
 */
@file:JvmName("ExpandableVolumeSliderEntry")
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel

@Composable
internal fun ExpandableVolumeSlider(
    navController: NavController, viewModel: MainViewModel, onCardArrowClick: () -> Unit,
    expanded: Boolean, modifier: Modifier = Modifier, onExpanded: () -> Unit
) {
    ExpandableVolumeSliderKt.ExpandableVolumeSlider(navController, viewModel, zeroArg(onCardArrowClick), expanded, modifier,
        zeroArg(onExpanded), c.wrap(currentComposer), 0, 0)
}
