/*
 * Composable that shows the presets as a LazyColumn. Its content is a PopulateLazyColumn built
 * from this instance's presets, callbacks, dialog flag and context.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class ShowPresetList(
    private val presets: List<VolumePresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState,
    private val context: Context
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>
    ) {
        // A new PopulateLazyColumn is created on each recomposition, and its invoke fills the list
        // scope with one row per preset.
        LazyColumn(
            content = PopulateLazyColumn(
                presets,
                onPresetChosen,
                onDismissRequest,
                showDialog,
                context
            )::invoke
        )
    }
}
