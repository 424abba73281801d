/*
 * Builds the delete dialog's confirm control: one button in a row, labelled by
 * DeleteButtonTextLambda. Its click runs DeleteConfirmLambda, which receives the dismiss callback,
 * the preset list, the current preset and the dialog flag.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.VolumePresetData
import androidx.compose.ui.Modifier

internal class DeleteDialogLambda(
    private val volumePresetDataList: State<List<VolumePresetData>>,
    private val activity: EditCreatePresetActivityKotlin,
    private val presetData: State<VolumePresetData>,
    private val showDeleteDialog: MutableState<Boolean>
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        Row(
            modifier = Modifier
        ) {
            // A fresh DeleteConfirmLambda is built on every recomposition rather than remembered.
            Button(
                onClick = DeleteConfirmLambda(it, volumePresetDataList, activity, presetData, showDeleteDialog),
                content = { DeleteButtonTextLambda(
                    activity = activity
                ).invoke(this) }
            )
        }
    }
}
