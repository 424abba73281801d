/*
 * Composes the activate-preset dialog: each non-skipped pass marks the DialogViewModel as showing,
 * reads the screen height and preset data, and keeps two Boolean MutableTransitionState flags that
 * start false. From the flags it derives slide offsets, alphas and scrim shadow values, emits two
 * full-size backdrop boxes tinted by those shadows, then passes every animated value, both flags,
 * the dialog type, action, opened, a coroutine scope and the precision to
 * ActivatePresetDialogContent inside the theme. ActivatePresetDialogEffect, the back handler and
 * both swipe handlers receive the same two flags and the dialog type. handleDismiss clears both
 * flags and, from their previous values and the type, either raises the second flag or launches
 * ActivatePresetDialogExitAction.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.res.Configuration
import androidx.compose.foundation.layout.q
import androidx.compose.ui.platform.i
import androidx.compose.ui.platform.o
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import unnamed.LoweredComposeUtils as AnimationSpecs
import unnamed.AppCoroutineScope
import unnamed.AppStateFlows
import unnamed.ColorUtils
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeTracing
import androidx.compose.runtime.Composer
import unnamed.ComposerHelpers
import unnamed.ComposerUpdater
import unnamed.DialogViewModel
import unnamed.DispatcherHolder
import unnamed.Easings
import unnamed.EffectHelpers
import unnamed.FiniteSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.JobFactory
import unnamed.LayoutHelpers
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Applier
import unnamed.OverlayManagerFactory
import androidx.compose.ui.unit.Density
import unnamed.SharedHelpers

/**
 * Holds the activity and the dialog arguments captured at creation and reuses them on every pass;
 * invoke expects p1 to be a Composer and p2 a Number, and the casts throw otherwise.
 */
class ActivatePresetDialogOnCreateLambda(
    private val `this$0_ActivatePresetDialogKotlin`: ActivatePresetDialogKotlin,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val action: String,
    private val opened: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit on both paths; the only effect is the UI and state emitted through the
     * composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1 as Composer
        // Skips the content when nothing changed and the composer is skipping
        if (((p2 as Number).toInt() and 0xb) == 2 && (arg1 as androidx.compose.runtime.c).G()) {
            (arg1 as androidx.compose.runtime.c).U()
        } else {
            // Tracing starts only in the composing branch and is ended at the close of that
            // branch, so the skip branch has nothing to balance.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous> (ActivatePresetDialogKotlin.kt:158)"
                )
            }
            // Set to true on every non-skipped pass; nothing in this class sets it back to false.
            val dialogViewModel =
                `this$0_ActivatePresetDialogKotlin`.viewModel.value as DialogViewModel
            `this$0_ActivatePresetDialogKotlin`.sharedFunctionality()
            dialogViewModel.isShowing = true
            // Reassigned on each pass; handleDismiss calls dismiss(true) on this field, so it
            // relies on a manager having been stored here by an earlier pass.
            `this$0_ActivatePresetDialogKotlin`.overlayManager =
                OverlayManagerFactory.rememberOverlayManager(arg1)
            val composer = arg1 as androidx.compose.runtime.c
            // Screen height in dp as a Float, used as the off-screen offset of a hidden sheet: on
            // an 800 dp tall screen a hidden sheet targets 800f and a shown one 0f.
            val dialogHeight = (composer.m(i.a) as Configuration).screenHeightDp.toFloat()
            val dp = composer.m(o.e) as Density
            // Passed on only to ActivatePresetDialogContent.
            val volumePresets = androidx.lifecycle.compose
                .a.a(
                    `this$0_ActivatePresetDialogKotlin`.sharedFunctionality()
                        .presetRepository.volumePresets,
                    composer
                )
            androidx.lifecycle.compose
                .a.a(
                    AppStateFlows.current,
                    composer
                )
            val empty = ComposeConstants.EMPTY
            // A new MutableTransitionState(false) is stored only when P() returns the EMPTY
            // sentinel; on later passes the stored object comes back, so the flag keeps its value
            // across recompositions.
            composer.a0(-492369756)
            var rememberedFirst = composer.P()
            if (rememberedFirst === empty) {
                rememberedFirst = MutableTransitionState<Boolean>(false)
                composer.m0(rememberedFirst)
            }
            composer.t(false)
            // This is the first sheet's flag: it drives showEqualizerTranslationY, the duration of
            // all four tweens and the first backdrop's shadow, and handleDismiss reads it as
            // currentVolume.
            val dismissInProgress = rememberedFirst as MutableTransitionState<Boolean>
            composer.a0(-492369756)
            var rememberedSecond = composer.P()
            if (rememberedSecond === empty) {
                rememberedSecond = MutableTransitionState<Boolean>(false)
                composer.m0(rememberedSecond)
            }
            composer.t(false)
            // Second sheet's flag: drives dismissTranslationY and the second backdrop's shadow;
            // handleDismiss reads it as equalizerVal and may set it to true.
            val showEqualizerState = rememberedSecond as MutableTransitionState<Boolean>
            // Built over dismissInProgress, so this transition and dismissTransition have names
            // crossed relative to their flags; this one feeds showEqualizerShadow and is passed to
            // the content.
            val showEqualizerTransition = androidx.compose.animation.core.d.q(
                dismissInProgress, null, composer, 0, 2
            )
            // Built over showEqualizerState; feeds the shadow value named dismissDialog.
            val dismissTransition =
                androidx.compose.animation.core.d.q(
                    showEqualizerState,
                    null,
                    composer,
                    0,
                    2
                )
            // The scope holder is created from EmptyCoroutineContext only on the EMPTY sentinel
            // and reused afterwards; its c field becomes bottomSheetCoroutineScope for the
            // content.
            val rememberedScope =
                ComposerHelpers.startGroupsAndGetRemembered(composer, 773894976, -492369756)
            val scopeHolder = if (rememberedScope === empty)
                ComposerHelpers.rememberScopeCanceller(
                    EffectHelpers.createCompositionScope(EmptyCoroutineContext, composer),
                    composer
                )
            else
                rememberedScope
            composer.t(false)
            val bottomSheetCoroutineScope = (scopeHolder as androidx.compose.runtime.e).c
            composer.t(false)
            // The effect is handed the dialog type and both flags, and is set up before the
            // animations below read the flags' state.
            EffectHelpers.launchedEffect(
                "",
                ActivatePresetDialogEffect(
                    activatePresetDialogType,
                    dismissInProgress,
                    showEqualizerState,
                    null
                ),
                composer,
                70
            )
            // All four tweens take their duration from this first flag: 250 ms while it is true
            // and 350 ms while it is false, so the second sheet's timing also follows the first
            // flag.
            val firstVisible = dismissInProgress.state
            val easing = Easings.STANDARD
            // Target is 0f when the first flag is true and dialogHeight when false; e.g. when the
            // flag flips to true on an 800 dp screen the value animates from 800f to 0f over 250
            // ms with Easings.STANDARD.
            val showEqualizerTranslationY =
                androidx.compose.animation.core.b.a(
                    if (firstVisible.value as Boolean) 0.0f else dialogHeight,
                    AnimationSpecs.tween(
                        if (firstVisible.value as Boolean)
                            250
                        else
                            350,
                        0,
                        easing,
                        2
                    ),
                    composer,
                    0,
                    12
                )
            firstVisible.value as Boolean
            // Target is 1f in either state; only the tween duration changes with the flag.
            val showEqualizerAlpha = androidx.compose.animation.core.b.b(
                1f,
                AnimationSpecs.tween(
                    if (firstVisible.value as Boolean)
                        250
                    else
                        350,
                    0,
                    easing,
                    2
                ),
                composer,
                0
            )
            // The second sheet's offset follows showEqualizerState (0f shown, dialogHeight hidden)
            // while its duration follows the first flag; e.g. after handleDismiss swaps sheets the
            // first flag is false, so the second sheet rises over 350 ms.
            val dismissTranslationY =
                androidx.compose.animation.core.b.a(
                    if (showEqualizerState.state.value as Boolean) 0.0f else dialogHeight,
                    AnimationSpecs.tween(
                        if (firstVisible.value as Boolean)
                            250
                        else
                            350,
                        0,
                        easing,
                        2
                    ),
                    composer,
                    0,
                    12
                )
            showEqualizerState.state.value as Boolean
            // As with showEqualizerAlpha, the target stays 1f whatever the flag.
            val dismissAlpha = androidx.compose.animation.core.b.b(
                1f,
                AnimationSpecs.tween(
                    if (firstVisible.value as Boolean)
                        250
                    else
                        350,
                    0,
                    easing,
                    2
                ),
                composer,
                0
            )
            // Back handler for back button/gesture
            androidx.activity.compose.a.a(
                false,
                ActivatePresetDialogBackHandler(
                    `this$0_ActivatePresetDialogKotlin`,
                    dismissInProgress,
                    showEqualizerState,
                    activatePresetDialogType
                ),
                composer,
                0,
                1
            )
            // Shadow alpha animated along the first sheet's transition
            composer.a0(-1338768149)
            val floatConverter = androidx.compose.animation.core.g.a
            composer.a0(-142660079)
            val firstCurrent = showEqualizerTransition.b() as MutableTransitionState<Boolean>
            composer.a0(-96017014)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:253)"
                )
            }
            // The flag in the transition's current state maps to a shadow alpha of 0.75 when true
            // and 0 when false; firstTarget below gets the same mapping, and the pair gives the
            // start and end of showEqualizerShadow.
            val firstShadowInitial = if (firstCurrent.state.value as Boolean) 0.75f else 0.0f
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            composer.t(false)
            val firstTarget = showEqualizerTransition.c.value as MutableTransitionState<Boolean>
            composer.a0(-96017014)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:253)"
                )
            }
            val firstShadowTarget = if (firstTarget.state.value as Boolean) 0.75f else 0.0f
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            composer.t(false)
            val firstSegment = showEqualizerTransition.c()
            // Drives the first backdrop's scrim alpha; e.g. when dismissInProgress goes from false
            // to true the shadow runs from 0 to 0.75 with the spec that
            // ActivatePresetDialogShadowAnimation builds for firstSegment.
            val showEqualizerShadow = androidx.compose.animation.core.d.j(
                showEqualizerTransition,
                firstShadowInitial,
                firstShadowTarget,
                ActivatePresetDialogShadowAnimation.INSTANCE.invoke(
                    firstSegment,
                    composer,
                    0
                ) as FiniteSpec<*>,
                floatConverter,
                composer,
                0
            )
            composer.t(false)
            composer.t(false)
            // Shadow alpha animated along the second sheet's transition
            composer.a0(-1338768149)
            composer.a0(-142660079)
            val secondCurrent = dismissTransition.b() as MutableTransitionState<Boolean>
            composer.a0(157452416)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:261)"
                )
            }
            // Same 0.75 or 0 mapping, taken from the flag behind dismissTransition, which is
            // showEqualizerState.
            val secondShadowInitial = if (secondCurrent.state.value as Boolean) 0.75f else 0.0f
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            composer.t(false)
            val secondTarget = dismissTransition.c.value as MutableTransitionState<Boolean>
            composer.a0(157452416)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:261)"
                )
            }
            val secondShadowTarget = if (secondTarget.state.value as Boolean) 0.75f else 0.0f
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            composer.t(false)
            val secondSegment = dismissTransition.c()
            // This is the second backdrop's shadow alpha, animated with the spec from
            // ActivatePresetDialogShadowAnimation2.
            val dismissDialog = androidx.compose.animation.core.d.j(
                dismissTransition,
                secondShadowInitial,
                secondShadowTarget,
                ActivatePresetDialogShadowAnimation2.INSTANCE.invoke(
                    secondSegment,
                    composer,
                    0
                ) as FiniteSpec<*>,
                floatConverter,
                composer,
                0
            )
            composer.t(false)
            composer.t(false)
            // One interaction source is created on the EMPTY sentinel and passed to both
            // backdrops.
            composer.a0(-492369756)
            val rememberedSource = composer.P()
            val sourceValue = if (rememberedSource === empty)
                ComposerHelpers.rememberInteractionSource(composer)
            else
                rememberedSource
            composer.t(false)
            val interactionSource = sourceValue as MutableInteractionSource
            // Read on every pass and handed to the content as precision.
            val precision = `this$0_ActivatePresetDialogKotlin`.sharedFunctionality()
                .presetRepository.currentPrecision()
            val fill = q.c
            // Both backdrops copy this base colour with their own shadow value as the first
            // argument after the colour.
            val scrimColor = ColorUtils.baseColor
            val rectangle = EffectHelpers.RECTANGLE_SHAPE
            // Backdrop box tinted by the first sheet's shadow
            val firstBackdrop = androidx.compose.foundation.e.e(
                androidx.compose.foundation.e.h(
                    fill,
                    interactionSource,
                    null,
                    false,
                    null,
                    ActivatePresetDialogSwipe(
                        `this$0_ActivatePresetDialogKotlin`,
                        dismissInProgress,
                        showEqualizerState,
                        activatePresetDialogType
                    ),
                    28
                ),
                ColorUtils.copy(
                    scrimColor,
                    (showEqualizerShadow.valueState.value as Number).toFloat(),
                    0.0f, 0.0f, 0.0f,
                    14
                ),
                rectangle
            )
            composer.a0(733328855)
            val alignment = ComposeConstants.DEFAULT_ALIGNMENT
            // Each backdrop becomes its own layout node with this alignment; the second node
            // repeats the whole sequence with its own measure policy, locals and key hash, and the
            // two are emitted in this order.
            val firstMeasurePolicy =
                androidx.compose.foundation.layout.e.c(alignment, false, composer, 0)
            composer.a0(-1323940314)
            val firstKeyHash = SharedHelpers.currentCompositeKeyHash(composer)
            val firstLocals = composer.p()
            val nodeConstructor = androidx.compose.ui.node.d.b
            val firstContent = androidx.compose.ui.layout.d.m(firstBackdrop)
            // Checked once and reused for the second node, so both nodes take the same path.
            val hasNodeApplier = composer.a_2 is Applier<*>
            // Emitting a layout node without a Applier<*> cannot continue, so this path throws.
            if (!hasNodeApplier) {
                SharedHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            androidx.compose.runtime.d.j(composer, firstMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            androidx.compose.runtime.d.j(composer, firstLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d.i_2
            // The key hash is pushed only when O is set or P() returns a value different from the
            // current hash, so an unchanged node skips the update.
            if (composer.O || composer.P() != firstKeyHash) {
                LayoutHelpers.updateCompositeKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            LayoutHelpers.invokeContent(0, firstContent, ComposerUpdater(composer), composer, 2058660585)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            // Backdrop box tinted by the second sheet's shadow
            val secondBackdrop = androidx.compose.foundation.e.e(
                androidx.compose.foundation.e.h(
                    fill,
                    interactionSource,
                    null,
                    false,
                    null,
                    ActivatePresetDialogSwipe2(
                        `this$0_ActivatePresetDialogKotlin`,
                        dismissInProgress,
                        showEqualizerState,
                        activatePresetDialogType
                    ),
                    28
                ),
                ColorUtils.copy(
                    scrimColor,
                    (dismissDialog.valueState.value as Number).toFloat(),
                    0.0f, 0.0f, 0.0f,
                    14
                ),
                rectangle
            )
            composer.a0(733328855)
            val secondMeasurePolicy =
                androidx.compose.foundation.layout.e.c(alignment, false, composer, 0)
            composer.a0(-1323940314)
            val secondKeyHash = SharedHelpers.currentCompositeKeyHash(composer)
            val secondLocals = composer.p()
            val secondContent = androidx.compose.ui.layout.d.m(secondBackdrop)
            if (!hasNodeApplier) {
                SharedHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeConstructor)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.d.j(composer, secondMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composer, secondLocals, setLocals)
            if (composer.O || composer.P() != secondKeyHash) {
                LayoutHelpers.updateCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            LayoutHelpers.invokeContent(0, secondContent, ComposerUpdater(composer), composer, 2058660585)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            // The content receives both sheets' offset and alpha pairs and
            // showEqualizerTransition, but not dismissTransition, together with both flags, the
            // presets, the scope and the precision.
            val sheetsContent = ActivatePresetDialogContent(
                `this$0_ActivatePresetDialogKotlin`,
                showEqualizerTranslationY,
                showEqualizerAlpha,
                dismissTranslationY,
                dismissAlpha,
                showEqualizerTransition,
                volumePresets,
                action,
                dismissInProgress,
                showEqualizerState,
                activatePresetDialogType,
                opened,
                bottomSheetCoroutineScope,
                precision
            )
            // Rendered after both backdrops, so the sheets' content is emitted after the two scrim
            // nodes.
            com.zennera.precisevolume.ui.theme.Theme.applyTheme(
                true,
                true,
                true,
                false,
                ComposableLambdas.composableLambda(composer, 1780670552, sheetsContent),
                composer,
                25014,
                8
            )
            // Closes the trace started at the top of this branch.
            if (ComposeTracing.isTraceInProgress())
                ComposeTracing.traceEventEnd()
        }
        return Unit
    }

    companion object {
        /**
         * Hides both sheets; with both preset types the second sheet follows the first,
         * otherwise the exit coroutine may be launched.
         */
        @JvmStatic
        fun handleDismiss(
            `this$0_ActivatePresetDialogKotlin`: ActivatePresetDialogKotlin,
            dismissInProgress: MutableTransitionState<Boolean>,
            showEqualizerState: MutableTransitionState<Boolean>,
            activatePresetDialogType: ActivatePresetDialogType,
            exitCode: Int
        ) {
            // Runs first on every dismiss, before any flag is read, using the manager that invoke
            // stored.
            `this$0_ActivatePresetDialogKotlin`.overlayManager
                .dismiss(true)
            // Both previous values are read before the flags are cleared, because the branch below
            // depends on what was visible.
            val currentVolume = dismissInProgress.state.value as Boolean
            val equalizerVal = showEqualizerState.state.value as Boolean
            dismissInProgress.set(false)
            showEqualizerState.set(false)
            val shouldShowOnlyVolume =
                activatePresetDialogType == ActivatePresetDialogType
                    .SHOW_ONLY_VOLUME_PRESETS
            // Cases: type BOTH with the first flag true raises the second flag and yields false,
            // so there is no exit unless the second flag was also true; SHOW_ONLY_VOLUME_PRESETS
            // yields true and always exits; any other case yields false and exits only when the
            // second flag was true.
            val finalCurrentVolume = if (currentVolume
                && activatePresetDialogType == ActivatePresetDialogType
                    .SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
            ) {
                showEqualizerState.set(true)
                false
            } else {
                shouldShowOnlyVolume
            }
            if (equalizerVal || finalCurrentVolume
            ) {
                // Launched in AppCoroutineScope.INSTANCE on a new job combined with
                // DispatcherHolder.dispatcher rather than in bottomSheetCoroutineScope;
                // ActivatePresetDialogExitAction receives exitCode and the activity.
                SharedHelpers.launchCoroutine(
                    AppCoroutineScope.INSTANCE,
                    JobFactory.newJob().plus(DispatcherHolder.dispatcher),
                    null,
                    ActivatePresetDialogExitAction(
                        exitCode,
                        `this$0_ActivatePresetDialogKotlin`,
                        null
                    ),
                    2
                )
            }
        }
    }
}
