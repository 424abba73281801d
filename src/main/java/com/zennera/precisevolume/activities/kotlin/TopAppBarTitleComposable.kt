/*
 * Renders the activity's current title as the top app bar text, at the given size and in the title
 * font.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import unnamed.AppFonts

internal class EditCreatePresetActivityKotlinTopAppBarTitleComposable {
    private val activity: EditCreatePresetActivityKotlin
    private val topAppBarTextSize: TextUnit

    constructor(activity: EditCreatePresetActivityKotlin, topAppBarTextSize: TextUnit) {
        this.activity = activity
        this.topAppBarTextSize = topAppBarTextSize
    }

    @Composable
    operator fun invoke() {
        // The title is read on each composition and converted with toString because Activity.title
        // is a CharSequence.
        Text(
            text = activity.title.toString(),
            fontSize = topAppBarTextSize,
            fontFamily = AppFonts.titleFontFamily
        )
    }
}
