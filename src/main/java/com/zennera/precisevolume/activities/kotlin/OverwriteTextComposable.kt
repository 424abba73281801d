/*
 * Renders the localized overwrite label as a menu text entry, indented by the given gap and drawn
 * in the palette's text color with the menu font.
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
 * Holds the gap and the activity until composition calls invoke, which reads the palette color
 * from the composition local at that moment.
 */
internal class EditCreatePresetActivityKotlinOverwriteTextComposable {
    private val gap: Dp
    private val activity: EditCreatePresetActivityKotlin

    constructor(gap: Dp, activity: EditCreatePresetActivityKotlin) {
        this.gap = gap
        this.activity = activity
    }

    @Composable
    operator fun invoke() {
        Text(
            text = activity.getString(R.string.action_overwrite),
            modifier = Modifier.padding(
                start = gap
            ),
            color = LocalCustomColorsPalette.current.textColor,
            fontFamily = AppFonts.menuFontFamily
        )
    }
}
