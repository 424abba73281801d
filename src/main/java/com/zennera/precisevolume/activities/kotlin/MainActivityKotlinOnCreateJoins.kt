/*
 * Joins the main activity's content code to the functions and states it needs, under the names and
 * shapes that code expects. Classes named after onCreate's nested blocks implement function types.
 * Each keeps the values handed to its constructor and, when invoked, casts the loosely typed
 * arguments and forwards everything to a content function, a suspend block or the overlay manager.
 * Extension properties and typealiases give existing members of the activity, view model, settings
 * store, precision controller and equalizer settings the names the content reads, and each getter
 * reads its member afresh on every access. MainContentLambda and the sections builder cast or wrap
 * every state before passing it on, so a state of the wrong type fails at that call.
 */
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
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
    /**
     * Runs the suspend block returned by onCreateNotificationPermission in the caller's
     * continuation, so the result is either the block's own value or COROUTINE_SUSPENDED, meaning
     * the block will resume the continuation later. The scope argument is not used. The launcher
     * is cast back to ActivityResultLauncher<String>, so any other object fails here.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        onCreateNotificationPermission(requestNotificationPermission as ActivityResultLauncher<String>)
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The sheet box's size in dp, kept as the usable height (onCreateDensityCoordinates). */
internal class `MainActivityKotlin$onCreate$2$5$2$1$1`(
    private val localDensity: Density,
    private val maxHeightUsableArea: MutableValueState,
) : (Any?) -> Any? {
    /**
     * onCreateDensityCoordinates is called with the captured density and height state on every
     * invocation, and the function it returns is applied to the coordinates. Anything other than
     * LayoutCoordinates fails the cast, and the result is returned as is.
     */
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
    /**
     * The changed argument is not passed on: the content function always receives 0 in its place,
     * and the composer is cast to Composer.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The target is named only by these two strings, which must stay in step with the class
        // and function they name. The argument order must match that function's parameters, and
        // the sheet is passed as bottomSheetState.state, read at the moment of the call.
        Jvm.call("com.zennera.precisevolume.activities.kotlin.OnCreateBottomBarContentKt", "onCreateBottomBarContent",
            mainActivity, navController, selectedRoute, bottomBarIsShadowed, scope, bottomSheetState.state,
            (composer as Composer), 0)
        // Unit is returned to satisfy the Any? result of the function type, and whatever the call
        // produced is dropped.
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
    /**
     * innerPadding, from the scaffold, is cast to PaddingValues. As in the bottom bar, composer is
     * cast to Composer and changed is replaced with 0.
     */
    override fun invoke(innerPadding: Any?, composer: Any?, changed: Any?): Any? {
        // The nine captured values go first in constructor order, with the sheet passed as its
        // state; the padding and composer follow last.
        Jvm.call("com.zennera.precisevolume.activities.kotlin.OnCreateScaffoldContentKt", "OnCreateScaffoldContent",
            mainActivity, anyVisible, selectedRoute, maxHeightUsableArea, navController, bottomSheetState.state,
            bottomSheetScaffoldState, openManagePresetsScreen, scope, innerPadding as PaddingValues, (composer as Composer), 0)
        return Unit
    }
}

/**
 * The content constructs these four handlers by the names on the left. Each alias makes that name
 * the action class on the right, so the arguments the content passes must fit that class's
 * constructor.
 */
internal typealias `MainActivityKotlin$onCreate$2$5$2$3` = DisableAllEffectsAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$4` = EqualizerSectionToggleAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$5` = SyncEqualizerEffectsAction
internal typealias `MainActivityKotlin$onCreate$2$5$2$6$1` = EqualizerSectionTranslationAction

/** The expansion spec, which the content calls through `call` (AnimatedEqualizerExpansionEasing). */
internal class `MainActivityKotlin$onCreate$2$5$2$animatedEqualizerSectionExpansionRatio$1`(normalEasing: Int, isCurrentlyShrinking: Boolean) {
    /**
     * The spec is built once, when this object is constructed, from the easing value and the
     * shrinking flag; call reuses it on every invocation.
     */
    private val spec = AnimatedEqualizerExpansionEasing(normalEasing, isCurrentlyShrinking)
    /**
     * call hands its three arguments to the spec's i unchanged and returns whatever that returns.
     */
    fun call(segment: Any?, composer: Any?, changed: Any?): Any? = spec.i(segment, composer, changed)
}

/**
 * A state that already is an ObservableState passes through as the same object, and any other
 * state is wrapped in a new ObservableState. Two calls on the same plain state therefore yield two
 * distinct wrappers over it.
 */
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
    // Both branches hide the overlay and cancel its jobs first. Expanding the popup sets disabled
    // to true, and collapsing sets it back to false.
    override fun invoke(expand: Boolean) {
        val overlayManager = mainActivity.overlayManager
        // disabled mirrors the popup's expansion: invoke(true) leaves it true until a later
        // invoke(false).
        overlayManager.disabled.value = expand
        overlayManager.cancelJobs()
        overlayManager.changeVisibility(false)
    }
}

/** The in-app volume popup dismissed. */
internal class `MainActivityKotlin$onCreate$2$5$2$8$2`(private val mainActivity: MainActivityKotlin) : (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        // vPopup takes the flag as given, so invoke(false) clears it just as invoke(true) sets it.
        mainActivity.overlayManager.vPopup.value = dismissed
    }
}

/** The in-app volume popup's value changed (and, the same, its timers cleared): the hide timer starts again. */
internal class `MainActivityKotlin$onCreate$2$5$2$8$3`(private val mainActivity: MainActivityKotlin) : () -> Unit {
    /**
     * On each change, the three calls run in this order: cancelJobs, then startTimer, then
     * changeVisibility(false). The timer is started even though the overlay is hidden in the same
     * call.
     */
    override fun invoke() {
        val overlayManager = mainActivity.overlayManager
        overlayManager.cancelJobs()
        overlayManager.startTimer()
        overlayManager.changeVisibility(false)
    }
}
/**
 * The fourth callback is the same class as the third, so the value change and the timers-cleared
 * event both run the same cancel, restart and hide sequence.
 */
internal typealias `MainActivityKotlin$onCreate$2$5$2$8$4` = `MainActivityKotlin$onCreate$2$5$2$8$3`

/** The in-app volume popup's click: nothing. */
internal object `MainActivityKotlin$onCreate$2$5$2$8$5` {
    @JvmField val INSTANCE: () -> Unit = {}
}

/** The prompt's dismissal: the shared flag goes off. */
internal object `MainActivityKotlin$onCreate$2$5$3` {
    /**
     * The flag is set to false on every dismissal whatever it held, so dismissing twice leaves the
     * same result as once.
     */
    @JvmField val INSTANCE: () -> Unit = { unnamed.VisibilityFlags.promptVisible.value = false }
}

/** The sections' toggle reads the effects store under these names. */
internal fun EqualizerSystemSettings.setVirtualizerEnabled(enabled: Boolean) = toggleVirtualizerEnabled(enabled)
internal fun EqualizerSystemSettings.setReverbEnabled(enabled: Boolean) = toggleReverbEnabled(enabled)

// The lowered parent (OnCreateContentLambda): what it reads under other names, and the lambdas it builds.

/** The activity's default creation extras. */
internal fun androidx.activity.ComponentActivity.defaultCreationExtras() = defaultViewModelCreationExtras

/** The equalizer shortcut's handler and the resume pass, as the parent sets them. */
internal var MainActivityKotlin.Companion.bottomSheetHandler: () -> Unit
    get() = openEqualizerRemembered
    set(value) { openEqualizerRemembered = value }
/**
 * Setting null clears onResumeRemembered, and reads return whatever was last set, null included.
 */
internal var MainActivityKotlin.Companion.onResumeCallback: (() -> Unit)?
    get() = onResumeRemembered
    set(value) { onResumeRemembered = value }
/**
 * The parent constructs its two handlers by these names. Each alias makes the name an existing
 * callback class: NavigateCallback for the sheet handler and BottomSheetCheckCallback for the
 * resume pass.
 */
internal typealias BottomSheetHandlerLambda = NavigateCallback
internal typealias ResumeCallbackLambda = BottomSheetCheckCallback

/** Reports whether a section is open: the built copy of the first commit's lambda. */
internal typealias AnyVisibleLambda = com.zennera.precisevolume.ui.views.EqualizerScreen.activities.AnyVisibleLambda

/** The parent calls it after setting the overlay manager; no file of the first commit holds its body. */
internal fun MainActivityKotlin.setUpContent() {}

/** The bars' heights reader, as the parent calls it. */
internal fun com.zennera.precisevolume.ui.general.util.NavAndStatusManagerCompanion.Observe(composer: androidx.compose.runtime.Composer, changed: Int) =
    getStatusNavInsets(composer, changed)

/** The view model's states under the parent's names: the status and about dialogs' flags, the route and the equalizer presets' count. */
internal val com.zennera.precisevolume.viewmodels.MainViewModel.screenMode get() = isPlaying
internal val com.zennera.precisevolume.viewmodels.MainViewModel.dialogState get() = isAnimating
internal val com.zennera.precisevolume.viewmodels.MainViewModel.currentScreen get() = route
/**
 * The declared type makes messages a nullable LiveData<String>, so callers must handle null
 * whatever serviceEvents holds.
 */
internal val com.zennera.precisevolume.viewmodels.MainViewModel.messages: androidx.lifecycle.LiveData<String>? get() = serviceEvents

/** The shared functionality's parts: the volume manager with the equalizer's settings, and the settings store. */
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.inApp get() = volumePrecisionManager
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.settings get() = preferences
/**
 * currentData is declared to return InAppData while handing back equalizerSystemSettings, so
 * callers receive the settings object but see only InAppData's members.
 */
internal fun com.zennera.precisevolume.precision.PrecisionController.currentData(): com.zennera.precisevolume.precision.InAppData = equalizerSystemSettings

/** The streams' volumes in their declared order: media, ringer, notification, system, alarm, call. */
internal val com.zennera.precisevolume.precision.PrecisionController.inAppStatus get() = mediaVolumeState
/**
 * Each getter reads the controller's state on every access rather than caching it, so callers see
 * the state object the controller holds at that moment.
 */
internal val com.zennera.precisevolume.precision.PrecisionController.curLicenseDays get() = ringerVolumeState
internal val com.zennera.precisevolume.precision.PrecisionController.expiryDate get() = notificationVolumeState
internal val com.zennera.precisevolume.precision.PrecisionController.profileDictionaryMap get() = systemVolumeState
internal val com.zennera.precisevolume.precision.PrecisionController.deviceIDMap get() = alarmVolumeState
internal val com.zennera.precisevolume.precision.PrecisionController.scheduleItemsMap get() = callVolumeState

/** The settings store's states: the apps automation's switch and the main screen's equalizer sections (one flag per section). */
private typealias SettingsStore = com.zennera.precisevolume.util.VolumePreferencesStore
/**
 * Every section getter below funnels through here, passing its one module to
 * equalizerSectionVisible.getValue.
 */
private fun SettingsStore.visible(module: com.zennera.precisevolume.data.EqualizerModule) = equalizerSectionVisible.getValue(module)
/** The settings store refreshed off the equalizer route (on resume): the screens re-read what may have changed in the background. */
internal fun SettingsStore.refresh() = com.zennera.precisevolume.PreciseVolumeApplication.diContainer?.triggerRefresh()
/**
 * These six getters hand back the store's members one to one under the parent's names, without any
 * conversion.
 */
internal val SettingsStore.forgotMonitoringWarningList get() = appsAutomationEnabled
internal val SettingsStore.lastProfileItemsMap get() = volumesExpanded
internal val SettingsStore.disabledRingerAndNotificationsList get() = equalizerSection
internal val SettingsStore.disabledRingerAndNotificationsPresetName get() = lastClickedEqualizerSection
internal val SettingsStore.disabledRingerAndNotificationsPresetRuleName get() = currentlyExpandedEqualizerSection
internal val SettingsStore.bottomBarState get() = lastEqualizerSectionLeftSide
/**
 * There is one getter per module. For example, tvEnabled reads GRAPHIC_EQ's flag and
 * channelChangeEnabledForBottom reads LIMITER's; eight modules are covered in all.
 */
internal val SettingsStore.tvEnabled get() = visible(com.zennera.precisevolume.data.EqualizerModule.GRAPHIC_EQ)
internal val SettingsStore.tvDPadActive get() = visible(com.zennera.precisevolume.data.EqualizerModule.COMPRESSOR)
internal val SettingsStore.syncBoxDPadUpActive get() = visible(com.zennera.precisevolume.data.EqualizerModule.VIRTUALIZER)
internal val SettingsStore.syncBoxDPadDownActive get() = visible(com.zennera.precisevolume.data.EqualizerModule.CHANNEL_BALANCE)
internal val SettingsStore.syncBoxDPadLeftActive get() = visible(com.zennera.precisevolume.data.EqualizerModule.AUTO_EQ)
internal val SettingsStore.syncBoxDPadRightActive get() = visible(com.zennera.precisevolume.data.EqualizerModule.VOLUME_BOOSTER)
internal val SettingsStore.keyCodeMapForBottomPhone get() = visible(com.zennera.precisevolume.data.EqualizerModule.REVERB)
internal val SettingsStore.channelChangeEnabledForBottom get() = visible(com.zennera.precisevolume.data.EqualizerModule.LIMITER)

/** The equalizer's states under the parent's names, in the order the overlay takes them. */
internal val EqualizerSystemSettings.hasSeenMacWarning get() = equalizerEnabledState
/**
 * The first four give the master switch, band levels, post gain and band list, and the next seven
 * give the effect flags. Each is read straight from the settings on every access.
 */
internal val EqualizerSystemSettings.activeOverlayProfileName get() = bandLevels
internal val EqualizerSystemSettings.activeOverlayProfileState get() = graphicEqPostGainState
internal val EqualizerSystemSettings.activeOverlayProfileUUID get() = bandLevelListState
internal val EqualizerSystemSettings.panelVisible get() = graphicEqEnabledState
internal val EqualizerSystemSettings.panelTitle get() = autoEqEnabledState
internal val EqualizerSystemSettings.panelMessage get() = compressorEnabledRef
internal val EqualizerSystemSettings.panelItems get() = reverbEnabledState
internal val EqualizerSystemSettings.panelPrimaryAction get() = virtualizerEnabledState
internal val EqualizerSystemSettings.panelSecondaryAction get() = channelBalanceEnabledState
internal val EqualizerSystemSettings.panelProgress get() = limiterEnabledState
/**
 * The remaining ten are the value references: virtualizer strength, reverb room size, booster
 * strength, the five limiter values, then the left and right balance strengths.
 */
internal val EqualizerSystemSettings.emitActiveOverlayProfileUUID get() = virtualizerStrengthRef
internal val EqualizerSystemSettings.curBundleID get() = reverbRoomSizeRef
internal val EqualizerSystemSettings.curWindowTitle get() = volumeBoosterStrengthRef
internal val EqualizerSystemSettings.shouldRestoreVolume get() = limiterAttackTimeRef
internal val EqualizerSystemSettings.launchApp get() = limiterReleaseTimeRef
internal val EqualizerSystemSettings.isPlayingRoutineForProfileUUID get() = limiterRatioRef
internal val EqualizerSystemSettings.isPlayingManualRoutine get() = limiterThresholdRef
internal val EqualizerSystemSettings.shortcutManualRoutineDelayAndRepetition get() = limiterPostGainRef
internal val EqualizerSystemSettings.emittedActiveOverlayProfileUUID get() = channelBalanceLeftStrengthRef
internal val EqualizerSystemSettings.activeLayoutOverride get() = channelBalanceRightStrengthRef

/** A flow's value through a mapping, as a StateFlow (a section's flag from the open section). */
internal class MappedStateFlow<T, R>(private val source: kotlinx.coroutines.flow.StateFlow<T>, private val transform: (T) -> R) : kotlinx.coroutines.flow.StateFlow<R> {
    /**
     * value applies transform to the source's current value on every read and caches nothing, so
     * transform runs once per read.
     */
    override val value: R get() = transform(source.value)
    /**
     * The replay cache always holds exactly one element, the freshly computed value, as for any
     * StateFlow.
     */
    override val replayCache: List<R> get() = listOf(value)
    /**
     * Collection emits the mapped values with equal neighbours dropped, keeping the StateFlow rule
     * that a collector never sees the same value twice in a row. For example, with transform { it
     * == GRAPHIC_EQ } and the source going from COMPRESSOR to REVERB, both map to false, so only
     * one false is emitted.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        // A StateFlow's collect never completes normally, so this line serves the Nothing return
        // type, suspending until cancellation if the upstream collection ever returns.
        kotlinx.coroutines.awaitCancellation()
    }
}

/** The parent's resume effect: the sheet checks (onCreateBottomSheetChecks). */
internal class ResumeEffectLambda(
    private val mainActivity: MainActivityKotlin, private val hasTriggeredBottomSheetStateChecks: androidx.compose.runtime.MutableState<Any?>,
    private val manuallyChangedSheetState: androidx.compose.runtime.MutableState<Any?>, private val selectedRoute: androidx.compose.runtime.State<Any?>,
    private val bottomSheetState: androidx.compose.material3.r0, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * As with the notification request, the suspend block from onCreateBottomSheetChecks runs in
     * the caller's continuation and may return COROUTINE_SUSPENDED. The sheet is passed as
     * bottomSheetState.state, and scope goes unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        onCreateBottomSheetChecks(mainActivity, hasTriggeredBottomSheetStateChecks, manuallyChangedSheetState, selectedRoute, bottomSheetState.state)
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The parent's effect keyed on the equalizer presets' count (the view model's messages): a new count shows the sections again. */
internal class MessageEffectLambda(private val hidden: androidx.compose.runtime.MutableState<Any?>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body never suspends: each run sets hidden to false and returns Unit straight away, so
     * every restart of the effect shows the sections again.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        hidden.value = false
        return Unit
    }
}

/** The parent's content block: the first commit's MainActivityKotlinOnCreateContent, with the states as the parent gathers them. */
@Suppress("UNCHECKED_CAST")
internal fun MainContentLambda(
    showStatusDialog: Any?, mainActivity: MainActivityKotlin, showAboutDialog: Any?, requestNotificationPermission: Any?, navBarHeight: Any?,
    localDensity: Any?, maxHeightUsableArea: Any?, hidden: Any?, selectedRoute: Any?, bottomSheetState: androidx.compose.material3.r0, anyVisible: Any?,
    equalizerEnabled: Any?, lastEqualizerSectionLeftSide: Any?, transition: androidx.compose.animation.core.f, statusBarHeight: Any?,
    navController: androidx.navigation.NavHostController, scope: CoroutineScope, bottomSheetScaffoldState: Any?, openManagePresetsScreen: Any?,
    lastClickedEqualizerSectionData: Any?, currentlyExpandedEqualizerSectionData: Any?, isCurrentlyShrinking: Boolean,
    graphicEQVisible: Any?, graphicEQGainLevels: Any?, graphicEqPostGain: Any?, graphicEqGainLevelsAsFloatList: Any?, graphicEqEnabled: Any?,
    compressorVisible: Any?, compressorEnabled: Any?, virtualizerVisible: Any?, virtualizerStrength: Ref.ObjectRef<Any?>, virtualizerEnabled: Any?,
    reverbVisible: Any?, reverbRoomSize: Any?, limiterVisible: Any?, limiterAttackTime: Ref.ObjectRef<Any?>, limiterReleaseTime: Ref.ObjectRef<Any?>,
    limiterRatio: Ref.ObjectRef<Any?>, limiterThreshold: Ref.ObjectRef<Any?>, limiterPostGain: Any?, limiterEnabled: Any?, lrBalanceVisible: Any?,
    channelBalanceLeft: Ref.ObjectRef<Any?>, channelBalanceRight: Ref.ObjectRef<Any?>, channelBalanceEnabled: Any?, loudnessBoosterVisible: Any?,
    autoEQVisible: Any?, autoEqEnabled: Any?, equalizerSystemSettings: EqualizerSystemSettings, mediaVolumeLog: Any?, volumeCeiling: Int,
) = MainActivityKotlinOnCreateContent(
    showStatusDialog as MutableValueState, mainActivity, showAboutDialog as MutableValueState,
    requestNotificationPermission as unnamed.ActivityLauncher, navBarHeight as MutableValueState, localDensity as androidx.compose.ui.unit.Density,
    maxHeightUsableArea as MutableValueState, hidden as MutableValueState, selectedRoute as MutableValueState, bottomSheetState,
    (anyVisible as androidx.compose.runtime.State<*>).let { it as? ObservableState ?: ObservableState(it) },
    equalizerEnabled as MutableValueState, lastEqualizerSectionLeftSide as MutableValueState, transition, statusBarHeight as MutableValueState,
    navController, scope, bottomSheetScaffoldState as androidx.compose.material3.BottomSheetScaffoldState,
    openManagePresetsScreen as unnamed.ActivityLauncher, lastClickedEqualizerSectionData as MutableValueState,
    currentlyExpandedEqualizerSectionData as MutableValueState, isCurrentlyShrinking,
    graphicEQVisible as MutableValueState, graphicEQGainLevels as MutableValueState, graphicEqPostGain as MutableValueState,
    graphicEqGainLevelsAsFloatList as MutableValueState, graphicEqEnabled as MutableValueState, compressorVisible as MutableValueState,
    compressorEnabled as MutableValueState, virtualizerVisible as MutableValueState, virtualizerStrength as Ref.ObjectRef<ObservableState>,
    virtualizerEnabled as MutableValueState, reverbVisible as MutableValueState, reverbRoomSize as MutableValueState, limiterVisible as MutableValueState,
    limiterAttackTime as Ref.ObjectRef<ObservableState>, limiterReleaseTime as Ref.ObjectRef<ObservableState>,
    limiterRatio as Ref.ObjectRef<ObservableState>, limiterThreshold as Ref.ObjectRef<ObservableState>, limiterPostGain as MutableValueState,
    limiterEnabled as MutableValueState, lrBalanceVisible as MutableValueState, channelBalanceLeft as Ref.ObjectRef<ObservableState>,
    channelBalanceRight as Ref.ObjectRef<ObservableState>, channelBalanceEnabled as MutableValueState, loudnessBoosterVisible as MutableValueState,
    autoEQVisible as MutableValueState, autoEqEnabled as MutableValueState, equalizerSystemSettings, mediaVolumeLog as MutableValueState, volumeCeiling,
)
