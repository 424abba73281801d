/*
 * Stores every argument of ExpandableVolumeSlider as a val and, when invoked inside a composition,
 * calls it with exactly those values. Because the values are fixed when the object is built, a
 * different expanded state or callback needs a new instance.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.ui.Modifier

internal class ExpandableVolumeSliderRecomposeLambda(
    val navController: NavController,
    val viewModel: MainViewModel,
    val onCardArrowClick: () -> Unit,
    val expanded: Boolean,
    val modifier: Modifier,
    val onExpanded: () -> Unit
) {
    @Composable
    operator fun invoke() = ExpandableVolumeSlider(
        navController = navController,
        viewModel = viewModel,
        onCardArrowClick = onCardArrowClick,
        expanded = expanded,
        modifier = modifier,
        onExpanded = onExpanded
    )
}
