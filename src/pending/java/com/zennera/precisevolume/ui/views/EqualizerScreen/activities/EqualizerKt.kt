package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.core.FastOutSlowInEasing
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
import com.zennera.precisevolume.data.injection.DataRepository
import com.zennera.precisevolume.ui.general.dialogs.AppAlertDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ItemIndex
import unnamed.SheetScope
import unnamed.applySystemBarsColor
import unnamed.labelFontFamily
import unnamed.topBarAlphaFlow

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

@Composable
fun ReverbSectionTypePickerDialog(isEnabled: Boolean, currentlySelectedType: Int, onDismissRequest: () -> Unit, onReverbRoomSizeChosen: (i: Int) -> Unit ) {
    val reverbSectionTypes = stringArrayResource(R.array.eq_section_reverb_type_array)
    // When the dialog is disabled nothing is drawn, but the type array is still read above.
    if(isEnabled) {
        val dialogContainerColor = LocalCustomColors.current.dialogContainerColor
        // No confirm button is given because picking a row already confirms and closes the dialog.
        AppAlertDialog(
            onDismissRequest = {
                onDismissRequest()
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    // This uses the platform's own cancel string, not an app resource.
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(R.string.eq_section_reverb_type_picker_dialog_title))
            },
            text = {
                Column {
                    // The row's index is what gets reported and compared as the type, so the order
                    // of the string array defines the type values.
                    reverbSectionTypes.forEachIndexed { i, reverbSectionType ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The choice is reported before the dialog is dismissed, so
                                    // the caller gets the index while the dialog is still open.
                                    onReverbRoomSizeChosen(i)
                                    onDismissRequest()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null so taps land on the row's clickable, which covers
                            // both the button and the label.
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqualizerScaffold(isEqualizerEnabled: Boolean,
                      canModifyEqualizer: Boolean,
                      showToggle: Boolean,
                      onResetPressed: () -> Unit,
                      onEqualizerToggled: (status: Boolean) -> Unit,
                      content: @Composable (PaddingValues) -> Unit) {
    // The bar is 48dp tall only while a panel is visible and the equalizer can be modified, and
    // collapses to 0dp otherwise. The duration depends only on isEqualizerEnabled: 350ms while a
    // panel is visible, 250ms when none is.
    val topAppBarHeight by animateDpAsState(
        targetValue = if (isEqualizerEnabled && canModifyEqualizer) 48.dp else 0.dp,
        animationSpec =
        tween(durationMillis = if (isEqualizerEnabled) 350 else 250, easing = FastOutSlowInEasing)
    )
    // The padding shrinks to 0dp on the same schedule as the bar height, so the title and toggle
    // lose their inset as the bar collapses.
    val toggleHorizontalPadding by animateDpAsState(
        targetValue = if (isEqualizerEnabled && canModifyEqualizer) 10.dp else 0.dp,
        animationSpec =
        tween(durationMillis = if (isEqualizerEnabled) 350 else 250, easing = FastOutSlowInEasing)
    )
    // The alpha targets run opposite to the height target. The toggle is fully transparent while
    // the bar is 48dp tall, and fully opaque when it is collapsed.
    val toggleAlpha by animateFloatAsState(
        targetValue = if (isEqualizerEnabled && canModifyEqualizer) 0f else 1f,
        animationSpec =
        tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )
    // Uses the same condition and timing as toggleAlpha, so the title and the toggle always fade
    // together.
    val titleAlpha by animateFloatAsState(
        targetValue = if (isEqualizerEnabled && canModifyEqualizer) 0f else 1f,
        animationSpec =
        tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )

    val topAppBarColor = LocalCustomColors.current.barColor
    // The collected fraction becomes the bar's container alpha. For example, 0.5 draws barColor at
    // half opacity.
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
                        // The reset action appears only when a panel is visible but the equalizer
                        // cannot be modified. The weighted spacer pushes it to the row's end.
                        if (isEqualizerEnabled && !canModifyEqualizer) {
                            // The weight takes up all free width only in this branch, so without
                            // the reset action the title stays at the start.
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
                        Switch(
                            modifier = Modifier
                                .padding(horizontal = toggleHorizontalPadding)
                                .alpha(toggleAlpha),
                            thumbContent =
                            if (isEqualizerEnabled) {
                                {
                                    Icon(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_24),
                                        contentDescription = null,
                                        modifier = Modifier.size(SwitchDefaults.IconSize)
                                    )
                                }
                            } else {
                                // With no visible panel the thumb has no icon. The switch's
                                // checked state follows canModifyEqualizer, not panel visibility.
                                null
                            },
                            checked = canModifyEqualizer,
                            onCheckedChange = {
                                onEqualizerToggled(it)
                            }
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Equalizer(
    mainViewModel: MainViewModel,
    onBottomSheetExpanded: () -> Unit,
    bottomSheetState: SheetState,
    onEqualizerToggled : () -> Unit,
    sheetScope: SheetScope?
) {
    val context = LocalContext.current

    val density = LocalDensity.current
    val barColor = LocalCustomColors.current.barColor
    applySystemBarsColor(rememberSystemUiController(), barColor)

    val repository = mainViewModel.repository
    val audioEngine = repository.audioEngine
    val equalizerModule = audioEngine.equalizerModule()

    topBarAlphaFlow.collectAsStateWithLifecycle()
    val globalState = DataRepository.globalState.collectAsStateWithLifecycle()

    val listState = rememberLazyGridState()

    // The effect restarts whenever the first visible index changes, cancelling the previous
    // collector, and each emitted index is scrolled to again with the grid's current scroll
    // offset.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.collect { index ->
            listState.scrollToItem(index, listState.firstVisibleItemScrollOffset)
        }
    }

    val selectedItem = remember {
        mutableStateOf(ItemIndex(0))
    }

    /* Are we allowed to display a custom eq? */
    val canModifyEqualizer = equalizerModule.canModifyEqualizer.collectAsStateWithLifecycle()

    // Each panel flag is collected separately and feeds into anyVisible below.
    val firstPanelVisible = repository.panelVisibility.firstPanel.collectAsStateWithLifecycle()
    val secondPanelVisible = repository.panelVisibility.secondPanel.collectAsStateWithLifecycle()
    val thirdPanelVisible = repository.panelVisibility.thirdPanel.collectAsStateWithLifecycle()
    val fourthPanelVisible = repository.panelVisibility.fourthPanel.collectAsStateWithLifecycle()
    val fifthPanelVisible = repository.panelVisibility.fifthPanel.collectAsStateWithLifecycle()
    val sixthPanelVisible = repository.panelVisibility.sixthPanel.collectAsStateWithLifecycle()
    val seventhPanelVisible = repository.panelVisibility.seventhPanel.collectAsStateWithLifecycle()
    val eighthPanelVisible = repository.panelVisibility.eighthPanel.collectAsStateWithLifecycle()

    val thirdOption = equalizerModule.thirdOption.collectAsStateWithLifecycle()
    val fourthOption = equalizerModule.fourthOption.collectAsStateWithLifecycle()
    val fifthOption = equalizerModule.fifthOption.collectAsStateWithLifecycle()
    val sixthOption = equalizerModule.sixthOption.collectAsStateWithLifecycle()
    val seventhOption = equalizerModule.seventhOption.collectAsStateWithLifecycle()
    val ninthOption = equalizerModule.ninthOption.collectAsStateWithLifecycle()
    val eighthOption = equalizerModule.eighthOption.collectAsStateWithLifecycle()
    val firstSetting = mainViewModel.firstSetting.collectAsStateWithLifecycle()
    val firstOption = equalizerModule.firstOption.collectAsStateWithLifecycle()

    mainViewModel.secondSetting.collectAsStateWithLifecycle()
    mainViewModel.thirdSetting.collectAsStateWithLifecycle()
    mainViewModel.fourthSetting.collectAsStateWithLifecycle()
    mainViewModel.fifthSetting.collectAsStateWithLifecycle()
    mainViewModel.sixthSetting.collectAsStateWithLifecycle()
    mainViewModel.seventhSetting.collectAsStateWithLifecycle()
    mainViewModel.eighthSetting.collectAsStateWithLifecycle()
    mainViewModel.ninthSetting.collectAsStateWithLifecycle()
    mainViewModel.tenthSetting.collectAsStateWithLifecycle()
    mainViewModel.eleventhSetting.collectAsStateWithLifecycle()
    mainViewModel.twelfthSetting.collectAsStateWithLifecycle()
    mainViewModel.thirteenthSetting.collectAsStateWithLifecycle()
    mainViewModel.fourteenthSetting.collectAsStateWithLifecycle()

    val showToggle = equalizerModule.showToggle.collectAsStateWithLifecycle()

    val shouldShowRemoveFilterDialog = remember {
        mutableStateOf(false)
    }

    // True while any of the panels is shown
    var anyVisible = remember {
        // derivedStateOf recomputes when any panel flag changes, but readers recompose only when
        // the OR result flips. With all eight flags false it is false.
        derivedStateOf {
            fifthPanelVisible.value || seventhPanelVisible.value || sixthPanelVisible.value ||
                    eighthPanelVisible.value || firstPanelVisible.value || secondPanelVisible.value ||
                    thirdPanelVisible.value || fourthPanelVisible.value
        }
    }

    // The dialog shows while the flag is true, and dismissing it sets the flag back to false.
    BuyProErrorDialog(shouldShowRemoveFilterDialog.value, BuyProErrorDialogType.EQUALIZER_EFFECT) {
        shouldShowRemoveFilterDialog.value = false
    }
    // The Unit key makes the refresh run once each time this composable enters the composition,
    // not on every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        mainViewModel.refreshEqualizerState()
    })

    val secondOption = equalizerModule.secondOption.collectAsStateWithLifecycle()

    val spacing = 16.dp

    EqualizerScaffold(
        isEqualizerEnabled = anyVisible.value,
        canModifyEqualizer = canModifyEqualizer.value,
        showToggle = showToggle.value,
        onResetPressed = {
            equalizerModule.reset()
        },
        onEqualizerToggled = { status ->
            if (status != canModifyEqualizer.value) {
                // A toggle event that matches the current state is dropped, so setEqualizerEnabled
                // only runs on a real change.
                equalizerModule.setEqualizerEnabled(status)
            }
        },
        content = { paddingValues ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = spacing),
                state = listState,
                contentPadding = paddingValues
            ) {
                // Each header takes a full row, so the two labels stack vertically instead of
                // sitting side by side.
                header { EffectsLabel() }
                header { LoudnessGainLabel() }
            }
        }
    )

    // Lifts the button above the peeking bottom sheet
    val fabOffset by animateDpAsState(
        targetValue = if (bottomSheetState.currentValue == SheetValue.Hidden) 0.dp else 48.dp,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // The Box fills the screen so that BottomEnd alignment puts the button in the screen's
    // bottom-right corner before the offset is applied.
    Box(
        modifier = Modifier
            .graphicsLayer {
                // The translation only shifts drawing, so the Box's layout is unchanged. The value
                // is negative to move the button up: 48dp at density 3 is 144px.
                translationY = -fabOffset.toPx()
            }
            .fillMaxSize()
    ) {
        FloatingActionButton(
            onClick = {
                onBottomSheetExpanded()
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


// Adds an item spanning the full grid width
fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit
) {
    // maxLineSpan makes the item fill a whole row. In the two-column grid that is a span of 2.
    item(
        span = {
            GridItemSpan(maxLineSpan)
        },
        content = content
    )
}
