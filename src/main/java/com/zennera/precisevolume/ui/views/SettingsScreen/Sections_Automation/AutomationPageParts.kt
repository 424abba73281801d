package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BackButton
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFonts

// The small pieces the automation pages of AutomationSettingsKt.java hand to their toolbar, dialogs
// and restart scopes, shared by the pages' lambda classes.

/** What a dialog's button and text slots receive: closes the dialog, then runs the action. */
internal typealias DismissThen = (() -> Unit) -> Unit

/** A dialog's or sheet's dismissal: its flag goes false. */
internal open class FlagOff(private val flag: MutableState<Any?>) : unnamed.j.ZeroArgFunction {
    override fun invoke(): Any { flag.value = false; return Unit }
}

/** The back arrow and back press: the page leaves. */
internal open class NavigateUp(private val navController: NavController) : unnamed.j.ZeroArgFunction {
    override fun invoke(): Any { navController.popBackStack(); return Unit }
}

/** A page's title in the toolbar, in the palette's text colour. */
internal open class PageTitle(private val title: Int, private val scrollState: ScrollState?) : @Composable () -> Unit {
    @Composable override fun invoke() {
        scrollState?.value
        Text(stringResource(title), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily, color = LocalCustomColorsPalette.current.textColor)
    }
}

/** The toolbar's back button. */
internal open class PageBackButton(private val navController: NavController) : @Composable () -> Unit {
    @Composable override fun invoke() = BackButton { navController.popBackStack() }
}

/** A restart scope's block: the page composed again with its arguments on the composer the runtime hands in. */
internal open class Recompose(private val page: (Composer, Int) -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any { page(composer as Composer, (changed as Int) or 1); return Unit }
}

/** Nothing to draw in a slot (a toolbar without actions). */
internal object EmptySlot : @Composable () -> Unit {
    @Composable override fun invoke() {}
}

/**
 * A mode row (nothing / choose / activate) and, for mode 2, the preset chooser row below it; the
 * chosen index or preset uuid goes to the callbacks.
 */
@Composable
internal fun AutomationPresetRows(
    title: String,
    equalizer: Boolean,
    mode: Int,
    presetUuid: String,
    viewModel: MainViewModel,
    onModeSelected: (Int) -> Unit,
    onPresetSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    val modes = context.resources.getStringArray(
        if (equalizer) R.array.automation_modes_equalizer_list else R.array.automation_modes_volume_list,
    ).toList()
    SettingsModeSelector(title, modes, mode, {}, onModeSelected)
    if (mode == 2) {
        val manager = viewModel.sharedFunctionality.volumePrecisionManager
        val volumePresets by manager.presetsState.collectAsStateWithLifecycle()
        val equalizerPresets by manager.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
        if (equalizer) {
            val selected = equalizerPresets.firstOrNull { it.uuid == presetUuid }
            SettingsEqualizerPresetChooser(stringResource(R.string.general_activate_equalizer_preset), selected?.name ?: "",
                equalizerPresets, selected, onPresetChosen = { onPresetSelected(it.uuid ?: "") })
        } else {
            val selected = volumePresets.firstOrNull { it.uuid == presetUuid }
            SettingsPresetChooser(stringResource(R.string.general_activate_volume_preset), selected?.name ?: "",
                volumePresets, selected, onPresetChosen = { onPresetSelected(it.uuid ?: "") })
        }
    }
}

// The names the Bluetooth page's first-commit pieces call, joined to the built members.

/** MutableStateFlow's value setter under its R8 name. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.h(value: T) { this.value = value }

/** A flow's new value, as the Bluetooth permission callback sets it. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(value: T) { this.value = value }

internal val com.zennera.precisevolume.data.injection.SharedFunctionality.profilesManager get() = automationProfilesManager

internal fun com.zennera.precisevolume.data.injection.SharedFunctionality.getAutomationProfilesManager() = automationProfilesManager

/** The paired Bluetooth devices are read again (the add-device sheet lists them). */
internal fun com.zennera.precisevolume.data.injection.SharedFunctionality.loadPreviouslyConnectedBluetoothDevices() {
    com.zennera.precisevolume.data.injection.InjectedClasses.pairedDevices.value = pairedDevices(appContext)
}

/** After a permission answer the Bluetooth adapter's state is read again. */
internal fun com.zennera.precisevolume.util.PermissionHelper.onPermissionsResult() = loadBluetoothEnabledState()

/** A new device rule, in the named form the device list makes it. */
internal fun BluetoothAutomationProfilesData(uuid: String, bluetoothAddress: String, bluetoothName: String) =
    unnamed.BluetoothAutomationProfilesData(uuid, bluetoothAddress, bluetoothName)

/** Back one page, as the headphone-jack page's back pieces call it. */
internal fun androidx.navigation.NavHostController.navigateBack() { popBackStack() }

/** NavController.navigateUp under its R8 name, as the USB page's back button calls it. */
internal fun androidx.navigation.NavController.n() = navigateUp()

