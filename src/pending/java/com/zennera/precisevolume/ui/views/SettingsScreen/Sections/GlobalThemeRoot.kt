/*
 * Shows a theme settings page where the user picks light, dark or automatic appearance and, on
 * devices that support it, switches to wallpaper-based colors. Each choice is drawn as a miniature
 * phone preview rendered under its own theme, with an animated check badge on the active one.
 * GlobalThemeRoot copies the stored preference values into local Compose state once. Each tap
 * writes the preference first and then the local copy, and the local copy is what moves the check
 * marks and redraws the previews. ThemePreviewDevice measures its own laid-out size and scales
 * every part of the preview, TinyButton included, from that size.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import com.zennera.precisevolume.enums.AppearanceMode
import com.zennera.precisevolume.enums.ThemeOption
import com.zennera.precisevolume.ui.theme.PreciseVolumeTheme
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SwitchSettingRow
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsHeader
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * One shared instance, so the removeObserver call in the dispose block refers to the same object
 * that addObserver registered. The lambda ignores both the owner and the event.
 */
private val LIFECYCLE_OBSERVER = LifecycleEventObserver { _, _ -> }

/**
 * Stacks a check badge over the top-end corner of the content. The badge scales and fades between
 * 0 and 1 as the visible flag changes.
 */
@Composable
fun CheckboxOverlay(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // A single animated value drives scaleX, scaleY and alpha, so the badge grows and fades in
    // together. At 0 it is invisible and shrunk to nothing.
    val sizeAnimated = animateFloatAsState(targetValue = if (visible) 1f else 0f)
    Box(contentAlignment = Alignment.TopEnd) {
        content()
        // Check mark scales and fades in when the option is selected
        Box(modifier = Modifier.graphicsLayer {
            scaleX = sizeAnimated.value
            scaleY = sizeAnimated.value
            alpha = sizeAnimated.value
        }) {
            // The empty onClick means tapping the badge changes nothing; selection comes from the
            // clickable Column that wraps each preview.
            FilledIconButton(onClick = {}) {
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/**
 * Builds the whole theme page: a fixed top bar, a scrolling body with the three appearance
 * previews and the optional wallpaper switch, and the pro dialog drawn over everything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlobalThemeRoot(
    navController: NavHostController,
    viewModel: MainViewModel, 
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // System back does exactly what the top bar arrow does, in the same order: report home, store
    // the route, then pop the stack.
    BackHandler {
        viewModel.navigateHome("settings_home")
        viewModel.repository.setCurrentRoute("settings_home")
        navController.popBackStack()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so if the owner changes the observer is removed from the old
    // lifecycle before being added to the new one.
    DisposableEffect(key1 = lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(LIFECYCLE_OBSERVER)
        onDispose { lifecycleOwner.lifecycle.removeObserver(LIFECYCLE_OBSERVER) }
    }
    val scrollState = rememberScrollState()
    // remember has no key, so the preference is read only on first composition. The click handlers
    // below keep this copy in step by writing both the preference and this state.
    val appearanceMode = remember {
        mutableStateOf(viewModel.repository.preferences.appearanceMode.value)
    }
    val globalTheme = remember {
        mutableStateOf(viewModel.repository.preferences.globalTheme.value)
    }
    val topBottomPadding = 16.dp
    // Starts false; the dialog at the end of this function appears only while it is true.
    val showPROError = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {
                Text(
                    stringResource(R.string.settings_theme_name),
                    modifier = Modifier.padding(start = 0.dp),
                    color = LocalAppColors.current.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            },
            navigationIcon = {
                Row(modifier = Modifier.padding(start = 0.dp)) {
                    IconButton(onClick = {
                        viewModel.navigateHome("settings_home")
                        viewModel.repository.setCurrentRoute("settings_home")
                        navController.popBackStack()
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            }
        )
        // Only the body scrolls, so the top app bar stays in place.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            SettingsHeader(stringResource(R.string.global_theme_header))
            // The card has a fixed height of 200dp, and each option column fills that height so
            // its whole strip is tappable.
            Card(modifier = Modifier.padding(16.dp).fillMaxWidth(1f).height(200.dp)) {
                Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Center) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .clickable {
                                // Persist first, then update local state; the local value is what
                                // recomposes the check overlays.
                                viewModel.repository.preferences.setAppearanceMode(AppearanceMode.LIGHT)
                                appearanceMode.value = AppearanceMode.LIGHT
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CheckboxOverlay(appearanceMode.value == AppearanceMode.LIGHT) {
                            // Every preview uses the current global theme, so flipping the
                            // wallpaper switch redraws all three options.
                            ThemePreviewDevice(globalTheme.value, AppearanceMode.LIGHT)
                        }
                        Text(
                            stringResource(R.string.status_light),
                            modifier = Modifier.padding(top = 6.dp),
                            color = LocalAppColors.current.onSurface,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .clickable {
                                viewModel.repository.preferences.setAppearanceMode(AppearanceMode.DARK)
                                appearanceMode.value = AppearanceMode.DARK
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CheckboxOverlay(appearanceMode.value == AppearanceMode.DARK) {
                            ThemePreviewDevice(globalTheme.value, AppearanceMode.DARK)
                        }
                        Text(
                            stringResource(R.string.status_dark),
                            modifier = Modifier.padding(top = 6.dp),
                            color = LocalAppColors.current.onSurface,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    // Shared by both halves of the auto preview. It starts at 0x0, and after the
                    // first layout onGloballyPositioned stores the real size, which recomposes the
                    // clip shapes with it.
                    var size = remember { mutableStateOf(IntSize(0, 0)) }

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .clickable {
                                viewModel.repository.preferences.setAppearanceMode(AppearanceMode.AUTO)
                                appearanceMode.value = AppearanceMode.AUTO
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box {
                            // CheckboxOverlay places its content in a Box, so these two Columns
                            // are drawn on top of each other. The two SplitShape calls differ only
                            // in their second argument, 1 for the dark copy and 0 for the light
                            // one.
                            CheckboxOverlay(appearanceMode.value == AppearanceMode.AUTO) {
                                // Dark and light previews overlaid, each clipped to one half
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    ThemePreviewDevice(
                                        globalTheme.value,
                                        AppearanceMode.DARK,
                                        Modifier
                                            .onGloballyPositioned { coordinates -> size.value = coordinates.size }
                                            .clip(SplitShape(size.value, 1))
                                    )
                                }
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    ThemePreviewDevice(
                                        globalTheme.value,
                                        AppearanceMode.LIGHT,
                                        Modifier
                                            .onGloballyPositioned { coordinates -> size.value = coordinates.size }
                                            .clip(SplitShape(size.value, 0))
                                    )
                                }
                            }
                        }
                        Text(
                            stringResource(R.string.status_auto),
                            modifier = Modifier.padding(top = 6.dp),
                            color = LocalAppColors.current.onSurface,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // The wallpaper switch is left out entirely when the application reports no support
            // for it.
            if (PreciseVolumeApplication.wallpaperColorsSupported) {
                val useWallpaperColors = remember {
                    // Starts checked only when the stored theme is DYNAMIC; any other option
                    // leaves it off.
                    mutableStateOf(globalTheme.value == ThemeOption.DYNAMIC)
                }
                // A change writes the option's enum name under the "globalTheme" key and updates
                // both the preference state and the local theme. For example, on gives DYNAMIC and
                // stores "DYNAMIC", off gives BRAND.
                SwitchSettingRow(
                    title = stringResource(R.string.settings_generic_use_wallpaper_colors),
                    checked = useWallpaperColors.value,
                    onCheckedChange = { checked ->
                        useWallpaperColors.value = checked
                        val preferences = viewModel.repository.preferences
                        val option = if (checked) ThemeOption.DYNAMIC else ThemeOption.BRAND
                        preferences.putString("globalTheme", option.name)
                        preferences.globalTheme.value = option
                        globalTheme.value = option
                    }
                )
            }
            Spacer(Modifier.height(topBottomPadding))
        }
    }
    // Drawn after the main Column, so the dialog lies outside the scroll area.
    if (showPROError.value) {
        ProVersionDialog(
            onDismiss = { showPROError.value = false },
            activityResultLauncher = activityResultLauncher
        )
    }
}
/**
 * Draws a small phone mock-up under the given theme and mode. Part sizes come from the measured
 * width and height, which are 0dp on first composition and fill in after layout. For example, at
 * 100dp by 200dp: status bar 15dp, navigation bar 30dp, buttons 20dp by 10dp with 8dp corners,
 * card 120dp tall with 6dp corners.
 */
@Composable
fun ThemePreviewDevice(
    themeOption: ThemeOption,
    appearanceMode: AppearanceMode,
    modifier: Modifier = Modifier
) {
    val localDensity = LocalDensity.current
    var width by remember { mutableStateOf(0.dp) }
    var height by remember { mutableStateOf(0.dp) }

    Column(
        modifier = modifier
            .onGloballyPositioned {
                // Converts the measured pixels to dp; for example, 300px at density 3 becomes
                // 100dp. Writing these states recomposes the content at the new size.
                width = with(localDensity) { it.size.width.toDp() }
                height = with(localDensity) { it.size.height.toDp() }
            }
    ) {
        // Wrapping the content makes LocalAppColors and MaterialTheme inside the preview follow
        // this option and mode instead of the app's current theme.
        PreciseVolumeTheme(themeOption = themeOption, appearanceMode = appearanceMode) {
            // Status bar
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(height * 0.075f)
                    .background(LocalAppColors.current.surface, RectangleShape)
            ) {}
            // weight(1f) gives this body whatever height the status bar and navigation bar leave.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(1f)
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
            ) {
                val cornerRadius = width * 0.08f
                Row(modifier = Modifier.fillMaxWidth(1f).padding(top = height * 0.05f)) {
                    // Only the first button gets a start inset of 5% of the width. The four
                    // buttons then span 80%, so they end at 85%.
                    TinyButton(height * 0.05f, width * 0.2f, cornerRadius, width * 0.05f)
                    TinyButton(height * 0.05f, width * 0.2f, cornerRadius)
                    TinyButton(height * 0.05f, width * 0.2f, cornerRadius)
                    TinyButton(height * 0.05f, width * 0.2f, cornerRadius)
                }
                // Primary container tint with saturation capped at 0.3
                val primaryContainer = MaterialTheme.colorScheme.primaryContainer
                val hsv = FloatArray(3)
                // colorToHSV fills hue (0 to 360), saturation and value (0 to 1).
                android.graphics.Color.colorToHSV(primaryContainer.toArgb(), hsv)
                // Caps saturation at 0.3 and keeps hue and value as they are. For example, 0.8
                // becomes 0.3 and 0.2 stays 0.2.
                val saturation = if (hsv[1] > 0.3f) 0.3f else hsv[1]
                Card(
                    modifier = Modifier
                        .padding(start = width * 0.05f, top = width * 0.08f, end = width * 0.05f)
                        .fillMaxWidth(1f)
                        .height(height * 0.6f),
                    shape = RoundedCornerShape(width * 0.06f),
                    colors = CardDefaults.cardColors(containerColor = Color.hsv(hsv[0], saturation, hsv[2]))
                ) {}
            }
            // Navigation bar
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(height * 0.15f)
                    .background(LocalAppColors.current.surface, RectangleShape)
            ) {}
        }
    }
}
/**
 * Lays out a box of the given size, clipped to rounded corners of cornerRadius. A null
 * startPadding means no inset.
 */
@Composable
fun TinyButton(
    height: Dp,
    width: Dp,
    cornerRadius: Dp,
    startPadding: Dp? = null
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = Modifier
            .padding(start = startPadding ?: 0.dp)
            .size(width, height)
            .clip(shape)
    )
}
