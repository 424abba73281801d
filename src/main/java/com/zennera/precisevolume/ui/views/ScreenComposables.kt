/*
 * Builds the main screen's Compose UI, a bottom sheet scaffold whose main content is the app's
 * navigation host and whose sheet is the equalizer preset panel. BottomSheetSection creates two
 * banner ad views and hands one to MainNavigation; both are paused and resumed with the lifecycle
 * and destroyed on dispose. The sheet panel reads many dialog-visibility state flows and the
 * current preset from MainViewModel and the equalizer settings, and its dialogs write back to
 * those same flags to close themselves. Sheet movement goes through suspend calls on SheetState
 * (expand, partialExpand), so every button and callback launches them in a remembered coroutine
 * scope. Most of the sheet's layout is keyed on whether the sheet is Expanded: the preset list,
 * the back handler, the menu icon's opacity and the header offsets all change at that boundary.
 */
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
import androidx.compose.foundation.layout.fillMaxSize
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
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenuRecompose
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDeleteDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDuplicateDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDuplicateListDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.importFromUri
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerLongPressDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerOverwriteDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerRenameDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerReorderDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerCreateFromSheetDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.showImportResultToast
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerOverwriteListDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDeleteListDialog
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerRenameListDialog
import com.zennera.precisevolume.data.ImportManager
import unnamed.EqualizerPresetData
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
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

/**
 * Shows a single banner ad in an AndroidView. The ad view is created and starts loading once per
 * composition entry. It is paused on ON_PAUSE, resumed on ON_RESUME only for non-pro users, and
 * destroyed when the effect leaves composition.
 */
@Composable
fun AdmobBanner(
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // remember keeps one AdView and its single load request across recompositions; without it
    // every recomposition would build a new view and fire a new ad request.
    val adView = remember {
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "ADMOB_BANNER_AD_UNIT_ID"
            loadAd(AdRequest.Builder().build())
        }
    }

    // The factory returns the remembered instance instead of building one, so the view on screen
    // is the same object the lifecycle callback pauses and the dispose effect destroys.
    AndroidView(
        factory = { adView },
        modifier = modifier
    )

    // Kept as a State and read through .value inside the lifecycle callback, so each event sees
    // the pro flag as it is at that moment, not as it was when the callback was created.
    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()

    LifeCycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> adView.pause()
            // The resume is skipped for pro users, so after ON_PAUSE a pro user's banner stays
            // paused.
            Lifecycle.Event.ON_RESUME -> coroutineScope.launch {
                if (!isPro.value) {
                    adView.resume()
                }
            }
            else -> Unit
        }
    }

    // onDispose runs when this composable leaves composition or the lifecycle owner key changes,
    // and destroys the ad view then.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            adView.destroy()
        }
    }
}

/**
 * Lays out the whole screen: the preset panel as sheet content and MainNavigation as the body. It
 * owns two banner ad views. The bottom one is passed to the navigation as settingsAdView, and both
 * share the same pause, resume and destroy handling. The route decides the sheet's shadow and
 * corner shape.
 */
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
    // Each ad view sits in remember plus mutableStateOf, so the same instance survives
    // recomposition and the lifecycle and dispose code always reach it through .value.
    val mTopAdView = remember {
        mutableStateOf(
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "ADMOB_BANNER_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        )
    }
    // Same setup as the top view but with its own unit id; this is the instance handed down to
    // MainNavigation.
    val mBottomAdView = remember {
        mutableStateOf(
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "ADMOB_SETTINGS_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        )
    }

    // Both views are destroyed together when the section leaves composition or the lifecycle owner
    // changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            mBottomAdView.value.destroy()
            mTopAdView.value.destroy()
        }
    }

    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()

    LifeCycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                mBottomAdView.value.pause()
                mTopAdView.value.pause()
            }
            // For pro users neither view resumes, so both stay paused from the preceding ON_PAUSE.
            Lifecycle.Event.ON_RESUME -> if (!isPro.value) {
                mBottomAdView.value.resume()
                mTopAdView.value.resume()
            }
            else -> Unit
        }
    }

    // Passed as sheetPeekHeight, so 96dp of the sheet stays visible when it is partially expanded.
    val peekHeight = 96.dp

    // The sheet's shadow fades out while refreshing on the home screen
    val sheetElevation by animateDpAsState(
        targetValue = if (isRefreshing && route.equals("home")) 0.dp else 1.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
    )

    // Only the route equal to NavRoutes.roundedSheetScreen.route gets 32dp top corners; every
    // other route gets square corners. The value shapes only the shadow's outline.
    val cornerRadius = if (route.equals(NavRoutes.roundedSheetScreen.route)) 32.dp else 0.dp

    // The sheet content and the body each remember their own coroutine scope, because expand and
    // partialExpand are suspend functions that cannot run directly inside click callbacks.
    BottomSheetScaffold(
        sheetContent = {
            val coroutineScope = rememberCoroutineScope()
            EqualizerPresetsBottomSheetContent(
                bottomSheetScaffoldState.bottomSheetState,
                mainViewModel,
                navBarViewModel,
                {
                    // Toggle: from Expanded it drops to the peek height; from any other value, for
                    // example PartiallyExpanded, it expands fully.
                    coroutineScope.launch {
                        if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
                            bottomSheetScaffoldState.bottomSheetState.partialExpand()
                        } else {
                            bottomSheetScaffoldState.bottomSheetState.expand()
                        }
                    }
                },
                {
                    // The callback passed as onHide only partially expands. The sheet content's
                    // back handler therefore returns the sheet to its 96dp peek rather than hiding
                    // it.
                    coroutineScope.launch {
                        bottomSheetScaffoldState.bottomSheetState.partialExpand()
                    }
                },
                onPartialExpand,
                {
                    // Passed as onShow and expands the sheet fully.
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
                        // The SheetValue argument of onExpandBottomSheet is ignored; every call
                        // expands the sheet.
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

/**
 * Lists the presets inside the sheet. EqPresetsListContent returns a LazyListScope extension that
 * is applied to this LazyColumn's scope. It receives the click handlers, the scope, the observed
 * serviceEvents state and the current preset uuid.
 */
@Composable
fun EQPresetsList(
    mainViewModel: MainViewModel,
    equalizerPresetsData: List<EqualizerPresetData>,
    partiallyExpand: () -> Unit,
    onPresetClicked: (EqualizerPresetData) -> Unit,
    onPresetLongClicked: (EqualizerPresetData) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // serviceEvents is LiveData read through observeAsState. incrementPresetCount writes to it,
    // and that recomposes this list after a reorder.
    val state = mainViewModel.serviceEvents.observeAsState()
    // The current equalizer uuid is collected with the lifecycle and passed to the rows along with
    // the preset data.
    val equalizerUUID = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        .currentEqualizerUuidRef.collectAsStateWithLifecycle()

    // The 84dp top padding places the first row below the header that TopArea draws in the same
    // Box, which is 74dp tall.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 84.dp)
    ) {
        // Each preset row keeps its name in sync with the list whenever serviceEvents changes.
        EqPresetsListContent(
            equalizerPresetsData,
            onPresetLongClicked,
            coroutineScope,
            partiallyExpand,
            onPresetClicked,
            state,
            equalizerUUID
        )(this)
    }
}

/**
 * Renders the preset panel: a header, the preset list, a create button and every preset dialog.
 * Each dialog flag is a state flow in MainViewModel. A dialog becomes visible when its flag is
 * true, and its dismiss lambda writes false back to the flag. Adding or duplicating a preset is
 * gated for non-pro users by canAddPreset, and a blocked attempt shows BuyProErrorDialog instead.
 * File import is triggered from the view model's importRequests flow.
 */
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
    val context = LocalContext.current
    // The pro flag is read in the create and duplicate handlers to decide whether the preset limit
    // applies.
    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val sharedFunctionality = mainViewModel.sharedFunctionality
    val equalizerSystemSettings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings

    // Subtracted from the screen height to size the panel's Box.
    val navBarHeight by NavBarDimensions.height.collectAsStateWithLifecycle()
    val presetsList = equalizerSystemSettings.presets.collectAsState()
    val presets = equalizerSystemSettings.presets.collectAsStateWithLifecycle()
    val showDuplicatePresetDialog = mainViewModel.showDuplicatePresetDialog.collectAsStateWithLifecycle()
    val showRenamePresetDialog = mainViewModel.showRenamePresetDialog.collectAsStateWithLifecycle()
    val showReorderPresetsDialog = mainViewModel.showReorderPresetsDialog.collectAsStateWithLifecycle()
    val showDeletePresetDialog = mainViewModel.showDeletePresetDialog.collectAsStateWithLifecycle()
    val showOverwritePresetDialog = mainViewModel.showOverwritePresetDialog.collectAsStateWithLifecycle()
    val showManagePresetsDialog = mainViewModel.showManagePresetsDialog.collectAsStateWithLifecycle()
    val showSavePresetDialog = mainViewModel.showSavePresetDialog.collectAsStateWithLifecycle()
    // Selects the create mode: 0 creates a new preset, optionally from a template, and 1 saves the
    // current settings.
    val presetIndexSelected = mainViewModel.presetIndexSelected.collectAsStateWithLifecycle()
    val dialogPresetName = mainViewModel.dialogPresetName.collectAsStateWithLifecycle()
    val selectedPreset = mainViewModel.selectedPreset.collectAsStateWithLifecycle()
    val deleteListDialogVisible = mainViewModel.equalizerDeleteListDialogVisible.collectAsStateWithLifecycle()
    val renameListDialogVisible = mainViewModel.renameListDialogVisibleState.collectAsStateWithLifecycle()
    val duplicateListDialogVisible = mainViewModel.duplicateListDialogVisible.collectAsStateWithLifecycle()
    val overwriteListDialogVisible = mainViewModel.overwriteListDialogVisible.collectAsStateWithLifecycle()

    // Controls the visibility of BuyProErrorDialog. It is set to true when a non-pro user hits the
    // preset limit and reset by the dialog's dismiss callback.
    var showSpinner by remember { mutableStateOf(false) }

    BuyProErrorDialog(showSpinner, BuyProErrorDialogType.MAX_EQUALIZER_PRESETS) {
        showSpinner = false
    }

    // Height of the gray rectangle, animated when the sheet expands
    val grayRectangleHeight by animateDpAsState(
        targetValue = if (bottomSheetState.currentValue == SheetValue.Expanded) 20.dp else 0.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
    )

    // The create button is hidden while the create dialog is open.
    val showFab = !showSavePresetDialog.value
    animateFloatAsState(
        targetValue = if (showFab) 1f else 0f,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing)
    )

    // The create dialog's name, template switch and chosen template; they start over each time
    // the dialog opens.
    val newPresetName = remember(showSavePresetDialog.value) { mutableStateOf("") }
    val fromTemplate = remember(showSavePresetDialog.value) { mutableStateOf(false) }
    // Used only when create mode 0 is chosen and fromTemplate is true; otherwise createEQPreset
    // receives 0.
    val templateIndex = remember(showSavePresetDialog.value) { mutableStateOf(0) }

    // Import from a file: the picked file's presets are added to the list.
    val pendingDismiss = remember { mutableStateOf(false) }
    // pendingDismiss and wasSuccessful are filled by importFromUri and read by
    // showImportResultToast. The toast's reset lambda sets both back to false, so the next import
    // starts clean.
    val wasSuccessful = remember { mutableStateOf(false) }
    // GetContent returns null when the user cancels the picker, and then nothing is imported.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // The import and the toast run one after the other in one coroutine, so the toast is
            // shown only after importFromUri returns.
            coroutineScope.launch {
                importFromUri(ImportManager(context, mainViewModel), uri, pendingDismiss, {}, wasSuccessful)
                showImportResultToast(
                    context, pendingDismiss, wasSuccessful,
                    context.getString(R.string.eq_preset_import_successful), context.getString(R.string.eq_preset_import_failed),
                    { it() }, { pendingDismiss.value = false; wasSuccessful.value = false }
                )
            }
        }
    }
    LaunchedEffect(Unit) {
        mainViewModel.importRequests.collect { importLauncher.launch("*/*") }
    }

    // While expanded, the back button hides the sheet
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        // The back handler is composed only while the sheet is Expanded, so in other states the
        // back press goes to whatever handles it next.
        BackHandler {
            onHide()
        }
    }

    // The height is screenHeight minus 192 minus the nav bar height, in dp. For example, 800 - 192
    // - 48 gives a 560dp panel.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((screenHeight - 192 - navBarHeight.value).dp)
    ) {
        // Receives the animated gray rectangle height, so the divider slides between 54dp and 74dp
        // from the top.
        MovingLine(grayRectangleHeight.value)

        // The header click uses the same expand/partial-expand toggle as the scaffold's own toggle
        // callback.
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
            // Tapping a row activates that preset by uuid. A long press hands the preset to the
            // view model, which opens the long-press options.
            EQPresetsList(
                mainViewModel,
                presetsList.value,
                {
                    coroutineScope.launch {
                        bottomSheetState.partialExpand()
                    }
                },
                onPresetClicked = { preset ->
                    equalizerSystemSettings.activatePreset(preset.uuid)
                },
                onPresetLongClicked = { preset ->
                    mainViewModel.onPresetLongClicked(preset)
                }
            )
        }

        // The create button appears only while showFab is true, that is, while the create dialog
        // is closed.
        if (showFab) {
            FloatingActionButton(
                onClick = {
                    if (!isPro.value && !mainViewModel.canAddPreset(presets.value)) {
                        // Only non-pro users are checked against canAddPreset; pro users always go
                        // on to the create dialog.
                        showSpinner = true
                    } else {
                        // Resets the mode to 0 before opening, so the dialog always starts on the
                        // first option.
                        mainViewModel.presetIndexSelected.value = 0
                        mainViewModel.showSavePresetDialog.value = true
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(R.string.eq_preset_create_scratch_title))
            }
        }

        // Holds the create dialog's text, template switch and template index in the remembered
        // states above. The confirm lambda reads them at the moment it is clicked.
        EqualizerCreateFromSheetDialog(
            mainViewModel,
            showSavePresetDialog.value,
            newPresetName.value,
            { newPresetName.value = it },
            fromTemplate.value,
            { fromTemplate.value = it },
            { templateIndex.value = it },
            presetIndexSelected.value,
            {
                mainViewModel.showSavePresetDialog.value = false
            },
            {
                // Example: mode 0 with fromTemplate true and templateIndex 3 passes 3 and
                // saveCurrentSettings false. Mode 1 passes 0 and saveCurrentSettings true.
                mainViewModel.createEQPreset(
                    newPresetName.value,
                    if (presetIndexSelected.value == 0 && fromTemplate.value) templateIndex.value else 0,
                    saveCurrentSettings = presetIndexSelected.value == 1
                )
            }
        )
    }

    // The single-preset dialogs are placed outside the sized Box and share dialogPresetName as the
    // name they display.
    EqualizerDeleteDialog(
        showDeletePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showDeletePresetDialog.value = false
        },
        { name ->
            mainViewModel.deleteEQPreset(name)
        }
    )

    // The rename is applied only when selectedPreset is non-null; if it is null, confirming does
    // nothing.
    EqualizerRenameDialog(
        showRenamePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showRenamePresetDialog.value = false
        },
        { newName: String ->
            selectedPreset.value?.let { mainViewModel.renameEQPreset(it, newName) }
        }
    )

    EqualizerOverwriteDialog(
        showOverwritePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showOverwritePresetDialog.value = false
        },
        {
            // As with rename, the overwrite runs only when a preset is selected.
            selectedPreset.value?.let { mainViewModel.overwriteEQPreset(it) }
        }
    )

    EqualizerDuplicateDialog(
        showDuplicatePresetDialog.value,
        dialogPresetName.value,
        {
            mainViewModel.showDuplicatePresetDialog.value = false
        },
        { newName: String ->
            if (!isPro.value && !mainViewModel.canAddPreset(presets.value)) {
                // The same preset-limit check as the create button guards duplication for non-pro
                // users.
                showSpinner = true
            } else {
                selectedPreset.value?.let {
                    // The duplicate is performed by invoking EqualizerPresetRenameHandler with the
                    // new name. It is built with the equalizer settings, a fresh state holding the
                    // selected preset's uuid, and the view model.
                    EqualizerPresetRenameHandler(equalizerSystemSettings, mutableStateOf(it.uuid), mainViewModel)(newName)
                }
            }
        }
    )

    // The chosen option is passed to onLongPressOption, which decides which follow-up dialog flag
    // to raise.
    EqualizerLongPressDialog(
        showManagePresetsDialog.value,
        dialogPresetName.value,
        { mainViewModel.onLongPressOption(it) },
        {
            mainViewModel.showManagePresetsDialog.value = false
        }
    )

    // The list dialogs each receive the full preset list and the view model and track their own
    // visibility.
    EqualizerDeleteListDialog(deleteListDialogVisible.value, mainViewModel, presets.value)
    EqualizerRenameListDialog(renameListDialogVisible.value, mainViewModel, presets.value)
    // Choosing a preset closes the list dialog first, then opens the single duplicate dialog for
    // that preset through the showDuplicatePresetDialog flag.
    EqualizerDuplicateListDialog(duplicateListDialogVisible.value, mainViewModel, presets.value) {
        mainViewModel.eqDuplicateListCloseAlertDialog()
        mainViewModel.openPresetDialog(it, mainViewModel.showDuplicatePresetDialog)
    }
    EqualizerOverwriteListDialog(
        overwriteListDialogVisible.value, mainViewModel, presets.value,
        { mainViewModel.overwriteListDialogVisible.value = false },
        { mainViewModel.overwriteEQPreset(it) }
    )

    // When reordering finishes, the callback bumps the serviceEvents counter, which EQPresetsList
    // observes, so the list rows recompose.
    EqualizerReorderDialog(
        showReorderPresetsDialog.value,
        mainViewModel,
        presets.value
    ) {
        incrementPresetCount(mainViewModel)
    }
}

/**
 * Shows the three-dot button in the header. It fades to full opacity over 250ms when the sheet is
 * Expanded. While the sheet is not Expanded it is invisible and shifted 20dp right, and a click on
 * it does nothing.
 */
@Composable
fun EqualizerPresetsIcons(
    categorySpanned: Float,
    bottomSheetState: SheetState,
    onClickSubText: () -> Unit,
    onClick3DotMenu: () -> Unit
) {
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded

    // Created once with initial and target values fixed at first composition; the animated opacity
    // below takes its target from the sheet state instead.
    val transitionState = remember {
        MutableTransitionState(isExpanded).apply {
            targetState = !isExpanded
        }
    }
    val transition = updateTransition(transitionState)

    var offsetValue = remember {
        mutableStateOf(false)
    }

    // The target is read from the sheet's current value on each recomposition, giving 1 when
    // Expanded and 0 otherwise.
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

    // translationX moves the drawn content only, so the Row keeps its layout slot while it slides.
    Row(
        modifier = Modifier
            .alpha(bottomSheetMenuOpacitiy)
            .graphicsLayer {
                translationX = offsetDp.toPx()
            }
    ) {
        // The guard makes clicks while collapsed do nothing, so the invisible button cannot open
        // the menu.
        IconButton(onClick = {
            if (bottomSheetState.currentValue == SheetValue.Expanded) {
                onClick3DotMenu()
            }
        }) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_outline_more_vert_24),
                contentDescription = stringResource(R.string.info_equalizer_settings),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Shows the panel title and, below it, the current preset name with an optional modified tag.
 * While the sheet is not Expanded the whole column is shifted 20dp right, animated with the
 * default spec.
 */
@Composable
fun EqualizerPresetsText(
    modifier: Modifier,
    equalizerSystemSettings: EqualizerSystemSettings,
    sheetState: SheetState,
) {
    val textPaddingDp by animateDpAsState(
        targetValue = if (!sheetState.currentValue.equals(SheetValue.Expanded)) 20.dp else 0.dp
    )

    // The name, uuid and unsaved flag are collected separately, and each change recomposes the
    // subtitle.
    val selectedPreset = equalizerSystemSettings.currentPresetNameState.collectAsStateWithLifecycle().value
    val selectedPresetUuid = equalizerSystemSettings.currentEqualizerUuidRef.collectAsStateWithLifecycle().value
    val selectedPresetIsUnsaved = equalizerSystemSettings.equalizerStateUnsavedRef.collectAsStateWithLifecycle().value

    // The caller's modifier is appended with then after the column's own modifiers; TopArea passes
    // weight(1f) through it.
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
        // Example: the name "Rock", saved, with a non-empty uuid gives "Rock " plus an empty tag.
        // An empty name with an empty uuid gives the custom string followed by the modified tag.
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

/**
 * Shows an info icon beside wrapping text. The padding covers start, top and end but not the
 * bottom.
 */
@Composable
fun InfoIconWithText(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
    ) {
        // The empty contentDescription leaves the icon undescribed for accessibility services; the
        // text next to it carries the meaning.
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

/**
 * Hosts the app's navigation graph, starting at "home". It also holds native ad state that is
 * destroyed on dispose and passed to every destination through navHostBuilder, along with the view
 * models, the sheet state and the settings banner.
 */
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
    // Starts at 60000 milliseconds; this composable's own code later raises it to Long.MAX_VALUE
    // for pro users.
    val adLoadInterval = remember { mutableStateOf(60000L) } // 60 seconds in milliseconds

    // The value is read during composition, so a change to adLoadInterval causes a recomposition
    // that passes the new interval into this call.
    val nativeAdState = com.farimarwat.composenativeadmob.nativead.a.b(context, adLoadInterval.value)

    // nativeAdState.destroy runs when navigation leaves composition or the lifecycle owner
    // changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            nativeAdState.destroy()
        }
    }

    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()

    // Reacts only to ON_RESUME with pro active and sets the interval to Long.MAX_VALUE. Nothing in
    // this composable lowers it again.
    LifeCycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && isPro.value) {
            coroutineScope.launch {
                adLoadInterval.value = Long.MAX_VALUE
            }
        }
    }

    // The start destination "home" is the same route string BottomSheetSection checks to drop the
    // sheet's shadow while refreshing.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = Modifier
    ) {
        // navHostBuilder returns a NavGraphBuilder extension, which is applied to this NavHost's
        // builder scope.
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

/**
 * Draws a 1dp divider at half opacity, inset 16dp on each side. Its top padding is 54dp plus the
 * given value, so a value of 20 puts it at 74dp and a value of 0 at 54dp.
 */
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

/**
 * Builds the sheet header: a 74dp tappable strip holding the preset text, the three-dot icon and
 * the preset menu. The callback named partiallyExpandBottomSheet is the caller's toggle, so
 * tapping the header alternates between expanded and peek.
 */
@Composable
fun TopArea(
    model: MainViewModel,
    partiallyExpandBottomSheet: () -> Unit,
    bottomSheetState: SheetState,
    screenHeight: Float,
) {
    val equalizerSystemSettings = model.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val sharedFunctionality = model.sharedFunctionality

    val currentPresetName = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.currentPresetNameState.collectAsStateWithLifecycle()
    val volumePrecisionManager = sharedFunctionality.volumePrecisionManager
    val selectedPresetUuid = volumePrecisionManager.equalizerSystemSettings.currentEqualizerUuidRef.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // indication = null with its own interaction source makes the whole header tappable
        // without a ripple.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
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
                    volumePrecisionManager.equalizerSystemSettings,
                    bottomSheetState
                )

                // The icons get an expand lambda and a click handler built by
                // EqualizerSheetClickHandler from the sheet state and another expand lambda.
                EqualizerPresetsIcons(
                    screenHeight,
                    bottomSheetState,
                    {
                        coroutineScope.launch {
                            bottomSheetState.expand()
                        }
                    },
                    EqualizerSheetClickHandler(bottomSheetState) {
                        coroutineScope.launch {
                            bottomSheetState.expand()
                        }
                    }
                )

                // Remembered inside the Row, so the dropdown's open state survives recomposition
                // of the header.
                var isDropDownExpanded by remember {
                    mutableStateOf(false)
                }
                // EqBottomSheet3DotMenuRecompose returns a composable lambda, which is invoked at
                // once with the trailing ().
                EqBottomSheet3DotMenuRecompose(
                    bottomSheetState,
                    model,
                    isDropDownExpanded,
                    onButtonClick = {
                        if (bottomSheetState.currentValue != SheetValue.Expanded) {
                            // While the sheet is not Expanded, the menu button moves the sheet
                            // through the header's toggle instead of opening the dropdown.
                            partiallyExpandBottomSheet()
                        } else {
                            // Once the sheet is Expanded, the same button opens or closes the
                            // dropdown.
                            isDropDownExpanded = !isDropDownExpanded
                        }
                    },
                    onItemClick = { index ->
                        isDropDownExpanded = false
                        model.openPresetMenu(index, equalizerSystemSettings, currentPresetName.value, selectedPresetUuid.value)
                    },
                    onDismissRequest = {
                        isDropDownExpanded = false
                    }
                )()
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

/** The screen's background colour behind an overlay (the AutoEq importer's bottom box while it slides). */
@Composable
fun ScreenBackground(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then fillMaxSize and the theme's background colour,
    // so the caller's size and offset limit where the colour is drawn.
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}
