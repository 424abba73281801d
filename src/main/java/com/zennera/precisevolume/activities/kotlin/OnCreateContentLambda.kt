/*
 * Builds the main activity's Compose content each time the composer invokes it. Unless the changed
 * mask and composer.G() allow the body to be bypassed, it resolves MainViewModel and stores it on
 * MainActivityKotlin, along with the overlayManager, and writes the static displayCutout,
 * bottomSheetHandler and onResumeCallback. It reads many view model, InjectedState and GeneralUi
 * values through androidx.lifecycle.compose.a.a, then builds sheet, transition, launcher and
 * effect objects from them. Objects meant to persist are built only when the composer hands back
 * ComposeConstants.EMPTY, and are otherwise reused. Everything ends in AppTheme.Render with a
 * MainContentLambda that receives these states.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.activities.kotlin

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.SheetValue
import androidx.compose.ui.platform.i
import androidx.compose.ui.platform.o
import androidx.navigation.h
import com.zennera.precisevolume.data.injection.InjectedState
import com.zennera.precisevolume.precision.InAppData
import com.zennera.precisevolume.ui.theme.AppTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeTraceKt
import androidx.compose.ui.unit.Dp
import unnamed.Easings
import unnamed.EffectHelpers
import unnamed.FiniteSpec
import unnamed.GeneralUi
import unnamed.HostActivity
import unnamed.JsonUtil
import unnamed.MutableBooleanState
import unnamed.PermissionContract
import unnamed.ReadableState
import unnamed.ScopeCancellers
import unnamed.ScreenRoutes
import unnamed.StartForResultContract
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.ViewModelResolver
import unnamed.WindowUtil

/** Content of onCreate: (composer, changed flags) -> Unit. */
internal class OnCreateContentLambda(
    private val mainActivity: MainActivityKotlin
) : Function2<Any?, Any?, Any?> {
    override fun invoke(comp: Any?, changed: Any?): Any? {
        // comp must be an androidx.compose.runtime.c and changed a Number; anything else makes
        // these casts throw ClassCastException.
        val composer = comp as androidx.compose.runtime.c
        val changedInt = (changed as Number).toInt()
        // Only when the low bits masked by 11 equal 2 and composer.G() is true is the body
        // bypassed for composer.U(). For example, changed = 6 masks to 2 and can bypass, while
        // changed = 3 masks to 3 and always runs the body.
        if ((changedInt and 11) == 2 && composer.G()) {
            composer.U()
        } else {

            // The trace opened here is closed by the traceEnd after AppTheme.Render; each call is
            // guarded by its own isTracing() check.
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceStart(
                    "com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous> (MainActivityKotlin.kt:161)")
            }

            // The same i.b value is read twice and cast to both Context and HostActivity, so it
            // must be an object of both types or the second cast throws.
            val contextLocal = i.b
            val context = composer.m(contextLocal) as Context
            val activity = composer.m(contextLocal) as HostActivity
            composer.a0(1729797275)
            // The view model is resolved against the activity and its default creation extras,
            // inside its own composer.a0/composer.t(false) pair.
            val viewModel = ViewModelResolver.resolve(
                MainViewModel::class.java,
                activity,
                activity.defaultCreationExtras(), composer)
            composer.t(false)
            // This assignment must come before every mainActivity.mainViewModel read below; all of
            // them go through this field.
            mainActivity.mainViewModel = viewModel as MainViewModel
            val overlayEnabled = androidx.lifecycle.compose.a.a(InjectedState.overlayEnabled, composer)
            composer.a0(773894976)
            composer.a0(-492369756)
            // A new scope holder is created through ScopeCancellers only when the composer returns
            // the EMPTY constant; any other value is taken as the existing holder.
            val rememberedScope = composer.P()
            val empty = ComposeConstants.EMPTY
            val scopeHolder = if (rememberedScope === empty) {
                ScopeCancellers.create(
                    EffectHelpers.createCoroutineScope(EmptyCoroutineContext, composer),
                    composer)
            } else {
                rememberedScope
            }
            composer.t(false)
            // The holder's c field is the coroutineScope that is shared by
            // BottomSheetHandlerLambda, ResumeCallbackLambda, ResumeEffectLambda and
            // MainContentLambda.
            val coroutineScope = (scopeHolder as androidx.compose.runtime.e).c
            composer.t(false)
            val configuration = composer.m(i.a) as Configuration
            val density = composer.m(o.e)
            com.google.accompanist.systemuicontroller.a.a(composer)
            val navController = androidx.navigation.compose.c.h(arrayOf<h>(), composer)
            // curData is fetched once per pass and feeds the activeOverlayProfile states and
            // MainContentLambda; several other fields below call currentData() again instead.
            val curData: InAppData = mainActivity.mainViewModel.sharedFunctionality.inApp.currentData()
            // This static field is overwritten on every pass that reaches this line.
            MainActivityKotlin.displayCutout = mainActivity.window.decorView.rootWindowInsets.displayCutout
            val screenHeightDp = configuration.screenHeightDp
            androidx.compose.animation.core.b.b(
                if (overlayEnabled.getValue() as Boolean) 1.0f else 0.0f,
                StateFactory.tweenSpec(250, 0, Easings.standard, 2),
                composer,
                0)
            // overlayManager is assigned before setUpContent() runs in the same pass.
            mainActivity.overlayManager = JsonUtil.rememberOverlayManager(composer)
            mainActivity.setUpContent()
            androidx.compose.foundation.e.p(composer)
            // 512 = FLAG_LAYOUT_NO_LIMITS
            mainActivity.window.setFlags(512, 512)
            // The window flag and the fitsSystemWindows setting are reapplied on every pass that
            // reaches here, not only the first.
            WindowUtil.setFitsSystemWindows(mainActivity.window, false)
            // inAppStatus is handed to MainContentLambda together with curData.
            val inAppStatus = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.inAppStatus, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.curLicenseDays, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.expiryDate, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.profileDictionaryMap, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.deviceIDMap, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.scheduleItemsMap, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.lastProfileItemsMap, composer)
            val overlayPercent = androidx.lifecycle.compose.a.a(InjectedState.overlayPercent, composer)
            // When the overlay is enabled the stored percent is used; otherwise 100 is forced. For
            // example, enabled with 40 gives 40, and disabled with 40 gives 100. The result is a
            // plain Int, so MainContentLambda gets the value of this pass.
            val overlayPercentValue = if (overlayEnabled.getValue() as Boolean) (overlayPercent.getValue() as Number).toInt() else 100
            val util = GeneralUi.util
            // The GeneralUi isShowing and payload values are read before util.Observe runs and go
            // to MainContentLambda as utilShowing and utilPayload.
            val utilShowing = androidx.lifecycle.compose.a.a(GeneralUi.isShowing, composer)
            val utilPayload = androidx.lifecycle.compose.a.a(GeneralUi.payload, composer)
            util.Observe(composer, 8)
            val screenMode = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.screenMode, composer)
            val dialogState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.dialogState, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.disabledRingerAndNotificationsList, composer)
            val disabledRingerAndNotificationsPresetName = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.disabledRingerAndNotificationsPresetName, composer)
            val disabledRingerAndNotificationsPresetRuleName = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.disabledRingerAndNotificationsPresetRuleName, composer)
            val forgotMonitoringWarningList = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.forgotMonitoringWarningList, composer)
            val hasSeenMacWarning = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().hasSeenMacWarning, composer)
            // These eight TV, sync box, key code and channel values are the inputs of
            // AnyVisibleLambda below; most of them are also passed to MainContentLambda.
            val tvEnabledState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.tvEnabled, composer)
            val tvDPadActiveState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.tvDPadActive, composer)
            val syncBoxDPadUpActiveState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.syncBoxDPadUpActive, composer)
            val syncBoxDPadDownActiveState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.syncBoxDPadDownActive, composer)
            val syncBoxDPadLeftActiveState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.syncBoxDPadLeftActive, composer)
            val syncBoxDPadRightActiveState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.syncBoxDPadRightActive, composer)
            val keyCodeMapForBottomPhone = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.keyCodeMapForBottomPhone, composer)
            val channelChangeEnabledForBottom = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.channelChangeEnabledForBottom, composer)
            val tvDeviceActiveVolumeXState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.syncBoxDPadUpActive, composer)
            val activeOverlayProfileName = androidx.lifecycle.compose.a.a(curData.activeOverlayProfileName, composer)
            val activeOverlayProfileUUID = androidx.lifecycle.compose.a.a(curData.activeOverlayProfileUUID, composer)
            val activeOverlayProfileState = androidx.lifecycle.compose.a.a(curData.activeOverlayProfileState, composer)
            val curBundleID = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().curBundleID, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().curWindowTitle, composer)
            // These values are wrapped in Ref.ObjectRef holders, and MainContentLambda receives
            // the holder rather than the value, so it sees whatever element holds when it reads
            // it.
            val shouldRestoreVolume = Ref.ObjectRef<Any?>()
            shouldRestoreVolume.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().shouldRestoreVolume, composer)
            val launchApp = Ref.ObjectRef<Any?>()
            launchApp.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().launchApp, composer)
            val isPlayingRoutineForProfileUUID = Ref.ObjectRef<Any?>()
            isPlayingRoutineForProfileUUID.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().isPlayingRoutineForProfileUUID, composer)
            val isPlayingManualRoutine = Ref.ObjectRef<Any?>()
            isPlayingManualRoutine.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().isPlayingManualRoutine, composer)
            val shortcutManualRoutineDelayAndRepetition = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().shortcutManualRoutineDelayAndRepetition, composer)
            val emittedActiveOverlayProfileUUID = Ref.ObjectRef<Any?>()
            emittedActiveOverlayProfileUUID.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().emittedActiveOverlayProfileUUID, composer)
            val activeLayoutOverride = Ref.ObjectRef<Any?>()
            activeLayoutOverride.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().activeLayoutOverride, composer)
            val emitActiveOverlayProfileUUID = Ref.ObjectRef<Any?>()
            emitActiveOverlayProfileUUID.element = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().emitActiveOverlayProfileUUID, composer)
            val curUICountDown = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.currentScreen, composer)
            // optWithPro is true only when the current screen route string equals
            // ScreenRoutes.main.route. It is captured as a plain Boolean by ResumeCallbackLambda,
            // and a non-String value makes the cast throw.
            val optWithPro: Boolean = (curUICountDown.getValue() as String) == ScreenRoutes.main.route

            composer.a0(-492369756)
            // manuallyChangedSheetState starts false and is created only when the composer yields
            // EMPTY.
            var rememberedSheetFlag = composer.P()
            val policy = StateEqualityPolicy.DEFAULT
            if (rememberedSheetFlag === empty) {
                rememberedSheetFlag = StateFactory.mutableState(false, policy)
                composer.m0(rememberedSheetFlag)
            }
            composer.t(false)
            val manuallyChangedSheetState = rememberedSheetFlag as MutableBooleanState
            val initialSheetValue = SheetValue.Hidden
            composer.a0(-1271211823)
            // confirmChange is rebuilt when composer.g reports a difference for the flag or
            // nothing is stored yet. It always wraps the current manuallyChangedSheetState, so any
            // accepted sheet change sets that flag to true.
            val sheetFlagChanged = composer.g(manuallyChangedSheetState)
            var rememberedConfirmChange = composer.P()
            if (sheetFlagChanged || rememberedConfirmChange === empty) {
                rememberedConfirmChange = BottomSheetStateLambda(manuallyChangedSheetState)
                composer.m0(rememberedConfirmChange)
            }
            val confirmChange = rememberedConfirmChange as (SheetValue) -> Boolean
            composer.t(false)
            // The sheet starts Hidden and uses confirmChange.
            val sheetState = androidx.compose.material3.d.C(initialSheetValue, confirmChange, composer, 390, 0)
            composer.a0(-492369756)
            // The static bottomSheetHandler is built only in the pass where the composer yields
            // EMPTY, and Unit is stored as the marker. It keeps the navController, coroutineScope
            // and sheetState of that pass, and later passes leave it untouched.
            if (composer.P() === empty) {
                MainActivityKotlin.bottomSheetHandler = BottomSheetHandlerLambda(mainActivity, navController, coroutineScope, sheetState)
                composer.m0(Unit)
            }
            composer.t(false)
            // scaffoldState is derived from sheetState and is only passed on to MainContentLambda.
            val scaffoldState = androidx.compose.material3.d.B(sheetState, composer, 2)
            composer.a0(-492369756)
            var rememberedSheetRequest = composer.P()
            // sheetRequested starts false and is shared by ResumeCallbackLambda and
            // ResumeEffectLambda, so a change made by either is seen by the other.
            if (rememberedSheetRequest === empty) {
                rememberedSheetRequest = StateFactory.mutableState(false, policy)
                composer.m0(rememberedSheetRequest)
            }
            composer.t(false)
            val sheetRequested = rememberedSheetRequest as MutableBooleanState
            // The panel values come from currentData() and go to MainContentLambda.
            val panelVisible = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelVisible, composer)
            val panelTitle = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelTitle, composer)
            val panelMessage = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelMessage, composer)
            androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelItems, composer)
            val panelPrimaryAction = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelPrimaryAction, composer)
            val panelSecondaryAction = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelSecondaryAction, composer)
            val panelProgress = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.inApp.currentData().panelProgress, composer)
            val bottomBarState = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.sharedFunctionality.settings.bottomBarState, composer)

            composer.a0(-492369756)
            var rememberedAnyVisible = composer.P()
            // The derived state is built once around AnyVisibleLambda and keeps the eight state
            // objects received in the pass that builds it. Later passes reuse it even if newer
            // state objects were obtained.
            if (rememberedAnyVisible === empty) {
                rememberedAnyVisible = StateFactory.derivedState(
                    AnyVisibleLambda(
                        tvEnabledState,
                        tvDPadActiveState,
                        syncBoxDPadUpActiveState,
                        syncBoxDPadDownActiveState,
                        syncBoxDPadLeftActiveState,
                        syncBoxDPadRightActiveState,
                        keyCodeMapForBottomPhone,
                        channelChangeEnabledForBottom))
                composer.m0(rememberedAnyVisible)
            }
            composer.t(false)
            val anyVisible = rememberedAnyVisible as ReadableState
            // The transition is driven by the Boolean anyVisible and supplies both the current and
            // the target state used for the float below.
            val anyVisibleTransition = androidx.compose.animation.core.d.q(
                anyVisible,
                null,
                composer,
                6,
                2)
            val anyVisibleFloatSpec = AnyVisibleFloatLambda()
            composer.a0(-1338768149)
            val floatConverter = androidx.compose.animation.core.g.a
            composer.a0(-142660079)
            val currentState = anyVisibleTransition.b() as ReadableState
            composer.a0(-1134310494)
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceStart(
                    "com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous> (MainActivityKotlin.kt:316)")
            }
            // The Boolean current state maps to 1.0f when true and 0.0f when false; the target
            // state below uses the same mapping.
            val initialValue = if (currentState.getValue() as Boolean) 1.0f else 0.0f
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceEnd()
            }
            composer.t(false)
            val targetState = anyVisibleTransition.c.getValue() as ReadableState
            composer.a0(-1134310494)
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceStart(
                    "com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous> (MainActivityKotlin.kt:316)")
            }
            val targetValue = if (targetState.getValue() as Boolean) 1.0f else 0.0f
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceEnd()
            }
            composer.t(false)
            // The spec comes from AnyVisibleFloatLambda called with anyVisibleTransition.c() and
            // must be a FiniteSpec, or the cast throws.
            val anyVisibleFloat = androidx.compose.animation.core.d.j(
                anyVisibleTransition,
                initialValue,
                targetValue,
                anyVisibleFloatSpec(anyVisibleTransition.c(), composer, 0) as FiniteSpec<*>,
                floatConverter,
                composer,
                0)
            composer.t(false)
            composer.t(false)
            // tvDrawerAlpha is true only while anyVisible is false and the animated value is still
            // above 0.01. For example, false with 0.5 gives true, false with 0.005 gives false,
            // and anyVisible true always gives false.
            val tvDrawerAlpha = !(anyVisible.getValue() as Boolean) &&
                (anyVisibleFloat.animatedValue.getValue() as Number).toFloat() > 0.01f
            if (anyVisible.getValue() as Boolean) {
                val floatValue = (anyVisibleFloat.animatedValue.getValue() as Number).toFloat()
                floatValue.compareTo(0.99f)
            }

            composer.a0(-492369756)
            var rememberedNavOffset = composer.P()
            if (rememberedNavOffset === empty) {
                // animNavHome starts from a Dp(0f) state created once, and is passed to
                // MainContentLambda.
                rememberedNavOffset = StateFactory.mutableState(Dp(0f), policy)
                composer.m0(rememberedNavOffset)
            }
            composer.t(false)
            val animNavHome = rememberedNavOffset as MutableBooleanState
            // The result callback of launcher only calls mainActivity.getIntent(), and
            // launcher_2's callback ignores the granted flag. Both launchers go to
            // MainContentLambda.
            val startForResult = StartForResultContract()
            val launcher = androidx.activity.compose.a.b(
                startForResult, OpenManagePresetsLambda(mainActivity), composer, 8)
            val launcher_2 = androidx.activity.compose.a.b(
                PermissionContract(1),
                RequestNotificationPermissionLambda,
                composer,
                56)
            composer.a0(-492369756)
            var rememberedResumeFlag = composer.P()
            if (rememberedResumeFlag === empty) {
                // The flag is created false but set to true before it is stored, so the stored
                // flag starts true.
                val resumeFlag = StateFactory.mutableState(false, policy)
                rememberedResumeFlag = resumeFlag
                resumeFlag.setValue(true)
                composer.m0(rememberedResumeFlag)
            }
            composer.t(false)
            val mutableState = rememberedResumeFlag as MutableBooleanState
            // onResumeCallback is reassigned on every pass, so the static always holds the states,
            // optWithPro value and scope from the latest pass.
            MainActivityKotlin.onResumeCallback = ResumeCallbackLambda(
                sheetRequested, manuallyChangedSheetState, optWithPro, mainActivity, context,
                forgotMonitoringWarningList, mutableState, curUICountDown, coroutineScope, sheetState)
            // The effect is keyed on Unit and the current value of the resume flag, so only a
            // change in that flag gives a new key.
            EffectHelpers.launchEffectForKeys(
                Unit,
                mutableState.getValue(),
                ResumeEffectLambda(mainActivity, sheetRequested, manuallyChangedSheetState, curUICountDown, sheetState, null),
                composer,
                518)
            composer.a0(-492369756)
            var rememberedMessageFlag = composer.P()
            if (rememberedMessageFlag === empty) {
                // mutableState2 starts false and is shared by MessageEffectLambda and
                // MainContentLambda.
                rememberedMessageFlag = StateFactory.mutableState(false, policy)
                composer.m0(rememberedMessageFlag)
            }
            composer.t(false)
            val mutableState2 = rememberedMessageFlag as MutableBooleanState
            val navShowAppSettings = mainActivity.mainViewModel
            composer.a0(-1576329292)
            val value = navShowAppSettings.messages
            // When messages is null, no LiveData value is read and appSettings stays null.
            val appSettings = if (value == null) {
                null
            } else {
                androidx.compose.runtime.livedata.a.a(value, composer)
            }
            composer.t(false)
            // effectKey is the message String, or 0 when there is no LiveData or its value is
            // null. For example, a null messages gives key 0, and a value "x" gives key "x".
            val effectKey: Any = (appSettings?.getValue() as String?) ?: 0
            composer.a0(-1271204361)
            val messageFlagChanged = composer.g(mutableState2)
            var rememberedEffect = composer.P()
            // The effect lambda is rebuilt when composer.g reports a change for mutableState2 or
            // nothing is stored yet.
            if (messageFlagChanged || rememberedEffect === empty) {
                rememberedEffect = MessageEffectLambda(mutableState2, null)
                composer.m0(rememberedEffect)
            }
            val messageEffect = rememberedEffect as Function2<Any?, Any?, Any?>
            composer.t(false)
            EffectHelpers.launchEffectForKey(effectKey, messageEffect, composer, 72)
            // MainContentLambda gets every state gathered in this pass. overlayPercentValue and
            // tvDrawerAlpha are passed as plain values, while the rest are passed as state objects
            // or holders.
            AppTheme.Render(false, false, true, false,
                ComposableLambdas.create(composer, -1254789096,
                    MainContentLambda(screenMode, mainActivity, dialogState, launcher_2, utilPayload, density,
                        animNavHome, mutableState2, curUICountDown, sheetState, anyVisible, hasSeenMacWarning,
                        bottomBarState, anyVisibleTransition, utilShowing, navController, coroutineScope,
                        scaffoldState, launcher, disabledRingerAndNotificationsPresetName,
                        disabledRingerAndNotificationsPresetRuleName, tvDrawerAlpha, tvEnabledState,
                        activeOverlayProfileName, activeOverlayProfileState, activeOverlayProfileUUID,
                        panelVisible, tvDPadActiveState, panelMessage, tvDeviceActiveVolumeXState,
                        emitActiveOverlayProfileUUID, panelPrimaryAction, keyCodeMapForBottomPhone, curBundleID,
                        channelChangeEnabledForBottom, shouldRestoreVolume, launchApp,
                        isPlayingRoutineForProfileUUID, isPlayingManualRoutine,
                        shortcutManualRoutineDelayAndRepetition, panelProgress, syncBoxDPadDownActiveState,
                        emittedActiveOverlayProfileUUID, activeLayoutOverride, panelSecondaryAction,
                        syncBoxDPadRightActiveState, syncBoxDPadLeftActiveState, panelTitle, curData,
                        inAppStatus, overlayPercentValue)),
                composer, 24960, 11)

            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceEnd()
            }
        }
        // Unit is returned both when the body is bypassed and when it runs.
        return Unit
    }
}
