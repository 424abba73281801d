/*
 * Action built in PresetListItemLambda9: it passes a PresetListItemLambda9_1_1_1 to the dismiss
 * callback held as it, then asks the volume precision manager to overwrite the preset identified
 * by volumePresetData.uuid with checkedSections.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.snapshots.e
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class PresetListItemLambda9_1_1(
    private val it: Function1<Any?, Any?>,
    private val sharedFunctionality: SharedFunctionality,
    private val volumePresetData: VolumePresetData,
    private val checkedSections: e,
    private val showOverwriteDialog: MutableBooleanState
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        it.invoke(PresetListItemLambda9_1_1_1(showOverwriteDialog))
        // The overwrite is requested only after it.invoke returns.
        sharedFunctionality.volumePrecisionManager.overwritePreset(volumePresetData.uuid, checkedSections)
        return Unit
    }
}
