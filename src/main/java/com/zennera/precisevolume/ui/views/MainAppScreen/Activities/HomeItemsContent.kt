/*
 * Draws one row of the home preset grid for a list item index. It unpacks its untyped arguments,
 * then either composes the row or calls U(), depending on the changed bits and G(). When it
 * composes, it keeps a per-row bIsGrown state and passes ResourceHelper.launchedEffect a block
 * that clears isSwitching and sets bIsGrown. It then takes up to four presets from list and hands
 * them to HomeCardRow. Preset taps from the row go to presetController.activatePreset with false.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.c
import androidx.compose.runtime.snapshots.e
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.HomeCardRow
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.AnimationScope2
import unnamed.Composer
import unnamed.ComposeConstants
import unnamed.ComposeTraceKt
import unnamed.FourArgLambda
import unnamed.MutableBooleanState
import unnamed.ResourceHelper
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.VolumePresetData

internal class HomeItemsContent(
    private val isSwitching: MutableBooleanState,
    private val list: e<*>, // mended: the shared join e is generic
    private val currentNumCardsHumanReadable: Int,
    private val mainViewModel: MainViewModel,
    private val currentNumCardsMaxRowIndex: Int,
    private val scope: AnimationScope2,
    private val manageActivityResultLauncher: ActivityLauncher,
) : FourArgLambda {

    override fun invoke(items: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val index2 = index as Int
        val composer2 = composer as Composer
        val changed2 = changed as Int
        var `$dirty` = changed2
        // If changed has none of the 0x70 bits, $dirty gains 32 when e(index2) returns true and 16
        // otherwise; otherwise the caller's bits stay as they are.
        if ((changed2 and 0x70) == 0) {
            `$dirty` = `$dirty` or if ((composer2 as c).e(index2)) 32
            else 16
        }
        val `$dirty1` = `$dirty`
        // The row body is skipped, and only U() is called, when $dirty1 masked with 0x2d1 is
        // exactly 144 and G() returns true.
        if ((`$dirty1` and 0x2d1) != 144 || !(composer2 as c).G()) {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Home.kt:353)")
            }

            composer2 as c
            composer2.a0(-492369756)
            var rememberedValue = composer2.P()
            if (rememberedValue == ComposeConstants.Empty) {
                // The starting grown value is the inverse of isSwitching, so a row first built
                // while switching starts not grown and waits for the effect below.
                rememberedValue = StateFactory.mutableStateOf(!(isSwitching.value as Boolean), StateEqualityPolicy.structural)
                composer2.m0(rememberedValue)
            }
            composer2.t(false)
            val bIsGrown = rememberedValue as MutableBooleanState
            val unit = Unit
            composer2 as c
            composer2.a0(-1634000846)
            // The effect block is rebuilt when g reports a change to either isSwitching or
            // bIsGrown, or when nothing is stored yet.
            val changedIsReady = composer2.g(isSwitching) or composer2.g(bIsGrown)
            var rememberedValue2 = composer2.P()
            if (changedIsReady || rememberedValue2 == ComposeConstants.Empty) {
                val growEffect: suspend AnimationScope2.() -> Unit = {
                    isSwitching.value = false
                    bIsGrown.value = true
                }
                rememberedValue2 = growEffect
                composer2.m0(rememberedValue2)
            }
            composer2.t(false)
            // The key given is Unit, which is the same on every composition.
            @Suppress("UNCHECKED_CAST")
            ResourceHelper.launchedEffect(unit, rememberedValue2 as suspend AnimationScope2.() -> Unit, composer2, 70)

            // Example: index 2 with currentNumCardsHumanReadable 4 gives firstIndex 8, so slots 8
            // to 11 are read.
            val firstIndex = index2 * currentNumCardsHumanReadable
            // This read sits outside the try below, so an exception here is not caught there.
            val data1: VolumePresetData? = list.get(firstIndex) as VolumePresetData?
            var data2: VolumePresetData? = null
            var data3: VolumePresetData? = null
            var data4: VolumePresetData? = null

            // The remaining cards of a row may be missing; those stay null
            try {
                // One try wraps all three reads, so the first one that throws leaves its own slot
                // and every later slot null; if reading slot 10 throws, data2 keeps slot 9 while
                // data3 and data4 stay null.
                data2 = list.get(firstIndex + 1) as VolumePresetData?
                data3 = list.get(firstIndex + 2) as VolumePresetData?
                data4 = list.get(firstIndex + 3) as VolumePresetData?
            } catch (e: Exception) {
            }

            HomeCardRow(
                mainViewModel = mainViewModel,
                card0 = data1,
                card1 = data2,
                card2 = data3,
                card3 = data4,
                currentNumCards = currentNumCardsMaxRowIndex,
                scope = scope,
                manageActivityResultLauncher = manageActivityResultLauncher,
                currentNumCardsMaxRowIndex = currentNumCardsMaxRowIndex,
                isGrown = bIsGrown.value as Boolean,
                onUpdatePreviewServiceState = { text ->
                    mainViewModel.sharedFunctionality.presetController.activatePreset(
                        text,
                        false
                    )
                },
                composer = composer2,
                changed = 18911816,
                i2 = 0,
                i3 = 0,
            )
            // Closes the trace event opened above; each end checks isTraceInProgress on its own.
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
        } else {
            (composer2 as c).U()
        }
        return Unit
    }
}
