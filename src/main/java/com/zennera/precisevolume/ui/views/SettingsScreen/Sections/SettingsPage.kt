/*
 * Gives every settings page the same frame: a Material 3 Scaffold with a TopAppBar built from the
 * page's title, navigation and action slots, and a body that fills the remaining space. BackButton
 * puts BackIcon inside an IconButton.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame of a settings page: a top bar with the page's title, back button and actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsPage(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The Scaffold's padding includes the top bar's height; the body applies it so the content
    // starts below the bar.
    Scaffold(
        topBar = { TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions) },
    ) { padding: PaddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            content()
        }
    }
}

/** The back arrow the pages' navigation buttons hold. */
@Composable
internal fun BackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")

/**
 * onBack may return any value; the click handler discards it, so navigation helpers can be passed
 * in directly.
 */
@Composable
internal fun BackButton(onBack: () -> Any?) = IconButton(onClick = { onBack() }) { BackIcon() }
