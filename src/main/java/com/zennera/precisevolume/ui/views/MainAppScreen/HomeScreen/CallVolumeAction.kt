/*
 * Label-click handler for the call slider; with visible false it does nothing, otherwise it
 * selects index 0 and sets loading.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class CallVolumeAction(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : () -> Unit {
    override fun invoke() {
        if (visible) {
            // AudioManager.STREAM_VOICE_CALL
            viewModel.setSelectedIndex(0)
            viewModel.setLoading(true)
        }
    }
}
