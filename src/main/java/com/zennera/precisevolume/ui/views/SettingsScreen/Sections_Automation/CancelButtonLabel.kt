/*
 * Renders the cancel string resource as Text in the button font family; taking a RowScope lets a
 * button's content lambda call it with its own receiver.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.zennera.precisevolume.R

import unnamed.AppFonts

internal class CancelButtonLabel(
    private val resources: Resources
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = resources.getString(R.string.action_cancel),
            fontFamily = AppFonts.buttonTextFontFamily
        )
    }
}
