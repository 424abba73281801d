/*
 * Label-click handler for the notification slider: when visible, it selects index 5, the value of
 * AudioManager.STREAM_NOTIFICATION, then sets loading.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class NotificationVolumeAction(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : () -> Unit {
    override fun invoke() {
        if (visible) {
            viewModel.setSelectedIndex(5)
            viewModel.setLoading(true)
        }
    }
}
