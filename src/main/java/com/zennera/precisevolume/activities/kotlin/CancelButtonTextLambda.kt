/*
 * Supplies the cancel button's label, which is the activity's localized cancel string set in the
 * app's button font and placed in the button's row.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFontFamilies

internal class CancelButtonTextLambda(
    private val activity: EditCreatePresetActivityKotlin
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.action_cancel),
            fontFamily = AppFontFamilies.button
        )
    }
}
