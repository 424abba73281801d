/*
 * Draws the duplicate-preset dialog's confirm TextButton with
 * ActivatePresetPopups.duplicateButtonContent. Its click first passes onDismissRequest a callback
 * that hides the dialog. It then copies volumePresetData, names the copy from duplicateText, adds
 * it through sharedFunctionality.volumePrecisionManager and calls updateData. duplicateText is the
 * same ObjectRef that PresetListItem20 writes to as the user types, so the copy gets the last text
 * entered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import unnamed.ButtonKt
import androidx.compose.runtime.ComposerImpl
import com.zennera.precisevolume.data.injection.SharedFunctionality
import java.util.UUID
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.ComposeTracing
import androidx.compose.runtime.Composer
import unnamed.MutableBooleanState
import unnamed.lowered.DialogSlot as ThreeArgFunction
import unnamed.VolumePresetData

internal class PresetListItem18(private val volumePresetData: VolumePresetData, private val duplicateText: ObjectRef<MutableBooleanState>, private val sharedFunctionality: SharedFunctionality, private val updateData: Function0<Any?>, private val showDuplicateDialog: MutableBooleanState) : ThreeArgFunction {
    override fun invoke(onDismissRequest: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        var dirty = changed
        // With no change bits for onDismissRequest, the composer is asked: 4 means a new instance
        // and 2 the same one, so changed 0 plus a new lambda gives dirty 4 and no skip.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changedInstance(onDismissRequest)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous> (ManagePresets.kt:750)")
            }
            ButtonKt.TextButton({
                onDismissRequest {
                    showDuplicateDialog.value = false
                }
                val vo = volumePresetData
                val s = UUID.randomUUID().toString()
                // The copy gets a fresh random UUID string through copyWithName before its name is
                // replaced by the typed text.
                val vo1 = VolumePresetData.copyWithName(vo, s)
                val value = duplicateText.element.value as String
                vo1.name = value
                sharedFunctionality.volumePrecisionManager.addPreset(vo1)
                updateData.invoke()
            }, null, false, null, null, null, null, null, null, ActivatePresetPopups.duplicateButtonContent, composer, 805306368, 510)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
