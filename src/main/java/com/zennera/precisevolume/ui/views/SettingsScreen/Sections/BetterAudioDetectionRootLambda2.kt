/*
 * Supplies a composable body with no parameters that emits no UI when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BetterAudioDetectionRootLambda2 {
    @Composable fun invoke() {
    }
}
