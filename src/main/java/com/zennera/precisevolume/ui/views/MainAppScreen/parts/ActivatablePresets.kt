/*
 * Shows a row of preset cards that activate a preset when tapped and can be switched into an edit
 * mode. ActivatablePresets picks a preset for each slot and passes it, with the shared view model,
 * coroutine scope and activation callback, to IndividualPresetCard. Each card keeps its own
 * remembered flags. A tap fades the content and shows the border for animationDuration +
 * animationDelay ms, then restores both. A long press turns on edit mode and, after
 * animationDuration ms, shows the edit icons. The icons open dialogs whose OK button calls
 * renamePreset or updatePresetSelection on the view model and then hideEditMenu.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.AppCoroutines
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColors
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppFontFamilies
import unnamed.CenterNavigationItems
import unnamed.MenuDimensions
import unnamed.NavigationItem
import unnamed.OuterNavigationItems
import unnamed.SystemBarsState
import unnamed.VolumePresetData

// The home screen's preset grid: a row of preset cards, each activating its preset, with an edit
// mode.

@Composable
fun ActivatablePresets(
    mainViewModel: MainViewModel,
    data1: VolumePresetData,
    data2: VolumePresetData?,
    data3: VolumePresetData?,
    data4: VolumePresetData?,
    maxIndex: Int,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    manageActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    lastItemIndex: Int,
    isActive: Boolean,
    onPresetActivated: (String) -> Unit,
){
    // Each slot's Column has weight(1f), so all slots share the row's width equally, including
    // slots with no preset.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
    ) {
        // The range is inclusive: maxIndex 3 gives four slots, index 0 through 3.
        for (index in 0..maxIndex) {
            // the first slot is always data1; without data2 the other slots stay empty
            val preset: VolumePresetData? = if (index == 0) {
                data1
            } else if (data2 != null) {
                // Index 1 and any index above 3 fall to the else branch and get data2. So maxIndex
                // 4 with all presets shows data1, data2, data3, data4, data2.
                when (index) {
                    2 -> data3
                    3 -> data4
                    else -> data2
                }
            } else {
                null
            }
            val presetName = preset?.name ?: ""
            // A slot without a preset reports an empty id if its callback is ever invoked.
            val presetId = preset?.uuid ?: ""
            val presetDescription = preset?.description ?: ""
            val presetColor = preset?.color ?: Color.Unspecified

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The card calls back with its own string, but this lambda ignores it and reports
                // this slot's presetId. When preset is null the card draws nothing, so the
                // weighted slot stays blank.
                IndividualPresetCard(
                    mainViewModel = mainViewModel,
                    data = preset,
                    coroutineScope = coroutineScope,
                    manageActivityResultLauncher = manageActivityResultLauncher,
                    onPresetActivated = { onPresetActivated(presetId) },
                    isActive = isActive,
                )
            }
            // Gaps go after every slot except the one at lastItemIndex. With maxIndex 3 and
            // lastItemIndex 3 that gives three 16dp gaps. A lastItemIndex outside 0..maxIndex puts
            // a gap after every slot, including a trailing one.
            if (index != lastItemIndex) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

/**
 * The opt-in is needed for combinedClickable, which separates a tap from a long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IndividualPresetCard(
    mainViewModel: MainViewModel,
    data: VolumePresetData?,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    manageActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onPresetActivated: (String) -> Unit,
    isActive: Boolean
) {
    val context = LocalContext.current

    val configuration = LocalConfiguration.current
    val orientation = configuration.orientation
    // This is the screen width in dp as a float, used only to size the card.
    val screenWidth = configuration.screenWidthDp.toFloat()
    val animationDuration = remember { 300 }
    val animationDelay = remember { 50 }
    val isBorderVisible = remember { mutableStateOf(false) }
    val isEditing = remember { mutableStateOf(false) }
    val isEditMenuVisible = remember { mutableStateOf(false) }
    // isClickEnabled and isIdle are both cleared during a tap animation, and either one blocks a
    // new activation until the delayed reset.
    var isClickEnabled = remember { mutableStateOf(true) }
    var isLongClicked = remember { mutableStateOf(false) }
    val isIdle = remember { mutableStateOf(true) }
    val isContentHidden = remember { mutableStateOf(false) }
    val columnCount = remember { 2 }
    val cardSpacing = 20.dp
    // This is remembered without keys, so it is computed once on first composition. A screen 400dp
    // wide gives 200dp here, and later changes to screenWidthDp leave it as it was.
    val cardWidth = remember { (screenWidth / columnCount).dp }
    mainViewModel.appState.uiStateFlow.collectAsStateWithLifecycle()

    // The border is transparent unless isBorderVisible is set. In edit mode it takes the preset's
    // colour, falling back to the theme colour. During a tap flash it uses onSurfaceVariant.
    val borderColor = if (!isBorderVisible.value) {
        Color(0)
    } else if (isEditing.value) {
        data?.color ?: MaterialTheme.colorScheme.onSurfaceVariant
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    // Colour changes animate over 350 ms (50 + 300), so the tap flash fades in and out over the
    // same span as the content fade.
    val animatedBorderColor by animateColorAsState(
        targetValue = borderColor,
        animationSpec = tween(durationMillis = animationDelay + animationDuration, easing = FastOutSlowInEasing)
    )
    // Hiding waits 50 ms and then fades to 0 over 300 ms, finishing at 350 ms. Showing again
    // starts at once and takes 300 ms.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isContentHidden.value) 0f else 1f,
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = if (isContentHidden.value) animationDelay else 0,
            easing = if (isContentHidden.value) LinearEasing else LinearEasing
        )
    )
    val dialogTitle = remember { mutableStateOf("") }
    val dialogText = remember { mutableStateOf("") }
    val showListDialog = remember { mutableStateOf(false) }
    val showTextDialog = remember { mutableStateOf(false) }
    // The scale changes only how the card is drawn in graphicsLayer, not its layout size. Inactive
    // cards shrink to 90% while keeping their slot.
    val scale by animateFloatAsState(
        targetValue = if (isActive) 1f else 0.9f,
        animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
    )

    // With no preset, only the dialogs below can appear. Their OK actions then send an empty id.
    if (data != null) {
        // The card passes this source with indication = null, so clicks draw no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val presetName = data.name ?: ""
        val presetId = data.uuid ?: ""
        val presetDescription = data.description ?: ""
        // A preset without a colour gets a gray card; the background uses it at 20% alpha.
        val presetColor = data.color ?: Color.Gray
        // This scope belongs to the card's composition, so its delayed resets are cancelled if the
        // card leaves the screen.
        val cardScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The card is 20dp shorter than its width. With a 200dp width, cardHeight is 180dp and
            // the Box is 182dp.
            val cardHeight = cardWidth - cardSpacing
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp + cardHeight)
            ) {
                Card(
                    modifier = Modifier
                        .padding()
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                        .fillMaxWidth()
                        .combinedClickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onLongClick = {
                                isBorderVisible.value = true
                                isEditing.value = true
                                cardScope.launch {
                                    // The edit icons appear 300 ms after the long press, while the
                                    // border is turning to the preset's colour.
                                    delay(animationDuration.toLong())
                                    isEditMenuVisible.value = true
                                }
                            },
                            onClick = {
                                if (isEditing.value) {
                                    // In edit mode a tap never activates the preset; it only
                                    // clears isLongClicked.
                                    isLongClicked.value = false
                                } else if (isClickEnabled.value && isIdle.value) {
                                    // Clearing these flags before any other step makes repeated
                                    // taps inside the 350 ms window do nothing.
                                    isClickEnabled.value = false
                                    isIdle.value = false
                                    isContentHidden.value = true
                                    isBorderVisible.value = true
                                    // Activation happens at once; the animation that follows is
                                    // only visual feedback.
                                    onPresetActivated(presetId)
                                    cardScope.launch {
                                        // Waiting 350 ms lets the delayed 300 ms fade-out finish
                                        // before the content fades back in and the border goes
                                        // transparent.
                                        delay((animationDuration + animationDelay).toLong())
                                        isContentHidden.value = false
                                        isBorderVisible.value = false
                                        isIdle.value = true
                                        isClickEnabled.value = true
                                    }
                                }
                            }
                        )
                        .height(cardHeight),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.dp, animatedBorderColor),
                ) {
                    // The tint is drawn before graphicsLayer, so only the children fade with
                    // contentAlpha and the coloured background stays visible.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(presetColor.copy(alpha = 0.2f))
                            .graphicsLayer { alpha = contentAlpha },
                        contentAlignment = Alignment.Center
                    ) {
                        // While the edit menu is visible its three icons replace the description.
                        if (isEditMenuVisible.value) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This seeds the text dialog: the title is the name, and
                                // dialogText holds the description, which its OK button passes to
                                // renamePreset.
                                IconButton(onClick = {
                                    dialogTitle.value = presetName
                                    dialogText.value = presetDescription
                                    showTextDialog.value = true
                                }) {
                                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                                }
                                // This opens the list dialog titled with the preset's name.
                                IconButton(onClick = {
                                    dialogTitle.value = presetName
                                    showListDialog.value = true
                                }) {
                                    Icon(imageVector = Icons.Default.List, contentDescription = null)
                                }
                                // Close passes the same four states that enabled edit mode to
                                // hideEditMenu.
                                IconButton(onClick = {
                                    hideEditMenu(isBorderVisible, isEditing, animationDuration, isEditMenuVisible)
                                }) {
                                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                }
                            }
                        } else {
                            Text(text = presetDescription, fontSize = 14.sp)
                        }
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The name sits under the card and wraps to at most two lines.
                Text(
                    text = presetName,
                    modifier = Modifier
                        .padding(start = 6.dp, top = 4.dp, bottom = 0.dp)
                        .align(Alignment.CenterStart),
                    fontSize = 14.sp,
                    fontFamily = AppFontFamilies.primary,
                    lineHeight = 16.sp,
                    maxLines = 2
                )
            }
        }
    }

    // The dialogs sit outside the data null check, so they use data?.uuid with an empty-string
    // fallback.
    if (showTextDialog.value) {
        // Both dialogs take their container colour from the app's custom colour set rather than
        // the Material scheme.
        val dialogColor = LocalCustomColors.current.popupBackground
        AlertDialogCustom(
            onDismissRequest = { showTextDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    mainViewModel.renamePreset(data?.uuid ?: "", dialogText.value)
                    showTextDialog.value = false
                    hideEditMenu(isBorderVisible, isEditing, animationDuration, isEditMenuVisible)
                }) {
                    Text(text = "OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showTextDialog.value = false }) {
                    // Cancel only closes the dialog, leaving the card in edit mode with its icons
                    // shown.
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = dialogTitle.value) },
            text = {},
            containerColor = dialogColor,
        )
    }

    if (showListDialog.value) {
        // This list is remembered inside the if, so it is dropped when the dialog closes and
        // starts empty each time it opens.
        val selectedItems = remember { mutableStateListOf<String>() }
        val dialogColor = LocalCustomColors.current.popupBackground
        AlertDialogCustom(
            onDismissRequest = { showListDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    mainViewModel.updatePresetSelection(data?.uuid ?: "", selectedItems.toList())
                    showListDialog.value = false
                    hideEditMenu(isBorderVisible, isEditing, animationDuration, isEditMenuVisible)
                }) {
                    Text(text = "OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showListDialog.value = false }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = dialogTitle.value) },
            text = {
                Column {
                    // Each chosen label is shown as its own line of text in the dialog body.
                    selectedItems.forEach { item ->
                        Text(text = item)
                    }
                }
            },
            containerColor = dialogColor,
        )
    }
}
