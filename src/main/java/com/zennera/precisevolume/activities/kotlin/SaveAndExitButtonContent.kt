/*
 * Button label showing the activity's localized save-and-exit string in the shared AppFonts
 * family, drawn inside the enclosing button's RowScope content.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class SaveAndExitButtonContent(
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.action_save_and_exit),
            fontFamily = AppFonts.fontFamily,
        )
    }
}
