package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Label for the dialog's cancel button, using the shared font from AppFonts.
 */
internal class DismissButtonContent(
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.action_cancel),
            fontFamily = AppFonts.fontFamily,
        )
    }
}
