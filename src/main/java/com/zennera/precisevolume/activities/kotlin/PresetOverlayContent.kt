/*
 * Composes the overlay held inside the theme wrapper: a dropdown menu driven by show3DotMenu and
 * the overwrite dialog driven by showOverwriteDialog. The menu's modifier starts from
 * CornerRadiusFactory.rounded(16) and uses the colour scheme's containerColor. Its content is
 * DropdownMenuContent, which writes the same flags when entries are clicked. The dialog gets the
 * current preset and an ApplyVolumeSnapshotAction, so the streams chosen in it receive the live
 * device volumes. Both handler lambdas are cached in the composer's slot and replaced only when
 * their flag's g() check reports true.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.l
import kotlin.jvm.internal.Lambda
import unnamed.BasicShapes
import unnamed.ColorScheme
import unnamed.ComposableLambdas
import unnamed.ComposeStatics
import unnamed.ComposeTrace
import unnamed.Composer
import unnamed.CornerRadiusFactory
import unnamed.EmptyModifier
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.VolumePresetData

internal class PresetOverlayContent(
    private val show3DotMenu: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val presetData: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeleteDialog: MutableBooleanState,
    private val gap: Float
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Same 0xb and 2 test as the other two-argument lambdas; when it and G() hold, only U()
        // runs.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:525)")
            }
            val clipped = androidx.compose.ui.draw.b.b(EmptyModifier.INSTANCE, CornerRadiusFactory.rounded(16))
            // This inner trace section covers only the colour-scheme read and is closed just
            // below, before the menu is composed, so its start and end must stay paired.
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            val colorSchemeLocal = l.a
            val composerImpl = composer as androidx.compose.runtime.c
            val colorScheme = composerImpl.m(colorSchemeLocal) as ColorScheme
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
            val menuModifier = androidx.compose.foundation.e.e(clipped, colorScheme.containerColor, BasicShapes.defaultShape)
            // The cast requires show3DotMenu to hold a Boolean, and that value is the first
            // argument of the menu call.
            val menuExpanded = show3DotMenu.value as Boolean
            composerImpl.a0(-2126459764)
            val menuChanged = composerImpl.g(show3DotMenu)
            var dismissAction = composerImpl.P()
            val empty = ComposeStatics.emptyValue
            // A new SetShow3DotMenuAction is stored when the g() check on show3DotMenu is true or
            // the slot still holds emptyValue; otherwise the earlier instance is reused.
            if (menuChanged || dismissAction === empty) {
                dismissAction = SetShow3DotMenuAction(show3DotMenu)
                composerImpl.m0(dismissAction)
            }
            val onDismiss = dismissAction as Function0<Any?>
            composerImpl.t(false)
            androidx.compose.material3.d.g(menuExpanded, onDismiss, menuModifier, 0L, null, null,
                    ComposableLambdas.create(composerImpl, -740590099,
                    DropdownMenuContent(showOverwriteDialog, show3DotMenu,
                    activity, showDeleteDialog, gap)), composerImpl, 1572864, 56)
            val overwriteDialogShown = showOverwriteDialog.value as Boolean
            composerImpl.a0(-2126456926)
            val overwriteChanged = composerImpl.g(showOverwriteDialog)
            var hideAction = composerImpl.P()
            if (overwriteChanged || hideAction === empty) {
                hideAction = HideOverwriteDialogAction(showOverwriteDialog)
                composerImpl.m0(hideAction)
            }
            val onHideOverwriteDialog = hideAction as Function0<Any?>
            composerImpl.t(false)
            // presetData.value is read on each pass, so the dialog gets the preset current at
            // composition. ApplyVolumeSnapshotAction is built anew each time and reads presetData
            // again when invoked, so it writes into the value present at click time.
            com.zennera.precisevolume.ui.views.EditCreatePresetScreen.OverwriteDialog.show(overwriteDialogShown, onHideOverwriteDialog,
                    presetData.value as VolumePresetData,
                    ApplyVolumeSnapshotAction(activity, presetData), composerImpl, 512)
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
