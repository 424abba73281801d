/*
 * Forwards each equalizer section call to Jvm.call as an owner class name, a method name and the
 * arguments in the order they came, with the composer and its flag words last. The object keeps no
 * state beyond the owner name, so its methods may be called in any order. Only compressorSection
 * changes an argument on the way.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.runtime.Composer
import unnamed.lowered.Jvm

/**
 * The sections as the first commit's equalizer overlay (EqualizerSectionsContent) calls them, each
 * with its composer and flag words: the first commit's section composables of EqualizerSectionsKt.kt,
 * reached by their JVM names so the flags go through untouched.
 */
object EqualizerSections {
    /**
     * Used by every method except compressorSection, which names its own class.
     */
    private const val OWNER = "com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.EqualizerSectionsKtKt"

    @JvmStatic
    fun graphicEqSection(
        mainViewModel: Any?, graphicEQGainLevels: Map<*, *>, postGain: Float, onPostGainChanged: Any?, expanded: Boolean,
        componentActivity: Any?, onGainChanged: Any?, graphicEqGainLevelsAsFloatList: ArrayList<*>, useDefaultColor: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) {
        // changed and default go on after the composer exactly as received, so the target sees the
        // caller's flag words.
        Jvm.call(OWNER, "GraphicEqSectionContent", mainViewModel, graphicEQGainLevels, postGain, onPostGainChanged, expanded,
            componentActivity, onGainChanged, graphicEqGainLevelsAsFloatList, useDefaultColor, composer, changed, default)
    }

    @JvmStatic
    fun compressorSection(
        mainViewModel: Any?, expanded: Boolean, scrollState: Any?, onValueChange: Any?, onValueChangeFinished: Any?,
        onDismissRequest: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // This is the only call with its own owner class and the only one that rewrites an
        // argument: a null onValueChange becomes Jvm.NullOf(Function1::class.java). A null
        // onValueChangeFinished or onDismissRequest goes on as plain null.
        Jvm.call("com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.CompressorSectionContentKtKt", "CompressorSectionContent",
            mainViewModel, expanded, scrollState, onValueChange ?: Jvm.NullOf(Function1::class.java), onValueChangeFinished,
            onDismissRequest, composer, changed, default)
    }

    @JvmStatic
    fun virtualizerSection(
        strength: Float, useDefaultColor: Boolean, onStrengthChanged: Any?, onValueChangeFinished: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        Jvm.call(OWNER, "VirtualizerSectionContent", strength, useDefaultColor, onStrengthChanged, onValueChangeFinished,
            composer, changed, default)
    }

    @JvmStatic
    fun reverbSection(onClick: Any?, index: Int, composer: Composer, changed: Int) {
        // Takes a single flag word and no default word, like balanceSection and loudnessSection.
        Jvm.call(OWNER, "ReverbSectionContent", onClick, index, composer, changed)
    }

    @JvmStatic
    fun limiterSection(
        mainViewModel: Any?, attackTime: Float, releaseTime: Float, ratio: Float, threshold: Float, postGain: Float,
        attackTimeChanged: Any?, releaseTimeChanged: Any?, ratioChanged: Any?, thresholdChanged: Any?, postGainChanged: Any?,
        onValueChangeFinished: Any?, expanded: Boolean, composer: Composer, changed: Int, changed1: Int,
    ) {
        // Thirteen arguments come before the composer. After it come two flag words, changed then
        // changed1, and no default word.
        Jvm.call(OWNER, "LimiterSectionContent", mainViewModel, attackTime, releaseTime, ratio, threshold, postGain,
            attackTimeChanged, releaseTimeChanged, ratioChanged, thresholdChanged, postGainChanged, onValueChangeFinished,
            expanded, composer, changed, changed1)
    }

    @JvmStatic
    fun balanceSection(
        mainViewModel: Any?, channelBalanceLeft: Float, channelBalanceRight: Float, onLeftChanged: Any?, onRightChanged: Any?,
        onValueChangeFinished: Any?, expanded: Boolean, composer: Composer, changed: Int,
    ) {
        Jvm.call(OWNER, "ChannelBalanceSectionContent", mainViewModel, channelBalanceLeft, channelBalanceRight, onLeftChanged,
            onRightChanged, onValueChangeFinished, expanded, composer, changed)
    }

    @JvmStatic
    fun loudnessSection(onHide: Any?, composer: Composer, changed: Int) {
        Jvm.call(OWNER, "LoudnessBoosterSectionContent", onHide, composer, changed)
    }

    @JvmStatic
    fun autoEQOutputCard(mainViewModel: Any?, expanded: Boolean, useDefaultColor: Boolean, composer: Composer, changed: Int, default: Int) {
        // On the target side the method is named AutoEqSectionContent, not the name of this
        // wrapper.
        Jvm.call(OWNER, "AutoEqSectionContent", mainViewModel, expanded, useDefaultColor, composer, changed, default)
    }
}
