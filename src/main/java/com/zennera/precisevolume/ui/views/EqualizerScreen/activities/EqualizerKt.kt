/*
 * Builds the equalizer screen in Compose. Equalizer collects flows from the view model and the
 * equalizer settings and hands them to EqualizerScaffold. The scaffold draws the top bar and hosts
 * either a two-column grid of effect tiles or, when mainViewModel.equalizerSection holds a module,
 * that module's open panel. That open section is the shared state: it drives which view is
 * visible, the back handler that clears it and the per-module booleans built by sectionVisible. A
 * reverb room-size picker and a floating button that opens the bottom sheet are composed after the
 * scaffold, and the header extension lets captions and the ad span both grid columns.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColors
import com.farimarwat.composenativeadmob.nativead.NativeAdState
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.data.injection.SharedFunctionality
import androidx.compose.material3.AlertDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.applySystemBarsColor
import unnamed.labelFontFamily
import unnamed.topBarAlphaFlow

/**
 * Grid caption placed by Equalizer through header, so it takes a whole row; its padding, size and
 * font match LoudnessGainLabel so the two headings line up.
 */
@Composable
fun EffectsLabel() {

    Text(
        text = stringResource(R.string.eq_label_effects),
        modifier = Modifier.padding(start = 10.dp, top = 12.dp, bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 16.sp,
        fontFamily = labelFontFamily
    )
}

/**
 * Second grid caption, styled the same as EffectsLabel; only the string resource differs.
 */
@Composable
fun LoudnessGainLabel() {

    Text(
        text = stringResource(R.string.eq_label_loudness_gain),
        modifier = Modifier.padding(start = 10.dp, top = 12.dp, bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 16.sp,
        fontFamily = labelFontFamily
    )
}

/**
 * Single-choice dialog over the string array of reverb types, composed only while isEnabled is
 * true and otherwise drawing nothing. The row index is the reported value: tapping the third row
 * calls onReverbRoomSizeChosen(2) and then onDismissRequest. There is no confirm button, so one
 * tap both applies the choice and closes the dialog.
 */
@Composable
fun ReverbSectionTypePickerDialog(isEnabled: Boolean, currentlySelectedType: Int, onDismissRequest: () -> Unit, onReverbRoomSizeChosen: (i: Int) -> Unit ) {
    val reverbSectionTypes = stringArrayResource(R.array.eq_section_reverb_type_array)
    // Visibility lives wholly with the caller's flag, so each dismiss path must make the caller
    // turn isEnabled off or the dialog stays up.
    if(isEnabled) {
        val dialogContainerColor = LocalCustomColors.current.dialogContainerColor
        AlertDialog(
            onDismissRequest = {
                onDismissRequest()
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    // Uses the platform's built-in cancel string rather than an app resource.
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(R.string.eq_section_reverb_type_picker_dialog_title))
            },
            text = {
                Column {
                    // Index i matches the position in the string array, so a currentlySelectedType
                    // outside 0 until the array size leaves every radio button unchecked.
                    reverbSectionTypes.forEachIndexed { i, reverbSectionType ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The choice is reported before dismissing, so the caller
                                    // already holds the new value when it hides the dialog.
                                    onReverbRoomSizeChosen(i)
                                    onDismissRequest()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null, so the radio button takes no taps of its own; the
                            // row's clickable handles them and gives a larger target.
                            RadioButton(selected = currentlySelectedType == i, onClick = null)
                            Text(text = reverbSectionType)
                        }
                    }
                }
            },
            containerColor = dialogContainerColor
        )
    }
}

/**
 * Wraps content in a Material 3 Scaffold whose top app bar has a fixed 48 dp height and a
 * container colour whose alpha follows topBarAlphaFlow, so the bar fades as that flow changes. The
 * title row shows the equalizer name and icon, plus a clickable reset text when isEqualizerEnabled
 * is true and canModifyEqualizer is false. The flags go to TopBarActions only when showToggle is
 * true. Content receives the scaffold's padding unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqualizerScaffold(isEqualizerEnabled: Boolean,
                      canModifyEqualizer: Boolean,
                      showToggle: Boolean,
                      unsavedChanges: Boolean,
                      onResetPressed: () -> Unit,
                      onEqualizerToggled: (status: Boolean) -> Unit,
                      content: @Composable (PaddingValues) -> Unit) {
    // The bar keeps its full height, title and toggle whether or not a panel is open; the
    // actions switch between the reset and the save-changes button.
    val topAppBarHeight = 48.dp
    val toggleHorizontalPadding = 10.dp
    // Fixed at full opacity, so the alpha modifier on the title row leaves the title fully drawn.
    val titleAlpha = 1f

    val topAppBarColor = LocalCustomColors.current.barColor
    // Read as delegated state, so each new value from the flow recomposes the bar with that alpha;
    // a value of 0 makes the container colour fully transparent.
    val colorTransitionFraction by topBarAlphaFlow.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topAppBarHeight),
                title = {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = toggleHorizontalPadding)
                            .fillMaxWidth()
                            .alpha(titleAlpha),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            fontSize = 20.sp,
                            text = stringResource(R.string.feature_equalizer),
                            color = MaterialTheme.colorScheme.onBackground
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_equalizer_24),
                            contentDescription = "Equalizer Icon",
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                        // Equalizer passes anyVisible as isEqualizerEnabled, so there this text
                        // appears only while a panel is open and the collected
                        // equalizerEnabledState is false; the weighted spacer pushes it to the end
                        // of the row.
                        if (isEqualizerEnabled && !canModifyEqualizer) {
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable { onResetPressed() },
                                fontSize = 16.sp,
                                text = stringResource(R.string.eq_reset),
                                color = MaterialTheme.colorScheme.onBackground
                            )
                        }
                    }
                },
                actions = {
                    if (showToggle) {
                        // The dp and float animations are created with constant targets, so they
                        // hold 0 dp and 1f.
                        TopBarActions(
                            animateDpAsState(0.dp), onResetPressed, animateFloatAsState(1f), animateFloatAsState(1f),
                            canModifyEqualizer, isEqualizerEnabled, onEqualizerToggled, unsavedChanges
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = topAppBarColor.copy(alpha = colorTransitionFraction),
                ),
                windowInsets = TopAppBarDefaults.windowInsets.only(
                    WindowInsetsSides.Top
                )
            )
        },
        content = { paddingValues ->
            content(paddingValues)
        },
    )
}

/**
 * Entry composable for the screen. It refreshes the equalizer state once on first composition and
 * collects the settings flows with lifecycle awareness. It then picks a view from
 * mainViewModel.equalizerSection: null shows the grid, and any module shows EqualizerOpenSection
 * for it, with fades between the two. While a panel is open, back presses set the section to null
 * rather than reaching the next back handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Equalizer(
    mainViewModel: MainViewModel,
    onShowBottomSheet: () -> Unit,
    bottomSheetState: SheetState,
    onHideBottomSheet: () -> Unit,
    adState: NativeAdState,
) {
    val context = LocalContext.current

    val density = LocalDensity.current
    val barColor = LocalCustomColors.current.barColor
    // Gives the system bars the same bar colour the top app bar uses, applied on each composition.
    applySystemBarsColor(rememberSystemUiController(), barColor)

    // Both come from the shared functionality held by the view model; equalizerSystemSettings
    // supplies the equalizer flows and setters used below.
    val volumePrecisionManager = mainViewModel.sharedFunctionality.volumePrecisionManager
    val equalizerSystemSettings = volumePrecisionManager.equalizerSystemSettings

    topBarAlphaFlow.collectAsStateWithLifecycle()

    // Remembered outside AnimatedVisibility, which drops the grid from composition while a panel
    // is open, so the scroll position survives opening and closing a panel.
    val listState = rememberLazyGridState()

    // The effect restarts whenever the first visible index changes, cancelling the previous
    // collector, and each emitted index is scrolled to again with the grid's current scroll
    // offset when no scroll is in progress.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.collect { index ->
            if (!listState.isScrollInProgress) {
                listState.scrollToItem(index, listState.firstVisibleItemScrollOffset)
            }
        }
    }

    /* Are we allowed to display a custom eq? */
    val canModifyEqualizer = equalizerSystemSettings.equalizerEnabledState.collectAsStateWithLifecycle()
    // Passed, together with the dialog flag below, to the compressor, reverb and virtualizer
    // tiles, and to the ad header.
    val hasPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val unsavedChanges = equalizerSystemSettings.equalizerStateUnsavedRef.collectAsStateWithLifecycle()
    val currentlyActivatedEqualizerPresetUUID = equalizerSystemSettings.currentEqualizerUuidRef.collectAsStateWithLifecycle()
    val openSection = mainViewModel.equalizerSection.collectAsStateWithLifecycle()

    // Local flag for BuyProErrorDialog. Tiles receive the MutableState itself rather than its
    // value, and the dialog's dismiss callback sets it back to false.
    val shouldShowRemoveFilterDialog = remember {
        mutableStateOf(false)
    }
    // Held by the view model rather than locally, so whatever sets it there decides when the
    // reverb picker opens.
    val showReverbSectionTypeDialog = mainViewModel.isDialogVisible.collectAsStateWithLifecycle()

    // True while any of the panels is shown
    val anyVisible = remember {
        // Remembered derivedStateOf, so readers recompose only when the answer flips between null
        // and non-null, not on a switch from one module to another.
        derivedStateOf { openSection.value != null }
    }

    BuyProErrorDialog(shouldShowRemoveFilterDialog.value, BuyProErrorDialogType.EQUALIZER_EFFECT) {
        shouldShowRemoveFilterDialog.value = false
    }
    // Keyed on Unit, so the refresh runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(key1 = Unit, block = {
        mainViewModel.refreshEqualizerState()
    })
    // Enabled only while a panel is open; with no panel the back press goes to the next handler.
    BackHandler(enabled = anyVisible.value) {
        mainViewModel.setEqualizerSection(null)
    }

    val spacing = 16.dp

    // Receives anyVisible as its isEqualizerEnabled argument. The reset callback is built from six
    // per-module visibility states, each derived from the same openSection, plus the settings and
    // the manager.
    EqualizerScaffold(
        isEqualizerEnabled = anyVisible.value,
        canModifyEqualizer = canModifyEqualizer.value,
        showToggle = true,
        unsavedChanges = unsavedChanges.value,
        onResetPressed = EqualizerVisibilityLambda(
            anyVisible, equalizerSystemSettings, sectionVisible(openSection, EqualizerModule.GRAPHIC_EQ), mainViewModel,
            sectionVisible(openSection, EqualizerModule.COMPRESSOR), sectionVisible(openSection, EqualizerModule.LIMITER),
            sectionVisible(openSection, EqualizerModule.CHANNEL_BALANCE), sectionVisible(openSection, EqualizerModule.AUTO_EQ),
            sectionVisible(openSection, EqualizerModule.REVERB), sectionVisible(openSection, EqualizerModule.VIRTUALIZER),
            unsavedChanges, currentlyActivatedEqualizerPresetUUID, volumePrecisionManager
        ),
        onEqualizerToggled = { status ->
            if (status != canModifyEqualizer.value) {
                // A toggle event that matches the current state is dropped, so the toggle only
                // runs on a real change.
                equalizerSystemSettings.toggleEqualizerEnabled(status)
            }
        },
        content = { paddingValues ->
            AnimatedVisibility(visible = !anyVisible.value, enter = fadeIn(), exit = fadeOut()) {
                // Two fixed columns: ordinary items take one cell each, so the tiles pair up and
                // header rows take both. For example, Graphic EQ and Auto EQ share row one, the
                // four effect tiles fill two rows, and channel balance and limiter share the row
                // after the second caption.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 6.dp),
                    state = listState,
                    contentPadding = paddingValues
                ) {
                    item { GraphicEqGridItem(mainViewModel, equalizerSystemSettings) }
                    item { AutoEqGridItem(mainViewModel, equalizerSystemSettings) }
                    // Each header takes a full row, so the labels stack vertically instead of
                    // sitting side by side.
                    header { EffectsLabel() }
                    // These three tiles, unlike the others, receive the current pro flag and the
                    // dialog flag.
                    item { CompressorGridItem(mainViewModel, equalizerSystemSettings, hasPro.value, shouldShowRemoveFilterDialog) }
                    item { ReverbGridItem(mainViewModel, equalizerSystemSettings, hasPro.value, shouldShowRemoveFilterDialog) }
                    item { VirtualizerGridItem(mainViewModel, equalizerSystemSettings, hasPro.value, shouldShowRemoveFilterDialog) }
                    item { VolumeBoosterGridItem(mainViewModel, equalizerSystemSettings) }
                    header { LoudnessGainLabel() }
                    item {
                        // The enabled-state flow is collected inside the item, so it is collected
                        // only while the lazy grid has this cell composed.
                        EqualizerChannelBalanceItem(
                            density, 0f, mainViewModel,
                            equalizerSystemSettings.channelBalanceEnabledState.collectAsStateWithLifecycle(),
                            equalizerSystemSettings, anyVisible
                        )
                    }
                    item {
                        EqualizerLimiterItem(
                            density, 0f, mainViewModel,
                            equalizerSystemSettings.limiterEnabledState.collectAsStateWithLifecycle(),
                            equalizerSystemSettings, anyVisible
                        )
                    }
                    // Added last, so it spans the full width below every tile.
                    header { EqualizerAdHeader(hasPro.value, adState) }
                }
            }
            AnimatedVisibility(visible = anyVisible.value, enter = fadeIn(), exit = fadeOut()) {
                // openSection.value is non-null when this branch becomes visible, but during the
                // fade-out after closing, the content is still composed and the value read here
                // can already be null.
                EqualizerOpenSection(
                    mainViewModel, equalizerSystemSettings, openSection.value, paddingValues
                )
            }
        }
    )

    // Collected even while the dialog is hidden, so the current room size marks the checked row as
    // soon as the dialog opens.
    val reverbRoomSize = equalizerSystemSettings.reverbRoomSizeRef.collectAsStateWithLifecycle()
    ReverbSectionTypePickerDialog(
        showReverbSectionTypeDialog.value,
        reverbRoomSize.value,
        DismissReverbDialogLambda(mainViewModel),
        ReverbRoomSizeLambda(equalizerSystemSettings)
    )

    // Lifts the button above the peeking bottom sheet
    val fabOffset by animateDpAsState(
        targetValue = if (bottomSheetState.currentValue == SheetValue.Hidden) 0.dp else 48.dp,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // fabOffset is read inside the graphicsLayer block, so each animation frame updates the layer
    // without a new layout. The negative translationY moves the box up by 0 to 48 dp; with the
    // sheet not hidden, the button settles 48 dp higher.
    Box(
        modifier = Modifier
            .graphicsLayer {
                translationY = -fabOffset.toPx()
            }
            .fillMaxSize()
    ) {
        // Only asks the caller to show the sheet; bottom-end alignment plus the 16 dp spacing pins
        // it to the corner.
        FloatingActionButton(
            onClick = {
                onShowBottomSheet()
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(spacing),
            containerColor = MaterialTheme.colorScheme.primaryContainer
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}


/**
 * Each call creates a new derived state for one module. For GRAPHIC_EQ it reads true only while
 * openSection holds GRAPHIC_EQ, and false for null or any other module.
 */
private fun sectionVisible(openSection: State<EqualizerModule?>, module: EqualizerModule): State<Boolean> =
    derivedStateOf { openSection.value == module }

// Adds an item spanning the full grid width
fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit
) {
    // maxLineSpan is the grid's column count, 2 in Equalizer, so the item fills a whole row and
    // the next item starts on a new one.
    item(
        span = {
            GridItemSpan(maxLineSpan)
        },
        content = content
    )
}
