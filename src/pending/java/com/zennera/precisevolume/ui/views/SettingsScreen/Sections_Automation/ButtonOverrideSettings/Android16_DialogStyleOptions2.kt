/*
 * Composable content with an AnimatedVisibilityScope receiver that shows one full-width accent
 * color row. The row reads the animated color state, so each animation frame recomposes it. A
 * click raises showPopupDialogAccentChooserDialog through Android16_DialogStyleOptions2111. The
 * scope argument is not used.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.ColorSettingItem

internal class Android16_DialogStyleOptions2(
    private val REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state_animated: State<Color>,
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The click handler is remembered without keys. It is built once for this call site
            // and keeps the first showPopupDialogAccentChooserDialog it received through later
            // recompositions.
            ColorSettingItem(
                stringResource(R.string.info_accent_color_title_relaxed),
                color = REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state_animated.value,
                onClick = remember { Android16_DialogStyleOptions2111(showPopupDialogAccentChooserDialog) },
            )
        }
    }
}
