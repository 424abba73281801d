/*
 * Fits a slot that passes PaddingValues but draws nothing, so that slot stays empty.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object VolumeSystemOverrideSettingsRootLambda14 {
    @Composable
    @JvmStatic
    fun invoke(
        it: PaddingValues
    ) {
    }
}
