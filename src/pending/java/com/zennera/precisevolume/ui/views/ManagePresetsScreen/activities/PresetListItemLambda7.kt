/*
 * Composable content lambda that receives an exit callback and renders the preset edit options as
 * a list. Each time its body runs, it loads the option strings from the preset_edit_options_array
 * resource. It then hands them, the exit callback and every captured dependency and dialog flag to
 * PresetListItemLambda7_1, which fills the list. The hasPro state is held only as an
 * ObservableState and forwarded unchanged, as are the duplicate, overwrite, delete and edit dialog
 * flags, down to the per-row lambdas.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.c
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ActivityLauncher
import unnamed.ArrayHelpers
import unnamed.Checks
import unnamed.ComposeTraceKt
import unnamed.Composer
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.ResourceLoaders
import unnamed.VolumePresetData
import kotlin.jvm.internal.Lambda

internal class PresetListItemLambda7(
    private val sharedFunctionality: SharedFunctionality,
    private val volumePresetData: VolumePresetData,
    private val activityResultLauncher: ActivityLauncher,
    hasPro: MutableBooleanState,
    private val presetListSize: Int,
    private val onShowProError: Function0<Any?>,
    private val showDuplicateDialog: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val showDeleteDialog: MutableBooleanState,
    private val showEditDialog: MutableBooleanState
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stored under the wider ObservableState type; this class only forwards it and never writes
     * it.
     */
    private val hasPro: ObservableState = hasPro

    override fun invoke(exitArg: Any?, composer: Any?, changed: Any?): Any? {
        // The three arguments arrive untyped and are cast here, so a wrong type throws
        // ClassCastException before any UI is produced.
        val exit = exitArg as Function1<Any?, Any?>
        val composerHandle = composer as Composer
        // In the skip test below, changedFlags 16 has no bits in 0xe, so 4 or 2 is added from the
        // composer check on exit: 16|2 = 18 and 18 & 0x5b = 18, so skipping is considered, while
        // 16|4 = 20 and 20 & 0x5b = 16, so the body runs.
        val changedFlags = (changed as Number).toInt()
        Checks.checkParameterNotNull(exit, "exit")
        // Skip when the exit callback is unchanged and the composer allows skipping
        if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composerHandle as c).i(exit)) 4 else 2) else changedFlags) and 0x5b) == 18
            && (composerHandle as c).G()
        ) {
            (composerHandle as c).U()
        } else {
            // Trace start and end are guarded by the same isTraceInProgress check, so the event
            // opened here is closed at the end of this branch.
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous> (ManagePresets.kt:490)")
            }
            // The option strings are read from the resource array on every run of this branch, and
            // their count later sets how many items the list receives.
            val presetEditOptions = ArrayHelpers.toList(
                ResourceLoaders.stringArray(com.zennera.precisevolume.R.array.preset_edit_options_array, composerHandle)
            )
            // Every leading argument is null or false; only the content lambda, the composer and
            // the trailing ints 0 and 255 are supplied.
            androidx.compose.foundation.lazy.a.a(
                null, null, null, false, null, null, null, false,
                PresetListItemLambda7_1(
                    presetEditOptions, sharedFunctionality, volumePresetData, exit, activityResultLauncher, hasPro,
                    presetListSize, onShowProError, showDuplicateDialog, showOverwriteDialog, showDeleteDialog,
                    showEditDialog
                ),
                composerHandle, 0, 255
            )
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
        }
        return Unit
    }
}
