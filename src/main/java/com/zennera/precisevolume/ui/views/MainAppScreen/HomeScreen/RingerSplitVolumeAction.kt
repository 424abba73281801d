/*
 * Label-click handler for the ringer slider; only when visible, it selects index 2, the value of
 * AudioManager.STREAM_RING, then sets loading.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class RingerSplitVolumeAction(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : () -> Unit {
    override fun invoke() {
        if (visible) {
            viewModel.setSelectedIndex(2)
            viewModel.setLoading(true)
        }
    }
}
