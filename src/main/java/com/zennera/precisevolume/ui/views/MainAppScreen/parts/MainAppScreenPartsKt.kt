/*
 * Composable pieces for the main screen: a three-slot bottom navigation bar, a strip sized to the
 * system navigation bar, animated popup menus, a header row for the presets list, a card arrow and
 * a first-start dialog. NavigationBarIcon renders one slot and delegates its highlight pill to
 * AnimatedIconHighlightBackground, with selection decided by CustomBottomNavigationBar from the
 * current route. AboutDialog and StatusDialog both wrap ExpandablePopupMenu, which owns its own
 * expanded flag and reports open and close through callbacks. On first composition that flag flips
 * to true and onShowRequest runs; on close it flips to false before onDismissRequest runs, and the
 * dialog stays until the fade ends. hideEditMenu is plain state logic that clears two edit flags
 * at once and hides the edit menu only after a delay.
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
import androidx.compose.material3.ripple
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

/**
 * Draws one navigation slot that fills its cell and is clickable across the whole area with a
 * bounded 64dp ripple. The selected state picks the filled icon at full opacity, while the
 * unselected state uses the plain icon at 0.8 opacity. The highlight pill is always composed, and
 * its visible flag makes it fade in or out.
 */
@Composable
fun NavigationBarIcon(
    navController: NavController,
    navigationItem: NavigationItem,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val indication = ripple(bounded = true, radius = 64.dp)
    // Remembered so the ripple's press state survives recomposition instead of being recreated on
    // each frame.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClick() }
            )
    ) {
        val baseHighlightColor = LocalCustomColors.current.highlight
        // The pill is more opaque on dark backgrounds: 0.3 in light theme and 0.4 in dark, so a
        // dark-theme highlight draws at 40%.
        val highlightAlpha = if (!isSystemInDarkTheme()) {
            PreciseVolumeApplication.currentApplication
            0.3f
        } else {
            0.4f
        }
        var highlightColor = baseHighlightColor.copy(alpha = highlightAlpha)
        val iconRes: Int
        val contentAlpha: Float
        if (isSelected) {
            iconRes = navigationItem.selectedIcon
            contentAlpha = 1f
        } else {
            iconRes = navigationItem.icon
            contentAlpha = 0.8f
            highlightColor = Color.Transparent
        }

        // The pill always gets the full highlight color, not the transparent one chosen for
        // unselected items, so deselecting animates its width and alpha to zero instead of
        // blanking it instantly.
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            AnimatedIconHighlightBackground(isSelected, baseHighlightColor.copy(alpha = highlightAlpha))
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.clip(RoundedCornerShape(16.dp))) {
                // The horizontal padding matches the pill's: 20 + 24 + 20 = 64dp, the same as the
                // pill's full width, so the icon sits centered over it.
                Box(modifier = Modifier.padding(start = 20.dp, top = 4.75.dp, end = 20.dp, bottom = 4.75.dp)) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = LocalCustomColors.current.navigationBarContent.copy(alpha = contentAlpha)
                    )
                }
            }
            Text(
                text = navigationItem.label,
                modifier = Modifier.padding(top = 4.dp),
                color = LocalCustomColors.current.navigationBarContent.copy(alpha = contentAlpha),
                fontSize = 16.sp,
                fontFamily = AppFontFamilies.secondary
            )
        }
    }
}

/**
 * Animates a rounded pill in and out, driven by visible, with opacity going 0 to 1 and width 0 to
 * 64dp.
 */
@Composable
fun AnimatedIconHighlightBackground(
    visible: Boolean,
    backgroundColor: Color,
) {
    val animationDuration = remember { 200 }
    // One transition drives both values, so width and opacity always move together over the same
    // 200ms. For example, at the midpoint of a hide the pill is about 32dp wide and half
    // transparent.
    val transition = updateTransition(visible, label = "visibilityTransition")
    val opacity by transition.animateFloat(
        transitionSpec = { tween(durationMillis = animationDuration) }
    ) { isVisible -> if (isVisible) 1f else 0f }
    val width by transition.animateDp(
        transitionSpec = { tween(durationMillis = animationDuration) }
    ) { isVisible -> if (isVisible) 64.dp else 0.dp }

    // Alpha is set in the graphics layer, so the fade does not trigger relayout; only the width
    // animation changes layout.
    Column(
        modifier = Modifier.graphicsLayer { alpha = opacity },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8dp spacer pushes the pill down from the top of the slot so it lines up behind the
        // icon in the centered column.
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(width)
                .clip(RoundedCornerShape(16.dp))
        ) {
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(start = 20.dp, top = 4.75.dp, end = 20.dp, bottom = 4.75.dp)
                    .fillMaxWidth()
                    .height(26.dp)
            )
        }
    }
}

/**
 * Fills its parent and paints a bottom strip in the navigation bar color, with its height equal to
 * the system navigation bar.
 */
@Composable
fun NavBarSizedBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Collected as lifecycle-aware state, so the strip resizes whenever the flow emits a new
        // height and stops collecting while the lifecycle is stopped.
        val navigationBarHeight by SystemBarsState.navigationBarHeight.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(navigationBarHeight)
                .background(LocalCustomColors.current.navigationBarBackground)
                .align(Alignment.BottomStart)
        )
    }
}

/**
 * Opens the popup with menuIndex 1, one row below the status menu. Closing resets the view model's
 * isAnimating flag to false.
 */
@Composable
fun AboutDialog(mainViewModel: MainViewModel) {
    ExpandablePopupMenu(
        onDismissRequest = { mainViewModel.isAnimating.value = false },
        onShowRequest = AboutDialogShow(mainViewModel),
        menuIndex = 1,
        text = "About",
        iconRes = R.drawable.ic_info_outline_white,
    ) {
        // AboutDialogContent returns a composable function, which is invoked here inside the
        // popup's content slot.
        AboutDialogContent(mainViewModel)()
    }
}

/**
 * Collects eight enabled flags from the equalizer settings and hands them to
 * StatusDialogLazyContent as list content. Because they are collected here, the list recomposes
 * whenever any of the flags changes.
 */
@Composable
fun StatusDialog(
    mainViewModel: MainViewModel,
){
    val precisionEngine = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    // The scroll state is remembered at this level, outside the popup's content lambda.
    val listState = rememberLazyListState()
    val firstStatus = precisionEngine.equalizerEnabledState.collectAsStateWithLifecycle()
    val secondStatus = precisionEngine.graphicEqEnabledState.collectAsStateWithLifecycle()
    val thirdStatus = precisionEngine.autoEqEnabledState.collectAsStateWithLifecycle()
    val fourthStatus = precisionEngine.compressorEnabledRef.collectAsStateWithLifecycle()
    val fifthStatus = precisionEngine.reverbEnabledState.collectAsStateWithLifecycle()
    val sixthStatus = precisionEngine.virtualizerEnabledState.collectAsStateWithLifecycle()
    val seventhStatus = precisionEngine.channelBalanceEnabledState.collectAsStateWithLifecycle()
    val eighthStatus = precisionEngine.limiterEnabledState.collectAsStateWithLifecycle()
    val activityTitle = stringResource(R.string.menu_status_title)
    ExpandablePopupMenu(
        onDismissRequest = StatusDialogOnDismiss(mainViewModel),
        onShowRequest = StatusDialogOnConfirm(mainViewModel),
        menuIndex = 0,
        text = activityTitle,
        iconRes = R.drawable.ic_monitoring,
    ) {
        LazyColumn(
            state = listState,
            content = StatusDialogLazyContent(mainViewModel, firstStatus, secondStatus, thirdStatus,
                fourthStatus, fifthStatus, sixthStatus, seventhStatus, eighthStatus)
        )
    }
}


/**
 * Clears the border and editing flags right away, then hides the edit menu after animationDuration
 * milliseconds on a background coroutine. The later check skips the hide if either flag was set
 * again in the meantime. For example, with 300ms and editing re-enabled at 100ms, the menu stays
 * visible.
 */
fun hideEditMenu(
    isBorderVisible: MutableState<Boolean>,
    isEditing: MutableState<Boolean>,
    animationDuration: Int,
    isEditMenuVisible: MutableState<Boolean>,
) {
    isBorderVisible.value = false
    isEditing.value = false
    AppCoroutines.launchInBackground {
        delay(animationDuration.toLong())
        if (!isEditing.value && !isBorderVisible.value) {
            isEditMenuVisible.value = false
        }
    }
}

@Composable
fun ExpandablePopupMenu(
    onDismissRequest: () -> Unit,
    onShowRequest: () -> Unit,
    menuIndex: Int = 0,
    text: String,
    iconRes: Int = R.drawable.ic_monitoring,
    content: @Composable () -> Unit,
){
    // The flag starts as false so the first frame composes collapsed targets. Flipping it in the
    // effect below then animates every value from its collapsed state to its expanded one.
    var expanded by remember { mutableStateOf(false) }

    // open the menu right after it enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the menu enters composition. The expansion is
        // set before onShowRequest runs.
        expanded = true
        onShowRequest()
    }

    // One animated value is used for both width and height through size(), so the card grows as a
    // square between the two MenuDimensions sizes over 300ms.
    val menuSize by animateDpAsState(
        targetValue = if (expanded) MenuDimensions.expandedSize else MenuDimensions.collapsedSize,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    val expandedOffset = remember { 24.dp }
    val itemHeight = remember { 52.dp }
    val headerSize = 42.dp
    val noOffset = 0.dp
    // collapsed menus start at the row of the item that opened them
    var itemOffset = if (expanded) menuIndex * itemHeight else noOffset
    // While collapsing with the card still larger than 2dp, the offset is forced to 0dp, so the
    // collapsed targets below reduce to their fixed values: 52dp for the icon and content tops,
    // and 56dp for the title height.
    if (!expanded && menuSize > 2.dp) {
        itemOffset = noOffset
    }
    // The icon moves from the collapsed position (top 52dp plus offset, start 12dp) to 24dp from
    // both edges when expanded.
    val iconTopOffset by animateDpAsState(
        targetValue = if (expanded) expandedOffset else itemHeight + itemOffset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    val iconStartOffset by animateDpAsState(
        targetValue = if (expanded) expandedOffset else 12.dp,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    animateDpAsState(
        targetValue = if (expanded) 6.dp else noOffset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // The expanded title start is 32 + 24 + 42 = 98dp, which places it to the right of the header
    // icon. Collapsed, it starts at 0dp.
    val textStartOffset by animateDpAsState(
        targetValue = if (expanded) 32.dp + expandedOffset + headerSize else noOffset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // The expanded title height is 42 - 4 = 38dp, the same value the content offset below uses, so
    // the content begins right under the header.
    val titleHeight by animateDpAsState(
        targetValue = if (expanded) headerSize - 4.dp else 56.dp + itemOffset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    val menuAlpha by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    animateFloatAsState(
        targetValue = if (expanded) 0.75f else 0f,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing)
    )
    // The icon grows from 16dp to 24dp, over a slightly shorter 250ms.
    val iconSize by animateDpAsState(
        targetValue = if (expanded) 24.dp else 16.dp,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    val contentTopOffset by animateDpAsState(
        targetValue = if (expanded) headerSize - 4.dp else itemHeight + itemOffset,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // Corners round from 4dp when collapsed to 40dp when expanded.
    val cornerRadius by animateDpAsState(
        targetValue = if (expanded) 40.dp else 4.dp,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // The color target switches between the app's popup color when expanded and the theme's
    // surfaceContainerHigh when collapsed. It cross-fades over 250ms.
    val targetBackgroundColor = if (expanded) {
        LocalCustomColors.current.popupBackground
    } else {
        MaterialTheme.colorScheme.surfaceContainerHigh
    }
    val backgroundColor by animateColorAsState(
        targetValue = targetBackgroundColor,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )

    // keep the dialog shown until the closing fade has finished
    if (expanded || !expanded && menuAlpha > 0f) {
        // Dismissing from outside and tapping the header icon both do the same two steps in the
        // same order. They set expanded to false first, so the closing animations start, and then
        // call onDismissRequest.
        Dialog(
            onDismissRequest = {
                expanded = false
                onDismissRequest()
            },
            properties = DialogProperties(usePlatformDefaultWidth = true),
        ) {
            // Modifier order matters: the size sets the bounds, alpha is applied as a layer, and
            // the clip comes before the background, so the fill follows the animated corner
            // radius.
            Box(
                modifier = Modifier
                    .size(menuSize)
                    .graphicsLayer { alpha = menuAlpha }
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(backgroundColor)
            ) {
                // The header icon doubles as the close control, with the title text as its content
                // description.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = text,
                    modifier = Modifier
                        .padding(start = iconStartOffset, top = iconTopOffset)
                        .size(iconSize)
                        .clickable {
                            expanded = false
                            onDismissRequest()
                        }
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = textStartOffset, top = expandedOffset)
                        .height(titleHeight)
                )
                // Content is composed only while expanded, so it disappears as soon as closing
                // starts while the card shell keeps fading.
                if (expanded) {
                    Box(modifier = Modifier.padding(top = contentTopOffset)) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Builds the header row above the presets. It has a title, a flexible gap, a grid-type toggle and
 * a second button whose click handler comes from BetweenPresetsManageLaunch.
 */
@Composable
fun BetweenPresetsOptions(
    homeScreenGridType: HomeScreenVolumePresetsGridViewType,
    manageActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onGridViewChanged: (HomeScreenVolumePresetsGridViewType) -> Unit
) {
    // The title indent animates to 8dp when the grid type's name is GRID and to 4dp for any other
    // type, over 250ms.
    val titleStartPadding by animateDpAsState(
        targetValue = if (homeScreenGridType.name == "GRID") 8.dp else 4.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = stringResource(R.string.info_volume_presets)
        Text(
            text = text,
            modifier = Modifier
                .padding(start = titleStartPadding, top = 18.dp, bottom = 10.dp)
                .alpha(0.8f),
            fontSize = 16.sp,
            fontFamily = AppFontFamilies.primary
        )
        // The weighted spacer takes all remaining width, which pushes both buttons to the end of
        // the row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(bottom = 2.dp)
                .weight(1f)
        )
        // Cycles to the next grid type in declaration order and wraps around. For example, with
        // three constants, ordinal 2 becomes (2 + 1) % 3 = 0. Any constant added to the enum joins
        // the cycle automatically.
        IconButton(
            onClick = {
                val gridTypes = HomeScreenVolumePresetsGridViewType.values()
                onGridViewChanged(gridTypes[(homeScreenGridType.ordinal + 1) % gridTypes.size])
            },
            modifier = Modifier.padding(top = 2.dp)
        ) {
            // BetweenPresetsGridIcon returns a composable function chosen from the current grid
            // type, which is invoked here.
            BetweenPresetsGridIcon(homeScreenGridType)()
        }
        IconButton(
            onClick = BetweenPresetsManageLaunch(manageActivityResultLauncher),
            modifier = Modifier.padding(top = 2.dp)
        ) {
            BetweenPresetsOptionsLambda1()
        }
        // A zero-width spacer, which adds no space.
        Spacer(modifier = Modifier.width(0.dp))
    }
}


/**
 * Lays out three navigation items in a fixed order (first, center, last). Each gets a weighted
 * third of an 80dp bar. The highlight follows selectedRoute matching an item's route, not the last
 * click, so the caller must update the route after handling onItemSelected.
 */
@Composable
fun CustomBottomNavigationBar(
    navController: NavController,
    selectedRoute: String,
    showShadow: Boolean,
    onItemSelected: (NavigationItem) -> Unit
) {
    // Order in this list is the on-screen order from start to end.
    val theNavigationItems: List<NavigationItem> = listOf(
        OuterNavigationItems.first,
        CenterNavigationItems.center,
        OuterNavigationItems.last
    )
    val selectedIndex = remember { mutableStateOf(0) }
    val shadowColor = LocalCustomColors.current.highlight.copy(alpha = 0.4f)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(LocalCustomColors.current.navigationBarBackground)
    ) {
        val shadowTransitionState = remember {
            MutableTransitionState(showShadow).apply { targetState = !showShadow }
        }
        val shadowTransition = updateTransition(shadowTransitionState)
        val shadowOpacity by shadowTransition.animateFloat(
            transitionSpec = { tween(durationMillis = if (showShadow) 300 else 150) }
        ) { if (showShadow) 0.25f else 0f }

        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each slot box gets weight 1f, so all three share the row width equally no matter how
            // long the labels are.
            theNavigationItems.forEach { navigationItem ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    NavigationBarIcon(
                        navController = navController,
                        navigationItem = navigationItem,
                        isSelected = selectedRoute == navigationItem.route,
                        onClick = { onItemSelected(navigationItem) },
                    )
                }
            }
        }
    }
}

/**
 * Draws a down arrow rotated by rotation degrees, so 180f points it up. The caller's
 * interactionSource is passed to the IconButton, which lets the caller observe presses.
 */
@Composable
fun CardArrow(
    rotation: Float,
    interactionSource: MutableInteractionSource,
    indication: Indication,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        interactionSource = interactionSource
    ) {
        // The null content description marks the arrow as decorative for accessibility services.
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.rotate(rotation)
        )
    }
}

/**
 * Shows a welcome dialog only while visible is true. Both the OK button and dismissing from
 * outside call onDismissRequest, so the caller must set visible to false for the dialog to go
 * away.
 */
@Composable
fun FirstStartMessage(
    visible: Boolean,
    onDismissRequest: () -> Unit,
) {
    if (visible) {
        AlertDialogCustom(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    Text(text = "OK")
                }
            },
            dismissButton = {},
            title = { Text(text = "Welcome") },
            text = { Text(text = "Thanks for installing.") },
        )
    }
}

