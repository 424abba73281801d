/*
 * Passes its stored title, content, preferenceName, checked state, icon and both callbacks, plus
 * the composer it is given, on to SettingsComponents.SettingsToggle.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

internal class SettingsToggleContent(
    private val title: String,
    private val content: String,
    private val preferenceName: String,
    private val checked: Boolean,
    private val icon: Int,
    private val onToggled: OneArgFunction<Boolean>,
    private val onClicked: ZeroArgFunction,
    private val changed: Int,
    private val default: Int,
) : TwoArgFunction<Composer, Int> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The changed value goes through with its lowest bit forced on, so 0 becomes 1 and 6
        // becomes 7, while default passes through as stored.
        SettingsComponents.SettingsToggle(
            title,
            content,
            preferenceName,
            checked,
            icon,
            onToggled,
            onClicked,
            p1,
            ChangedFlags.update(changed or 1),
            default,
        )
    }
}
