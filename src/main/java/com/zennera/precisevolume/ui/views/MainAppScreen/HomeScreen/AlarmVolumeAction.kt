/*
 * Label-click handler for the alarm slider: when visible, it selects stream index 4 and then sets
 * loading on the view model.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AlarmVolumeAction(
    private val viewModel: MainViewModel,
    private val visible: Boolean
) : () -> Unit {
    override fun invoke() {
        if (visible) {
            // Alarm index – matches AudioManager.STREAM_ALARM
            viewModel.setSelectedIndex(4)
            viewModel.setLoading(true)
        }
    }
}
