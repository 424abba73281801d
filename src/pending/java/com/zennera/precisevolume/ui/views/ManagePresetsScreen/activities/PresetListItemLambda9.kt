/*
 * Composable content lambda that receives a dismiss callback and lays out the overwrite action for
 * a preset. It emits one layout node that uses the bare modifier companion and a measure policy
 * built from ComposeConstants.top. Inside that node it passes PresetListItemLambda9_1_1 and
 * ManagePresets.overwriteButtonContent to material3.d.d. The node steps follow the same sequence
 * as in PresetListItemLambda7_1_1, but the materializer is called directly and no modifier chain
 * or text is built.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.c
import androidx.compose.runtime.snapshots.e
import androidx.compose.ui.node.d
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Lambda
import unnamed.BoxMeasure
import unnamed.Checks
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeHelpers
import unnamed.ComposeTraceKt
import unnamed.Composer
import unnamed.ComposerBlock
import unnamed.CompositionLocalScope
import unnamed.CoroutineBuilders
import unnamed.MeasurePolicy
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class PresetListItemLambda9(
    private val sharedFunctionality: SharedFunctionality,
    private val volumePresetData: VolumePresetData,
    private val checkedSections: e,
    private val showOverwriteDialog: MutableBooleanState
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(dismissArg: Any?, composer: Any?, changed: Any?): Any? {
        val dismiss = dismissArg as Function1<Any?, Any?>
        val composerHandle = composer as Composer
        // The skip test works as in PresetListItemLambda7: with changedFlags 16, a false check on
        // dismiss gives 18, which passes the 0x5b test so skipping is considered, while a true
        // check gives 20, which masks to 16 so the body runs.
        val changedFlags = (changed as Number).toInt()
        Checks.checkParameterNotNull(dismiss, "it")
        // Skip when the callback is unchanged and the composer allows skipping
        if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composerHandle as c).i(dismiss)) 4 else 2) else changedFlags) and 0x5b) == 18
            && (composerHandle as c).G()
        ) {
            (composerHandle as c).U()
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.PresetListItem.<anonymous> (ManagePresets.kt:635)")
            }
            // The captured fields are copied into locals, and the action created below is built
            // from these locals.
            val sharedFunctionality = this.sharedFunctionality
            val volumePresetData = this.volumePresetData
            val checkedSections = this.checkedSections
            val showOverwriteDialog = this.showOverwriteDialog
            val composerImpl = composerHandle as c
            composerImpl.a0(693286680)
            val modifierCompanion = ModifierCompanion.instance
            // The measure policy receives ComposeConstants.top with 0 as its last argument, where
            // PresetListItemLambda7_1_1 passes centerVertically and 48.
            val measurePolicy: MeasurePolicy = BoxMeasure.measurePolicy(androidx.compose.foundation.layout.a.a, ComposeConstants.top, composerImpl, 0)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = CoroutineBuilders.compositeKeyHash(composerImpl)
            val localScope: CompositionLocalScope = composerImpl.p()
            val nodeFactory: Function0<Any?> = d.b
            // The materializer gets the bare companion; nothing else is chained onto it here.
            val materializer: androidx.compose.runtime.internal.a = androidx.compose.ui.layout.d.m(modifierCompanion)
            if (composerImpl.applier !is Applier<*>) {
                CoroutineBuilders.invalidApplier()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f)
            androidx.compose.runtime.d.j(composerImpl, localScope, d.e)
            val setCompositeKeyHash: Function2<Any?, Any?, Any?> = d.SetCompositeKeyHash
            if (composerImpl.O || !Checks.areEqual(composerImpl.P(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // Here the materializer is invoked directly with 0, and 2058660585 goes to a0
            // afterwards, whereas PresetListItemLambda7_1_1 passes both to
            // ComposeHelpers.invokeMaterializer.
            materializer.i(ComposerBlock(composerImpl), composerImpl, 0)
            composerImpl.a0(2058660585)
            // A new action object is created each time this branch runs, capturing dismiss and the
            // current states.
            val presetListItemLambda9_1_1 = PresetListItemLambda9_1_1(dismiss, sharedFunctionality, volumePresetData, checkedSections, showOverwriteDialog)
            val buttonContent: androidx.compose.runtime.internal.a = ManagePresets.overwriteButtonContent
            // Only the action, the content lambda, composerImpl and the ints 805306368 and 510 are
            // supplied; the eight arguments between the action and the content lambda are null or
            // false.
            androidx.compose.material3.d.d(presetListItemLambda9_1_1, null, false, null, null, null, null, null, null, buttonContent, composerImpl, 805306368, 510)
            // The trace event opened above is ended only when endLayoutGroups returns true.
            if (ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)) {
                ComposeTraceKt.traceEventEnd()
            }
        }
        return Unit
    }
}
