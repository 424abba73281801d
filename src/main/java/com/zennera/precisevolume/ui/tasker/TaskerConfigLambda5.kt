/*
 * Assembles the Material 3 top app bar from the title, navigation button and empty actions
 * objects. It gives the bar a fixed set of colors.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette

internal object TaskerConfigLambda5 {
    /**
     * TopAppBar is marked experimental in Material 3, so the opt-in is required.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // with(TaskerConfigLambda4) brings its RowScope extension invoke into scope, and the
        // actions lambda supplies the RowScope receiver. Both container colors are the background,
        // so the bar does not change color when scrolled.
        TopAppBar(
            title = { TaskerConfigLambda1() },
            navigationIcon = { TaskerConfigLambda3() },
            actions = { with(TaskerConfigLambda4) { invoke() } },
            colors = TopAppBarDefaults.topAppBarColors(
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.background,
                LocalCustomColorsPalette.current.topBarContentColor,
                LocalCustomColorsPalette.current.topBarContentColor,
                LocalCustomColorsPalette.current.topBarContentColor
            ),
        )
    }
}
