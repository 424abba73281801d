package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class SettingsEqualizerPresetChooserPresetList(
    private val presets: List<EqualizerPresetData>,
    private val onPresetChosen: OneArgFunction,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState
) : @Composable (OneArgFunction) -> Unit {
    /**
     * Dialog body: a lazy column of presets, each closing the dialog when tapped. An empty list
     * renders an empty column.
     */
    @Composable
    override fun invoke(it: OneArgFunction) {
        LazyColumn {
            SettingsEqualizerPresetChooserLazyContent(presets, onPresetChosen, onDismissRequest, showDialog).invoke(this)
        }
    }
}
