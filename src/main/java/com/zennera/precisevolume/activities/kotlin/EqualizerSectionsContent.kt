/*
 * Acts as the three-argument body of an AnimatedVisibility block. Each call casts its arguments to
 * the scope, the composer and a number. It then walks the sections in a fixed order, reading the
 * current value of each captured state and passing it, with change callbacks, to the matching
 * EqualizerSections function. States captured through Ref boxes are dereferenced on every call, so
 * the state inside a box can be swapped between compositions. The inline limiter callbacks write
 * to equalizerSystemSettings and, when the rounded value moves, call launchApply to refresh the
 * audio session's effects and apply the settings on a coroutine.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.w
import com.zennera.precisevolume.AppCoroutines
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionEffects
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.EqualizerSections
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import unnamed.ComponentSupport
import unnamed.ComposeTrace
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.JobFactory
import unnamed.j.ObservableState
import unnamed.readable.OneArgFunction
import unnamed.readable.ThreeArgFunction
import unnamed.readable.TwoArgFunction
import androidx.compose.animation.AnimatedVisibilityScope

// Renders the graphic EQ, compressor, virtualizer, reverb, limiter, L/R balance, loudness booster and AutoEQ
// sections, each only while its visibility state is set.
internal class EqualizerSectionsContent(
    private val graphicEQVisible: ObservableState,
    private val activity: MainActivityKotlin,
    private val graphicEQGainLevels: ObservableState,
    private val graphicEqPostGain: ObservableState,
    private val anyVisible: ObservableState,
    private val graphicEqGainLevelsAsFloatList: ObservableState,
    private val graphicEqEnabled: ObservableState,
    private val compressorVisible: ObservableState,
    private val compressorEnabled: ObservableState,
    private val virtualizerVisible: ObservableState,
    private val virtualizerStrength: Ref.ObjectRef<ObservableState>,
    private val virtualizerEnabled: ObservableState,
    private val reverbVisible: ObservableState,
    private val reverbRoomSize: ObservableState,
    private val limiterVisible: ObservableState,
    private val limiterAttackTime: Ref.ObjectRef<ObservableState>,
    private val limiterReleaseTime: Ref.ObjectRef<ObservableState>,
    private val limiterRatio: Ref.ObjectRef<ObservableState>,
    private val limiterThreshold: Ref.ObjectRef<ObservableState>,
    private val limiterPostGain: ObservableState,
    private val limiterEnabled: ObservableState,
    private val lrBalanceVisible: ObservableState,
    private val channelBalanceLeft: Ref.ObjectRef<ObservableState>,
    private val channelBalanceRight: Ref.ObjectRef<ObservableState>,
    private val channelBalanceEnabled: ObservableState,
    private val loudnessBoosterVisible: ObservableState,
    private val autoEQVisible: ObservableState,
    private val autoEqEnabled: ObservableState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
) : ThreeArgFunction {

    override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 must be an AnimatedVisibilityScope and p3 a Number; a mismatch throws
        // ClassCastException before any section is composed.
        val scope = p1 as AnimatedVisibilityScope
        // A trace section is begun only when checkScopeAndTrace returns true for this scope and
        // number.
        if (ComponentSupport.checkScopeAndTrace(p3 as Number, scope, "\$this\$AnimatedVisibility")) {
            ComposeTrace.beginSection("com.zennera.precisevolume.activities.kotlin.MainActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivityKotlin.kt:543)")
        }
        val composer = p2 as androidx.compose.runtime.c

        composer.a0(-1866551892)
        // Each visibility flag must hold a non-null Boolean; a null or a value of another type
        // makes the cast throw instead of hiding the section.
        if (graphicEQVisible.value as Boolean) {
            // Graphic EQ section (only shown when visible)
            val mainViewModel: MainViewModel = activity.getMainViewModel()
            // The gain levels must be a Map and the float list an ArrayList, not just any List.
            // MainActivityKotlin.instance is force-unwrapped, so composing this section while it
            // is null throws NullPointerException. The post-gain callback is a new object on every
            // composition that shows this section.
            EqualizerSections.graphicEqSection(
                mainViewModel,
                graphicEQGainLevels.value as Map<*, *>,
                (graphicEqPostGain.value as Number).toFloat(),
                GraphicEqPostGainChangeLambda(graphicEqPostGain, activity, equalizerSystemSettings),
                anyVisible.value as Boolean,
                MainActivityKotlin.instance!!,
                GraphicEqFetchClickLambda.instance,
                graphicEqGainLevelsAsFloatList.value as ArrayList<*>,
                graphicEqEnabled.value as Boolean,
                composer,
                18612296,
                0
            )
        }
        composer.t(false)

        composer.a0(-1866549373)
        if (compressorVisible.value as Boolean) {
            // Multiband Compressor section (only shown when visible)
            val scrollState: w = androidx.compose.foundation.e.p(composer)
            val mainViewModel: MainViewModel = activity.getMainViewModel()
            // The view model is fetched from the activity on each composition rather than kept in
            // a field.
            EqualizerSections.compressorSection(
                mainViewModel,
                compressorEnabled.value as Boolean,
                scrollState,
                null,
                CompressorEnabledChangeLambda.instance,
                CompressorParamsChangeLambda(activity),
                composer,
                24584,
                8
            )
        }
        composer.t(false)

        composer.a0(-1866548732)
        // virtualizerStrength is read through element each time, and the strength callback
        // receives the box itself rather than its current state.
        if (virtualizerVisible.value as Boolean) {
            // Virtualizer section (only shown when visible)
            EqualizerSections.virtualizerSection(
                (virtualizerStrength.element.value as Number).toFloat(),
                virtualizerEnabled.value as Boolean,
                VirtualizerStrengthChangeLambda(virtualizerStrength, equalizerSystemSettings),
                VirtualizerToggleLambda.instance,
                composer,
                3072,
                0
            )
        }
        composer.t(false)

        composer.a0(-1866548073)
        // The room size is converted with toInt, which truncates a fractional value: 2.7 becomes
        // 2.
        if (reverbVisible.value as Boolean) {
            // Reverb section (only shown when visible)
            EqualizerSections.reverbSection(
                ReverbRoomSelectedLambda(activity),
                (reverbRoomSize.value as Number).toInt(),
                composer,
                0
            )
        }
        composer.t(false)

        composer.a0(-1866547842)
        if (limiterVisible.value as Boolean) {
            // Limiter section (only shown when visible)
            val mainViewModel: MainViewModel = activity.getMainViewModel()
            // The four timing and level parameters come from Ref boxes and post gain from a plain
            // state; each must hold a Number, which is converted to Float.
            val attackTimeMs = (limiterAttackTime.element.value as Number).toFloat()
            val releaseTimeMs = (limiterReleaseTime.element.value as Number).toFloat()
            val ratio = (limiterRatio.element.value as Number).toFloat()
            val threshold = (limiterThreshold.element.value as Number).toFloat()
            val postGainDb = (limiterPostGain.value as Number).toFloat()
            val onAttackTimeChange = object : OneArgFunction {
                override fun k(p1: Any?): Any? {
                    val newValue = (p1 as Number).toFloat()
                    with(equalizerSystemSettings) {
                        // The setting is written before the comparison, so it changes on every
                        // callback even when re-applying is skipped.
                        setLimiterAttackTime(newValue)
                    }
                    // Only apply when value changes (rounded to nearest 0.05)
                    val oldRounded = ((limiterAttackTime.element.value as Number).toFloat() * 20).roundToInt() / 20.0f
                    // Example: the state holds 1.02, so 20.4 rounds to 20 and gives 1.0. A new
                    // 1.04 gives 20.8, then 21, then 1.05, so the values differ and launchApply
                    // runs. A new 1.01 rounds back to 1.0 and nothing is applied. A NaN value
                    // makes roundToInt throw after the setter has already run.
                    val newRounded = (newValue * 20).roundToInt() / 20.0f
                    // This callback never writes limiterAttackTime, so the old value is whatever
                    // that state holds when the callback fires.
                    if (oldRounded != newRounded) {
                        launchApply(activity, equalizerSystemSettings)
                    }
                    return Unit
                }
            }
            // Same sequence for the release time: the setter runs first, then launchApply runs
            // only if the 0.05-rounded release value differs from the one in limiterReleaseTime.
            val onReleaseTimeChange = object : OneArgFunction {
                override fun k(p1: Any?): Any? {
                    val newValue = (p1 as Number).toFloat()
                    with(equalizerSystemSettings) {
                        setLimiterReleaseTime(newValue)
                    }
                    // Only apply when value changes (rounded to nearest 0.05)
                    val oldRounded = ((limiterReleaseTime.element.value as Number).toFloat() * 20).roundToInt() / 20.0f
                    val newRounded = (newValue * 20).roundToInt() / 20.0f
                    if (oldRounded != newRounded) {
                        launchApply(activity, equalizerSystemSettings)
                    }
                    return Unit
                }
            }
            // These two callbacks are handed the Ref boxes themselves, not values read from them.
            val onRatioChange = LimiterRatioChangeLambda(equalizerSystemSettings, limiterRatio, activity)
            val onThresholdChange = LimiterThresholdChangeLambda(equalizerSystemSettings, limiterThreshold, activity)
            EqualizerSections.limiterSection(
                mainViewModel,
                attackTimeMs,
                releaseTimeMs,
                ratio,
                threshold,
                postGainDb,
                onAttackTimeChange,
                onReleaseTimeChange,
                onRatioChange,
                onThresholdChange,
                LimiterPostGainChangeLambda(limiterPostGain, activity, equalizerSystemSettings),
                LimiterModeChangeLambda.instance,
                limiterEnabled.value as Boolean,
                composer,
                8,
                48
            )
        }
        composer.t(false)

        composer.a0(-1866544076)
        // The balance callbacks are shared instances taking nothing from this class, while both
        // levels are read through their Ref boxes as Floats.
        if (lrBalanceVisible.value as Boolean) {
            // L/R Balance section (only shown when visible)
            EqualizerSections.balanceSection(
                activity.getMainViewModel(),
                (channelBalanceLeft.element.value as Number).toFloat(),
                (channelBalanceRight.element.value as Number).toFloat(),
                BalanceLeftChangeLambda.instance,
                BalanceRightChangeLambda.instance,
                BalanceModeChangeLambda.instance,
                channelBalanceEnabled.value as Boolean,
                composer,
                224264
            )
        }
        composer.t(false)

        composer.a0(-1866543412)
        // Only a callback built from the activity and settings is passed; no loudness value is
        // read here.
        if (loudnessBoosterVisible.value as Boolean) {
            // Loudness Booster section (only shown when visible)
            EqualizerSections.loudnessSection(
                LoudnessBoostChangeLambda(activity, equalizerSystemSettings),
                composer,
                0
            )
        }
        composer.t(false)

        // anyVisible is read for both the graphic EQ section and this card; autoEqEnabled must
        // hold a Boolean.
        if (autoEQVisible.value as Boolean) {
            // AutoEQ output card (only shown when visible)
            EqualizerSections.autoEQOutputCard(
                activity.getMainViewModel(),
                anyVisible.value as Boolean,
                autoEqEnabled.value as Boolean,
                composer,
                8,
                0
            )
        }

        if (ComposeTrace.isTracing()) {
            ComposeTrace.endSection()
        }
        return Unit
    }

    companion object {
        // Re-applies the equalizer settings in a coroutine
        @JvmStatic
        fun launchApply(activity: MainActivityKotlin, equalizerSystemSettings: EqualizerSystemSettings) {
            // Each call starts its own coroutine on the global dispatcher with a fresh job plus
            // AppCoroutines.errorHandler; nothing here cancels, waits for or orders earlier
            // launches.
            CoroutineBuilders.launch(
                CoroutineDispatchers.global,
                JobFactory.create().plus(AppCoroutines.errorHandler),
                null,
                object : TwoArgFunction {
                    override fun j(p1: Any?, p2: Any?): Any? {
                        // Effects are refreshed before the settings are applied, and the view
                        // model and its audio session are looked up when the coroutine body runs,
                        // not when launchApply is called.
                        PrecisionEffects.refresh(activity.getMainViewModel().audio.session, 2)
                        equalizerSystemSettings.applyChanges()
                        return Unit
                    }
                },
                2
            )
        }
    }
}
