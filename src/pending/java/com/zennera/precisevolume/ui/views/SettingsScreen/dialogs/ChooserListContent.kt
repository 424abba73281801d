/*
 * Builds the chooser's list. ChooserListContent hands a ChooserListItems callback to
 * androidx.compose.foundation.lazy.a.a, and ChooserListItems requests list.size entries, each
 * drawn by ChooserListItem. Each entry is a box node whose modifier chain includes
 * ClipModifiers.clip with shapes.small and an ItemClickAction, holding the string at its index. A
 * click reports the index to onItemSelected, then hands `it` a DismissAction wrapping
 * onDismissRequest. The list and the three callbacks are passed down unchanged through every
 * layer.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import androidx.compose.foundation.layout.q
import unnamed.Alignments
import unnamed.ClipModifiers
import unnamed.ColorLocals
import unnamed.ColorPalette
import unnamed.ComposeTracer
import androidx.compose.runtime.Composer
import unnamed.ComposerEmpty
import unnamed.CompositeKeys
import unnamed.Fonts
import unnamed.KeyHashUpdater
import unnamed.ModifierCompanion
import unnamed.NodeUpdater
import unnamed.QuadCallback
import unnamed.ShapeLocals
import unnamed.ShapeSet
import unnamed.TextUnits
import unnamed.Texts
import unnamed.TriCallback

internal class ChooserListContent(private val onDismissRequest: Function0<Any?>,
                                  private val onItemSelected: Function1<Any?, Any?>,
                                  private val list: List<String>) : TriCallback {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val it = p0 as Function1<Any?, Any?>
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // This is the same test as in ChooserDialogContent: when bits 0xe are clear, c.i(it) picks
        // 4 or 2; otherwise the caller's value is kept as is.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2)
        } else {
            changed
        }
        // The list is emitted unless dirty masked with 0x5b equals exactly 18 and c.B() is true.
        // For example, dirty 18 masks to 18, while dirty 4 masks to 0, so it always emits.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ListItemChooserDialog.<anonymous> (ListItemChooserDialog.kt:51)"
                )
            }
            val modifier = q.f(ModifierCompanion.instance, 1.0f)
            val list = list
            val onItemSelected = onItemSelected
            val onDismissRequest = onDismissRequest
            // `it` travels into ChooserListItems so that every row's click can reach it.
            androidx.compose.foundation.lazy.a.a(modifier, null, null, false, null, null, null, false, null,
                ChooserListItems(onDismissRequest, onItemSelected, it, list), composer, 6, 510)
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEnd()
            }
        }
        return Unit
    }
}

private class ChooserListItems(private val onDismissRequest: Function0<Any?>,
                               private val onItemSelected: Function1<Any?, Any?>,
                               private val it: Function1<Any?, Any?>,
                               private val list: List<String>) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        val scope = p0 as androidx.compose.foundation.lazy.d
        // The size is read each time this scope callback runs, so the entry count follows the
        // list's current length; an empty list yields zero entries.
        val size = list.size
        val itemContent = ChooserListItem(onDismissRequest, onItemSelected, it, list)
        androidx.compose.foundation.lazy.d.b(scope, size, null, androidx.compose.runtime.internal.a(-66421167, itemContent, true), 6)
        return Unit
    }
}

/**
 * Draws one row for the index it is given and binds a click handler for that index.
 */
private class ChooserListItem(private val onDismissRequest: Function0<Any?>,
                              private val onItemSelected: Function1<Any?, Any?>,
                              private val it: Function1<Any?, Any?>,
                              private val list: List<String>) : QuadCallback {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p0 as androidx.compose.foundation.lazy.b
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Here the index, not `it`, fills bits 0x70. When they are clear, c.e(index) picks 32 or
        // 16; for example, changed 0 becomes 32 when e returns true.
        if ((changed and 0x70) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.c).e(index)) 32 else 16)
        }
        // Skipping needs changed masked with 0x2d1 to equal 144 (128 plus 16). Changed 144
        // qualifies, but changed 32 masks to 0, so the row is drawn.
        if ((changed and 0x2d1) == 144 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ListItemChooserDialog.<anonymous>.<anonymous>.<anonymous> (ListItemChooserDialog.kt:53)"
                )
            }
            val modifierRoot = ModifierCompanion.instance
            val fullWidth = q.f(modifierRoot, 1.0f)
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceStart("androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:138)")
            }
            // The shape set is read through c2.k between trace markers; only its small shape is
            // used, for the clip.
            val shapesLocal = ShapeLocals.shapes
            val c2 = composer as androidx.compose.runtime.c
            val shapes = c2.k(shapesLocal) as ShapeSet
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEnd()
            }
            val clipped = ClipModifiers.clip(fullWidth, shapes.small)
            c2.X(1874454131)
            // The handler is rebuilt when bits 0x70 equal 32 or any c2.g check on the three
            // callbacks returns true. Boolean `or` does not short-circuit, so all three g calls
            // run every time.
            val consume = ((changed and 0x70) == 32) or c2.g(onItemSelected) or c2.g(it) or c2.g(onDismissRequest)
            var value = c2.L()
            // A non-empty stored value is reused unless `consume` is set, so an empty slot always
            // gets a fresh ItemClickAction bound to this index.
            if (consume || value === ComposerEmpty.value) {
                value = ItemClickAction(index, onDismissRequest, onItemSelected, it)
                c2.i0(value)
            }
            val onClick = value as Function0<Any?>
            c2.p(false)
            val clickable = androidx.compose.foundation.d.h(clipped, false, null, onClick, 7)

            // Box node holding the item's text
            val measurePolicy = androidx.compose.foundation.layout.f.d(Alignments.defaultAlignment, false)
            val currentCompositeKeyHash = CompositeKeys.currentKeyHash(c2)
            val currentCompositionLocalMap = c2.m()
            val materialized = androidx.compose.ui.b.c(c2, clickable)
            val factory = androidx.compose.ui.node.d.b
            c2.b0()
            // The flag c2.O chooses between c2.l(factory) and c2.l0(); the same flag also forces
            // the key-hash update below.
            if (c2.O) {
                c2.l(factory)
            } else {
                c2.l0()
            }
            NodeUpdater.set(c2, androidx.compose.ui.node.d.f, measurePolicy)
            NodeUpdater.set(c2, androidx.compose.ui.node.d.e, currentCompositionLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.g
            // The key hash is written only when c2.O is set or the stored value differs from
            // currentCompositeKeyHash, so an unchanged hash is left alone.
            if (c2.O || c2.L() != currentCompositeKeyHash) {
                KeyHashUpdater.update(currentCompositeKeyHash, c2, currentCompositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(c2, androidx.compose.ui.node.d.d, materialized)

            val textModifier = androidx.compose.foundation.layout.c.n(q.f(modifierRoot, 1.0f), 8f, 12f, 0.0f, 12f, 4)
            // The index comes from the range sized by ChooserListItems, 0 until list.size, so it
            // addresses the list directly.
            val text = list[index]
            val font = Fonts.defaultFont
            // The text is 18 sp, uses Fonts.defaultFont, and takes the textColor of the
            // ColorPalette read from ColorLocals.colors.
            val fontSize = TextUnits.sp(18)
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:122)")
            }
            val colors = c2.k(ColorLocals.colors) as ColorPalette
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEnd()
            }
            Texts.text(text, textModifier, colors.textColor, fontSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 12607536, 0, 261992)
            c2.p(true)
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEnd()
            }
        }
        return Unit
    }
}

/**
 * The index is captured when the handler is built, so a reused handler reports the index it was
 * created for.
 */
private class ItemClickAction(private val index: Int,
                              private val onDismissRequest: Function0<Any?>,
                              private val onItemSelected: Function1<Any?, Any?>,
                              private val it: Function1<Any?, Any?>) : Function0<Any?> {

    override fun invoke(): Any {
        // onItemSelected receives the index before `it` gets the dismiss wrapper, so the selection
        // is reported whatever `it` then does with dismissal.
        onItemSelected.invoke(index)
        it.invoke(DismissAction(onDismissRequest))
        return Unit
    }
}
