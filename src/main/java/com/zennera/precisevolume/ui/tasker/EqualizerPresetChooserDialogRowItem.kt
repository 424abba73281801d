/*
 * Draws one preset row of the chooser for the index it receives. It reads equalizerPresets[index],
 * attaches an EqualizerPresetChooserDialogRowClick through foundation.e.i, and emits a row node.
 * Inside the row it places a layout.b.b element of size 8f, an androidx.compose.material3.n0.a
 * control fed isSelected, another 8f element, and the preset name. The row click and the control's
 * own EqualizerPresetChooserDialogItemClick both write selectedPresetTemp, which this class also
 * reads, so the three share one selection state.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.n0
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import unnamed.EqualizerPresetData
import unnamed.a20
import unnamed.bh0
import androidx.compose.runtime.Applier
import unnamed.f32
import unnamed.g6
import unnamed.gv3
import unnamed.hf2
import unnamed.o71
import androidx.compose.runtime.Composer
import unnamed.v35
import unnamed.vv1
import unnamed.x91
import unnamed.AppFonts

internal class EqualizerPresetChooserDialogRowItem(
    val selectedPresetTemp: androidx.compose.runtime.MutableState<EqualizerPresetData?>,
    val equalizerPresets: List<EqualizerPresetData>,
    val onDismissRequest: Function0<Unit>,
    val onItemChosen: Function1<EqualizerPresetData?, Unit>
) : Function4<androidx.compose.foundation.lazy.b, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.b, index: Int, p2: Composer, p3: Int) {
        var dirty = p3
        // When bits 4 to 6 of p3 (mask 0x70) are clear, index is tested with c.e(index), adding 32
        // when true and 16 otherwise.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if ((p2 as c).e(index)) 32 else 16
        }
        // Mask 0x2d1 keeps bits 0, 4, 6, 7 and 9. For example, dirty = 16 masks to 16, not 144, so
        // the row is drawn. dirty = 144 matches, so c.G() decides.
        if ((dirty and 0x2d1) == 144 && (p2 as c).G()) {
            (p2 as c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.tasker.EqualizerPresetChooserDialog.<anonymous>.<anonymous>.<anonymous> (TaskerConfig.kt:710)")
            }
            // Indexing throws IndexOutOfBoundsException if index falls outside equalizerPresets.
            // The list builder passes equalizerPresets.size as the count.
            val currentItem = equalizerPresets[index]
            val modifier = o71.b
            // A new EqualizerPresetChooserDialogRowClick is made on every pass with the current
            // item, so this row's click always acts on this row's preset.
            val itemClickModifier = androidx.compose.foundation.e.i(
                androidx.compose.foundation.layout.q.e(
                    modifier,
                    1.0f
                ),
                EqualizerPresetChooserDialogRowClick(
                    selectedPresetTemp,
                    currentItem,
                    onDismissRequest,
                    onItemChosen
                )
            )
            val composer = p2 as c

            // Row node: measure policy, node creation and its content
            composer.a0(693286680)
            val measurePolicy = vv1.a(androidx.compose.foundation.layout.a.a, g6.I, composer, 48)
            composer.a0(-1323940314)
            val compositeKeyHash = a20.z(composer)
            val localMap = composer.p()
            val constructor = d.b
            val materializer = androidx.compose.ui.layout.d.m(itemClickModifier)
            // If composer.a_2 is not an Applier<*>, this ends by exception and the row is never built.
            if (composer.a_2 !is Applier<*>) {
                a20.L()
                throw NullPointerException()
            }
            // composer.O selects between building the node with d.b and calling composer.p0(). In
            // both cases the two d.j calls then store measurePolicy under d.f and localMap under
            // d.e.
            composer.d0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.d.j(composer, measurePolicy, d.f)
            androidx.compose.runtime.d.j(composer, localMap, d.e)
            val setCompositeKeyHash = d.i_2
            // hf2.m runs only when composer.O is true or composer.P() differs from
            // compositeKeyHash, so an unchanged hash on a later pass skips it.
            if (composer.O || composer.P() != compositeKeyHash) {
                hf2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            hf2.n(0, materializer, f32(composer), composer, 2058660585)

            val spacing = 8f
            androidx.compose.foundation.layout.b.b(q.t(modifier, spacing), composer, 6)
            // Reading the MutableState here, during composition, means a write from either click
            // action composes this row again with the new selection.
            val selectedPreset = selectedPresetTemp.value
            // With no selection, selectedPreset?.uuid is null and equals yields true only if
            // currentItem.uuid is also null. ignoreCase is false, so the comparison is
            // case-sensitive: A against a gives false.
            val isSelected = selectedPreset?.uuid.equals(currentItem.uuid, false)
            // The control gets its own click action with the same three steps as the row click, so
            // tapping either one selects, dismisses and reports.
            androidx.compose.material3.n0.a(
                isSelected,
                EqualizerPresetChooserDialogItemClick(
                    selectedPresetTemp,
                    currentItem,
                    onDismissRequest,
                    onItemChosen
                ),
                null,
                false,
                null,
                null,
                composer,
                0,
                60
            )
            androidx.compose.foundation.layout.b.b(q.t(modifier, spacing), composer, 6)
            // Each row shows currentItem.name with the font family AppFonts.a and size v35.T(16).
            val fontFamily: bh0 = AppFonts.a
            androidx.compose.material3.g1.b(
                currentItem.name,
                null,
                0L,
                v35.T(16),
                null,
                null,
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1575936,
                0,
                130998
            )
            // gv3.H is called only when hf2.t returns true, closing the gv3.I call made at the
            // start of this branch.
            if (hf2.t(composer, false, true, false, false)) {
                gv3.H()
            }
        }
    }
}
