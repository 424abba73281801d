/*
 * Builds the apply button of the seekbar toggle dialog, a TextButton whose label comes from
 * ApplyButtonText. Its click runs ApplyEnabledSeekbars with the shared index holders, the dialog
 * flag and the host. This class passes that state through and keeps none of its own.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// The apply TextButton of the seekbar toggle dialog
internal class ApplyButton(
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val host: EditCreatePresetActivityKotlin,
    private val showSeekbarToggleDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(dialogState: (() -> Unit) -> Unit) {
        TextButton(
            onClick = ApplyEnabledSeekbars(dialogState, enabledSeekBarIndices, enabledSeekbarIndicesTemp, host, showSeekbarToggleDialog)
        ) {
            ApplyButtonText(host)()
        }
    }
}
