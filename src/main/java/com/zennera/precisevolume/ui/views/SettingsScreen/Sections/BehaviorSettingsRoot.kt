/*
 * Shows the behavior page's three pro rows and the value dialogs behind them. Each row tap goes
 * through openIfPro, which stores the row's dialog name with pro and a buy-pro dialog type without
 * it. The when below composes the dialog matching the stored name, and that dialog's set button
 * saves through the given setter and clears the name. behaviorSettingsRoot runs the same page on a
 * composer handed to it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.AppFonts
import kotlin.math.roundToInt

/**
 * How the volume moves: the slider steps (increments), the volume ceiling and how far one press of
 * a volume key moves it. All three are pro settings; without pro a tap shows the buy-pro dialog.
 */
@Composable
fun BehaviorSettingsRoot(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val sharedFunctionality = viewModel.sharedFunctionality
    // These three are read from SharedFunctionality's shared wrappers; buttonIncrements alone
    // comes from the view model and is read through .value.
    val hasPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val increments by SharedFunctionality.volumeIncrementsWrapper.collectAsStateWithLifecycle()
    val ceiling by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
    val buttonIncrements = viewModel.volumeButtonIncrements.collectAsStateWithLifecycle()
    // Non-null while the buy-pro dialog should show; the value picks its type.
    val proError = remember { mutableStateOf<BuyProErrorDialogType?>(null) }
    // Names the open value dialog: steps, ceiling or buttons; the blank string means none is open.
    val dialog = remember { mutableStateOf("") }
    // With pro, tapping steps stores "steps" and opens the slider; without it, proError gets
    // VOLUME_STEPS and the buy-pro dialog opens instead.
    val openIfPro = { name: String, type: BuyProErrorDialogType ->
        if (hasPro) dialog.value = name else proError.value = type
    }
    SettingsPage(
        title = { Text(stringResource(R.string.settings_behavior_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navigateBackToSettingsHome(viewModel, navController) } },
        actions = { BehaviorSettingsRootLambda1() },
    ) {
        Column(modifier = androidx.compose.ui.Modifier.verticalScroll(rememberScrollState())) {
            // content shows the stored value as text, e.g. 5.
            SettingsClickable(
                title = stringResource(R.string.settings_volume_steps_title),
                content = "$increments",
                onClicked = { openIfPro("steps", BuyProErrorDialogType.VOLUME_STEPS) },
            )
            // The ceiling shows with a percent sign, e.g. 150%, and its buy-pro dialog uses the
            // GENERIC type.
            SettingsClickable(
                title = stringResource(R.string.settings_volume_ceiling_title),
                content = "$ceiling%",
                onClicked = { openIfPro("ceiling", BuyProErrorDialogType.GENERIC) },
            )
            SettingsClickable(
                title = stringResource(R.string.settings_volume_button_increments_title),
                content = "${buttonIncrements.value}",
                onClicked = { openIfPro("buttons", BuyProErrorDialogType.VOLUME_INCREMENTS) },
            )
        }
    }
    // Visible only while proError is set; the GENERIC fallback is passed only when proError is
    // null, when the dialog is hidden. Dismissing clears proError.
    BuyProErrorDialog(proError.value != null, proError.value ?: BuyProErrorDialogType.GENERIC) { proError.value = null }
    // Each branch gives its own title, start value, default and range: steps and buttons use 1..10
    // with default 1, and ceiling uses 100..200 with default 100. Any other name, the blank one
    // included, composes no dialog.
    when (dialog.value) {
        "steps" -> BehaviorValueDialog(dialog, { BehaviorSettingsRootLambda7.invoke() }, increments, 1, 1..10, { BehaviorSettingsRootLambda3(this) },
            { BehaviorSettingsRootLambda4(this) }, { BehaviorSettingsRootLambda5(this) }) { sharedFunctionality.setVolumeIncrements(it) }
        "ceiling" -> BehaviorValueDialog(dialog, { Text(stringResource(R.string.settings_volume_ceiling_title)) }, ceiling, 100, 100..200,
            { BehaviorSettingsRootLambda3(this) }, { BehaviorSettingsRootLambda4(this) }, { BehaviorSettingsRootLambda5(this) }) { sharedFunctionality.setVolumeCeiling(it) }
        "buttons" -> BehaviorValueDialog(dialog, { BehaviorSettingsRootLambda13() }, buttonIncrements.value, 1, 1..10, { with(BehaviorSettingsRootLambda9) { invoke() } },
            { BehaviorSettingsRootLambda10(this) }, { BehaviorSettingsRootLambda11(this) }) { viewModel.setVolumeButtonIncrements(it) }
    }
}

/** A value picker with default, cancel and set buttons; set hands the chosen value on. */
@Composable
private fun BehaviorValueDialog(
    dialog: MutableState<String>,
    title: @Composable () -> Unit,
    value: Int,
    default: Int,
    range: IntRange,
    defaultLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    cancelLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    setLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    onSet: (Int) -> Unit,
) {
    // Remembered without a key, so the picker starts from the saved value each time the dialog
    // enters composition and keeps the slider position across recompositions while open.
    val chosen = remember { mutableFloatStateOf(value.toFloat()) }
    // Dismissing or cancelling only clears the name. The default button moves the slider to the
    // default without saving, and only set calls onSet with the rounded value.
    AlertDialog(
        onDismissRequest = { dialog.value = "" },
        title = title,
        text = {
            Column {
                // Shows the slider value rounded to the nearest whole number, e.g. 3.6 as 4.
                Text("${chosen.floatValue.roundToInt()}")
                // steps counts the stops between the two ends. Range 1..10 gives 8, for ten
                // positions 1 through 10, and 100..200 gives 99, for one position per integer from
                // 100 to 200.
                Slider(
                    value = chosen.floatValue,
                    onValueChange = { chosen.floatValue = it },
                    valueRange = range.first.toFloat()..range.last.toFloat(),
                    steps = range.last - range.first - 1,
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { onSet(chosen.floatValue.roundToInt()); dialog.value = "" }, content = setLabel)
        },
        dismissButton = {
            TextButton(onClick = { chosen.floatValue = default.toFloat() }, content = defaultLabel)
            TextButton(onClick = { dialog.value = "" }, content = cancelLabel)
        },
    )
}

/** BehaviorSettingsRoot as the settings_behavior destination calls it. */
fun behaviorSettingsRoot(
    navController: NavHostController,
    viewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    composer: Composer,
    changed: Int,
) = composeLowered(composer) { BehaviorSettingsRoot(navController, viewModel, activityResultLauncher) }
