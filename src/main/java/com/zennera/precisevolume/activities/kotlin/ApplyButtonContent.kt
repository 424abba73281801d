/*
 * Supplies the button content for the apply action: a text showing the activity's action_apply
 * string in the FontWeights.BUTTON font family.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.FontWeights

internal class ApplyButtonContent(
    private val activity: EditCreatePresetActivityKotlin,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(activity.getString(R.string.action_apply), fontFamily = FontWeights.BUTTON)
    }
}
