/*
 * Button label that shows the activity's localized exit string in the shared AppFonts family,
 * called from a button's RowScope content block.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class ExitButtonContent(
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.exit),
            fontFamily = AppFonts.fontFamily,
        )
    }
}
