/*
 * Adapts BetterAudioDetectionRoot into a composable function object, forwarding the inset flag and
 * back callback captured at construction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal class BetterAudioDetectionRootWrapper(
    private val shouldApplyStatusAndNavDimen: Boolean,
    private val onBackPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BetterAudioDetectionRoot(shouldApplyStatusAndNavDimen, onBackPressed)
    }
}
