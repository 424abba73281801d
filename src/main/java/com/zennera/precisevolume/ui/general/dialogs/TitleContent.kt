/*
 * Shows the fixed dialog title text in the title font family.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.titleFontFamily

internal class TitleContent(){
    private val title = "Choose Volume Preset"
    @Composable
    operator fun invoke() {
        Text(text = title, fontFamily = titleFontFamily)
    }

}
