/*
 * Empties the shared list held in the reference when invoked, so every holder of that reference
 * sees it cleared.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

internal class ClearDeviceIndicesAction(
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<SnapshotStateList<Any?>>
) : Function0<Unit> {
    override fun invoke() {
        enabledDeviceSettingsDialogIndices.element.clear()
    }
}
