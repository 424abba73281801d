/*
 * Draws the delete dialog's title: the activity's localized delete-preset title string at 24 sp in
 * the app's title font.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFontFamilies

internal class DeleteDialogTitleLambda(
    private val activity: EditCreatePresetActivityKotlin
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // The callback argument is not read here, and the string is fetched from the activity on
        // each recomposition.
        val string = activity.getString(
                R.string.info_delete_preset_title
              )
              Text(
                  string,
                  fontSize = 24.sp,
                  fontFamily = AppFontFamilies.title
              )
    }
}
