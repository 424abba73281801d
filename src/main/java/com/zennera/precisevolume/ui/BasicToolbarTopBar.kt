/*
 * Renders a medium Material 3 top app bar, passing through the caller's scroll behaviour and its
 * navigation and action slots. Title, navigation and action content all take onThemeColor from the
 * custom palette. The title slot shows the given string as text in AppFonts.e, or the caller's
 * composable when the string is empty. The file-level opt-in is required because MediumTopAppBar
 * is experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui

import androidx.compose.foundation.layout.b
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import unnamed.AppFonts
import unnamed.TopBarScrollBehavior

@Composable
internal fun BasicToolbarTopBar(
    statusBarColor: Color,
    scrollBehavior: TopBarScrollBehavior,
    title: String,
    titleComposable: @Composable () -> Unit,
    navigationIcons: @Composable () -> Unit,
    actionIcons: @Composable () -> Unit
) {
    // Both the normal and scrolled container colours are statusBarColor, so scrolling never
    // changes the bar's background.
    val topAppBarColors = d.A(
        containerColor = statusBarColor,
        scrolledContainerColor = statusBarColor,
        navigationIconContentColor = CustomColorsPalette.current.onThemeColor,
        titleContentColor = CustomColorsPalette.current.onThemeColor,
        actionIconContentColor = CustomColorsPalette.current.onThemeColor
    )
    MediumTopAppBar(
        title = {
            if (title != "") {
                Text(
                    text = title,
                    fontFamily = AppFonts.e,
                    color = CustomColorsPalette.current.onThemeColor,
                )
            } else {
                titleComposable()
            }
        },
        navigationIcon = { navigationIcons() },
        actions = { actionIcons() },
        windowInsets = b.c(0.dp),
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior,
    )
}
