package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.Context
import android.content.res.Resources
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.SelectableProfileAction
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController

/** The device type code a profile stores (0 Bluetooth, 1 USB, 2 wired, 3 internal speaker). */
fun PrecisionProfileType.deviceTypeCode(): Int = when (this) {
    PrecisionProfileType.BLUETOOTH -> 0
    PrecisionProfileType.USB_DAC -> 1
    PrecisionProfileType.HEADPHONE_JACK -> 2
    PrecisionProfileType.INTERNAL_SPEAKER -> 3
}

/** The attached USB device with an audio-class interface, if any. */
private fun findUsbAudioDevice(context: Context): UsbDevice? {
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    return usbManager.deviceList.values.firstOrNull { device ->
        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_AUDIO }
    }
}

/**
 * The profile list: one card per output type (Bluetooth, USB DAC, headphone jack, internal
 * speaker) with its profiles and an add action. A new profile opens in the editor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step1_ProfilesList(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    precisionProfilesViewModel: PrecisionProfilesViewModel,
    resources: Resources,
    activityBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
    val profileOptions by precisionProfilesViewModel.profileOptionsFlow.collectAsStateWithLifecycle()
    val bluetoothDevices by PrecisionProfilesViewModel.bluetoothDevices.collectAsStateWithLifecycle()
    val finishedCheckingForBluetoothDevices by precisionProfilesViewModel.calibrationEvent.collectAsStateWithLifecycle()
    var showBluetoothDialog by remember { mutableStateOf(false) }
    var notConnectedMessage by remember { mutableStateOf<Int?>(null) }
    var showInternalSpeakerAdded by remember { mutableStateOf(false) }

    // A new profile opens in the editor as a tap on its row does.
    val openSelectedProfile = { SelectableProfileAction(PrecisionProfilesViewModel.selectedProfileUuid.value, sharedFunctionality, scope, navController)() }

    BackHandler { activityBackPressed() }

    // The type rows handle adding; each type checks that its output is there first.
    val onNewProfilePressed: (PrecisionProfileType) -> Unit = { type ->
        when (type) {
            PrecisionProfileType.BLUETOOTH -> {
                if (precisionProfilesViewModel.hasBluetoothPermission(context)) {
                    precisionProfilesViewModel.loadPairedBluetoothDevices()
                    showBluetoothDialog = true
                } else {
                    // The activity asks for the Bluetooth permissions when this event arrives.
                    precisionProfilesViewModel.testEvents.emit(System.currentTimeMillis())
                }
            }
            PrecisionProfileType.USB_DAC -> {
                val device = findUsbAudioDevice(context)
                if (device == null) {
                    notConnectedMessage = R.string.device_not_connected_usb_sub
                } else {
                    // The permission's receiver adds the profile once it is granted.
                    PrecisionProfilesViewModel.scanningFlow.value = true
                    PermissionHelper.requestUsbPermission(sharedFunctionality.permissionHelperUtil, device)
                }
            }
            PrecisionProfileType.HEADPHONE_JACK -> {
                if (sharedFunctionality.volumePrecisionManager.audioManager.isWiredHeadsetOn) {
                    sharedFunctionality.createNewProfile_Headset()
                    openSelectedProfile()
                } else {
                    notConnectedMessage = R.string.device_not_connected_headphone_jack_sub
                }
            }
            PrecisionProfileType.INTERNAL_SPEAKER -> {
                sharedFunctionality.createNewProfile_Internal()
                showInternalSpeakerAdded = true
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ProfilesListLambda1.content,
                navigationIcon = { TopBarNavigationIcon(activityBackPressed)() }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            items(profileOptions.size) { index ->
                val option = profileOptions[index]
                val typeProfiles = profiles.filter { it.deviceType == option.type.deviceTypeCode() }
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row {
                            Text(option.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                            TextButton(onClick = { onNewProfilePressed(option.type) }) {
                                Text(stringResource(R.string.pp_add_profile))
                            }
                        }
                        for (profile in typeProfiles) {
                            Text(
                                profile.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = SelectableProfileAction(profile.uuid, sharedFunctionality, scope, navController))
                                    .padding(vertical = 12.dp)
                            )
                        }
                    }
                }
            }
            item { Spacer(modifier = Modifier.padding(bottom = 56.dp)) }
        }
    }

    if (showBluetoothDialog) {
        if (bluetoothDevices.isNotEmpty()) {
            AlertDialogCustom(
                onDismissRequest = { showBluetoothDialog = false },
                confirmButton = { dismissThen ->
                    TextButton(onClick = { dismissThen { showBluetoothDialog = false } }, content = ProfilesListLambda12.content)
                },
                title = { Text(stringResource(R.string.pp_device_type_bluetooth)) },
                text = { dismissThen ->
                    Column {
                        bluetoothDevices.forEachIndexed { position, device ->
                            Text(
                                device.name ?: device.address,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        dismissThen {
                                            showBluetoothDialog = false
                                            sharedFunctionality.createNewProfile_BT(position)
                                            openSelectedProfile()
                                        }
                                    }
                                    .padding(vertical = 12.dp)
                            )
                        }
                    }
                }
            )
        } else if (finishedCheckingForBluetoothDevices) {
            AlertDialogCustom(
                onDismissRequest = { showBluetoothDialog = false },
                confirmButton = { dismissThen ->
                    TextButton(onClick = { dismissThen { showBluetoothDialog = false } }) { Text(stringResource(R.string.action_ok)) }
                },
                dismissButton = { dismissThen ->
                    TextButton(onClick = {
                        dismissThen {
                            showBluetoothDialog = false
                            precisionProfilesViewModel.profileListHolder.emit(System.currentTimeMillis())
                        }
                    }) { Text(stringResource(R.string.pp_bluetooth_settings)) }
                },
                title = { Text(stringResource(R.string.pp_no_devices_added_that_werent_already_there)) }
            )
        }
    }

    notConnectedMessage?.let { message ->
        AlertDialogCustom(
            onDismissRequest = { notConnectedMessage = null },
            confirmButton = { dismissThen ->
                TextButton(onClick = { dismissThen { notConnectedMessage = null } }) { Text(stringResource(R.string.action_ok)) }
            },
            title = { Text(stringResource(R.string.device_not_detected_generic_title)) },
            text = { Text(stringResource(message)) }
        )
    }

    if (showInternalSpeakerAdded) {
        AlertDialogCustom(
            onDismissRequest = { showInternalSpeakerAdded = false },
            confirmButton = { dismissThen ->
                TextButton(onClick = {
                    dismissThen {
                        showInternalSpeakerAdded = false
                        openSelectedProfile()
                    }
                }) { Text(stringResource(R.string.pp_continue)) }
            },
            title = { Text(stringResource(R.string.pp_internal_speaker_added_title)) },
            text = { Text(stringResource(R.string.pp_internal_speaker_added_content)) }
        )
    }
}
