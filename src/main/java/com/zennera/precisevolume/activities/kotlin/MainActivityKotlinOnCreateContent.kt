/*
 * Composes the activity's whole screen in one call. A root box holds, in order, a background
 * layer, a box with the sheet scaffold, the equalizer sections, an animated sections layer and a
 * box with the volume overlay. The status dialog, the about dialog and the prompt follow after the
 * root box closes. Most inputs arrive as state holders and are read during composition, and two
 * callbacks are cached in the composer and rebuilt only when their inputs change. The sections
 * layer moves with an expansion ratio derived from the transition's current and target Boolean
 * states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.i
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.q
import androidx.compose.material3.SheetValue
import androidx.compose.material3.l
import androidx.compose.material3.o0
import androidx.compose.material3.r0
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerPartsKt
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.MainAppScreenPartsKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.ActivityLauncher
import unnamed.AnimationSpecBase
import unnamed.AppColorScheme
import unnamed.AppRoute
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTrace
import unnamed.ResourceHelper as ComposeUtils
import unnamed.CoroutineContextScope
import unnamed.j.DpValue
import unnamed.Easings
import unnamed.LayoutHelpers
import unnamed.MutableValueState
import androidx.navigation.NavHostController
import androidx.compose.runtime.Applier
import unnamed.j.ObservableState
import unnamed.ScaffoldSheetState
import androidx.compose.ui.unit.Density
import unnamed.TweenAnimationSpec
import unnamed.readable.TwoArgCall as TwoArgFunction
import unnamed.UpdaterScope
import unnamed.VisibilityFlags

/**
 * Content lambda of MainActivityKotlin.onCreate: lays out the main screen, the bottom sheet,
 * the animated equalizer sections, the volume overlay and the dialogs.
 */
internal class MainActivityKotlinOnCreateContent(
    private val showStatusDialog: MutableValueState,
    private val mainActivity: MainActivityKotlin,
    private val showAboutDialog: MutableValueState,
    private val requestNotificationPermission: ActivityLauncher,
    private val navBarHeight: MutableValueState,
    private val localDensity: Density,
    private val maxHeightUsableArea: MutableValueState,
    private val hidden: MutableValueState,
    private val selectedRoute: MutableValueState,
    private val bottomSheetState: r0,
    private val anyVisible: ObservableState,
    private val equalizerEnabled: MutableValueState,
    private val lastEqualizerSectionLeftSide: MutableValueState,
    private val transition: androidx.compose.animation.core.f,
    private val statusBarHeight: MutableValueState,
    private val navController: NavHostController,
    private val scope: CoroutineContextScope,
    private val bottomSheetScaffoldState: ScaffoldSheetState,
    private val openManagePresetsScreen: ActivityLauncher,
    private val lastClickedEqualizerSectionData: MutableValueState,
    private val currentlyExpandedEqualizerSectionData: MutableValueState,
    private val isCurrentlyShrinking: Boolean,
    private val graphicEQVisible: MutableValueState,
    private val graphicEQGainLevels: MutableValueState,
    private val graphicEqPostGain: MutableValueState,
    private val graphicEqGainLevelsAsFloatList: MutableValueState,
    private val graphicEqEnabled: MutableValueState,
    private val compressorVisible: MutableValueState,
    private val compressorEnabled: MutableValueState,
    private val virtualizerVisible: MutableValueState,
    private val virtualizerStrength: ObjectRef<ObservableState>,
    private val virtualizerEnabled: MutableValueState,
    private val reverbVisible: MutableValueState,
    private val reverbRoomSize: MutableValueState,
    private val limiterVisible: MutableValueState,
    private val limiterAttackTime: ObjectRef<ObservableState>,
    private val limiterReleaseTime: ObjectRef<ObservableState>,
    private val limiterRatio: ObjectRef<ObservableState>,
    private val limiterThreshold: ObjectRef<ObservableState>,
    private val limiterPostGain: MutableValueState,
    private val limiterEnabled: MutableValueState,
    private val LRBalanceVisible: MutableValueState,
    private val channelBalanceLeft: ObjectRef<ObservableState>,
    private val channelBalanceRight: ObjectRef<ObservableState>,
    private val channelBalanceEnabled: MutableValueState,
    private val loudnessBoosterVisible: MutableValueState,
    private val autoEQVisible: MutableValueState,
    private val autoEqEnabled: MutableValueState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val mediaVolumeLog: MutableValueState,
    private val volumeCeiling: Int,
) : Lambda<Any?>(2), TwoArgFunction {
    // Handed to the expansion spec's lambda and used as the first value of the first visibility
    // tween; the second visibility tween uses 250 instead.
    private val normalEasing: Int = 350

    // Builds the whole screen body in one pass. changedArg decides whether that pass can be
    // skipped.
    override fun call(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.c
        // The body is skipped only when the masked flags equal 2 and composer.G() also holds.
        // Changed 2 gives 2 and 0xb = 2, so it can skip, but changed 3 gives 3, so the body runs.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous> (MainActivityKotlin.kt:390)")
            }
            // Keyed on Unit, which never changes, so the key itself is never a reason for this
            // effect to restart; it receives the notification permission launcher.
            ComposeUtils.launchedEffect(Unit, `MainActivityKotlin$onCreate$2$5$1`(requestNotificationPermission, null), composer, 70)
            // Shared base modifier for the root background, the sheet scaffold, the sections layer
            // and the overlay box.
            val fillMaxSize: FillElement = q.c
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            val colorScheme = composer.m(l.a) as AppColorScheme
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
            val rootModifier = androidx.compose.foundation.e.e(fillMaxSize, colorScheme.background, ComposeUtils.rectangleShape)

            // Root box
            composer.a0(733328855)
            // The same default alignment feeds the measure policies of all three boxes.
            val defaultAlignment = ComposeConstants.defaultAlignment
            val rootMeasurePolicy = androidx.compose.foundation.layout.e.c(defaultAlignment, false, composer, 0)
            composer.a0(-1323940314)
            val rootHash = ComposeRuntimeHelpers.compositeKeyHash(composer)
            val rootLocals = composer.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val rootContent = androidx.compose.ui.layout.d.m(rootModifier)
            // Checked once here and reused for the sheet and overlay boxes, so a failed check
            // takes the same invalidApplier path for each box.
            val hasValidApplier = composer.a_2 is Applier<*>
            if (!hasValidApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            composer.d0()
            // Either branch is followed by the same setters, so the measure policy and locals
            // below are written whichever branch runs.
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            androidx.compose.runtime.d.j(composer, rootMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            androidx.compose.runtime.d.j(composer, rootLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.d.i_2
            // The key hash is rewritten when composer.O holds or the stored value differs from
            // rootHash; a matching stored hash skips the update.
            if (composer.O || composer.P() != rootHash) {
                LayoutHelpers.updateCompositeKeyHash(rootHash, composer, rootHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, rootContent, UpdaterScope(composer), composer, 2058660585)
            // Emitted first inside the root box, ahead of the sheet box, the sections and the
            // overlay box.
            MainAppScreenPartsKt.BackgroundLayer(composer, 0)
            // Only the fourth of the four padding values is non-zero, and it is read from
            // navBarHeight on every pass.
            val paddedModifier = androidx.compose.foundation.layout.b.u(fillMaxSize, 0.0f, 0.0f, 0.0f, (navBarHeight.value as DpValue).value, 7)
            composer.a0(-1271203467)
            // Uses `or`, not `||`, so both checks run on every pass, even when the first one
            // already reports a change.
            val sizeInputsChanged = composer.g(localDensity) or composer.g(maxHeightUsableArea)
            var sizeCallback = composer.P()
            val emptyValue = ComposeConstants.emptyValue
            // A new callback is built when either input changed or nothing has been stored yet,
            // which the identity check against emptyValue detects; otherwise the stored callback
            // is reused.
            if (sizeInputsChanged || sizeCallback === emptyValue) {
                sizeCallback = `MainActivityKotlin$onCreate$2$5$2$1$1`(localDensity, maxHeightUsableArea)
                composer.m0(sizeCallback)
            }
            val onSizeCallback = sizeCallback as Function1<Any?, Any?>
            composer.t(false)
            // The cached callback is attached to the padded modifier, and that combined modifier
            // becomes the sheet box's content.
            val sizedModifier = androidx.compose.ui.layout.d.n(paddedModifier, onSizeCallback)

            // Bottom sheet box
            composer.a0(733328855)
            val sheetMeasurePolicy = androidx.compose.foundation.layout.e.c(defaultAlignment, false, composer, 0)
            composer.a0(-1323940314)
            val sheetHash = ComposeRuntimeHelpers.compositeKeyHash(composer)
            val sheetLocals = composer.p()
            val sheetContent = androidx.compose.ui.layout.d.m(sizedModifier)
            if (!hasValidApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.d.j(composer, sheetMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composer, sheetLocals, setLocals)
            if (composer.O || composer.P() != sheetHash) {
                LayoutHelpers.updateCompositeKeyHash(sheetHash, composer, sheetHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, sheetContent, UpdaterScope(composer), composer, 2058660585)
            // Read once here and passed by value to the first scaffold lambda. The second lambda
            // receives the anyVisible state itself and reads it on its own.
            val sheetSectionsVisible = anyVisible.value as Boolean
            o0.b(
                fillMaxSize, null,
                ComposableLambdas.composableLambda(
                    composer, -247514647,
                    `MainActivityKotlin$onCreate$2$5$2$2$1`(navController, selectedRoute, sheetSectionsVisible, mainActivity, scope, bottomSheetState)
                ), null, null, 0,
                0L, 0L, null,
                ComposableLambdas.composableLambda(
                    composer, 1868741043,
                    `MainActivityKotlin$onCreate$2$5$2$2$2`(mainActivity, anyVisible, selectedRoute, maxHeightUsableArea, navController, bottomSheetState, bottomSheetScaffoldState, openManagePresetsScreen, scope)
                ), composer, 805306758,
                506
            )
            // Three boxes are opened and three endNode calls close them: this one ends the sheet
            // box, and the two after the overlay end the overlay box and then the root box.
            LayoutHelpers.endNode(composer, false, true, false, false)
            composer.a0(1085302024)
            // Sections appear only when hidden is false, the selected route equals the equalizer
            // route and the sheet is not Expanded. For example, the equalizer route with an
            // Expanded sheet shows nothing here.
            if (!(hidden.value as Boolean) && (selectedRoute.value as String) == AppRoute.equalizer.route
                && bottomSheetState.c() != SheetValue.Expanded
            ) {
                // Of the three callbacks, the first and last take only the activity; the middle
                // one also gets the last-clicked and currently-expanded section data.
                EqualizerPartsKt.EqualizerSections(
                    mainActivity.mainViewModel, anyVisible.value as Boolean,
                    equalizerEnabled.value as Boolean, lastEqualizerSectionLeftSide.value as Boolean,
                    `MainActivityKotlin$onCreate$2$5$2$3`(mainActivity),
                    `MainActivityKotlin$onCreate$2$5$2$4`(lastClickedEqualizerSectionData, currentlyExpandedEqualizerSectionData, mainActivity),
                    `MainActivityKotlin$onCreate$2$5$2$5`(mainActivity), composer, 8, 0
                )
            }
            composer.t(false)
            // Collected from the view model on each composition; its Dp value caps the slide
            // distance below.
            val sectionHeight = androidx.lifecycle.compose.a.a(mainActivity.mainViewModel.equalizerSectionHeight, composer)

            // Expansion ratio animated from the transition's current to its target state
            val expansionSpec = `MainActivityKotlin$onCreate$2$5$2$animatedEqualizerSectionExpansionRatio$1`(normalEasing, isCurrentlyShrinking)
            composer.a0(-1338768149)
            val floatConverter = androidx.compose.animation.core.g.a
            composer.a0(-142660079)
            // Both ends of the ratio come from the transition: the current state here and the
            // target state below, each a Boolean mapped to 1f or 0f.
            val currentState = transition.b() as ObservableState
            composer.a0(-1048559620)
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivityKotlin.kt:504)")
            }
            val currentRatio = if (currentState.value as Boolean) 1.0f else 0.0f
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
            composer.t(false)
            val initialRatio: Float = currentRatio
            val targetState = transition.c.value as ObservableState
            composer.a0(-1048559620)
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivityKotlin.kt:504)")
            }
            // With current false and target true, the ratio goes from 0f to 1f; when the two
            // states are equal, both ends are the same value.
            val targetRatio = if (targetState.value as Boolean) 1.0f else 0.0f
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
            composer.t(false)
            // The spec lambda receives the transition's segment from transition.c(). Its result is
            // cast to AnimationSpecBase, so the lambda must return such a spec.
            val expansionRatio = androidx.compose.animation.core.d.j(
                transition, initialRatio, targetRatio,
                expansionSpec.call(transition.c(), composer, 0) as AnimationSpecBase, floatConverter, composer, 0
            )
            composer.t(false)
            composer.t(false)

            // Slide distance of the sections, at most 200dp
            var slideDistance = 200f
            // Takes the smaller of 200 and the section height. A height of 150 gives 150, while a
            // height of 260 keeps 200.
            if ((sectionHeight.value as DpValue).value.compareTo(slideDistance) < 0) {
                slideDistance = (sectionHeight.value as DpValue).value
            }
            composer.a0(-1271197015)
            // Follows the same caching rule as the size callback: both checks always run, and the
            // layer block is rebuilt when the distance or the ratio state changed.
            val layerInputsChanged = composer.d(slideDistance) or composer.g(expansionRatio)
            var layerBlock = composer.P()
            if (layerInputsChanged || layerBlock === emptyValue) {
                // The block captures both the slide distance and the ratio state, which is why a
                // change in either forces a rebuild.
                layerBlock = `MainActivityKotlin$onCreate$2$5$2$6$1`(slideDistance, expansionRatio)
                composer.m0(layerBlock)
            }
            val graphicsLayerBlock = layerBlock as Function1<Any?, Any?>
            composer.t(false)
            val layeredModifier = androidx.compose.ui.graphics.b.n(fillMaxSize, graphicsLayerBlock)
            // Adds 70 to the status bar height, so a height of 24 gives a top value of 94.
            val topPadding = (statusBarHeight.value as DpValue).value + 70
            val startPadding = 12f
            val endPadding = 12f
            // The start and end values are fixed at 12, and the bottom is 0.
            val sectionsModifier = androidx.compose.foundation.layout.b.u(layeredModifier, startPadding, topPadding, endPadding, 0.0f, 8)
            // Read again from anyVisible here, separately from the value captured for the scaffold
            // earlier.
            val sectionsVisible = anyVisible.value as Boolean
            val fadeEasing = Easings.fadeEasing
            // The two visibility specs share fadeEasing and differ in their first value: 350 from
            // normalEasing for the first and 250 for the second.
            androidx.compose.animation.e.e(
                sectionsVisible, sectionsModifier, i.f(TweenAnimationSpec(normalEasing, 1, fadeEasing), 0.0f, 2),
                i.g(TweenAnimationSpec(250, 1, fadeEasing), 2), null,
                ComposableLambdas.composableLambda(
                    composer, 999043062,
                    `MainActivityKotlin$onCreate$2$5$2$7`(
                        graphicEQVisible, mainActivity, graphicEQGainLevels, graphicEqPostGain, anyVisible,
                        graphicEqGainLevelsAsFloatList, graphicEqEnabled, compressorVisible, compressorEnabled,
                        virtualizerVisible, virtualizerStrength, virtualizerEnabled, reverbVisible, reverbRoomSize,
                        limiterVisible, limiterAttackTime, limiterReleaseTime, limiterRatio, limiterThreshold,
                        limiterPostGain, limiterEnabled, LRBalanceVisible, channelBalanceLeft, channelBalanceRight,
                        channelBalanceEnabled, loudnessBoosterVisible, autoEQVisible, autoEqEnabled, equalizerSystemSettings
                    )
                ), composer,
                196608, 16
            )

            // Volume overlay box
            composer.a0(733328855)
            val overlayMeasurePolicy = androidx.compose.foundation.layout.e.c(defaultAlignment, false, composer, 0)
            composer.a0(-1323940314)
            val overlayHash = ComposeRuntimeHelpers.compositeKeyHash(composer)
            val overlayLocals = composer.p()
            // Built on the unpadded base modifier, unlike the sheet box, so the navBarHeight
            // padding is not in the overlay box's modifier chain.
            val overlayContent = androidx.compose.ui.layout.d.m(fillMaxSize)
            if (!hasValidApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.d.j(composer, overlayMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composer, overlayLocals, setLocals)
            if (composer.O || composer.P() != overlayHash) {
                LayoutHelpers.updateCompositeKeyHash(overlayHash, composer, overlayHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, overlayContent, UpdaterScope(composer), composer, 2058660585)
            val sharedFunctionality: SharedFunctionality = mainActivity.mainViewModel.sharedFunctionality
            // Visibility and expansion are read from the activity's overlay state on each
            // composition, not held as fields of this lambda.
            val overlayVisible = mainActivity.volumeOverlayState.visibleState.value as Boolean
            val overlayExpanded = mainActivity.volumeOverlayState.expandedState.value as Boolean
            // The logged media volume is converted to Float, while volumeCeiling passes through as
            // an Int. Both false flags and the shared INSTANCE callback are fixed values.
            VolumePopups.VolumeOverlay(
                sharedFunctionality, overlayVisible, overlayExpanded,
                (mediaVolumeLog.value as Number).toFloat(), volumeCeiling, false,
                `MainActivityKotlin$onCreate$2$5$2$8$1`(mainActivity),
                `MainActivityKotlin$onCreate$2$5$2$8$2`(mainActivity),
                `MainActivityKotlin$onCreate$2$5$2$8$3`(mainActivity),
                `MainActivityKotlin$onCreate$2$5$2$8$4`(mainActivity), false, `MainActivityKotlin$onCreate$2$5$2$8$5`.INSTANCE,
                composer, 8, 48, 1056
            )
            LayoutHelpers.endNode(composer, false, true, false, false)
            LayoutHelpers.endNode(composer, false, true, false, false)
            // The dialogs are emitted after the root box closes. Each shows only while its own
            // flag is true, so both can show at once.
            composer.a0(-300926917)
            if (showStatusDialog.value as Boolean) {
                MainAppScreenPartsKt.StatusDialog(mainActivity.mainViewModel, composer, 8)
            }
            composer.t(false)
            composer.a0(-300926805)
            if (showAboutDialog.value as Boolean) {
                MainAppScreenPartsKt.AboutDialog(mainActivity.mainViewModel, composer, 8)
            }
            composer.t(false)
            // Collected from VisibilityFlags.promptVisible and handed to Prompt, which is emitted
            // on every pass whatever the value.
            val promptVisible = androidx.lifecycle.compose.a.a(VisibilityFlags.promptVisible, composer).value as Boolean
            MainAppScreenPartsKt.Prompt(48, composer, `MainActivityKotlin$onCreate$2$5$3`.INSTANCE, promptVisible)
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit
    }
}
