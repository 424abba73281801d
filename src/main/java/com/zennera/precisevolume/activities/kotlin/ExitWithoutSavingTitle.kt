package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

// Title of the exit-without-saving dialog.
class ExitWithoutSavingTitle(private val activity: EditCreatePresetActivityKotlin) {
    /**
     * Passes the exit-without-saving title string with a 24 sp size and titleFontFamily.
     */
    @Composable
    operator fun invoke() {
        Text(
            activity.getString(R.string.info_exit_without_saving_title), fontSize = 24.sp,
            fontFamily = AppFonts.titleFontFamily,
        )
    }
}
