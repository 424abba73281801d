/*
 * Renders one lazy-list heading: the given text at full width, 16 sp in the header font, with
 * space below it before the next item.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppFonts

internal class EqualizerSettingsRootItemTitle(
    private val text: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The padding arguments are start, top, end and bottom, so only the bottom gets 16 dp.
        Text(text, Modifier.fillMaxWidth(1.0f).padding(0.dp, 0.dp, 0.dp, 16.dp), fontSize = 16.sp, fontFamily = AppFonts.headerFont)
    }
}
