/*
 * Builds the compressor settings panel inside an AnimatedVisibility block: it opens a padded
 * column, emits one HorizontalSlider per compressor setting from cutoff frequency down to
 * post-gain, then closes the column. For each slider it reads the current value from that
 * setting's state holder, looks up the label in string resources, formats a value text with its
 * unit and reads the accent colour from accentColorsAnimated. Each slider gets a change callback
 * built from equalizerSystemSettings, scope and sharedFunctionality, and a finished callback that
 * wraps the shared onValueChangeFinished and is reused across recompositions. New sliders belong
 * between the column setup and the final group close.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import androidx.compose.ui.node.d

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.HorizontalSlider

import kotlin.jvm.internal.Lambda

import unnamed.AnimationScope2
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeTraceKt
import unnamed.ComposerBlock
import unnamed.CoroutineBuilders
import unnamed.ModifierCompanion
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.ResourceText
import unnamed.RowColumnMeasure
import androidx.compose.runtime.Composer
import unnamed.ValueChecks
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Column of nine compressor sliders shown inside an AnimatedVisibility scope. The order of slider
 * calls is the on-screen order, and each one reads its current value from its own state holder on
 * every invocation.
 */
internal class CompressorAnimatedContent(
    private val compressorCutoffFrequency: MutableObservableState,
    private val accentColorsAnimated: ObservableState,
    private val onValueChangeFinished: Function0<Any?>,
    private val bottomPadding: Float,
    private val betweenTextPadding: Float,
    private val compressorAttackTime: MutableObservableState,
    private val compressorReleaseTime: MutableObservableState,
    private val compressorRatio: MutableObservableState,
    private val compressorThreshold: MutableObservableState,
    private val compressorKneeWidth: MutableObservableState,
    private val compressorNoiseGateThreshold: MutableObservableState,
    private val compressorExpanderRatio: MutableObservableState,
    private val compressorPreGain: MutableObservableState,
    private val compressorPostGain: MutableObservableState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val scope: AnimationScope2,
    private val sharedFunctionality: SharedFunctionality
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The bounds are Int while each current value is read as Float, and invoke passes the stored
     * value to the slider as read, so nothing in this class clamps it into these ranges.
     */
    companion object {
        /**
         * Slider bounds per setting, paired Min/Max. The value-text suffixes below give the units:
         * cutoff in Hz, attack and release in ms, ratio as "N:1", and threshold, knee, gate and
         * gains in dB.
         */
        private const val compressorCutoffFrequencyMin = 20
        private const val compressorCutoffFrequencyMax = 300
        private const val compressorAttackTimeMin = 1
        private const val compressorAttackTimeMax = 100
        private const val compressorReleaseTimeMin = 10
        /**
         * Release has the widest span, 10 to 1000 ms, and its label is a plain rounded integer, so
         * the top value shows as "1000ms" with no grouping separator.
         */
        private const val compressorReleaseTimeMax = 1000
        private const val compressorRatioMin = 1
        private const val compressorRatioMax = 10
        private const val compressorThresholdMin = -50
        private const val compressorThresholdMax = 10
        private const val compressorKneeWidthMin = 0
        private const val compressorKneeWidthMax = 15
        private const val compressorNoiseGateThresholdMin = -90
        /**
         * The noise gate floor of -90 dB is the lowest bound here; with the one-decimal label the
         * longest text in range is "-90.0dB".
         */
        private const val compressorNoiseGateThresholdMax = 10
        private const val compressorExpanderRatioMin = 1
        /**
         * Expander ratio tops out at 5 while the compressor ratio goes to 10; both start at 1, so
         * neither slider offers a value below 1.
         */
        private const val compressorExpanderRatioMax = 5
        private const val compressorPreGainMin = -24
        private const val compressorPreGainMax = 24
        private const val compressorPostGainMin = -24
        private const val compressorPostGainMax = 24
    }

    /**
     * Arguments arrive untyped because the class implements Function3; the first two are cast to
     * AnimatedVisibilityScope and Composer and the third to Number, and a value of another type
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val animatedScope = scopeArg as AnimatedVisibilityScope
        val uiComposer = composerArg as Composer
        // The trace start only runs when this check returns true; the end call near the bottom is
        // guarded separately.
        if (ComposeEmitter.checkNotNull(changedArg as Number, animatedScope, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceEventStart("briveLix.zennera.precisevolume.ui.views.EqualizerScreen.Sections.CompressorSectionContent.<anonymous>.<anonymous>.<anonymous> (CompressorSectionContent.kt:324)")
        }
        // This modifier reaches the column only through modifierFactory below, which is handed to
        // emitContent after the node has been set up.
        val modifier = androidx.compose.foundation.layout.b.t(q.e(ModifierCompanion.instance, 1f), 24f, 16f, 24f, 16f)
        val composer = uiComposer as c
        composer.a0(-483455358)
        val measure = androidx.compose.foundation.layout.a.c
        // Children are stacked in the order of the HorizontalSlider calls and lined up by
        // ComposeConstants.alignStart; this policy is written into the node together with consume2
        // after the applier check.
        val columnMeasure = RowColumnMeasure.columnMeasurePolicy(measure, ComposeConstants.alignStart, composer, 0)
        composer.a0(-1323940314)
        // The key hash is taken before the node step and compared below against the stored value,
        // so it decides whether the key hash is rewritten.
        val traceEventStart2 = CoroutineBuilders.currentKeyHash(composer)
        val consume2 = composer.p()
        val constructor = d.b
        val modifierFactory = androidx.compose.ui.layout.d.m(modifier)
        // Any other applier type stops composition here with an exception instead of emitting the
        // column into it.
        if (composer.a_2 !is Applier<*>) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer.d0()
        // composer.O is read twice: here to choose between composer.o(constructor) and
        // composer.p0(), and again below, where a true value forces the key-hash write.
        // constructor is used only in the first branch.
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.p0()
        }
        // Both writes come after the node step and before the key-hash check, the measure policy
        // first, then consume2.
        androidx.compose.runtime.d.j(composer, columnMeasure, d.f)
        androidx.compose.runtime.d.j(composer, consume2, d.e)
        val setKeyHash = d.i_2
        // The key hash is written only when the flag is set or the stored value differs from
        // traceEventStart2, so unchanged recompositions skip the write.
        if (composer.O || !ValueChecks.areEqual(composer.P(), traceEventStart2)) {
            ComposeEmitter.updateKeyHash(traceEventStart2, composer, traceEventStart2, setKeyHash)
        }
        // The modifier built at the top is applied here through modifierFactory; the slider rows
        // that follow are emitted after this call and before the column groups are closed at the
        // end.
        ComposeEmitter.emitContent(0, modifierFactory, ComposerBlock(composer), composer, 2058660585)

        // The slider gets the raw float while the label is rounded to a whole number: 123.6 is
        // shown as "124Hz".
        val currentCut = (compressorCutoffFrequency.value as Number).toFloat()
        val centerFreq = ResourceText.getString(R.string.eq_center_frequency, composer)
        // Math.round on a Float returns an Int, so this label never has a decimal point; halves
        // round up, so 99.5 becomes "100Hz".
        val valueText2 = "${Math.round((compressorCutoffFrequency.value as Number).toFloat())}Hz"
        // Each slider reads accentColorsAnimated.value itself rather than sharing one read, so
        // every row follows the animated accent colour.
        val shift2 = (accentColorsAnimated.value as Color).value
        // A new change callback is constructed on every invoke, unlike the finished callback
        // below, which is stored and reused. This one gets only equalizerSystemSettings, scope and
        // sharedFunctionality, while the nine that follow also receive their own state holder.
        val trackCallback = CompressorCutoffFrequencyLambda(equalizerSystemSettings, scope, sharedFunctionality)
        composer.a0(676611172)
        // The finished callback is rebuilt only when this check on onValueChangeFinished returns
        // true or nothing has been stored yet. Otherwise the stored instance is reused, so
        // HorizontalSlider keeps the same callback object across recompositions.
        val invalid5 = composer.i(onValueChangeFinished)
        var invalidate2 = composer.P()
        if (invalid5 || invalidate2 === ComposeConstants.empty) {
            // All ten finished wrappers in this method are built around the same
            // onValueChangeFinished; each block checks it on its own before reusing its stored
            // wrapper.
            invalidate2 = CompressorCutoffFrequencyFinished(onValueChangeFinished)
            composer.m0(invalidate2)
        }
        // If composer.P() returns something that is not a Function0, this cast throws
        // ClassCastException.
        val previous11 = invalidate2 as Function0<Any?>
        composer.t(false)
        // Every slider gets the same padding, zero offsets and flag arguments. Keep them identical
        // when changing one, or that slider's layout drifts from the others.
        HorizontalSlider(trackCallback, compressorCutoffFrequencyMin, compressorCutoffFrequencyMax, currentCut, centerFreq, valueText2, previous11, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift2, composer, 12583344, 48, 1792)
        // currentRatio holds the attack time, not the ratio; it feeds the attack slider below.
        val currentRatio = (compressorAttackTime.value as Number).toFloat()
        val centerFreq2 = ResourceText.getString(R.string.eq_attack_time, composer)
        // Attack time spans 1 to 100 ms; 12.4 rounds to 12 and shows as "12ms".
        val valueText3 = "${Math.round((compressorAttackTime.value as Number).toFloat())}ms"
        val shift3 = (accentColorsAnimated.value as Color).value
        // Same pattern as the cutoff block: a fresh change callback, then a reused finished
        // wrapper. Each block passes its own constant to composer.a0 and otherwise differs only in
        // state holder, resource, suffix and bounds.
        val trackCallback2 = CompressorAttackTimeLambda(equalizerSystemSettings, compressorAttackTime, scope, sharedFunctionality)
        composer.a0(676612419)
        val invalid6 = composer.i(onValueChangeFinished)
        var next7 = composer.P()
        if (invalid6 || next7 === ComposeConstants.empty) {
            next7 = CompressorAttackTimeFinished(onValueChangeFinished)
            composer.m0(next7)
        }
        val trackCallback3 = next7 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback2, compressorAttackTimeMin, compressorAttackTimeMax, currentRatio, centerFreq2, valueText3, trackCallback3, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift3, composer, 12583344, 48, 1792)
        val currentRatio2 = (compressorReleaseTime.value as Number).toFloat()
        val centerFreq3 = ResourceText.getString(R.string.eq_release_time, composer)
        val valueText4 = "${Math.round((compressorReleaseTime.value as Number).toFloat())}ms"
        val shift4 = (accentColorsAnimated.value as Color).value
        val trackCallback4 = CompressorReleaseTimeLambda(equalizerSystemSettings, compressorReleaseTime, scope, sharedFunctionality)
        composer.a0(676613673)
        val invalid7 = composer.i(onValueChangeFinished)
        var next8 = composer.P()
        if (invalid7 || next8 === ComposeConstants.empty) {
            next8 = CompressorReleaseTimeFinished(onValueChangeFinished)
            composer.m0(next8)
        }
        val trackCallback5 = next8 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback4, compressorReleaseTimeMin, compressorReleaseTimeMax, currentRatio2, centerFreq3, valueText4, trackCallback5, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift4, composer, 12583344, 48, 1792)
        // Despite its name, currentReleaseTime holds the ratio value. Each current* variable
        // belongs to the slider built right after it.
        val currentReleaseTime = (compressorRatio.value as Number).toFloat()
        val centerFreq4 = ResourceText.getString(R.string.eq_ratio, composer)
        // The label is rounded to one decimal: 2.46 becomes round(24.6) = 25, then 25 / 10f = 2.5,
        // giving "2.5:1". A whole value such as 3 shows as "3.0:1".
        val valueText5 = "${Math.round((compressorRatio.value as Number).toFloat() * 10f) / 10f}:1"
        val shift5 = (accentColorsAnimated.value as Color).value
        // The ratio slider spans 1 to 10, but its label has one decimal, so the top value shows as
        // "10.0:1".
        val trackCallback6 = CompressorRatioLambda(equalizerSystemSettings, compressorRatio, scope, sharedFunctionality)
        composer.a0(676614895)
        val invalid8 = composer.i(onValueChangeFinished)
        var next9 = composer.P()
        if (invalid8 || next9 === ComposeConstants.empty) {
            next9 = CompressorRatioFinished(onValueChangeFinished)
            composer.m0(next9)
        }
        val trackCallback7 = next9 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback6, compressorRatioMin, compressorRatioMax, currentReleaseTime, centerFreq4, valueText5, trackCallback7, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift5, composer, 12583344, 48, 1792)
        // currentRatio3 holds the threshold value and feeds the threshold slider.
        val currentRatio3 = (compressorThreshold.value as Number).toFloat()
        val centerFreq5 = ResourceText.getString(R.string.eq_threshold, composer)
        // Rounding works the same for negatives: -12.34 becomes round(-123.4) = -123, giving
        // "-12.3dB".
        val valueText6 = "${Math.round((compressorThreshold.value as Number).toFloat() * 10f) / 10f}dB"
        val shift6 = (accentColorsAnimated.value as Color).value
        val trackCallback8 = CompressorThresholdLambda(equalizerSystemSettings, compressorThreshold, scope, sharedFunctionality)
        composer.a0(676616145)
        val invalid9 = composer.i(onValueChangeFinished)
        var next10 = composer.P()
        if (invalid9 || next10 === ComposeConstants.empty) {
            next10 = CompressorThresholdFinished(onValueChangeFinished)
            composer.m0(next10)
        }
        val trackCallback9 = next10 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback8, compressorThresholdMin, compressorThresholdMax, currentRatio3, centerFreq5, valueText6, trackCallback9, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift6, composer, 12583344, 48, 1792)
        val currentThreshold = (compressorKneeWidth.value as Number).toFloat()
        val centerFreq6 = ResourceText.getString(R.string.eq_knee_width, composer)
        // Knee width uses the same one-decimal rounding: 7.25 becomes round(72.5) = 73, shown as
        // "7.3dB".
        val valueText7 = "${Math.round((compressorKneeWidth.value as Number).toFloat() * 10f) / 10f}dB"
        val shift7 = (accentColorsAnimated.value as Color).value
        val trackCallback10 = CompressorKneeWidthLambda(equalizerSystemSettings, compressorKneeWidth, scope, sharedFunctionality)
        composer.a0(676617396)
        val invalid10 = composer.i(onValueChangeFinished)
        var next11 = composer.P()
        if (invalid10 || next11 === ComposeConstants.empty) {
            next11 = CompressorKneeWidthFinished(onValueChangeFinished)
            composer.m0(next11)
        }
        val trackCallback11 = next11 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback10, compressorKneeWidthMin, compressorKneeWidthMax, currentThreshold, centerFreq6, valueText7, trackCallback11, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift7, composer, 12583344, 48, 1792)
        val currentKneeWidth = (compressorNoiseGateThreshold.value as Number).toFloat()
        val centerFreq7 = ResourceText.getString(R.string.eq_noise_gate_threshold, composer)
        // Negative halves round toward positive: -7.25 becomes round(-72.5) = -72, shown as
        // "-7.2dB", not "-7.3dB".
        val valueText8 = "${Math.round((compressorNoiseGateThreshold.value as Number).toFloat() * 10f) / 10f}dB"
        val shift8 = (accentColorsAnimated.value as Color).value
        val trackCallback12 = CompressorNoiseGateThresholdLambda(equalizerSystemSettings, compressorNoiseGateThreshold, scope, sharedFunctionality)
        composer.a0(676618711)
        val invalid11 = composer.i(onValueChangeFinished)
        var next12 = composer.P()
        if (invalid11 || next12 === ComposeConstants.empty) {
            next12 = CompressorNoiseGateThresholdFinished(onValueChangeFinished)
            composer.m0(next12)
        }
        val trackCallback13 = next12 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback12, compressorNoiseGateThresholdMin, compressorNoiseGateThresholdMax, currentKneeWidth, centerFreq7, valueText8, trackCallback13, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift8, composer, 12583344, 48, 1792)
        val currentNoiseGate = (compressorExpanderRatio.value as Number).toFloat()
        val centerFreq8 = ResourceText.getString(R.string.eq_expander_ratio, composer)
        // The expander ratio label is the bare one-decimal number, with no unit or ":1" suffix.
        val valueText9 = (Math.round((compressorExpanderRatio.value as Number).toFloat() * 10f) / 10f).toString()
        val shift9 = (accentColorsAnimated.value as Color).value
        val trackCallback14 = CompressorExpanderRatioLambda(equalizerSystemSettings, compressorExpanderRatio, scope, sharedFunctionality)
        composer.a0(676619988)
        val invalid12 = composer.i(onValueChangeFinished)
        var next13 = composer.P()
        if (invalid12 || next13 === ComposeConstants.empty) {
            next13 = CompressorExpanderRatioFinished(onValueChangeFinished)
            composer.m0(next13)
        }
        val trackCallback15 = next13 as Function0<Any?>
        composer.t(false)
        HorizontalSlider(trackCallback14, compressorExpanderRatioMin, compressorExpanderRatioMax, currentNoiseGate, centerFreq8, valueText9, trackCallback15, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift9, composer, 12583344, 48, 1792)
        val currentExpanderRatio = (compressorPreGain.value as Number).toFloat()
        val centerFreq9 = ResourceText.getString(R.string.eq_pre_gain, composer)
        // Small negative gains collapse to zero: -0.04 gives round(-0.4) = 0 and shows "0.0dB"
        // without a minus sign, while -0.06 gives round(-0.6) = -1 and shows "-0.1dB".
        val valueText10 = "${Math.round((compressorPreGain.value as Number).toFloat() * 10f) / 10f}dB"
        val shift10 = (accentColorsAnimated.value as Color).value
        val trackCallback16 = CompressorPreGainLambda(equalizerSystemSettings, compressorPreGain, scope, sharedFunctionality)
        composer.a0(676621225)
        val invalid13 = composer.i(onValueChangeFinished)
        var next14 = composer.P()
        if (invalid13 || next14 === ComposeConstants.empty) {
            next14 = CompressorPreGainFinished(onValueChangeFinished)
            composer.m0(next14)
        }
        val trackCallback17 = next14 as Function0<Any?>
        composer.t(false)
        // Pre-gain and post-gain share the symmetric -24..24 dB range, so 0 sits at the middle of
        // each slider.
        HorizontalSlider(trackCallback16, compressorPreGainMin, compressorPreGainMax, currentExpanderRatio, centerFreq9, valueText10, trackCallback17, bottomPadding, 0f, 0f, 0f, betweenTextPadding, shift10, composer, 12583344, 48, 1792)
        val currentPreGain = (compressorPostGain.value as Number).toFloat()
        val centerFreq10 = ResourceText.getString(R.string.eq_generic_post_gain, composer)
        val valueText11 = "${Math.round((compressorPostGain.value as Number).toFloat() * 10f) / 10f}dB"
        val shift11 = (accentColorsAnimated.value as Color).value
        val trackCallback18 = CompressorPostGainLambda(equalizerSystemSettings, compressorPostGain, scope, sharedFunctionality)
        composer.a0(676622477)
        val invalid14 = composer.i(onValueChangeFinished)
        var next15 = composer.P()
        if (invalid14 || next15 === ComposeConstants.empty) {
            next15 = CompressorPostGainFinished(onValueChangeFinished)
            composer.m0(next15)
        }
        val updatedLambda = next15 as Function0<Any?>
        composer.t(false)
        // Post-gain is the last row; any slider added after it must still come before the column
        // groups are closed below.
        HorizontalSlider(
            trackCallback18,
            compressorPostGainMin,
            compressorPostGainMax,
            currentPreGain,
            centerFreq10,
            valueText11,
            updatedLambda,
            bottomPadding,
            0f, 0f, 0f,
            betweenTextPadding,
            shift11,
            composer,
            12583344,
            48,
            1792
        )
        // Closes the column groups opened above. The trace end only runs when this returns true,
        // matching the guarded start.
        if (ComposeEmitter.endColumnGroups(composer, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd()
        }
        // Function3 needs a return value; Unit is returned once the column has been closed.
        return Unit
    }
}
