/*
 * Draws a 24dp icon at 80% opacity for the current preset view type. The grid drawable is shown
 * when the type's name is GRID, and the list drawable for any other type.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType

internal class BetweenPresetsGridIcon(
    private val homeScreenGridType: HomeScreenVolumePresetsGridViewType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(
                if (homeScreenGridType.name == "GRID") {
                    R.drawable.ic_grid_m3_24px
                } else R.drawable.ic_view_list_m3_24px,
            ),
            contentDescription = "",
            Modifier
                .size(24.dp)
                .padding(top = 0.dp)
                .alpha(0.8f)
        )
    }
}
