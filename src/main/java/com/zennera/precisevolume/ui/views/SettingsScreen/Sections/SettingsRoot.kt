/*
 * Builds the settings home page and its navigation wrapper. A LargeTopAppBar collapses as the rows
 * scroll, driven by an exitUntilCollapsedScrollBehavior over the caller's TopAppBarState and
 * connected through the Scaffold's nestedScroll modifier. Each row passes its route to open, which
 * stores it in mainViewModel.startScreen and then navigates there. The AdView passed in is hosted
 * below the last row, inside the same scrolling column.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher

/**
 * Settings home: one row per settings page, the help menu in the top bar, and the settings ad
 * below the rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsRoot(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    scrollState: ScrollState?,
    topAppBarState: TopAppBarState,
    adView: AdView,
) {
    // Built on the caller's TopAppBarState rather than one remembered here, so the bar's collapse
    // offset belongs to whoever holds that state.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    // Stores the route first, then navigates. Tapping the behavior row sets startScreen to
    // "settings_behavior" and opens that destination.
    val open = { route: String ->
        mainViewModel.startScreen.value = route
        navController.navigate(route)
    }
    // Without this connection the column's scrolling would not reach the bar, and the bar would
    // never collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(stringResource(R.string.settings_name)) },
                actions = { SettingsRootLambda4() },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // A null scrollState falls back to one remembered here. A passed-in state is owned by
            // the caller, so its position lasts as long as the caller keeps it.
            Column(modifier = Modifier.verticalScroll(scrollState ?: rememberScrollState())) {
                // The rows appear in this order; each passes a title and a route, and most also
                // pass a summary.
                SettingsClickable(
                    title = stringResource(R.string.settings_volume_button_override_name),
                    content = stringResource(R.string.settings_volume_button_override_summary),
                    onClicked = { open("settings_override") },
                )
                SettingsClickable(
                    title = stringResource(R.string.settings_behavior_name),
                    content = stringResource(R.string.settings_behavior_summary),
                    onClicked = { open("settings_behavior") },
                )
                SettingsClickable(
                    title = stringResource(R.string.settings_notifications_name),
                    content = stringResource(R.string.settings_notifications_summary),
                    onClicked = { open("settins_notifications") },
                )
                // The automation row, like the about row, passes no summary line.
                SettingsClickable(
                    title = stringResource(R.string.settings_automation_name),
                    onClicked = { open("settings_automation") },
                )
                SettingsClickable(
                    title = stringResource(R.string.settings_advanced_name),
                    content = stringResource(R.string.settings_advanced_summary),
                    onClicked = { open("settings_advanced") },
                )
                SettingsClickable(
                    title = stringResource(R.string.about_activity_name),
                    onClicked = { open("settings_about") },
                )
                // The ad view outlives this page, so it leaves the previous page's holder first.
                AndroidView(factory = { (adView.parent as? ViewGroup)?.removeView(adView); adView }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** SettingsRoot as the settings_home destination calls it. */
@OptIn(ExperimentalMaterial3Api::class)
fun settingsRoot(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    scrollState: ScrollState?,
    topAppBarState: TopAppBarState,
    adView: AdView,
    composer: Composer,
    changed: Int,
) = composeLowered(composer) {
    SettingsRoot(navController, mainViewModel, activityResultLauncher, scrollState, topAppBarState, adView)
}
