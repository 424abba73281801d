@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)

package com.zennera.precisevolume.ui.views

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenu
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.DeletePresetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.DuplicatePresetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.ExportPresetsDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.ImportPresetsDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.ManagePresetsDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.OverwritePresetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.RenamePresetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.ReorderPresetsDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.SavePresetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.SharePresetsDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.UpdatePresetDialog
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.FontFamilies
import unnamed.NavBarDimensions
import unnamed.NavBarViewModel
import unnamed.NavRoutes
import unnamed.UsbAutomationViewModel

@Composable
fun AdmobBanner(
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The AdView is remembered, so it is built and its ad request sent once, not on every
    // recomposition. The AndroidView factory hands back this same instance.
    val adView = remember {
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "ADMOB_BANNER_AD_UNIT_ID"
            loadAd(AdRequest.Builder().build())
        }
    }

    AndroidView(
        factory = { adView },
        modifier = Modifier
    )

    val isPro = SharedFunctionality.isPro.collectAsStateWithLifecycle()

    LifeCycleEventHandler { _, event ->
        when (event) {
            // Pausing always happens, but resuming only happens for non-pro users, so for pro
            // users the view stays paused after the first ON_PAUSE.
            Lifecycle.Event.ON_PAUSE -> adView.pause()
            Lifecycle.Event.ON_RESUME -> coroutineScope.launch {
                // isPro is read through .value when the event fires, so the latest pro status
                // decides whether the ad resumes.
                if (!isPro.value) {
                    adView.resume()
                }
            }
            else -> Unit
        }
    }

    // The view is destroyed when this composable leaves composition or the lifecycle owner
    // changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            adView.destroy()
        }
    }
}

@Composable
fun BottomSheetSection(
    activity: MainActivityKotlin,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    navBarViewModel: NavBarViewModel,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    sheetState: SheetState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    isRefreshing: Boolean,
    route: String,
    screenHeight: Float,
    manageActivityResultLauncher: ActivityLauncher,
    onPartialExpand: () -> Unit,
) {
    val context = LocalContext.current
    val mTopAdView = remember {
        mutableStateOf(
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "ADMOB_BANNER_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        )
    }
    // Only this bottom view is passed down, as settingsAdView. Both views share the pause, resume
    // and destroy handling below.
    val mBottomAdView = remember {
        mutableStateOf(
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "ADMOB_SETTINGS_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        )
    }

    // Both ad views are destroyed together when the section leaves composition.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            mBottomAdView.value.destroy()
            mTopAdView.value.destroy()
        }
    }

    val isPro = SharedFunctionality.isPro.collectAsStateWithLifecycle()

    LifeCycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                mBottomAdView.value.pause()
                mTopAdView.value.pause()
            }
            // Non-pro users get both views resumed together. For pro users both stay paused after
            // the first pause.
            Lifecycle.Event.ON_RESUME -> if (!isPro.value) {
                mBottomAdView.value.resume()
                mTopAdView.value.resume()
            }
            else -> Unit
        }
    }

    // This is how much of the sheet stays visible when it is not expanded.
    val peekHeight = 96.dp

    // The sheet's shadow fades out while refreshing on the home screen
    val sheetElevation by animateDpAsState(
        targetValue = if (isRefreshing && route.equals("home")) 0.dp else 1.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
    )

    // Only the rounded-sheet route gets 32dp top corners. It also sets the shape of the shadow
    // drawn under the sheet.
    val cornerRadius = if (route.equals(NavRoutes.roundedSheetScreen.route)) 32.dp else 0.dp

    BottomSheetScaffold(
        sheetContent = {
            val coroutineScope = rememberCoroutineScope()
            EqualizerPresetsBottomSheetContent(
                bottomSheetScaffoldState.bottomSheetState,
                mainViewModel,
                navBarViewModel,
                {
                    // Expanded goes to partially expanded, and any other state, including hidden,
                    // goes to expanded. Both calls suspend, so they need a coroutine.
                    coroutineScope.launch {
                        if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
                            bottomSheetScaffoldState.bottomSheetState.partialExpand()
                        } else {
                            bottomSheetScaffoldState.bottomSheetState.expand()
                        }
                    }
                },
                {
                    coroutineScope.launch {
                        bottomSheetScaffoldState.bottomSheetState.partialExpand()
                    }
                },
                onPartialExpand,
                {
                    coroutineScope.launch {
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    }
                },
                isRefreshing,
                false,
                screenHeight
            )
        },
        modifier = Modifier
            .shadow(
                elevation = sheetElevation,
                shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            )
            .fillMaxWidth()
            .fillMaxHeight(),
        scaffoldState = bottomSheetScaffoldState,
        sheetPeekHeight = peekHeight,
        sheetContainerColor = LocalCustomColorsPalette.current.bottomSheetBackground,
        content = { paddingValues ->
            val coroutineScope = rememberCoroutineScope()
            MainNavigation(
                activity = activity,
                paddingValues = paddingValues,
                navController = navController,
                mainViewModel = mainViewModel,
                navBarViewModel = navBarViewModel,
                equalizerSettingsViewModel = equalizerSettingsViewModel,
                bluetoothAutomationViewModel = bluetoothAutomationViewModel,
                usbAutomationViewModel = usbAutomationViewModel,
                dateTimeAutomationViewModel = dateTimeAutomationViewModel,
                appsAutomationViewModel = appsAutomationViewModel,
                onExpandBottomSheet = {
                    coroutineScope.launch {
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    }
                },
                bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
                settingsAdView = mBottomAdView.value,
                manageActivityResultLauncher = manageActivityResultLauncher
            )
        },
    )
}

@Composable
fun EQPresetsList(
    mainViewModel: MainViewModel,
    equalizerPresetsData: List<*>,
    partiallyExpand: () -> Unit,
    onPresetClicked: (Any?) -> Unit,
    onPresetLongClicked: (Any?) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val state = mainViewModel.serviceEvents.observeAsState()
    val equalizerUUID = mainViewModel.sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings()
        .currentEqualizerUuidRef.collectAsStateWithLifecycle()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 84.dp)
    ) {
        items(equalizerPresetsData) { item ->
            key(state.value, equalizerUUID.value) {
                Text(
                    text = item.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = {
                                onPresetClicked(item)
                                coroutineScope.launch {
                                    partiallyExpand()
                                }
                            },
                            onLongClick = {
                                onPresetLongClicked(item)
                            }
                        )
                        .padding(16.dp)
                )
            }
        }
    }
}

@Composable
fun EqualizerPresetsBottomSheetContent(
    bottomSheetState: SheetState,
    mainViewModel: MainViewModel,
    navBarViewModel: NavBarViewModel,
    onToggleVisibility: () -> Unit,
    onHide: () -> Unit,
    onPartialExpand: () -> Unit,
    onShow: () -> Unit,
    categorySpanned: Boolean,
    sixTilesBool: Boolean,
    screenHeight: Float
) {
    val coroutineScope = rememberCoroutineScope()
    val isPro = SharedFunctionality.isPro.collectAsStateWithLifecycle()
    val sharedFunctionality = mainViewModel.sharedFunctionality
    val equalizerSystemSettings = sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings()

    val navBarHeight by NavBarDimensions.height.collectAsStateWithLifecycle()
    val presetsList = equalizerSystemSettings.equalizerPresets.collectAsState()
    val presets = equalizerSystemSettings.equalizerPresets.collectAsStateWithLifecycle()
    val showDuplicatePresetDialog = mainViewModel.showDuplicatePresetDialog.collectAsStateWithLifecycle()
    val showRenamePresetDialog = mainViewModel.showRenamePresetDialog.collectAsStateWithLifecycle()
    val showReorderPresetsDialog = mainViewModel.showReorderPresetsDialog.collectAsStateWithLifecycle()
    val showDeletePresetDialog = mainViewModel.showDeletePresetDialog.collectAsStateWithLifecycle()
    val showOverwritePresetDialog = mainViewModel.showOverwritePresetDialog.collectAsStateWithLifecycle()
    val showUpdatePresetDialog = mainViewModel.showUpdatePresetDialog.collectAsStateWithLifecycle()
    val showManagePresetsDialog = mainViewModel.showManagePresetsDialog.collectAsStateWithLifecycle()
    val showSharePresetsDialog = mainViewModel.showSharePresetsDialog.collectAsStateWithLifecycle()
    val showExportPresetsDialog = mainViewModel.showExportPresetsDialog.collectAsStateWithLifecycle()
    val showImportPresetsDialog = mainViewModel.showImportPresetsDialog.collectAsStateWithLifecycle()
    val showSavePresetDialog = mainViewModel.showSavePresetDialog.collectAsStateWithLifecycle()
    val presetIndexSelected = mainViewModel.presetIndexSelected.collectAsStateWithLifecycle()
    val selectedPresetUuid = sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings()
        .currentEqualizerUuidRef.collectAsStateWithLifecycle()
    val dialogPresetName = mainViewModel.dialogPresetName.collectAsStateWithLifecycle()
    val selectedPreset = mainViewModel.selectedPreset.collectAsStateWithLifecycle()

    // When true, this shows the MAX_EQUALIZER_PRESETS dialog. Dismissing that dialog sets it back
    // to false.
    var showSpinner by remember { mutableStateOf(false) }

    AlertDialogCustom(
        showDialog = showSpinner,
        type = BuyProErrorDialogType.MAX_EQUALIZER_PRESETS
    ) {
        showSpinner = false
    }

    // The save, rename and duplicate flows all set this one flag, so they share a single
    // already-exists dialog.
    val showPresetSaveAlrgreadyExistsDialog = remember {
        mutableStateOf(false)
    }

    // Height of the gray rectangle, animated when the sheet expands
    val grayRectangleHeight by animateDpAsState(
        targetValue = if (bottomSheetState.currentValue == SheetValue.Expanded) 20.dp else 0.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
    )

    val showFab = !showSavePresetDialog.value
    animateFloatAsState(
        targetValue = if (showFab) 1f else 0f,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing)
    )

    // This holds the name whose save was rejected, so the save dialog can show it in its error
    // message.
    val isPresetAlreadySavedAlertMsg = remember {
        mutableStateOf("")
    }

    // This counts save attempts and goes up after each one. The save dialog's callback resets it
    // to 0.
    var savePresetDialogKey = remember {
        mutableStateOf(0)
    }

    // While expanded, the back button hides the sheet
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        BackHandler {
            onHide()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((screenHeight - 192 - navBarHeight.value).dp)
    ) {
        // This value is the animated 0..20dp rectangle height, so the divider sits 54dp below the
        // top when the sheet is partially expanded and 74dp below it when expanded. That lines it
        // up with the bottom edge of the 74dp header in TopArea.
        MovingLine(grayRectangleHeight.value)

        TopArea(
            mainViewModel,
            {
                coroutineScope.launch {
                    if (bottomSheetState.currentValue == SheetValue.Expanded) {
                        bottomSheetState.partialExpand()
                    } else {
                        bottomSheetState.expand()
                    }
                }
            },
            bottomSheetState,
            grayRectangleHeight.value
        )

        // The list is only composed while the sheet is (or is becoming) expanded
        if (bottomSheetState.currentValue == SheetValue.Expanded || bottomSheetState.targetValue == SheetValue.Expanded) {
            EQPresetsList(
                mainViewModel,
                presetsList.value,
                {
                    coroutineScope.launch {
                        bottomSheetState.partialExpand()
                    }
                },
                onPresetClicked = { preset ->
                    equalizerSystemSettings.loadPreset(preset)
                },
                onPresetLongClicked = { preset ->
                    mainViewModel.onPresetLongClicked(preset)
                }
            )
        }

        if (showFab) {
            FloatingActionButton(
                onClick = {
                    if (!isPro.value && !mainViewModel.canAddPreset(presets.value)) {
                        showSpinner = true
                    } else {
                        mainViewModel.showSavePresetDialog.value = true
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = "")
            }
        }

        SavePresetDialog(
            mainViewModel,
            showSavePresetDialog.value,
            isPresetAlreadySavedAlertMsg.value,
            {
                isPresetAlreadySavedAlertMsg.value = it
            },
            showPresetSaveAlrgreadyExistsDialog.value,
            {
                showPresetSaveAlrgreadyExistsDialog.value = it
            },
            {
                savePresetDialogKey.value = 0
            },
            presetIndexSelected.value,
            {
                mainViewModel.showSavePresetDialog.value = false
            },
            { presetName: String ->
                coroutineScope.launch {
                    // savePreset runs in a coroutine, and a false result is treated as a name
                    // clash. The save dialog then stays open and the clash dialog shows the
                    // rejected name. The key counter goes up after every attempt, whatever the
                    // outcome.
                    if (equalizerSystemSettings.savePreset(presetName, presetIndexSelected.value)) {
                        mainViewModel.showSavePresetDialog.value = false
                    } else {
                        isPresetAlreadySavedAlertMsg.value = presetName
                        showPresetSaveAlrgreadyExistsDialog.value = true
                    }
                    savePresetDialogKey.value++
                }
            }
        )
    }

    DeletePresetDialog(
        showDeletePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showDeletePresetDialog.value = false
        },
        {
            equalizerSystemSettings.deletePreset(selectedPreset.value)
            mainViewModel.showDeletePresetDialog.value = false
        }
    )

    RenamePresetDialog(
        showRenamePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showRenamePresetDialog.value = false
        },
        { newName: String ->
            if (equalizerSystemSettings.renamePreset(selectedPreset.value, newName, selectedPresetUuid.value)) {
                mainViewModel.showRenamePresetDialog.value = false
            } else {
                showPresetSaveAlrgreadyExistsDialog.value = true
            }
        }
    )

    OverwritePresetDialog(
        showOverwritePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showOverwritePresetDialog.value = false
        },
        {
            equalizerSystemSettings.overwritePreset(selectedPreset.value)
            mainViewModel.showOverwritePresetDialog.value = false
        }
    )

    UpdatePresetDialog(
        showUpdatePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showUpdatePresetDialog.value = false
        },
        {
            equalizerSystemSettings.updatePreset(selectedPreset.value)
            mainViewModel.showUpdatePresetDialog.value = false
        }
    )

    DuplicatePresetDialog(
        showDuplicatePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showDuplicatePresetDialog.value = false
        },
        { newName: String ->
            if (!isPro.value && !mainViewModel.canAddPreset(presets.value)) {
                showSpinner = true
            } else if (!equalizerSystemSettings.duplicatePreset(selectedPreset.value, newName)) {
                showPresetSaveAlrgreadyExistsDialog.value = true
            }
            mainViewModel.showDuplicatePresetDialog.value = false
        }
    )

    ManagePresetsDialog(
        showManagePresetsDialog.value,
        mainViewModel,
        presets.value,
        {
            mainViewModel.showManagePresetsDialog.value = false
        },
        {
            mainViewModel.refreshPresets()
        }
    )

    ExportPresetsDialog(
        showExportPresetsDialog.value,
        mainViewModel,
        presets.value
    )

    ImportPresetsDialog(
        showImportPresetsDialog.value,
        mainViewModel,
        presets.value
    ) {
        // Import goes through the same non-pro preset limit as adding a single preset.
        if (!isPro.value && !mainViewModel.canAddPreset(presets.value)) {
            showSpinner = true
        } else {
            mainViewModel.importPresets()
        }
    }

    SharePresetsDialog(
        showSharePresetsDialog.value,
        mainViewModel,
        presets.value
    )

    ReorderPresetsDialog(
        showReorderPresetsDialog.value,
        mainViewModel,
        presets.value
    ) {
        mainViewModel.showReorderPresetsDialog.value = false
    }
}

@Composable
fun EqualizerPresetsIcons(
    categorySpanned: Float,
    bottomSheetState: SheetState,
    onClickSubText: () -> Unit,
    onClick3DotMenu: () -> Unit
) {
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded

    val transitionState = remember {
        MutableTransitionState(isExpanded).apply {
            targetState = !isExpanded
        }
    }
    val transition = updateTransition(transitionState)

    var offsetValue = remember {
        mutableStateOf(false)
    }

    // The icons fade to fully transparent when the sheet is not expanded, but they stay in the
    // layout. The click handler below checks the state itself for that reason.
    val bottomSheetMenuOpacitiy by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 250) }
    ) {
        if (bottomSheetState.currentValue == SheetValue.Expanded) 1f else 0f
    }

    // The icons shift while the sheet is not expanded
    val expandedTarget = if (bottomSheetState.currentValue != SheetValue.Expanded) 20.dp else 0.dp

    // Animate the offset smoothly between the starting and expanded target values
    val offsetDp by animateDpAsState(
        targetValue = expandedTarget,
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearEasing
        )
    )

    Row(
        modifier = Modifier
            .alpha(bottomSheetMenuOpacitiy)
            .graphicsLayer {
                // The offset goes into graphicsLayer, so it only moves what is drawn. Layout and
                // the touch bounds of the Row keep their unshifted positions.
                translationX = offsetDp.toPx()
            }
    ) {
        // This ignores taps while the sheet is not expanded, because the icon is still
        // hit-testable at 0 alpha.
        IconButton(onClick = {
            if (bottomSheetState.currentValue == SheetValue.Expanded) {
                onClick3DotMenu()
            }
        }) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_outline_more_vert_24),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
fun EqualizerPresetsText(
    modifier: Modifier,
    equalizerSystemSettings: EqualizerSystemSettings,
    sheetState: SheetState,
) {
    val textPaddingDp by animateDpAsState(
        targetValue = if (!sheetState.currentValue.equals(SheetValue.Expanded)) 20.dp else 0.dp
    )

    val selectedPreset = equalizerSystemSettings.currentPresetNameState.collectAsStateWithLifecycle().value
    val selectedPresetUuid = equalizerSystemSettings.currentEqualizerUuidRef.collectAsStateWithLifecycle().value
    val selectedPresetIsUnsaved = equalizerSystemSettings.equalizerStateUnsavedRef.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier
            .graphicsLayer {
                translationX = textPaddingDp.toPx()
            }
            .fillMaxWidth()
            .then(modifier),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.settings_general_equalizer_presets_relaxed),
            modifier = Modifier
                .padding(start = 24.dp)
                .graphicsLayer { },
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontFamily = FontFamilies.title
        )
        // The name falls back to info_custom when it is empty. The modified tag is added when the
        // state is unsaved or no preset UUID is set. A space always follows the name, even when no
        // tag comes after it.
        Text(
            text = "${selectedPreset.ifEmpty{
            stringResource(R.string.info_custom)
        }} ${(if(selectedPresetIsUnsaved || selectedPresetUuid.isEmpty()) stringResource(R.string.modified_tag) else "")}",
            modifier = Modifier
                .padding(start = 24.dp, bottom = 24.dp)
                .animateContentSize(tween(durationMillis = 175, easing = LinearEasing)),
            fontSize = 16.sp,
            fontFamily = FontFamilies.subtitle
        )
    }
}

@Composable
fun InfoIconWithText(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_outline_white),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(28.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}

@Composable
fun MainNavigation(
    activity: MainActivityKotlin,
    paddingValues: PaddingValues,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    navBarViewModel: NavBarViewModel,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    onExpandBottomSheet: (SheetValue) -> Unit,
    bottomSheetState: SheetState,
    settingsAdView: AdView,
    manageActivityResultLauncher: ActivityLauncher
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The interval is 60000 ms. Nothing in this function sets it back from Long.MAX_VALUE, even if
    // pro status is later lost.
    val adLoadInterval = remember { mutableStateOf(60000L) } // 60 seconds in milliseconds

    val nativeAdState = com.farimarwat.composenativeadmob.nativead.a.b(context, adLoadInterval.value)

    DisposableEffect(LocalLifecycleOwner.current) {
        // The native ad state is released when MainNavigation leaves composition or the lifecycle
        // owner changes.
        onDispose {
            nativeAdState.destroy()
        }
    }

    val isPro = SharedFunctionality.isPro.collectAsStateWithLifecycle()

    LifeCycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && isPro.value) {
            coroutineScope.launch {
                adLoadInterval.value = Long.MAX_VALUE
            }
        }
    }

    // The start destination is "home", the same route string BottomSheetSection compares against
    // to drop the sheet shadow while refreshing.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = Modifier
    ) {
        navHostBuilder(
            activity,
            navController,
            mainViewModel,
            navBarViewModel,
            manageActivityResultLauncher,
            bottomSheetState,
            nativeAdState,
            coroutineScope,
            settingsAdView,
            equalizerSettingsViewModel,
            bluetoothAutomationViewModel,
            usbAutomationViewModel,
            dateTimeAutomationViewModel,
            appsAutomationViewModel
        )(this)
    }
}

@Composable
fun MovingLine(
    screenHeight: Float
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = (54f + screenHeight).dp,
                end = 16.dp
            )
            .height(1.dp)
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(
                LocalCustomColorsPalette.current.divider.copy(alpha = 0.5f),
                RectangleShape
            )
    )
}

@Composable
fun TopArea(
    model: MainViewModel,
    partiallyExpandBottomSheet: () -> Unit,
    bottomSheetState: SheetState,
    screenHeight: Float,
) {
    val equalizerSystemSettings = model.sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings()
    val sharedFunctionality = model.sharedFunctionality

    val currentPresetName = sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings().currentPresetNameState.collectAsStateWithLifecycle()
    val volumePrecisionManager = sharedFunctionality.volumePrecisionManager
    val selectedPresetUuid = volumePrecisionManager.getEqualizerSystemSettings().currentEqualizerUuidRef.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The whole 74dp header is a tap target with no ripple. The callback passed in
                    // toggles between expanded and partially expanded.
                    partiallyExpandBottomSheet()
                }
                .height(74.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 20.dp)
            ) {
                EqualizerPresetsText(
                    Modifier.weight(1f),
                    volumePrecisionManager.getEqualizerSystemSettings(),
                    bottomSheetState
                )

                EqualizerPresetsIcons(
                    screenHeight,
                    bottomSheetState,
                    {
                        coroutineScope.launch {
                            bottomSheetState.expand()
                        }
                    },
                    {
                        coroutineScope.launch {
                            bottomSheetState.partialExpand()
                        }
                    }
                )

                var isDropDownExpanded by remember {
                    mutableStateOf(false)
                }
                EqBottomSheet3DotMenu(
                    bottomSheetState,
                    model,
                    isDropDownExpanded,
                    onCollapse = {
                        if (bottomSheetState.currentValue != SheetValue.Expanded) {
                            partiallyExpandBottomSheet()
                        } else {
                            isDropDownExpanded = !isDropDownExpanded
                        }
                    },
                    onClick = {
                        isDropDownExpanded = false
                        model.openPresetMenu(equalizerSystemSettings, currentPresetName.value, selectedPresetUuid.value)
                    },
                    onDismissRequest = {
                        isDropDownExpanded = false
                    }
                )
            }
        }
    }
}

// Parses the numeric string held in serviceEvents and stores it incremented by 1
fun incrementPresetCount(model: MainViewModel) {
    // Get the current value, falling back to 0 when it is missing or not an integer
    val currentValue = model.serviceEvents.value?.toIntOrNull() ?: 0

    // Increment by 1
    val updatedValue = currentValue.plus(1)

    // Update the ViewModel with the new value as a string
    model.serviceEvents.value = updatedValue.toString()
}
