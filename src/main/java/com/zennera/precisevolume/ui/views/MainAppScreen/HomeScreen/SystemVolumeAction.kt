/*
 * Label-click handler for the system slider; when visible, it selects index 1, equal to
 * AudioManager.STREAM_SYSTEM, then sets loading.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class SystemVolumeAction(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : () -> Unit {
    override fun invoke() {
        if (visible) {
            viewModel.setSelectedIndex(1)
            viewModel.setLoading(true)
        }
    }
}
