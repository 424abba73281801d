/*
 * A composable with an empty body, so calling it emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object VolumeSystemOverrideTweaksRootLambda2 {
    @Composable
    operator fun invoke() {
    }
}
