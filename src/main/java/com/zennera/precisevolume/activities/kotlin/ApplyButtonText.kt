/*
 * Shows the host's R.string.action_apply text in the TextFonts.buttonLabel font, and is used as
 * the content of ApplyButton's TextButton.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.TextFonts

// The apply button's inner Text composable
internal class ApplyButtonText(
    private val host: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke() {
        Text(host.getString(R.string.action_apply), fontFamily = TextFonts.buttonLabel)
    }
}
