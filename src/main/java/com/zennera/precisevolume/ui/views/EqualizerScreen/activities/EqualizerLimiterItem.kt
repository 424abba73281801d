/*
 * Shows the limiter section as a grid card that tracks where it was last placed on screen. On each
 * placement it turns the card's root position into dp with the given density and keeps it in
 * remembered state. A tap, when no panel is open, hands that position to the view model and then
 * selects the limiter section. A long press flips the limiter flag through the system settings.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerSection
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The card's selected look and the long-press toggle both read limiterEnabled, so the current flag
 * sets the next value.
 */
@Composable
internal fun LazyGridItemScope.EqualizerLimiterItem(
    localDensity: Density,
    normalized: Float,
    mainViewModel: MainViewModel,
    limiterEnabled: State<Boolean>,
    equalizerSystemSettings: EqualizerSystemSettings,
    anyVisible: State<Boolean>
) {
    // These hold the last placed position and survive recomposition, so onClick reads the latest
    // layout. Before the first placement both are zero.
    var offsetX by remember { mutableStateOf(0.dp) }
    var offsetY by remember { mutableStateOf(0.dp) }
    // The click handlers read anyVisible and the offsets when tapped, not at composition.
    EqualizerSection(
        modifier = Modifier
            .fillMaxWidth()
            .onPlaced { coordinates ->
                val position = coordinates.positionInRoot()
                // toDp divides pixels by density: at density 2.0, x = 300 px becomes 150 dp.
                offsetX = localDensity.run { position.x.toDp() }
                // y is shifted up by normalized taken as dp: y = 400 px at density 2.0 with
                // normalized 40 gives 200 - 40 = 160 dp.
                offsetY = localDensity.run { position.y.toDp() } - normalized.dp
            },
        mainViewModel = mainViewModel,
        title = stringResource(R.string.eq_section_limiter_title),
        selected = limiterEnabled.value,
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_limiter_m3_24px),
                contentDescription = null
            )
        },
        fullWidth = false,
        onLongClick = {
            equalizerSystemSettings.setLimiterEnabled(!limiterEnabled.value, true, true)
        },
        onClick = {
            if (!anyVisible.value) {
                // The view model gets the offset captured at the last placement.
                mainViewModel.setPosition(offsetX.value, offsetY.value)
                // This runs after setPosition, so when the limiter section is set the view model
                // already holds this card's last offset.
                mainViewModel.setEqualizerSection(EqualizerModule.LIMITER)
            }
        }
    )
}
