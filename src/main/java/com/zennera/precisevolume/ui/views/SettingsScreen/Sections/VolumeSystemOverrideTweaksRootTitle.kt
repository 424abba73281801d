/*
 * Composable title slot for the tweaks screen. It renders the tweaks string at 24 sp in the
 * TextWeights.TITLE weight, with its colour taken from whatever palette LocalCustomColorsPalette
 * currently provides. It holds the shared ScrollState only to read its value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import androidx.compose.ui.res.stringResource
import unnamed.TextWeights

class VolumeSystemOverrideTweaksRootTitle(private val scrollState: ScrollState) {
    @Composable
    operator fun invoke() {
        run {
            // The scroll position is read but does not change the title's layout
            scrollState.value
            // Zero start and end padding keeps the text flush with the slot edges.
            Text(
                modifier = Modifier.padding(
                    end = 0.dp,
                    start = 0.dp
                ), text = stringResource(id = R.string.action_tweaks),
                fontSize = 24.sp,
                fontWeight = TextWeights.TITLE,
                color = LocalCustomColorsPalette.current.textColor
            )
        }
    }
}
