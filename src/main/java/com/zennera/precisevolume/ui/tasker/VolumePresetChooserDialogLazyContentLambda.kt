/*
 * Lays out one row per entry of volumePresets, each holding n0.a and the preset name, with b.b
 * calls of width 8f on both sides of n0.a. selectedPresetTemp is the state shared by all rows:
 * n0.a gets true only for the row whose uuid matches the stored preset. Clicking either the row or
 * n0.a stores that row's preset, passes it to onItemChosen and then calls onDismissRequest. The
 * outer invoke and the per-item lambda each receive changed flags and may take their skip branch
 * instead of emitting.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.n0
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import unnamed.AppTextStyles
import unnamed.ComposeOutlined
import unnamed.ComposeTrace
import unnamed.ComposerHelpers
import unnamed.FourArgFunction
import unnamed.ModifierRoot
import unnamed.MutableBooleanState
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.RowPolicies
import unnamed.TextUnits
import androidx.compose.runtime.Composer
import unnamed.UiConstants
import unnamed.VolumePresetData

internal class VolumePresetChooserDialogLazyContentLambda(
    private val selectedPresetTemp: MutableBooleanState,
    private val volumePresets: List<VolumePresetData>,
    private val onDismissRequest: Function0<Any?>,
    private val onItemChosen: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {


    /**
     * Shows volumePresets as a lazy list. p2 must be a Composer and p3 a Number, or the casts
     * throw.
     */
    override fun invoke(it: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // Bits 0x51 of changed are compared with 16. changed = 16 gives 16 and allows the skip
        // branch; changed = 17 gives 17 and always emits the list again.
        val changed = (p3 as Number).toInt()
        // Skips recomposition when nothing changed
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.tasker.VolumePresetChooserDialog.<anonymous> (TaskerConfig.kt:770)")
            }
            androidx.compose.foundation.lazy.a.a(
                q.h(
                    q.e(
                        ModifierRoot.instance,
                        1f
                    ),
                    8f,
                    300f
                ),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                object : Function1<Any?, Any?> {
                    override fun invoke(p1: Any?) {
                        // p1 must be androidx.compose.foundation.lazy.d, or the cast throws
                        // ClassCastException.
                        val listScope = p1 as androidx.compose.foundation.lazy.d
                        // The size is read each time this builder runs, so an empty volumePresets
                        // passes a count of 0.
                        val itemCount = volumePresets.size
                        androidx.compose.foundation.lazy.d.a(
                            listScope,
                            itemCount,
                            androidx.compose.runtime.internal.a(1709421232, object : FourArgFunction {
                                // p1 is unused. p2 is the item index, p3 the item's Composer and
                                // p4 its changed flags; each is cast and throws on any other type.
                                override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
                                    val index = (p2 as Number).toInt()
                                    val itemComposer = p3 as Composer
                                    val itemChanged = (p4 as Number).toInt()
                                    // If bits 0x70 of itemChanged are clear, 32 or 16 is added
                                    // depending on e(index). With itemChanged = 0 and e false,
                                    // dirty is 16, and 16 and 0x2d1 is 16, not 144, so the row is
                                    // emitted. With itemChanged = 128 and e false, dirty is 144,
                                    // which passes the first half of the skip test.
                                    val dirty = if ((itemChanged and 0x70) == 0) itemChanged or (if ((itemComposer as c).e(index)) 32 else 16) else itemChanged
                                    if ((dirty and 0x2d1) == 144 && (itemComposer as c).G()) {
                                        (itemComposer as c).U()
                                    } else {
                                        if (ComposeTrace.isTraceInProgress()) {
                                            ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.tasker.VolumePresetChooserDialog.<anonymous>.<anonymous>.<anonymous> (TaskerConfig.kt:780)")
                                        }
                                        // Throws IndexOutOfBoundsException for an index outside 0
                                        // until volumePresets.size; the count given to the builder
                                        // is that same size.
                                        val itemData = volumePresets[index]
                                        val baseModifier = ModifierRoot.instance
                                        // This click handler and the one passed to n0.a run the
                                        // same three steps, so a change to one has to be copied to
                                        // the other for row clicks and n0.a clicks to stay alike.
                                        val rowModifier = e.i(
                                            q.e(baseModifier, 1f),
                                            object : Function0<Any?> {
                                                override fun invoke() {
                                                    // selectedPresetTemp is shared by every row, so each
                                                    // click overwrites it, and every row's uuid
                                                    // comparison then follows the new value.
                                                    selectedPresetTemp.value =
                                                        itemData
                                                    // The state is read back after assignment instead of
                                                    // passing itemData directly. onDismissRequest runs
                                                    // only after onItemChosen returns, and not at all if
                                                    // onItemChosen throws.
                                                    onItemChosen.invoke(
                                                        selectedPresetTemp.value
                                                    )
                                                    onDismissRequest.invoke()
                                                }
                                            }
                                        )
                                        val verticalAlignment = UiConstants.centerVertically
                                        val composerImpl = itemComposer as c
                                        // Row layout: start arrangement, vertically centered children
                                        composerImpl.a0(693286680)
                                        val measurePolicy = RowPolicies.measurePolicy(
                                            androidx.compose.foundation.layout.a.a,
                                            verticalAlignment,
                                            composerImpl,
                                            48
                                        )
                                        composerImpl.a0(-1323940314)
                                        val keyHash = ComposerHelpers.currentKeyHash(composerImpl)
                                        val localMap = composerImpl.p()
                                        val nodeFactory = d.b
                                        // materialized is derived from rowModifier, so the row's
                                        // click handler reaches this node only through the
                                        // materialize call below.
                                        val materialized = androidx.compose.ui.layout.d.m(rowModifier)
                                        // Only a Applier<*> is accepted here; any other applier
                                        // goes to invalidApplier.
                                        if (composerImpl.applier !is Applier<*>) {
                                            ComposerHelpers.invalidApplier()
                                        }
                                        composerImpl.d0()
                                        if (composerImpl.O) {
                                            composerImpl.o(nodeFactory)
                                        } else {
                                            composerImpl.p0()
                                        }
                                        androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f)
                                        androidx.compose.runtime.d.j(composerImpl, localMap, d.e)
                                        val setKeyHash = d.SetCompositeKeyHash
                                        // updateKeyHash runs when O is true or when P() returns
                                        // something other than the keyHash read earlier.
                                        if (composerImpl.O || composerImpl.P() != keyHash) {
                                            ComposeOutlined.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                                        }
                                        ComposeOutlined.materialize(0, materialized, NodeUpdater(composerImpl), composerImpl, 2058660585)
                                        // Both b.b calls around n0.a use this width, so changing
                                        // it alters both.
                                        val spacerWidth = 8f
                                        androidx.compose.foundation.layout.b.b(q.t(baseModifier, spacerWidth), composerImpl, 6)
                                        // If the stored value is null, the safe call yields null,
                                        // so the result is false unless itemData.uuid is also
                                        // null. A non-null value of another type makes the cast
                                        // throw.
                                        n0.a(
                                            (selectedPresetTemp.value as VolumePresetData?)?.uuid ==
                                                    itemData.uuid,
                                            object : Function0<Any?> {
                                                override fun invoke() {
                                                    selectedPresetTemp.value =
                                                        itemData
                                                    onItemChosen.invoke(
                                                        selectedPresetTemp.value
                                                    )
                                                    onDismissRequest.invoke()
                                                }
                                            },
                                            null,
                                            false,
                                            null,
                                            null,
                                            composerImpl,
                                            0,
                                            60
                                        )
                                        androidx.compose.foundation.layout.b.b(q.t(baseModifier, spacerWidth), composerImpl, 6)
                                        g1.b(
                                            itemData.name,
                                            null,
                                            0L,
                                            TextUnits.sp(16),
                                            null,
                                            null,
                                            AppTextStyles.itemText,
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
                                            composerImpl,
                                            1575936,
                                            0,
                                            130998
                                        )
                                        // Here the result of endGroups, not isTraceInProgress,
                                        // decides whether traceEventEnd runs, unlike the other
                                        // trace pairs in this file.
                                        if (ComposeOutlined.endGroups(composerImpl, false, true, false, false)) {
                                            ComposeTrace.traceEventEnd()
                                        }
                                    }
                                }
                            }, true)
                        )
                    }
                },
                composer,
                6,
                254
            )
            // Closes the trace event opened before the list call; the skip branch opens none, so
            // no end call is made there.
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
    }
}
