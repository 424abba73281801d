package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

/**
 * A parameterless composable that emits no UI at all.
 */
internal object VolumeSystemOverrideSettingsRootLambda2 {
    @Composable
    @JvmStatic
    fun invoke() {
    }
}
