/*
 * Composable body that places the presets in a LazyColumn, filling it through
 * SettingsEqualizerPresetChooserLazyContent with the same presets, callbacks and dialog flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserPresetList(
    private val presets: List<EqualizerPresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState
) : @Composable (Function1<Any?, Any?>) -> Unit {
    @Composable
    override fun invoke(it: Function1<Any?, Any?>) {
        LazyColumn {
            // Runs inside the LazyColumn builder, so the items are added to that column's
            // LazyListScope and composed only when visible.
            SettingsEqualizerPresetChooserLazyContent(presets, onPresetChosen, onDismissRequest, showDialog).invoke(this)
        }
    }
}
