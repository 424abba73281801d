/*
 * Renders the localized help label as a menu text entry, indented by the given gap and styled with
 * the current palette's text color and the menu font.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

/**
 * Holds the gap and the activity until composition calls invoke; the activity supplies the string
 * resource.
 */
internal class EditCreatePresetActivityKotlinHelpTextComposable {
    private val gap: Dp
    private val activity: EditCreatePresetActivityKotlin

    constructor(gap: Dp, activity: EditCreatePresetActivityKotlin) {
        this.gap = gap
        this.activity = activity
    }

    @Composable
    operator fun invoke() {
        // Only start padding is applied, so the gap separates the label from whatever precedes it.
        val obj = Modifier.padding(start = gap)
        Text(
            text = activity.getString(R.string.action_help),
            modifier = obj,
            color = LocalCustomColorsPalette.current.textColor,
            fontFamily = AppFonts.menuFontFamily
        )
    }
}
