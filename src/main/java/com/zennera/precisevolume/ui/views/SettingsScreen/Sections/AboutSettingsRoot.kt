package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher

/**
 * The about page: the app's version, developer and support links, rating and sharing, under the
 * first commit's top bar (AboutContentOne's title, AboutContentTwo's back button).
 */
@Composable
fun aboutSettingsRoot(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val scrollState = rememberScrollState()
    SettingsPage(
        title = { remember(scrollState) { AboutContentOne(scrollState) }(c.wrap(currentComposer), 0) },
        navigationIcon = { remember(navController) { AboutContentTwo(navController) }(c.wrap(currentComposer), 0) },
    ) {
        remember(viewModel) { AboutStatusContent(viewModel) }(c.wrap(currentComposer), 0)
    }
}

/** The lowered pieces' content slots: a composer and its changed flags. */
internal typealias TwoArgFunction<A, B> = (A, B) -> Unit
