package com.zennera.precisevolume.ui.overlays

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The settings of the ringer volume popup that the popup reads, from the app's preferences file; the
 * accent colour is the one the button_override_theme page sets.
 */
class PopupDialogPreferences(private val preferences: SharedPreferences, val accentColor: MutableStateFlow<Color>) {
    val useSystemColors = MutableStateFlow(preferences.getBoolean("replacementVolumePopupUseSystemColors", false))
    val popupAppearance = MutableStateFlow(preferences.getInt("replacementVolumePopupAppearance", 0))
    val popupStyle = MutableStateFlow(preferences.getInt("replacementVolumePopupStyle", 0))

    companion object {
        private var instance: PopupDialogPreferences? = null

        fun of(preferences: SharedPreferences, accentColor: MutableStateFlow<Color>): PopupDialogPreferences =
            instance?.takeIf { it.accentColor === accentColor } ?: PopupDialogPreferences(preferences, accentColor).also { instance = it }
    }
}

val SharedFunctionality.preferencesStore: PopupDialogPreferences
    get() = PopupDialogPreferences.of(preferences.preferences, preferences.buttonOverrideAccentColor)
