@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableValueState
import unnamed.j.ObservableState
import unnamed.lowered.Jvm

/*
 * The lambda classes the first commit's MainActivityKotlinOnCreateContent (the main activity's content)
 * constructs by their compiled names, joined to the fragments that hold their bodies; and the activity's
 * members it reads under other names.
 */

/** The volume overlay's state is the activity's overlay manager (its visibleState and expandedState). */
internal val MainActivityKotlin.volumeOverlayState get() = overlayManager

/** The notification permission request two seconds after the start (onCreateNotificationPermission). */
internal class `MainActivityKotlin$onCreate$2$5$1`(
    private val requestNotificationPermission: Any?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        onCreateNotificationPermission(requestNotificationPermission as ActivityResultLauncher<String>)
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The sheet box's size in dp, kept as the usable height (onCreateDensityCoordinates). */
internal class `MainActivityKotlin$onCreate$2$5$2$1$1`(
    private val localDensity: Density,
    private val maxHeightUsableArea: MutableValueState,
) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? =
        onCreateDensityCoordinates(localDensity, maxHeightUsableArea)(coordinates as LayoutCoordinates)
}

/** The scaffold's bottom bar (onCreateBottomBarContent). */
internal class `MainActivityKotlin$onCreate$2$5$2$2$1`(
    private val navController: Any?,
    private val selectedRoute: Any?,
    private val bottomBarIsShadowed: Boolean,
    private val mainActivity: MainActivityKotlin,
    private val scope: CoroutineScope,
    private val bottomSheetState: androidx.compose.material3.r0,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Jvm.call("com.zennera.precisevolume.activities.kotlin.OnCreateBottomBarContentKt", "onCreateBottomBarContent",
            mainActivity, navController, selectedRoute, bottomBarIsShadowed, scope, bottomSheetState.state,
            (composer as Composer), 0)
        return Unit
    }
}

/** The scaffold's content: the bottom sheet section with the screens (OnCreateScaffoldContent). */
internal class `MainActivityKotlin$onCreate$2$5$2$2$2`(
    private val mainActivity: MainActivityKotlin,
    private val anyVisible: Any?,
    private val selectedRoute: Any?,
    private val maxHeightUsableArea: Any?,
    private val navController: Any?,
    private val bottomSheetState: androidx.compose.material3.r0,
    private val bottomSheetScaffoldState: Any?,
    private val openManagePresetsScreen: Any?,
    private val scope: CoroutineScope,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(innerPadding: Any?, composer: Any?, changed: Any?): Any? {
        Jvm.call("com.zennera.precisevolume.activities.kotlin.OnCreateScaffoldContentKt", "OnCreateScaffoldContent",
            mainActivity, anyVisible, selectedRoute, maxHeightUsableArea, navController, bottomSheetState.state,
            bottomSheetScaffoldState, openManagePresetsScreen, scope, innerPadding as PaddingValues, (composer as Composer), 0)
        return Unit
    }
}

internal typealias `MainActivityKotlin$onCreate$2$5$2$3` = DisableAllEffectsAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$4` = EqualizerSectionToggleAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$5` = SyncEqualizerEffectsAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$6$1` = EqualizerSectionTranslationAction

/** The expansion spec, which the content calls through `call` (AnimatedEqualizerExpansionEasing). */
internal class `MainActivityKotlin$onCreate$2$5$2$animatedEqualizerSectionExpansionRatio$1`(normalEasing: Int, isCurrentlyShrinking: Boolean) {
    private val spec = AnimatedEqualizerExpansionEasing(normalEasing, isCurrentlyShrinking)
    fun call(segment: Any?, composer: Any?, changed: Any?): Any? = spec.i(segment, composer, changed)
}

private fun observable(state: MutableValueState): ObservableState = state as? ObservableState ?: ObservableState(state)

/** The equalizer sections overlay (EqualizerSectionsContent), its states as the overlay reads them. */
internal fun `MainActivityKotlin$onCreate$2$5$2$7`(
    graphicEQVisible: MutableValueState, activity: MainActivityKotlin, graphicEQGainLevels: MutableValueState,
    graphicEqPostGain: MutableValueState, anyVisible: ObservableState, graphicEqGainLevelsAsFloatList: MutableValueState,
    graphicEqEnabled: MutableValueState, compressorVisible: MutableValueState, compressorEnabled: MutableValueState,
    virtualizerVisible: MutableValueState, virtualizerStrength: Ref.ObjectRef<ObservableState>, virtualizerEnabled: MutableValueState,
    reverbVisible: MutableValueState, reverbRoomSize: MutableValueState, limiterVisible: MutableValueState,
    limiterAttackTime: Ref.ObjectRef<ObservableState>, limiterReleaseTime: Ref.ObjectRef<ObservableState>,
    limiterRatio: Ref.ObjectRef<ObservableState>, limiterThreshold: Ref.ObjectRef<ObservableState>,
    limiterPostGain: MutableValueState, limiterEnabled: MutableValueState, lrBalanceVisible: MutableValueState,
    channelBalanceLeft: Ref.ObjectRef<ObservableState>, channelBalanceRight: Ref.ObjectRef<ObservableState>,
    channelBalanceEnabled: MutableValueState, loudnessBoosterVisible: MutableValueState, autoEQVisible: MutableValueState,
    autoEqEnabled: MutableValueState, equalizerSystemSettings: EqualizerSystemSettings,
) = EqualizerSectionsContent(
    observable(graphicEQVisible), activity, observable(graphicEQGainLevels), observable(graphicEqPostGain), anyVisible,
    observable(graphicEqGainLevelsAsFloatList), observable(graphicEqEnabled), observable(compressorVisible),
    observable(compressorEnabled), observable(virtualizerVisible), virtualizerStrength, observable(virtualizerEnabled),
    observable(reverbVisible), observable(reverbRoomSize), observable(limiterVisible), limiterAttackTime, limiterReleaseTime,
    limiterRatio, limiterThreshold, observable(limiterPostGain), observable(limiterEnabled), observable(lrBalanceVisible),
    channelBalanceLeft, channelBalanceRight, observable(channelBalanceEnabled), observable(loudnessBoosterVisible),
    observable(autoEQVisible), observable(autoEqEnabled), equalizerSystemSettings,
)

/** The in-app volume popup's expansion changed: as the activity's popup button handles it. */
internal class `MainActivityKotlin$onCreate$2$5$2$8$1`(private val mainActivity: MainActivityKotlin) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        val overlayManager = mainActivity.overlayManager
        overlayManager.disabled.value = expand
        overlayManager.cancelJobs()
        overlayManager.changeVisibility(false)
    }
}

/** The in-app volume popup dismissed. */
internal class `MainActivityKotlin$onCreate$2$5$2$8$2`(private val mainActivity: MainActivityKotlin) : (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        mainActivity.overlayManager.vPopup.value = dismissed
    }
}

/** The in-app volume popup's value changed (and, the same, its timers cleared): the hide timer starts again. */
internal class `MainActivityKotlin$onCreate$2$5$2$8$3`(private val mainActivity: MainActivityKotlin) : () -> Unit {
    override fun invoke() {
        val overlayManager = mainActivity.overlayManager
        overlayManager.cancelJobs()
        overlayManager.startTimer()
        overlayManager.changeVisibility(false)
    }
}
internal typealias `MainActivityKotlin$onCreate$2$5$2$8$4` = `MainActivityKotlin$onCreate$2$5$2$8$3`

/** The in-app volume popup's click: nothing. */
internal object `MainActivityKotlin$onCreate$2$5$2$8$5` {
    @JvmField val INSTANCE: () -> Unit = {}
}

/** The prompt's dismissal: the shared flag goes off. */
internal object `MainActivityKotlin$onCreate$2$5$3` {
    @JvmField val INSTANCE: () -> Unit = { unnamed.VisibilityFlags.promptVisible.value = false }
}

/** The sections' toggle reads the effects store under these names. */
internal fun EqualizerSystemSettings.setVirtualizerEnabled(enabled: Boolean) = toggleVirtualizerEnabled(enabled)
internal fun EqualizerSystemSettings.setReverbEnabled(enabled: Boolean) = toggleReverbEnabled(enabled)
