/*
 * Applies a new list of enabled spectrums in three steps. It publishes the list on the preferences
 * flow, stores it as JSON in SharedPreferences, then starts the notification service through the
 * application context.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppContextHolder
import unnamed.objectToJsonString

class SpectrumsChangeHandler(
    private val viewModel: MainViewModel,
    private val context: Context
) : (ArrayList<Int>) -> Unit {
    override fun invoke(spectrums: ArrayList<Int>) {
        val preferences = viewModel.sharedFunctionality.preferences
        preferences.volumeControlNotificationEnabledSpectrumsFlow.value = spectrums
        val editor = preferences.sharedPreferences!!.edit()
        try {
            editor.putString(
                "volumeControlNotificationEnabledSpectrums",
                objectToJsonString(spectrums)
            ).apply()
        } catch (ignored: Exception) {
        }
        // Runs even if the JSON write threw, because that exception is caught and ignored.
        AppContextHolder.getAppContext().startNotificationService()
    }
}
