/*
 * Draws a blank spacer at the end of the preset list. Its height is read from a Compose State, so
 * the spacer resizes whenever that banner height changes.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ManagePresetsFooterItem(
    private val adMobBannerHeight: State<Dp>,
) {
    // Leaves room below the last preset for the ad banner
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The height is 80dp plus the state's value, so a 50dp banner gives 130dp. Reading .value
        // here makes this row recompose when the height changes.
        Spacer(
            modifier = Modifier.height(80.dp + adMobBannerHeight.value)
        )
    }
}
