/*
 * Hosts the settings section's navigation. It remembers a scroll state and a top app bar state,
 * mirrors the current back stack route into a state object, and hands all of these, together with
 * the view models, to SettingsNavHostGraph. NavHost runs that graph object as its builder to
 * register the routes. The route transitions read the mirrored route to decide how to animate, and
 * the state is updated on each composition before NavHost is composed.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel

/**
 * The opt-in covers rememberTopAppBarState, which is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsNavigation(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    adView: AdView,
    activityResultLauncher: ActivityLauncher,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    route: String,
    navBarViewModel: NavBarViewModel
) {
    // These states are created outside the NavHost, so they last as long as SettingsNavigation
    // stays composed rather than the destination.
    var scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()

    // The route table reads the current destination to pick its slide directions.
    val selectedSettingsRoute = remember { mutableStateOf(route) }
    // Reading currentBackStackEntryAsState subscribes this composable to navigation, so each route
    // change recomposes it and rewrites the state. Before the graph has an entry, for example on
    // the first composition, the entry is null and the route parameter is used instead.
    selectedSettingsRoute.value = navController.currentBackStackEntryAsState().value?.destination?.route ?: route
    // A new holder is built on each composition, but its element is always the remembered
    // ScrollState, so the screen that reads it keeps one scroll position across recompositions.
    val scrollStateHolder = Ref.ObjectRef<ScrollState?>().apply { element = scrollState }
    NavHost(
        navController = navController,
        startDestination = "settings_home",
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        builder = SettingsNavHostGraph(
            selectedSettingsRoute, navController, mainViewModel, activityResultLauncher, scrollStateHolder,
            topAppBarState, adView, bluetoothAutomationViewModel, usbAutomationViewModel,
            dateTimeAutomationViewModel, appsAutomationViewModel, equalizerSettingsViewModel,
        ),
    )
}
