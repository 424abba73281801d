/*
 * Builds the body of the overflow dropdown: a full-width column with a title entry, an overwrite
 * entry and, in presetMode 2, a delete entry. PresetOverlayContent creates it and passes in the
 * shared menu and dialog flags. Each click handler only writes those MutableBooleanState flags,
 * closing the menu and raising a dialog flag. The overwrite dialog itself is drawn by
 * PresetOverlayContent from the same flag. The overwrite and delete handlers are kept in the
 * composer's slot and replaced only when a check on a flag they capture reports a change.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.q
import androidx.compose.ui.platform.o
import kotlin.jvm.internal.Lambda
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import androidx.compose.runtime.Applier
import unnamed.ComposeGroups
import unnamed.ComposeStatics
import unnamed.ComposeTrace
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.EmptyModifier
import unnamed.Haptics
import unnamed.MutableBooleanState
import unnamed.SkippableUpdater

internal class DropdownMenuContent(
    private val showOverwriteDialog: MutableBooleanState,
    private val show3DotMenu: MutableBooleanState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeleteDialog: MutableBooleanState,
    private val gap: Float
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(dropdownMenuScope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // This three-argument lambda tests changed against 0x51 and 16 rather than 0xb and 2; when
        // that matches and G() returns true, only U() runs and nothing in the column is built.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:532)")
            }
            val composerImpl = composer as androidx.compose.runtime.c
            // Only the first entry's handler, DropdownItemsContent, receives this haptics object.
            val haptics = composerImpl.m(androidx.compose.ui.platform.LocalHapticFeedback) as Haptics
            val modifier = q.e(EmptyModifier.INSTANCE, 1.0f)
            val horizontalAlignment = ComposeStatics.startAlignment

            // Column holding the menu items
            composerImpl.a0(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.a.c, horizontalAlignment, composerImpl, 48)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = ComposerHelpers.currentCompositeKeyHash(composerImpl)
            val localMap = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val skippableContent = androidx.compose.ui.layout.d.m(modifier)
            // If the composer's applier is not an Applier, invalidApplier is called and a
            // NullPointerException is thrown, so no node is created.
            if (composerImpl.a !is Applier<*>) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f)
            androidx.compose.runtime.d.j(composerImpl, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.i
            // The key hash is written when O is true or when the value read from P() differs from
            // the current compositeKeyHash; otherwise the stored hash is left as is.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                ComposeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.i(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.a0(2058660585)
            // The first entry uses DropdownTitleContent as its text and DropdownItemsContent as
            // its click handler. That handler is created anew on every pass instead of being
            // cached like the two below.
            androidx.compose.material3.d.h(ComposableLambdas.create(composerImpl, 1913305139,
                    DropdownTitleContent(gap, activity)),
                    DropdownItemsContent(show3DotMenu, haptics), null, null, null, false,
                    null, null, null, composerImpl, 6, 508)
            val overwriteText = ComposableLambdas.create(composerImpl, -857239062,
                    DropdownMoreIconContent(gap, activity))
            composerImpl.a0(-2126458245)
            // Kotlin's or on Booleans does not short-circuit, so both g() checks run every time. A
            // new ShowOverwriteDialogAction is stored through m0 when either reports true or when
            // the slot still holds emptyValue. Otherwise the lambda read back from P() is reused.
            val overwriteChanged = composerImpl.g(showOverwriteDialog) or composerImpl.g(show3DotMenu)
            var overwriteAction = composerImpl.P()
            val empty = ComposeStatics.emptyValue
            if (overwriteChanged || overwriteAction === empty) {
                overwriteAction = ShowOverwriteDialogAction(showOverwriteDialog, show3DotMenu)
                composerImpl.m0(overwriteAction)
            }
            val onOverwriteClick = overwriteAction as Function0<Any?>
            composerImpl.t(false)
            androidx.compose.material3.d.h(overwriteText, onOverwriteClick, null, null, null, false, null, null, null, composerImpl, 6, 508)
            // The delete item is only offered in preset mode 2
            composerImpl.a0(208760632)
            if (activity.presetMode == 2) {
                val deleteText = ComposableLambdas.create(composerImpl, 296379406,
                        DeleteTextLambda(gap, activity))
                composerImpl.a0(-2126457512)
                val deleteChanged = composerImpl.g(show3DotMenu) or composerImpl.g(showDeleteDialog)
                var deleteAction = composerImpl.P()
                if (deleteChanged || deleteAction === empty) {
                    // Same caching rule as the overwrite handler, here keyed on show3DotMenu and
                    // showDeleteDialog.
                    deleteAction = ShowDeleteDialogAction(show3DotMenu, showDeleteDialog)
                    composerImpl.m0(deleteAction)
                }
                val onDeleteClick = deleteAction as Function0<Any?>
                composerImpl.t(false)
                androidx.compose.material3.d.h(deleteText, onDeleteClick, null, null, null, false, null, null, null, composerImpl, 6, 508)
            }
            ComposeGroups.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
