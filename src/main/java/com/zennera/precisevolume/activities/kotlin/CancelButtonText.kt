package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.TextFonts

// The cancel button's inner Text composable
internal class CancelButtonText(
    private val host: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke() {
        // Only the label text and font are set; the other arguments keep their defaults.
        Text(host.getString(R.string.action_cancel), fontFamily = TextFonts.buttonLabel)
    }
}
