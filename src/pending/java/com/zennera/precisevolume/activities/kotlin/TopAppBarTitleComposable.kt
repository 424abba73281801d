package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import unnamed.AppFonts

/**
 * The title is read from the activity on each composition. It is not observed as Compose state, so
 * changing it does not trigger a recomposition by itself.
 */
internal class EditCreatePresetActivityKotlinTopAppBarTitleComposable :
    Function2<Composer, Int, Unit> {
    private val activity: EditCreatePresetActivityKotlin
    private val topAppBarTextSize: TextUnit

    constructor(activity: EditCreatePresetActivityKotlin, topAppBarTextSize: TextUnit) {
        this.activity = activity
        this.topAppBarTextSize = topAppBarTextSize
    }

    override fun invoke(composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                text = activity.title,
                fontSize = topAppBarTextSize,
                fontFamily = AppFonts.titleFontFamily
            )
        }
    }
}
