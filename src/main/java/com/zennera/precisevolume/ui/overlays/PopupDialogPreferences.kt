package com.zennera.precisevolume.ui.overlays

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings of the ringer volume popup that the popup reads, from the app's preferences file. */
class PopupDialogPreferences(private val preferences: SharedPreferences) {
    val accentColor = MutableStateFlow(Color(preferences.getInt("replacementVolumePopupAccentColor", 0xFF407FE5.toInt())))
    val useSystemColors = MutableStateFlow(preferences.getBoolean("replacementVolumePopupUseSystemColors", false))
    val popupAppearance = MutableStateFlow(preferences.getInt("replacementVolumePopupAppearance", 0))
    val popupStyle = MutableStateFlow(preferences.getInt("replacementVolumePopupStyle", 0))

    companion object {
        private var instance: PopupDialogPreferences? = null

        fun of(preferences: SharedPreferences): PopupDialogPreferences =
            instance?.takeIf { it.preferences === preferences } ?: PopupDialogPreferences(preferences).also { instance = it }
    }
}

val SharedFunctionality.preferencesStore: PopupDialogPreferences
    get() = PopupDialogPreferences.of(preferences.preferences)
