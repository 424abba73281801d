/*
 * Lets the user configure one volume controls home screen widget before it is placed, then saves
 * the choices and returns the widget id in the activity result. The Compose content reads every
 * editable setting from WidgetConfiguratorViewModel as lifecycle-aware state, draws a live preview
 * in the top half and the settings in the bottom half, and writes changes back through the view
 * model's mutable flows. Colors follow the wallpaper-based system palette unless the user turns
 * that off on Android 12 or newer and picks custom colors through a template dialog or a color
 * wheel, both steered by the view model's color picker mode. The check button stores every setting
 * in the view model's SharedPreferences under keys ending in the widget id, sets the result,
 * finishes, and later asks the widget provider to refresh all widgets.
 */
package com.zennera.precisevolume.widgets.activities

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.VolumeControlsAppWidgetProvider
import com.zennera.precisevolume.coroutineExceptionHandler
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.ColorPreviewRow
import com.zennera.precisevolume.ui.general.dialogs.ColorPickerWheelDialog
import com.zennera.precisevolume.ui.general.dialogs.TemplateColorPickerDialog
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.VolumeSpectrumChooserDialog
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.WidgetConfiguratorViewModel
import unnamed.appFontFamily
import unnamed.enabledSpectrumsSummary
import unnamed.toHexString
import java.util.UUID

/**
 * Runs the whole configuration flow inside one setContent block, reading the widget id from its
 * launching intent and answering with RESULT_OK. The opt-ins are needed for the experimental
 * Material3 TopAppBar and for launching on GlobalScope.
 */
@OptIn(ExperimentalMaterial3Api::class, DelicateCoroutinesApi::class)
class HomeScreenWidgetConfigurator : ComponentActivity(){
    /**
     * Gives the coroutine below a reference to the activity, since inside GlobalScope.launch the
     * receiver `this` is the CoroutineScope and not the activity.
     */
    val self = this
        /**
         * Activity-scoped view model, so picked colors, toggles and dialog flags survive
         * configuration changes such as rotation, unlike the remember-held spectrum dialog flag
         * below.
         */
        private val viewModel: WidgetConfiguratorViewModel by viewModels()
        
        // Check if Android 12 or newer for dynamic colors support
        val isAndroid12OrNewer = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
    
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
    
            // Every value below is read again on each recomposition; collectAsStateWithLifecycle
            // collects only while the activity is at least started, so updates made while it is
            // stopped appear when it returns.
            setContent { 
                val hasPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
                val volumeTypes = stringArrayResource(id = R.array.all_volume_types_shortened_array).toList()
                // iconColor and backgroundColor may be null, meaning no custom color has been
                // chosen; every read below falls back to the wallpaper default with the elvis
                // operator.
                val iconColor by viewModel.iconColor.collectAsStateWithLifecycle()
                val backgroundColor by viewModel.backgroundColor.collectAsStateWithLifecycle()
                val splitRinger by viewModel.splitRinger.collectAsStateWithLifecycle()
                val enableCallVolume by viewModel.enableCallVolume.collectAsStateWithLifecycle()
                val enableMaterialYou by viewModel.enableMaterialYou.collectAsStateWithLifecycle()
                val showTemplateColorPickerDialog by viewModel.showTemplateColorPickerDialog.collectAsStateWithLifecycle()
                // colorPickerMode tells every dialog callback which color it is editing; it is
                // compared with viewModel.iconColorMode and viewModel.backgroundColorMode, and a
                // value matching neither leads to Color.Transparent or to no write at all.
                val colorPickerMode by viewModel.colorPickerMode.collectAsStateWithLifecycle()
                viewModel.selectedColor.collectAsStateWithLifecycle()
                viewModel.pickerColor.collectAsStateWithLifecycle()
                val showColorPickerWheelDialog by viewModel.showColorPickerWheelDialog.collectAsStateWithLifecycle()
                // Holds spectrum indices; the save handler maps each index to one widget
                // preference, so the chooser dialog and the save code must agree on this
                // numbering.
                val enabledSpectrums by viewModel.enabledSpectrums.collectAsStateWithLifecycle()
                // Held with plain remember rather than in the view model, so an open spectrum
                // chooser closes if the activity is recreated.
                var showSpectrumChooserDialog by remember { mutableStateOf(false) }
                animateFloatAsState(
                    targetValue = if (enableMaterialYou) 0f else 1f,
                    animationSpec = tween(350, easing = FastOutSlowInEasing),
                )

                // The dark (amoled) variant of the app theme is used for this screen.
                MainAppTheme(darkTheme = true) {
                    // Recolors the status and navigation bars on each recomposition to the theme
                    // background, matching the settings half of the screen.
                    val systemUiController = rememberSystemUiController()
                    systemUiController.setStatusBarColor(MaterialTheme.colorScheme.background)
                    systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)

                    // Wallpaper based defaults used when no custom color is set
                    val iconColorRes: Int
                    val backgroundColorRes: Int
                    // A light system theme pairs a darker accent for icons with a pale background,
                    // and a dark theme does the reverse. The ids are resolved through
                    // colorResource only when isAndroid12OrNewer is true, because these system
                    // palette colors exist only from API 31.
                    if (!isSystemInDarkTheme()) {
                        iconColorRes = android.R.color.system_accent1_600
                        backgroundColorRes = android.R.color.system_accent2_50
                    } else {
                        iconColorRes = android.R.color.system_accent1_100
                        backgroundColorRes = android.R.color.system_accent2_800
                    }
                    // On older versions the theme primary and background take the place of the
                    // wallpaper colors, so both defaults always hold a usable color.
                    val iconColorDynamicDefault = if (isAndroid12OrNewer) colorResource(id = iconColorRes) else MaterialTheme.colorScheme.primary
                    val backgroundColorDynamicDefault = if (isAndroid12OrNewer) colorResource(id = backgroundColorRes) else MaterialTheme.colorScheme.background

                    // The preview uses the custom color only when wallpaper colors are off and the
                    // device runs Android 12 or newer. For example, on Android 11 the preview
                    // always shows the theme primary, even if iconColor holds a custom value.
                    // Changes fade over 300 ms instead of jumping.
                    val animatedIconColor by animateColorAsState(
                        targetValue = if (!enableMaterialYou && isAndroid12OrNewer) {
                            iconColor ?: iconColorDynamicDefault
                        } else {
                            iconColorDynamicDefault
                        },
                        animationSpec = tween(300, easing = FastOutSlowInEasing),
                    )
                    // Same selection rule as the icon color, applied to the preview background.
                    val animatedBackgroundColor by animateColorAsState(
                        targetValue = if (!enableMaterialYou && isAndroid12OrNewer) {
                            backgroundColor ?: backgroundColorDynamicDefault
                        } else {
                            backgroundColorDynamicDefault
                        },
                        animationSpec = tween(300, easing = FastOutSlowInEasing),
                    )

                    // containerColor is transparent so the Scaffold paints no background of its
                    // own; only the lower settings column draws the theme background.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {
                                    Text(text = stringResource(id = R.string.widget_configurator_header))
                                },
                                modifier = Modifier.shadow(6.dp),
                                navigationIcon = {
                                    IconButton(onClick = { finish() }) {
                                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                                    }
                                },
                            )
                        },
                        containerColor = Color.Transparent,
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = paddingValues.calculateBottomPadding())
                        ) {
                            // Top half: weight 1f splits the height evenly with the settings
                            // column, and the preview is centered vertically inside it.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .weight(1f),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // The Scaffold's top inset is applied only here, which keeps the
                                // preview below the app bar without pushing the settings half
                                // down.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 24.dp,
                                            top = paddingValues.calculateTopPadding(),
                                            end = 24.dp,
                                            bottom = 24.dp,
                                        )
                                ) {
                                    // Receives the animated colors rather than the raw ones, so
                                    // switching between custom and wallpaper colors reaches the
                                    // preview gradually.
                                    VolumeControlsWidgetPreview(
                                        viewModel,
                                        splitRinger,
                                        enableCallVolume,
                                        animatedIconColor,
                                        animatedBackgroundColor,
                                    )
                                }
                            }
                            // Bottom half, with an opaque theme background behind the settings
                            // list.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .weight(1f)
                                    .background(MaterialTheme.colorScheme.background)
                            ) {
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    Spacer(modifier = Modifier.height(24.dp))
                                    Text(
                                        text = stringResource(id = R.string.widget_configurator_header),
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = MaterialTheme.colorScheme.secondary,
                                        fontSize = 16.sp,
                                        fontFamily = appFontFamily,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // The summary is built from the current enabledSpectrums, so
                                    // it changes as soon as the chooser writes a new list.
                                    SettingsItem(
                                        "Enabled volume spectrums",
                                        enabledSpectrumsSummary(enabledSpectrums),
                                        onClick = {
                                            // The chooser is open regardless of the pro status
                                            if (hasPro || true) {
                                                showSpectrumChooserDialog = true
                                            }
                                        },
                                    )
                                    // The wallpaper color switch and the custom color rows appear
                                    // only on Android 12 or newer, so older devices offer no way
                                    // to pick custom colors here.
                                    if (isAndroid12OrNewer) {
                                        // Writes the toggle straight into the view model flow; the
                                        // animated preview colors and the AnimatedVisibility below
                                        // both react to the new value.
                                        SettingsSwitchRow(
                                            enableMaterialYou,
                                            { viewModel.mutableEnableMaterialYou.value = it },
                                            stringResource(id = R.string.widget_settings_use_wallpaper_colors_title),
                                        )
                                        // Density is read here because the enter slide offset is
                                        // given in pixels. For example, at a density of 3, -40.dp
                                        // becomes -120 px, so the rows slide in from above.
                                        val density = LocalDensity.current
                                        // The custom color rows are shown only while wallpaper
                                        // colors are off. Entering combines a slide from above, an
                                        // expand anchored at the top and a fade from 30 percent
                                        // alpha. Exiting slides, shrinks and fades over 350 ms.
                                        AnimatedVisibility(
                                            visible = !enableMaterialYou,
                                            enter = slideInVertically(initialOffsetY = {
                                                with(density) { -40.dp.roundToPx() }
                                            }) + expandVertically(
                                                animationSpec = tween(350, easing = FastOutSlowInEasing),
                                                expandFrom = Alignment.Top,
                                            ) + fadeIn(
                                                animationSpec = tween(350, easing = FastOutSlowInEasing),
                                                initialAlpha = 0.3f,
                                            ),
                                            exit = slideOutVertically(
                                                animationSpec = tween(350, easing = FastOutSlowInEasing)
                                            ) + shrinkVertically(
                                                animationSpec = tween(350, easing = FastOutSlowInEasing)
                                            ) + fadeOut(
                                                animationSpec = tween(350, easing = FastOutSlowInEasing)
                                            ),
                                        ) {
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .graphicsLayer { }
                                            ) {
                                                Column(modifier = Modifier.fillMaxWidth()) {
                                                    // Shows the raw choice, not the animated preview
                                                    // color, falling back to the wallpaper default when
                                                    // no custom color is set. A tap calls
                                                    // setShowTemplateColorPickerDialog with the icon
                                                    // mode and true.
                                                    ColorPreviewRow(
                                                        "Icons",
                                                        color = iconColor ?: iconColorDynamicDefault,
                                                        onClick = {
                                                            viewModel.setShowTemplateColorPickerDialog(
                                                                viewModel.iconColorMode,
                                                                true,
                                                            )
                                                        },
                                                    )
                                                    // Same as the icon row, but in background mode, so
                                                    // the template dialog writes to the background
                                                    // color.
                                                    ColorPreviewRow(
                                                        "Background",
                                                        color = backgroundColor ?: backgroundColorDynamicDefault,
                                                        onClick = {
                                                            viewModel.setShowTemplateColorPickerDialog(
                                                                viewModel.backgroundColorMode,
                                                                true,
                                                            )
                                                        },
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(4.dp))
                                }
                            }
                        }
                        // Overlays the whole content area, so the round check button sits at the
                        // right edge, centered vertically across both halves and kept above the
                        // bottom inset.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(end = 12.dp, bottom = paddingValues.calculateBottomPadding())
                        ) {
                            Button(
                                onClick = {
                                    // Stores the widget settings and hands the result back to the launcher
                                    val intent = intent
                                    if (intent != null) {
                                        val extras = intent.extras
                                        if (extras != null) {
                                            // Falls back to INVALID_APPWIDGET_ID when the extra is
                                            // missing. The id becomes the suffix of every
                                            // preference key, so each placed widget keeps its own
                                            // settings; for example, id 42 gives
                                            // volumeControlsAppWidgetSplitRinger42.
                                            val appWidgetId = extras.getInt(
                                                AppWidgetManager.EXTRA_APPWIDGET_ID,
                                                AppWidgetManager.INVALID_APPWIDGET_ID,
                                            )
                                            // A fresh random id for each save, sent back only in
                                            // the result intent.
                                            val uuid = UUID.randomUUID().toString()
                                            // All writes go through this one editor and are
                                            // committed together by apply() below.
                                            val editor = viewModel.sharedPreferences.edit()
                                            editor.putBoolean("volumeControlsWidgetUseSystemColors$appWidgetId", enableMaterialYou)
                                            editor.putBoolean("volumeControlsAppWidgetSplitRinger$appWidgetId", splitRinger)
                                            editor.putBoolean("volumeControlsAppWidgetEnableCallVolume$appWidgetId", enableCallVolume)
                                            editor.putBoolean("volumeControlsWidgetUseSystemColors$appWidgetId", enableMaterialYou)
                                            // Colors are saved even while wallpaper colors are on,
                                            // using the current default when no custom color
                                            // exists. After a save both color keys therefore hold
                                            // a value, formatted by toHexString.
                                            editor.putString(
                                                "volumeControlsWidgetIconsColor$appWidgetId",
                                                (iconColor ?: iconColorDynamicDefault).toHexString(),
                                            )
                                            editor.putString(
                                                "volumeControlsWidgetBackgroundColor$appWidgetId",
                                                (backgroundColor ?: backgroundColorDynamicDefault).toHexString(),
                                            )
                                            // Each spectrum index sets one flag. For example,
                                            // enabledSpectrums = [3, 4] saves media and alarms as
                                            // true and ringer, notification, system and calls as
                                            // false.
                                            editor.putBoolean("volumeControlsWidgetMediaEnabled$appWidgetId", enabledSpectrums.contains(3))
                                            editor.putBoolean("volumeControlsWidgetRingerEnabled$appWidgetId", enabledSpectrums.contains(2))
                                            editor.putBoolean("volumeControlsWidgetNotificationEnabled$appWidgetId", enabledSpectrums.contains(5))
                                            editor.putBoolean("volumeControlsWidgetSystemEnabled$appWidgetId", enabledSpectrums.contains(1))
                                            editor.putBoolean("volumeControlsWidgetCallsEnabled$appWidgetId", enabledSpectrums.contains(0))
                                            editor.putBoolean("volumeControlsWidgetAlarmsEnabled$appWidgetId", enabledSpectrums.contains(4))
                                            // apply() updates the in-memory preferences at once
                                            // and writes to disk in the background, so the code
                                            // after it does not wait for the disk.
                                            editor.apply()
                                            AppWidgetManager.getInstance(self)
                                            // The result intent echoes the widget id that the app
                                            // widget host expects back. It also carries the random
                                            // uuid, the icon color as an ARGB int and a
                                            // justCreated flag.
                                            val resultValue = Intent()
                                            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                                            resultValue.putExtra("uuid", uuid)
                                            resultValue.putExtra(
                                                "volumeControlsWidgetIconsColor",
                                                (iconColor ?: iconColorDynamicDefault).toArgb(),
                                            )
                                            resultValue.putExtra("justCreated", true)
                                            System.currentTimeMillis()
                                            // Launched on GlobalScope with the main dispatcher, so
                                            // setResult and finish run on the main thread and the
                                            // later refresh can still run after the activity ends.
                                            // coroutineExceptionHandler receives anything thrown
                                            // inside.
                                            GlobalScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                                                delay(100)
                                                // The result must be set before finish(), because a
                                                // result set afterwards is not delivered. The 1000
                                                // ms pause then lets the activity close before
                                                // updateAllWidgets is called with the activity as
                                                // context.
                                                setResult(RESULT_OK, resultValue)
                                                finish()
                                                delay(1000)
                                                VolumeControlsAppWidgetProvider.updateAllWidgets(self)
                                            }
                                        }
                                    } else {
                                        finish()
                                    }
                                },
                                modifier = Modifier
                                    .size(52.dp)
                                    .align(Alignment.CenterEnd),
                                shape = CircleShape,
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                            }
                        }
                    }

                    // The first callback only clears the local flag. The second replaces
                    // mutableEnabledSpectrums with the list it receives, which also refreshes the
                    // summary row.
                    if (showSpectrumChooserDialog) {
                        VolumeSpectrumChooserDialog(
                            enabledSpectrums,
                            { showSpectrumChooserDialog = false },
                            { viewModel.mutableEnabledSpectrums.value = it },
                        )
                    }

                    // Hands the color currently being edited to the picker
                    LaunchedEffect("color dialog shown", showTemplateColorPickerDialog) {
                        // Keyed on the dialog flag, so it runs again each time the template dialog
                        // opens or closes. With no custom color for the active mode, or a mode
                        // matching neither, mutablePickerColor is reset to Color.Transparent.
                        var color = Color.Transparent
                        val mode = colorPickerMode
                        if (mode == viewModel.iconColorMode) {
                            val value = iconColor
                            if (value != null) {
                                color = value
                            }
                        } else if (mode == viewModel.backgroundColorMode) {
                            val value = backgroundColor
                            if (value != null) {
                                color = value
                            }
                        }
                        viewModel.mutablePickerColor.value = color
                    }

                    // Resolved once outside the dialog blocks so both dialogs choose between the
                    // same two titles; any mode other than icon gets the background title.
                    val iconDialogTitle = stringResource(id = R.string.color_picker_dialog_title__icon)
                    val backgroundDialogTitle = stringResource(id = R.string.color_picker_dialog_title__background)

                    // The initial color is remembered without keys, so it stays fixed while the
                    // dialog is open. Leaving the if block drops the remembered value, so it is
                    // computed again on the next opening.
                    if (showTemplateColorPickerDialog) {
                        val initialColor = remember {
                            val mode = colorPickerMode
                            if (mode == viewModel.iconColorMode) {
                                iconColor ?: iconColorDynamicDefault
                            } else if (mode == viewModel.backgroundColorMode) {
                                backgroundColor ?: backgroundColorDynamicDefault
                            } else {
                                Color.Transparent
                            }
                        }
                        // Picking a template color writes it to the flow of the active mode and
                        // closes the dialog. A custom color request closes this dialog, opens the
                        // wheel and writes the same mode back, so the wheel edits the same color.
                        TemplateColorPickerDialog(
                            { viewModel.setShowTemplateColorPickerDialog(colorPickerMode, false) },
                            { color ->
                                val mode = colorPickerMode
                                if (mode == viewModel.iconColorMode) {
                                    viewModel.mutableIconColor.value = color
                                } else if (mode == viewModel.backgroundColorMode) {
                                    viewModel.mutableBackgroundColor.value = color
                                }
                                viewModel.setShowTemplateColorPickerDialog(colorPickerMode, false)
                            },
                            if (colorPickerMode == viewModel.iconColorMode) iconDialogTitle else backgroundDialogTitle,
                            onCustomColorRequest = {
                                viewModel.setShowTemplateColorPickerDialog(colorPickerMode, false)
                                val mode = colorPickerMode
                                viewModel.mutableShowColorPickerWheelDialog.value = true
                                viewModel.mutableColorPickerMode.value = mode
                            },
                            initialColor = initialColor,
                        )
                    }

                    // Like the template dialog, the wheel takes its start color once per opening
                    // from the custom color or the wallpaper default of the active mode.
                    if (showColorPickerWheelDialog) {
                        val initialColor = remember {
                            val mode = colorPickerMode
                            if (mode == viewModel.iconColorMode) {
                                iconColor ?: iconColorDynamicDefault
                            } else if (mode == viewModel.backgroundColorMode) {
                                backgroundColor ?: backgroundColorDynamicDefault
                            } else {
                                Color.Transparent
                            }
                        }
                        // Each onColorChanged call writes straight to the active color flow, so
                        // the preview and the color rows follow the wheel. Dismissing only hides
                        // the wheel and keeps the last color written.
                        ColorPickerWheelDialog(
                            if (colorPickerMode == viewModel.iconColorMode) iconDialogTitle else backgroundDialogTitle,
                            {
                                val mode = colorPickerMode
                                viewModel.mutableShowColorPickerWheelDialog.value = false
                                viewModel.mutableColorPickerMode.value = mode
                            },
                            initialColor = initialColor,
                            onColorChanged = { color ->
                                val mode = colorPickerMode
                                if (mode == viewModel.iconColorMode) {
                                    viewModel.mutableIconColor.value = color
                                } else if (mode == viewModel.backgroundColorMode) {
                                    viewModel.mutableBackgroundColor.value = color
                                }
                            },
                        )
                    }
                }
                    
            }

        }
    }
