/*
 * Renders one row of the preset edit options list for the index it is given. It looks up the
 * option text by that index and gets ThemeShapes for the q0.a local through composerImpl.m. It
 * then builds a modifier chain that ends with PresetListItemLambda7_1_1_1, which carries the index
 * together with the preset data, the launcher, the pro state and the four dialog flags. The layout
 * node is emitted step by step, with a measure policy, locals, key hash and materialized modifier,
 * and one text call shows the option in 18 sp. The closing ComposeHelpers call decides whether the
 * row's trace event ends.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.q0
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ActivityLauncher
import unnamed.AppFonts
import unnamed.BoxMeasure
import unnamed.Checks
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeHelpers
import unnamed.ComposeTraceKt
import unnamed.Composer
import unnamed.ComposerBlock
import unnamed.CompositionLocal
import unnamed.CompositionLocalScope
import unnamed.CoroutineBuilders
import unnamed.FontFamilySpec
import unnamed.FourArgLambda
import unnamed.MeasurePolicy
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.TextUnits
import unnamed.ThemeShapes
import unnamed.UiModifier
import unnamed.VerticalAlignment
import unnamed.VolumePresetData
import kotlin.jvm.internal.Lambda

internal class PresetListItemLambda7_1_1(
    private val presetEditOptions: List<String>,
    private val sharedFunctionality: SharedFunctionality,
    private val volumePresetData: VolumePresetData,
    private val exit: Function1<Any?, Any?>,
    private val activityResultLauncher: ActivityLauncher,
    private val hasPro: ObservableState,
    private val presetListSize: Int,
    private val onShowProError: Function0<Any?>,
    private val showDuplicateDialog: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val showDeleteDialog: MutableBooleanState,
    private val showEditDialog: MutableBooleanState
) : Lambda<Any?>(4), FourArgLambda {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.b
        // The index is used directly as a position in presetEditOptions below, so an index past
        // the end throws IndexOutOfBoundsException.
        val itemIndex = (index as Number).toInt()
        val composerHandle = composer as Composer
        // In the skip test below, changedFlags 128 has no bits in 0x70, so 32 or 16 is added from
        // the composer check on itemIndex: 128|16 = 144 and 144 & 0x2d1 = 144, so skipping is
        // considered, while 128|32 = 160 and 160 & 0x2d1 = 128, so the row is composed again.
        val changedFlags = (changed as Number).toInt()
        Checks.checkParameterNotNull(itemScope, "\$this\$items")
        // Skip the item when its index is unchanged and the composer allows skipping
        if (((if ((changedFlags and 0x70) == 0) changedFlags or (if ((composerHandle as c).e(itemIndex)) 32 else 16) else changedFlags) and 0x2d1) == 144
            && (composerHandle as c).G()
        ) {
            (composerHandle as c).U()
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous>.<anonymous>.<anonymous> (ManagePresets.kt:493)")
            }
            val optionText = presetEditOptions[itemIndex]
            val modifierCompanion = ModifierCompanion.instance
            // This inner trace event covers only the theme shapes lookup and closes right after
            // it, nested inside the row's outer trace event.
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:104)")
            }
            val shapesLocal: CompositionLocal = q0.a
            val composerImpl = composerHandle as c
            val shapes = composerImpl.m(shapesLocal) as ThemeShapes
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
            // The chain is built from the inside out: shapes.small is applied to the companion
            // first, then the 1.0f value, and the outermost call attaches
            // PresetListItemLambda7_1_1_1 built with this row's index.
            val rowModifier: UiModifier = e.i(
                q.e(androidx.compose.ui.draw.b.b(modifierCompanion, shapes.small), 1.0f),
                PresetListItemLambda7_1_1_1(
                    itemIndex, sharedFunctionality, volumePresetData, exit, activityResultLauncher, hasPro,
                    presetListSize, onShowProError, showDuplicateDialog, showOverwriteDialog, showDeleteDialog,
                    showEditDialog
                )
            )
            val alignment: VerticalAlignment = ComposeConstants.centerVertically
            // These a0 keys are constants, and PresetListItemLambda9 passes the same three values
            // in the same order.
            composerImpl.a0(693286680)
            // The measure policy combines the layout.a.a value with centerVertically.
            val measurePolicy: MeasurePolicy = BoxMeasure.measurePolicy(androidx.compose.foundation.layout.a.a, alignment, composerImpl, 48)
            composerImpl.a0(-1323940314)
            // The key hash read here is compared with composerImpl.P() further down to decide
            // whether it is applied again.
            val compositeKeyHash = CoroutineBuilders.compositeKeyHash(composerImpl)
            val localScope: CompositionLocalScope = composerImpl.p()
            val nodeFactory: Function0<Any?> = d.b
            val materializer: androidx.compose.runtime.internal.a = androidx.compose.ui.layout.d.m(rowModifier)
            if (composerImpl.applier !is Applier<*>) {
                CoroutineBuilders.invalidApplier()
            }
            composerImpl.d0()
            // composerImpl.O selects the branch: when true, nodeFactory (d.b) goes to o, and when
            // false, p0 is called instead.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            // The measure policy and the locals are each passed to runtime.d.j with their own d
            // member, d.f and then d.e.
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f)
            androidx.compose.runtime.d.j(composerImpl, localScope, d.e)
            val setCompositeKeyHash: Function2<Any?, Any?, Any?> = d.SetCompositeKeyHash
            // The hash is applied when O is true or when P() differs from the hash read earlier,
            // so outside the O case an unchanged hash is not applied again.
            if (composerImpl.O || !Checks.areEqual(composerImpl.P(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer built from rowModifier receives the ComposerBlock, 0 and the key
            // 2058660585; PresetListItemLambda9 passes that same key to a0 after calling its
            // materializer.
            ComposeHelpers.invokeMaterializer(0, materializer, ComposerBlock(composerImpl), composerImpl, 2058660585)
            val fontFamily: FontFamilySpec = AppFonts.defaultFamily
            // The single value 12 fills three of the four padding arguments, and the remaining one
            // is 0.
            val padding = 12f
            // Only the option text, the padding modifier, the 18 sp size and the default font
            // family are given; every other argument is null, 0, 0L or false, followed by the
            // trailing ints 1575984, 0 and 130996.
            g1.b(
                optionText, androidx.compose.foundation.layout.b.u(modifierCompanion, padding, padding, 0.0f, padding, 4), 0L,
                TextUnits.sp(18), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                1575984, 0, 130996
            )
            // The row's outer trace event is ended only when endLayoutGroups returns true.
            if (ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)) {
                ComposeTraceKt.traceEventEnd()
            }
        }
        return Unit
    }
}
