/*
 * Composable content that runs inside an AnimatedVisibilityScope and shows a single full-width
 * accent colour row. The row's text colour follows the animated accent colour state, and tapping
 * it opens the accent chooser by setting the shared boolean state to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.ColorSettingItem
import unnamed.AnimatedColorState
import unnamed.ObservableState

  internal class Android14DialogStyleOptions2(
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val accentColor: AnimatedColorState
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            // The click handler is created inside remember with no keys, so recompositions reuse
            // the first instance instead of allocating a new one. It captures the state holder
            // rather than its value, so its write always lands on that holder.
            ColorSettingItem(
                    text = stringResource(R.string.info_accent_color_title_relaxed),
                    textColor = accentColor.value.value,
                    action = remember { Android14DialogStyleOptions2_1_1_1(showPopupDialogAccentChooserDialog) },
                )
        }
    }
}
