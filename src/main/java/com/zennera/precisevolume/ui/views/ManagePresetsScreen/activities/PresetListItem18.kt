package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.data.injection.SharedFunctionality
import java.util.UUID
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.VolumePresetData

internal class PresetListItem18(private val volumePresetData: VolumePresetData, private val duplicateText: ObjectRef<MutableState<Any?>>, private val sharedFunctionality: SharedFunctionality, private val updateData: () -> Unit, private val showDuplicateDialog: MutableState<Any?>) {
    @Composable
    operator fun invoke(onDismissRequest: (() -> Unit) -> Unit) {
        TextButton({
            // Closing comes first, routed through onDismissRequest with a lambda that clears
            // showDuplicateDialog.
            onDismissRequest {
                showDuplicateDialog.value = false
            }
            val vo = volumePresetData
            val s = UUID.randomUUID().toString()
            val vo1 = VolumePresetData.copyWithUuid(vo, s)
            // The typed text replaces the name given to the copy; the holder must contain a
            // String or this cast throws.
            val value = duplicateText.element.value as String
            vo1.name = value
            sharedFunctionality.volumePrecisionManager.savePreset(vo1)
            // Runs after savePreset so the refreshed list already includes the copy.
            updateData.invoke()
        }) {
            ManagePresetsLambda9.run { invoke() }
        }
    }
}
