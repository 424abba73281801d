package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

/** EqualizerSettingsRoot as the settings route's lowered destination calls it, with its composer and flags. */
fun EqualizerSettingsRoot(
    sharedFunctionality: SharedFunctionality,
    fromNavigation: Boolean,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    scrollState: ScrollState,
    adVisible: Boolean,
    onBackPressed: () -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeLowered(composer) {
    EqualizerSettingsRoot(sharedFunctionality, fromNavigation, equalizerSettingsViewModel, scrollState, adVisible) { onBackPressed() }
}

/** rememberScrollState under the name lowered code calls it by: `e.p(composer)`. */
object LoweredScrollState {
    fun p(composer: Composer): ScrollState {
        val remembered: @Composable () -> ScrollState = { rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
