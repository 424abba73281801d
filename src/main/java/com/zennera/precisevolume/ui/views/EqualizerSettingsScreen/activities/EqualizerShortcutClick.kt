/*
 * Requests a pinned home-screen shortcut whose single intent opens EqualizerActivity with
 * ACTION_MAIN, an empty Uri and FLAG_ACTIVITY_NEW_DOCUMENT. Its label comes from
 * shortcut_title_open_equalizer and its icon from the ic_equalizer_shortcut mipmap, both read
 * through the stored context.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.EqualizerActivity
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

/**
 * Click action that builds a launcher shortcut to MainActivityKotlin and asks the launcher
 * to pin it. A new shortcut is built on every call.
 */
internal class EqualizerShortcutClick(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, MainActivityKotlin::class.java)
            .putExtra("shortcut", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // setFlags replaces any flags already on shortcutIntent, leaving
        // FLAG_ACTIVITY_NEW_DOCUMENT as its only flag.
        val shortcutIntent = Intent(
            Intent.ACTION_MAIN,
            Uri.EMPTY,
            context,
            EqualizerActivity::class.java
        )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // The id is fixed, so every click builds a shortcut under the same id "equalizerShortcut".
        val builder = ShortcutInfoCompat.Builder(context, "equalizerShortcut")
        val string =
            context.getString(R.string.shortcut_title_open_equalizer)
        builder.setShortLabel(string)
        val iconCompat =
            IconCompat.createWithResource(
                context,
                R.mipmap.ic_equalizer_shortcut
            )
        builder.setIcon(iconCompat)
        val intents = arrayOf(shortcutIntent)
        // The array holds only shortcutIntent, so that intent alone decides what the pinned
        // shortcut opens.
        builder.setIntents(intents)
        val shortcut = builder.build()
        // Passing null supplies no IntentSender for a result, so this method gets no callback once
        // the user accepts or declines.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }
}
