@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.r0
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerSections
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.AboutDialog
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.StatusDialog
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.SingletonComponent
import unnamed.rememberOverlayManager

/**
 * The content of MainActivityKotlin.onCreate in source form (its lowered fragments are
 * OnCreateContentLambda and MainActivityKotlinOnCreateContent): the view model and overlay manager
 * on the activity, the bottom bar, and the bottom sheet section that holds the main navigation.
 */
fun mainContent(mainActivity: MainActivityKotlin): @Composable () -> Unit = {
    val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
    // This must come before every read of mainActivity.mainViewModel below.
    mainActivity.mainViewModel = viewModel { MainViewModel(sharedFunctionality) }
    mainActivity.overlayManager = rememberOverlayManager()
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val manuallyChangedSheetState = remember { mutableStateOf<Any?>(false) }
    val maxHeightUsableArea = remember { mutableStateOf<Any?>(0.dp) }
    val anyVisible = remember { mutableStateOf<Any?>(false) }
    // The sheet starts hidden; every change it proposes marks the manual-change flag.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        confirmValueChange = remember { BottomSheetStateLambda(manuallyChangedSheetState) },
        skipHiddenState = false
    )
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    // Set on the first pass only: the equalizer shortcut opens the equalizer through it.
    remember { MainActivityKotlin.openEqualizerRemembered = NavigateCallback(mainActivity, navController, scope, r0(bottomSheetState)) }
    val route = mainActivity.mainViewModel.route.collectAsState()
    val selectedRoute = remember { mutableStateOf<Any?>(route.value) }
    selectedRoute.value = route.value
    val openManagePresetsScreen = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), OpenManagePresetsLambda(mainActivity)
    )
    val requestNotificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), RequestNotificationPermissionLambda
    )
    LaunchedEffect(Unit) { onCreateNotificationPermission(requestNotificationPermission)() }
    MainAppTheme(false, false, true, false) {
        Scaffold(
            bottomBar = {
                onCreateBottomBarContent(
                    mainActivity, navController, selectedRoute, false, scope, bottomSheetState
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                OnCreateScaffoldContent(
                    mainActivity, anyVisible, selectedRoute, maxHeightUsableArea, navController,
                    bottomSheetState, bottomSheetScaffoldState, openManagePresetsScreen, scope, innerPadding
                )
                // Over the equalizer route, while the sheet isn't expanded: the effects actions.
                if (selectedRoute.value == "equalizer" && bottomSheetState.currentValue != SheetValue.Expanded) {
                    val equalizerSystemSettings = mainActivity.mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
                    EqualizerSections(
                        mainActivity.mainViewModel, mainActivity.mainViewModel.equalizerSection.collectAsState().value != null,
                        equalizerSystemSettings.equalizerEnabledState.collectAsState().value, false,
                        DisableAllEffectsAction(mainActivity), {}, SyncEqualizerEffectsAction(mainActivity),
                        Modifier.align(Alignment.BottomStart).padding(innerPadding).padding(16.dp)
                    )
                }
            }
            // The more menu's entries set these flags; each dialog shows while its own flag is true.
            if (mainActivity.mainViewModel.isPlaying.collectAsState().value) StatusDialog(mainActivity.mainViewModel)
            if (mainActivity.mainViewModel.isAnimating.collectAsState().value) AboutDialog(mainActivity.mainViewModel)
        }
    }
}
