/*
 * Composable block that receives a label's width and height in Dp and stores them in labelSize,
 * after passing them through lr.c and wrapping the result in g70.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.g70
import unnamed.lr

internal class ExpandableSettingsListItemLabelSize(
    private val labelSize: MutableState<g70>
) : Function4<Dp, Dp, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        labelWidth: Dp,
        labelHeight: Dp,
        it: Composer?,
        changed: Int
    ) {
        Box(
            modifier = Modifier
        ) {
            // The state is assigned while this content composes, so every composition of the Box
            // reassigns it; .value strips the Dp units to plain floats.
            labelSize.value = g70(lr.c(labelWidth.value, labelHeight.value))
        }
    }

}
