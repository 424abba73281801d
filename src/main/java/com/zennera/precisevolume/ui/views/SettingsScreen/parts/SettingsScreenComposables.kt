/*
 * Provides two settings-screen composables for precision profiles: a dialog for choosing a
 * Bluetooth device, and a row that opens a dropdown of calibration methods. The dialog reads a
 * device list from a flow held on the PrecisionProfilesViewModel class and passes it to
 * LayoutManagerAddBluetoothStandalone, which renders the picker. The selector keeps its open or
 * closed state locally and reports the chosen method to the caller by position and text. The
 * caller owns the selected mode, so the subtitle only updates after the caller feeds a new
 * selectedModeUUID back in.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import android.content.res.Resources

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.util.MeasureUnconstrainedView
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

import unnamed.ActivityLauncher
import unnamed.AppFonts
import unnamed.AutomationDataHolder
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel
import unnamed.scaleLightness
import unnamed.scaleSaturation

/**
 * Shows the Bluetooth device picker as the body of a custom alert dialog. The dismiss request and
 * the Cancel button both call hideBluetoothProfileDialog, so closing always goes through the view
 * model. The confirm and title slots are empty lambdas, so Cancel is the only button.
 */
@Composable
fun BluetoothProfileDialog(
    sharedFunctionality: SharedFunctionality,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources
) {
    // The device flow is read through the class name rather than the viewModel instance.
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED, and
    // each new list recomposes the dialog body, which reads .value.
    val bluetoothDevices = PrecisionProfilesViewModel.bluetoothDevices.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val containerColor = CustomColorsPalette.current.dialogBackgroundColor
    AlertDialogCustom(
        onDismissRequest = {
            viewModel.hideBluetoothProfileDialog()
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { viewModel.hideBluetoothProfileDialog() }) {
                // Uses the platform's android.R.string.cancel through the Resources passed in, so
                // the label is the system's localized "Cancel" rather than an app string.
                Text(text = resources.getString(android.R.string.cancel))
            }
        },
        title = {},
        text = {
            LayoutManagerAddBluetoothStandalone(
                bluetoothDevices = bluetoothDevices.value,
                sharedFunctionality = sharedFunctionality,
                viewModel = viewModel
            )
        },
        containerColor = containerColor
    )
}

/**
 * selectedModeUUID only drives the number shown in the subtitle. onClick runs on every tap of the
 * row, both when it opens the menu and when it closes it.
 */
@Composable
fun CalibrationMethodSelectorStandalone(
    selectedModeUUID: String,
    width: Dp = 16.dp,
    height: Dp = 16.dp,
    onClick: () -> Unit,
    onCalibrationModeChanged: (Int, String) -> Unit
) {
    // Each entry's position in this array is the index later given to onCalibrationModeChanged.
    // Reordering the array therefore changes which index each description reports.
    val descriptions = stringArrayResource(R.array.precision_profile_method_descriptions).toList()
    // Held with remember rather than rememberSaveable, so the menu returns to closed whenever this
    // composable leaves composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .fillMaxWidth()
            .clickable {
                // Toggles first and then notifies the caller. A tap while the menu is open both
                // closes it and still fires onClick.
                isExpanded = !isExpanded
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_labs_white),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(28.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // Title and subtitle
            Column(
                modifier = Modifier
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.precision_profiles_calibration_method_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontFamily = AppFonts.mainFont
                    )
                }
                // The "{0}" placeholder in the subtitle gets the selected mode's zero-based index
                // plus one. For example, a mode at index 2 is shown as "3".
                Text(
                    text = stringResource(R.string.precision_profiles_calibration_method_subtitle)
                        .replace(
                            "{0}",
                            (PrecisionProfilesViewModel.indexOfCalibrationMode(selectedModeUUID) + 1).toString()
                        ),
                    modifier = Modifier
                        .animateContentSize(
                            animationSpec = tween(
                                durationMillis = 250,
                                easing = FastOutSlowInEasing
                            )
                        ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = AppFonts.subtitleFont
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        // The menu is composed only while expanded. The padded Box is the menu's anchor, so its
        // 40dp start and 28dp top padding shift where the menu opens relative to the row's
        // top-left corner.
        if (isExpanded) {
            Box(
                modifier = Modifier
                    .padding(start = 40.dp, top = 28.dp)
            ) {
                MainAppTheme(
                    allowTransparent = true
                ) {
                    // Inside this branch, expanded is always true. Either closing path sets
                    // isExpanded to false, which removes the whole block on the next
                    // recomposition.
                    DropdownMenu(
                        expanded = isExpanded,
                        onDismissRequest = { isExpanded = false }
                    ) {
                        // Builds one menu item per description, in array order. Choosing an item
                        // closes the menu before calling onCalibrationModeChanged with the
                        // zero-based index and its text. For example, choosing the first entry
                        // reports index 0.
                        descriptions.forEachIndexed { index, description ->
                            DropdownMenuItem(
                                text = { Text(text = description) },
                                onClick = {
                                    isExpanded = false
                                    onCalibrationModeChanged(index, description)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
