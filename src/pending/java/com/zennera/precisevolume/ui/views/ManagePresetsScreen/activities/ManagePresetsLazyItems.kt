/*
 * Draws one row of a reorderable preset list. The lazy-list index is turned into a preset position
 * through items, and the preset at that position in presetList is shown by a card renderer inside
 * a ReorderableItem. When a row is deleted, its uuid is written to the shared deletingUUID state
 * and the row shrinks to nothing over 250 ms, then is restored. The caller's onItemDeleted is
 * invoked straight away with the uuid and position.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableItem
import unnamed.ActivityLauncher
import unnamed.ReorderState
import unnamed.VolumePresetData

class ManagePresetsLazyItems(
    private val items: List<Int>,
    private val state: ReorderState,
    private val presetList: List<VolumePresetData?>,
    private val sharedFunctionality: SharedFunctionality,
    private val activityResultLauncher: ActivityLauncher,
    private val onShowPROError: kotlin.jvm.functions.Function0<Unit>,
    private val updateData: kotlin.jvm.functions.Function0<Unit>,
    private val deletingUUID: MutableState<String>,
    private val onItemDeleted: kotlin.jvm.functions.Function2<String, Int, Unit>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // items maps the lazy-list index to a position in presetList; an index outside items
        // throws.
        val item = items[index]
        with(scope) {
            // The ReorderableItem gets that position as its key, and isDragging tells the card
            // whether this row is being dragged.
            ReorderableItem(state, item) { isDragging ->
                presetList[item]?.let {
                    // A null entry at this position renders nothing inside the item. Otherwise the
                    // preset's uuid is remembered across recompositions of this row.
                    val currentUUID = remember { mutableStateOf(it.uuid) }
                    // 0 = idle, 1 = deleting (row shrinks away), 2 = deletion finished (row restored)
                    val isCurrentlyDeleting = remember { mutableStateOf(0) }
                    // The scale target is 0 only in phase 1. Phase 2 sets the target back to 1, so
                    // the row grows back once deletion is done.
                    val scaleOut = animateFloatAsState(
                        if (isCurrentlyDeleting.value == 1) 0f else 1f,
                        tween(250, easing = LinearEasing)
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .graphicsLayer {
                                scaleX = scaleOut.value
                                scaleY = scaleOut.value
                            }
                    ) {
                        // Both the list size and the last valid position are passed in, so five
                        // presets give 5 and 4.
                        ManagePresetsCardRenderer(
                            sharedFunctionality,
                            presetList.size,
                            it,
                            item,
                            presetList.size - 1,
                            activityResultLauncher,
                            state,
                            isDragging,
                            onItemDeleted = { uuid: String, position: Int ->
                                deletingUUID.value = uuid
                                isCurrentlyDeleting.value = 1
                                GlobalScope.launch(Dispatchers.Main) {
                                    // The 250 ms wait matches the tween length, so the phase
                                    // switch comes after the shrink animation has finished.
                                    delay(250L)
                                    isCurrentlyDeleting.value = 2
                                    currentUUID.value = it.uuid
                                }
                                onItemDeleted.invoke(uuid, position)
                            },
                            onShowPROError = { onShowPROError() },
                            updateData = { updateData() },
                            onExportPreset = { exportPreset(it.uuid, activityResultLauncher) },
                        )
                    }
                }
            }
        }
    }
}
