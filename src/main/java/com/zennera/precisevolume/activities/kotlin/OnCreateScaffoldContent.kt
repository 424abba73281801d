/*
 * Lays out the main screen's bottom sheet section inside a Box. It hands the section the
 * activity's view models, both sheet states, the presets launcher and values read from the shared
 * holders. The holders are read and cast each time this composes, so the section gets whatever
 * they contain at that moment. Partial expansion requested by the section runs through
 * onCreateSheetToggle in the given scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.ui.views.BottomSheetSection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp
import unnamed.MutableValue
import androidx.navigation.NavHostController
import unnamed.ReadableValue
import unnamed.ActivityLauncher as ResultLauncher
import androidx.compose.material3.BottomSheetScaffoldState as SheetScaffoldState

/**
 * anyVisible must hold a Boolean, selectedRoute a String and maxHeightUsableArea a Dp. Any
 * other type fails the casts during composition.
 */
@Composable
fun OnCreateScaffoldContent(
    mainActivity: MainActivityKotlin,
    anyVisible: ReadableValue,
    selectedRoute: ReadableValue,
    maxHeightUsableArea: MutableValue,
    navController: NavHostController,
    bottomSheetState: SheetState,
    bottomSheetScaffoldState: SheetScaffoldState,
    openManagePresetsScreen: ResultLauncher,
    scope: CoroutineScope,
    innerPadding: PaddingValues
) {
    // Padding only the bottom by the scaffold's inner padding keeps the section clear of the space
    // the scaffold reserves below it, while the top and sides stay unpadded.
    Box(modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding())) {
        // The activity is read from MainActivityKotlin.instance rather than the mainActivity
        // parameter, so instance must be set before this composes or the !! throws. screenHeight
        // takes the bare number of the Dp, for example 640.dp becomes 640f.
        BottomSheetSection(
            activity = MainActivityKotlin.instance!!,
            navController = navController,
            mainViewModel = mainActivity.mainViewModel,
            navBarViewModel = mainActivity.navBarViewModel,
            equalizerSettingsViewModel = mainActivity.equalizerSettingsViewModel,
            bluetoothAutomationViewModel = mainActivity.bluetoothAutomationViewModel,
            usbAutomationViewModel = mainActivity.usbAutomationViewModel,
            dateTimeAutomationViewModel = mainActivity.dateTimeAutomationViewModel,
            appsAutomationViewModel = mainActivity.appsAutomationViewModel,
            sheetState = bottomSheetState,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            isRefreshing = anyVisible.value as Boolean,
            route = selectedRoute.value as String,
            screenHeight = (maxHeightUsableArea.value as Dp).value,
            manageActivityResultLauncher = openManagePresetsScreen,
            onPartialExpand = onCreateSheetToggle(scope, bottomSheetState)
        )
    }
}
