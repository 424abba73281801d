/*
 * Click action that starts BetterAudioDetectionActivityKotlin from the context it was built with.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import android.content.Intent

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.BetterAudioDetectionActivityKotlin

import unnamed.AppContextHolder as AppProvider

internal class BetterAudioDetectionClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        // The Intent's component is built from the application returned by AppProvider, while the
        // start call goes through the stored context.
        val application: PreciseVolumeApplication = AppProvider.getApplication()
        context.startActivity(
            Intent(
                application,
                BetterAudioDetectionActivityKotlin::class.java
            )
        )
    }
}
