/*
 * Keeps the configurator's picks as StateFlows, each read-only flow exposing a mutable one that
 * the screen writes directly. setShowTemplateColorPickerDialog picks which colour the template
 * picker edits while it opens or closes it.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Choices of the widget configurator until its check button stores them. Spectrum indices follow
 * the AudioManager stream numbers (0 call, 1 system, 2 ring, 3 media, 4 alarm, 5 notification).
 */
class WidgetConfiguratorViewModel(application: Application) : AndroidViewModel(application) {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * These are the picker's two modes; colorPickerMode starts at iconColorMode.
     */
    val iconColorMode = 0
    val backgroundColorMode = 1

    val mutableIconColor = MutableStateFlow<Color?>(null)
    val iconColor: StateFlow<Color?> = mutableIconColor
    val mutableBackgroundColor = MutableStateFlow<Color?>(null)
    val backgroundColor: StateFlow<Color?> = mutableBackgroundColor
    val splitRinger: StateFlow<Boolean> = MutableStateFlow(false)
    val enableCallVolume: StateFlow<Boolean> = MutableStateFlow(false)
    val mutableEnableMaterialYou = MutableStateFlow(true)
    val enableMaterialYou: StateFlow<Boolean> = mutableEnableMaterialYou
    private val mutableShowTemplateColorPickerDialog = MutableStateFlow(false)
    val showTemplateColorPickerDialog: StateFlow<Boolean> = mutableShowTemplateColorPickerDialog
    val mutableColorPickerMode = MutableStateFlow(iconColorMode)
    val colorPickerMode: StateFlow<Int> = mutableColorPickerMode
    val selectedColor: StateFlow<Color> = MutableStateFlow(Color.Transparent)
    val mutablePickerColor = MutableStateFlow(Color.Transparent)
    val pickerColor: StateFlow<Color> = mutablePickerColor
    val mutableShowColorPickerWheelDialog = MutableStateFlow(false)
    val showColorPickerWheelDialog: StateFlow<Boolean> = mutableShowColorPickerWheelDialog
    /**
     * Starts with media, ring, notification and alarm, in that order. visibleStreams is this same
     * flow. Assign a new list, because changing the held ArrayList in place leaves the StateFlow's
     * value equal, so nothing is emitted.
     */
    val mutableEnabledSpectrums = MutableStateFlow(arrayListOf(3, 2, 5, 4))
    val enabledSpectrums: StateFlow<ArrayList<Int>> = mutableEnabledSpectrums
    @JvmField
    val visibleStreams: StateFlow<ArrayList<Int>> = mutableEnabledSpectrums

    /**
     * The mode is set before the visibility flag, so a collector reacting to the dialog opening
     * already sees the matching mode.
     */
    fun setShowTemplateColorPickerDialog(mode: Int, show: Boolean) {
        mutableColorPickerMode.value = mode
        mutableShowTemplateColorPickerDialog.value = show
    }
}
