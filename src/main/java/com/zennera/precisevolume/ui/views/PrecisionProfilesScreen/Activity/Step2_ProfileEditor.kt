package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController

/**
 * The multiplier as the editor shows it, 0-10: the stored level / 20, mirrored (10 - x) for the
 * attenuating methods; an unset level shows as 2.5 (7.5 mirrored).
 */
fun multiplierText(stored: Float, positive: Boolean): String {
    val level = if (stored < 0f) 50f else stored
    return if (positive) (level / 20).toString() else (10 - level / 20).toString()
}

/**
 * The level stored for an entered multiplier: empty stores 0; only values in (0, 10] are taken,
 * times 20 (200 minus that for the attenuating methods); anything else keeps the stored level.
 */
fun storedMultiplier(text: String, positive: Boolean, stored: Float): Float {
    if (text == "") return 0f
    val value = text.toFloatOrNull() ?: return stored
    if (value > 10 || value <= 0) return stored
    return if (positive) value * 20 else 200f - value * 20
}

/** Back to the profile list. */
private fun closeEditor(sharedFunctionality: SharedFunctionality, navController: NavController) {
    sharedFunctionality.setRoute("home")
    navController.navigate("home") { popUpTo("home") { inclusive = true } }
}

/**
 * The profile editor: the profile's name and the multiplier of its method, saved into the stored
 * profile, and deleting the profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step2_ProfileEditor(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel,
    currentlyEditingUUID: String
) {
    val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
    val profile = profiles.firstOrNull { it.uuid == currentlyEditingUUID } ?: return
    val positive = profile.modeUUID == METHOD_POSITIVE_LOUDNESS
    var name by remember(currentlyEditingUUID) { mutableStateOf(profile.name) }
    var multiplier by remember(currentlyEditingUUID) {
        mutableStateOf(multiplierText(PrecisionProfilesViewModel.multiplierFor(profile), positive))
    }
    val typeTitles = stringArrayResource(R.array.precision_profiles_options_titles)
    // The titles are in the option order (Bluetooth, USB, jack, speaker); deviceType uses 0 BT, 1 USB, 2 wired, 3 speaker.
    val typeTitle = typeTitles.getOrElse(profile.deviceType) { "" }

    val context = LocalContext.current
    var showErrorDeviceNotFoundDialog by remember { mutableStateOf(false) }

    BackHandler { closeEditor(sharedFunctionality, navController) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(profile.name) },
                navigationIcon = { TopBarNavigationIcon { closeEditor(sharedFunctionality, navController) }() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.pp_device_type_label) + ": " + typeTitle)
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text(stringResource(R.string.pp_profile_name)) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
            OutlinedTextField(
                value = multiplier,
                onValueChange = { multiplier = it },
                label = { Text(stringResource(R.string.generic_multiplier)) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
            Button(
                onClick = {
                    val level = storedMultiplier(multiplier, positive, PrecisionProfilesViewModel.multiplierFor(profile))
                    sharedFunctionality.updateProfile(PrecisionProfilesViewModel.setMultiplier(profile.copy(name = name), level))
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) { Text(stringResource(R.string.pp_save)) }
            // The calibration starts only while the profile's output is connected; otherwise a dialog says so first.
            RecalibrateButton(onClick = {
                if (!profileOutputConnected(context, sharedFunctionality.volumePrecisionManager.audioManager, profile.deviceType)) {
                    showErrorDeviceNotFoundDialog = true
                } else {
                    openWizard(sharedFunctionality, navController) { viewModel.resetTestState() }
                }
            })
            OutlinedButton(
                onClick = {
                    closeEditor(sharedFunctionality, navController)
                    sharedFunctionality.deleteProfile(currentlyEditingUUID)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            ) { Text(stringResource(R.string.pp_permanently_delete)) }
        }
    }

    if (showErrorDeviceNotFoundDialog) {
        val notConnected = when (profile.deviceType) {
            0 -> R.string.device_not_connected_bluetooth_sub
            1 -> R.string.device_not_connected_usb_sub
            2 -> R.string.device_not_connected_headphone_jack_sub
            else -> R.string.device_not_detected_internal_speaker_sub
        }
        AlertDialogCustom(
            onDismissRequest = { showErrorDeviceNotFoundDialog = false },
            confirmButton = { dismissThen ->
                TextButton(onClick = {
                    dismissThen {
                        showErrorDeviceNotFoundDialog = false
                        openWizard(sharedFunctionality, navController) { viewModel.resetTestState() }
                    }
                }) { Text(stringResource(R.string.got_it)) }
            },
            title = { Text(stringResource(R.string.device_not_detected_generic_title)) },
            text = { Text(stringResource(notConnected)) }
        )
    }
}
