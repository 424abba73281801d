/*
 * Draws the duplicate-preset dialog's dismiss TextButton with
 * ActivatePresetPopups.dismissButtonContent. Its click passes onDismissRequest a callback that
 * sets showDuplicateDialog to false. The click lambda is stored in the composer's remembered slot
 * and reused across recompositions while onDismissRequest and showDuplicateDialog stay unchanged,
 * which the confirm button does not do.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import unnamed.ButtonKt
import androidx.compose.runtime.ComposerImpl
import unnamed.ComposeTracing
import unnamed.ComposerConstants
import androidx.compose.runtime.Composer
import unnamed.MutableBooleanState
import unnamed.lowered.DialogSlot as ThreeArgFunction

internal class PresetListItem19(private val showDuplicateDialog: MutableBooleanState) : ThreeArgFunction {
    override fun invoke(onDismissRequest: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changedInstance(onDismissRequest)) 4 else 2)
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping; a dirty
        // value of 4 from a new onDismissRequest never matches, so the button is redrawn.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous> (ManagePresets.kt:738)")
            }
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(631627467)
            // The click handler is remembered and only rebuilt when its keys change
            val keysChanged = composerImpl.changedInstance(onDismissRequest) or composerImpl.changed(showDuplicateDialog)
            val dialogState = showDuplicateDialog
            var remembered = composerImpl.rememberedValue()
            // EMPTY means the slot has never been written, as on first composition, so a lambda is
            // built then too.
            if (keysChanged || remembered === ComposerConstants.EMPTY) {
                remembered = {
                    onDismissRequest {
                        dialogState.value = false
                    }
                }
                composerImpl.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composerImpl.endReplaceableGroup()
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ActivatePresetPopups.dismissButtonContent, composerImpl, 805306368, 510)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
