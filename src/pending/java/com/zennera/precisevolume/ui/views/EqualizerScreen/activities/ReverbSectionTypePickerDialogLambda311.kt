/*
 * Draws one row of the reverb type list. The whole row is clickable: a click closes the popup and
 * reports the row's index. The row holds a radio button that only reports the index, then an
 * 8-wide spacer and the type name. Two click handlers are kept, one for the row and one for the
 * radio button. Each is rebuilt only when its own inputs change. The row is emitted as a layout
 * node only after the applier check passes. The group closes through endRowGroups.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.l
import androidx.compose.material3.n0
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.ComposeConstants
import unnamed.ComposeTrace
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.CompositionHelpers
import unnamed.FourArgLambda
import unnamed.LayoutHelpers
import androidx.compose.runtime.Applier
import unnamed.RowPolicies
import unnamed.TextUnits
import unnamed.ThemeColors
import unnamed.UiModifierCompanion

// One row of the reverb type list: radio button, spacer and label.
internal class ReverbSectionTypePickerDialogLambda311(
    private val reverbRoomSize: Int,
    private val onDismissRequest: Function0<Any?>,
    private val onPopupChange: Function1<Any?, Any?>,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>,
    private val eq_section_reverb_type_array: Array<String>
) : Lambda<Any>(4), FourArgLambda {
    /**
     * p1 is never read; p2 is the row index, p3 the composer and p4 the changed flags.
     */
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?
    ): Any {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Skips when the index is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0x70) == 0) changed or (if ((composer as c).e(index)) 32 else 16) else changed
        // Worked example: changed 128 with an unchanged index gives dirty 144, which passes the
        // mask, so G() decides the skip. A changed index gives 160, which masks to 128, so the row
        // is redrawn.
        if ((dirty and 0x2d1) == 144 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ReverbSectionTypePickerDialog.<anonymous>.<anonymous>.<anonymous> (Equalizer.kt:920)")
            }
            val modifierRoot = UiModifierCompanion.instance
            val fullWidth = q.e(modifierRoot, 1.0f)
            val composerImpl = composer as c
            composerImpl.a0(-227446662)
            // The row handler captures all four values, so a change in any of them forces a new
            // ReverbSectionTypePickerDialogLambda3111.
            val rowInvalid = composerImpl.i(onPopupChange) or composerImpl.i(onDismissRequest) or
                composerImpl.i(onReverbRoomSizeChosen) or composerImpl.e(index)
            var rowClick = composerImpl.P()
            val empty = ComposeConstants.empty
            if (rowInvalid || rowClick === empty) {
                rowClick = ReverbSectionTypePickerDialogLambda3111(index, onDismissRequest, onPopupChange, onReverbRoomSizeChosen)
                composerImpl.m0(rowClick)
            }
            val onRowClick = rowClick as Function0<Any?>
            composerImpl.t(false)
            val clickableModifier = e.i(fullWidth, onRowClick)
            // The same 4f is used above and below, and both sides get zero.
            val verticalPadding = 4f
            val rowModifier = androidx.compose.foundation.layout.b.u(clickableModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
            val alignment = ComposeConstants.itemAlignment

            // Inlined Row layout.
            composerImpl.a0(693286680)
            val measurePolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, alignment, composerImpl, 48)
            composerImpl.a0(-1323940314)
            val keyHash = CompositionHelpers.compositeKeyHash(composerImpl)
            val localMap = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val rowContent = androidx.compose.ui.layout.d.m(rowModifier)
            // Row nodes are emitted only with a Applier<*>. Otherwise invalidApplier runs and a
            // NullPointerException is thrown, so layout never continues.
            if (composerImpl.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
                throw NullPointerException()
            }
            // When O is true a new node is created from nodeFactory; otherwise p0 is called
            // instead.
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f)
            androidx.compose.runtime.d.j(composerImpl, localMap, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.SetCompositeKeyHash
            // The key hash is written when O is set or when the value from P() differs from the
            // current keyHash.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            LayoutHelpers.startSkippableContent(0, rowContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)

            // Only the row whose index equals reverbRoomSize is selected. With reverbRoomSize 2,
            // row 2 is checked and every other row is not.
            val selected = reverbRoomSize == index
            composerImpl.a0(-227445818)
            // The radio handler does not close the popup, so only the selection callback and index
            // make it stale. A change to onPopupChange or onDismissRequest alone keeps the stored
            // handler.
            val radioInvalid = composerImpl.i(onReverbRoomSizeChosen) or composerImpl.e(index)
            var radioClick = composerImpl.P()
            if (radioInvalid || radioClick === empty) {
                radioClick = ReverbSectionTypePickerDialogLambda31121(index, onReverbRoomSizeChosen)
                composerImpl.m0(radioClick)
            }
            val onRadioClick = radioClick as Function0<Any?>
            composerImpl.t(false)
            // The radio button gets the selection flag and its own handler, separate from the row
            // click.
            n0.a(selected, onRadioClick, null, false, null, null, composerImpl, 0, 60)
            androidx.compose.foundation.layout.b.b(q.p(modifierRoot, 8f), composerImpl, 6)
            // index comes from the list count, which equals the array size, so the lookup stays in
            // range.
            val label = eq_section_reverb_type_array[index]
            val fontFamily = AppFonts.fontFamily
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            // The label color is read from the theme's colors each time the row is drawn, between
            // its own trace markers.
            val colors = composerImpl.m(l.a) as ThemeColors
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
            // The type name is drawn at 20 sp in the app font, using the theme's content color.
            g1.b(
                label, null, colors.contentColor, TextUnits.sp(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                1575936, 0, 130994
            )
            // The outer trace end is emitted only when endRowGroups returns true.
            if (LayoutHelpers.endRowGroups(composerImpl, false, true, false, false)) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
