@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.padding
import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.ActivatablePresets
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.NavBarViewModel
import unnamed.NavigationController

/**
 * The home route in source form (the lowered copy is HomeKt.kt): the top bar with its menu, and
 * the list with the expandable card of volume sliders, the presets header and the preset cards.
 */
@Composable
fun Home(
    activity: MainActivityKotlin,
    navController: NavigationController,
    mainViewModel: MainViewModel,
    navBarViewModel: NavBarViewModel,
    manageActivityResultLauncher: ActivityLauncher,
) {
    val preferences = mainViewModel.sharedFunctionality.preferences
    val isPro = SharedFunctionality.isProWrapper.collectAsState()
    val show3DotMenu = remember { mutableStateOf<Any?>(false) }
    val homeGridViewType = preferences.homeGridViewType.collectAsState()
    val mainVolumeSliderIsExpanded = remember { mutableStateOf<Any?>(preferences.volumesExpanded.value) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val precisionController = mainViewModel.sharedFunctionality.volumePrecisionManager
    val volumePresets = precisionController.presets.collectAsState()
    // Two cards a row, four in landscape; each row is handed its first four presets as in
    // HomeItemsContent (the lowered copy).
    val currentNumCardsHumanReadable =
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
    val currentNumCardsMaxRowIndex = currentNumCardsHumanReadable - 1
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = { HomeTopBarContent(isPro, show3DotMenu, LocalUriHandler.current, mainViewModel)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), state = listState) {
            item {
                HomeExpandableSliderItemLambda(
                    navController, mainViewModel, mainVolumeSliderIsExpanded, homeGridViewType,
                    manageActivityResultLauncher
                )(this)
            }
            val rows = volumePresets.value.chunked(currentNumCardsHumanReadable)
            items(rows.size) { index ->
                val row = rows[index]
                ActivatablePresets(
                    mainViewModel, row[0], row.getOrNull(1), row.getOrNull(2), row.getOrNull(3),
                    currentNumCardsMaxRowIndex, coroutineScope, manageActivityResultLauncher,
                    currentNumCardsMaxRowIndex, true,
                    { uuid -> precisionController.activatePreset(uuid, false) }
                )
            }
        }
    }
}
