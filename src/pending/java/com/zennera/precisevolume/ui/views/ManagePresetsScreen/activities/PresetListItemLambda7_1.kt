/*
 * List-content lambda that receives the list scope and registers one item per entry in
 * presetEditOptions. It builds a single PresetListItemLambda7_1_1 that holds every captured
 * dependency and dialog flag. It wraps that lambda with a fixed key and true, then passes it with
 * the option count to d.a.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.lazy.d
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ActivityLauncher
import unnamed.Checks
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.VolumePresetData
import kotlin.jvm.internal.Lambda

internal class PresetListItemLambda7_1(
    private val presetEditOptions: List<String>,
    private val sharedFunctionality: SharedFunctionality,
    private val volumePresetData: VolumePresetData,
    private val exit: Function1<Any?, Any?>,
    private val activityResultLauncher: ActivityLauncher,
    private val hasPro: ObservableState,
    private val presetListSize: Int,
    private val onShowProError: Function0<Any?>,
    private val showDuplicateDialog: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val showDeleteDialog: MutableBooleanState,
    private val showEditDialog: MutableBooleanState
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val listScope = scope as d
        // The check reports the receiver under the LazyColumn receiver name.
        Checks.checkParameterNotNull(listScope, "\$this\$LazyColumn")
        val size = presetEditOptions.size
        // This is rebuilt on every invoke, so each item lambda captures the option list and states
        // passed in for that run.
        val presetListItemLambda7_1_1 = PresetListItemLambda7_1_1(
            presetEditOptions, sharedFunctionality, volumePresetData, exit, activityResultLauncher, hasPro,
            presetListSize, onShowProError, showDuplicateDialog, showOverwriteDialog, showDeleteDialog, showEditDialog
        )
        // One item lambda instance serves every index; rows differ only by the index it receives,
        // which selects the option text and is passed to each row's own lambda.
        d.a(listScope, size, androidx.compose.runtime.internal.a(-137963059, presetListItemLambda7_1_1, true))
        return Unit
    }
}
