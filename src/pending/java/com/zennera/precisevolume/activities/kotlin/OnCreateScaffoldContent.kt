package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.ui.views.MainActivityLayout
import kotlinx.coroutines.CoroutineScope
import unnamed.DpValue
import unnamed.MutableValue
import unnamed.NavigationController
import unnamed.ReadableValue
import unnamed.ResultLauncher
import unnamed.SheetScaffoldState

/**
 * anyVisible must hold a Boolean, selectedRoute a String and maxHeightUsableArea a DpValue. Any
 * other type fails the casts during composition.
 */
@Composable
fun OnCreateScaffoldContent(
    mainActivity: MainActivityKotlin,
    anyVisible: ReadableValue,
    selectedRoute: ReadableValue,
    maxHeightUsableArea: MutableValue,
    navController: NavigationController,
    bottomSheetState: SheetState,
    bottomSheetScaffoldState: SheetScaffoldState,
    openManagePresetsScreen: ResultLauncher,
    scope: CoroutineScope,
    innerPadding: PaddingValues
) {
    // Only the bottom inner padding is applied here.
    Box(modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding())) {
        // MainActivityKotlin.instance must be set before this composes, or the !! throws. Each
        // view-model argument is the delegate value written beside it, whatever the parameter is
        // called. openManagePresetsScreen is passed as openManageEqualizersScreen.
        MainActivityLayout(
            mainActivity = MainActivityKotlin.instance!!,
            navController = navController,
            mainViewModel = mainActivity.mainViewModel,
            navViewModel = mainActivity.appStateViewModelDelegate.value,
            precisionViewModel = mainActivity.precisionViewModelDelegate.value,
            bluetoothViewModel = mainActivity.automationViewModelDelegate.value,
            usbViewModel = mainActivity.equalizerViewModelDelegate.value,
            dateTimeViewModel = mainActivity.routeViewModelDelegate.value,
            appsViewModel = mainActivity.presetViewModelDelegate.value,
            bottomSheetState = bottomSheetState,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            bottomBarVisible = anyVisible.value as Boolean,
            selectedRoute = selectedRoute.value as String,
            maxHeightUsableArea = (maxHeightUsableArea.value as DpValue).value,
            openManageEqualizersScreen = openManagePresetsScreen,
            onSheetToggle = onCreateSheetToggle(scope, bottomSheetState)
        )
    }
}
