/*
 * Gives the composables in StatusComposables source-form entry points. Each passes the current
 * composer through c.wrap along with hand-set changed and default words. The classes below hold
 * the arguments of one call. Their invoke replays that call with the composer it receives, casting
 * it to Composer, setting bit 0 of the saved changed word and passing that word through
 * ChangedFlags.update. The equalizer effect class instead casts its stored Any fields and runs
 * pollAudioEffectStates.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ChangedFlags

// StatusComposables.java's composables as the source-form callers call them, and the restart and
// effect blocks the Java code names.

@Composable
fun EqualizerLiveStatus(
    sharedFunctionality: SharedFunctionality, equalizerEnabled: Boolean, graphicEqEnabled: Boolean, autoEqEnabled: Boolean,
    compressorEnabled: Boolean, reverbEnabled: Boolean, virtualizerEnabled: Boolean, channelBalanceEnabled: Boolean, limiterEnabled: Boolean,
) = StatusComposables.EqualizerLiveStatus(sharedFunctionality, equalizerEnabled, graphicEqEnabled, autoEqEnabled, compressorEnabled,
    reverbEnabled, virtualizerEnabled, channelBalanceEnabled, limiterEnabled, c.wrap(currentComposer), 0)

/** A status line with the Java code's defaults (not bold, the theme's colour). */
@Composable
fun StatusLabel(text: String, suffix: String) = StatusComposables.StatusLabel(text, suffix, false, 0L, c.wrap(currentComposer), 0, 12)

/**
 * Both bolder and color are given here and default is 0, so neither is left to the callee. The
 * Color's packed ULong goes in bit for bit as a Long through toLong.
 */
@Composable
fun StatusLabel(text: String, suffix: String, bolder: Boolean, color: Color) =
    StatusComposables.StatusLabel(text, suffix, bolder, color.value.toLong(), c.wrap(currentComposer), 0, 0)

/**
 * Forwards both arguments to StatusComposables.yesNo and returns its string; no composer is
 * involved.
 */
fun yesNo(resources: Resources, bool: Boolean): String = StatusComposables.yesNo(resources, bool)

/**
 * Forwards both arguments to StatusComposables.onOff and returns its string; no composer is
 * involved.
 */
fun onOff(resources: Resources, bool: Boolean): String = StatusComposables.onOff(resources, bool)

/** QuickRevealStatus as its restart block (QuickRevealStatus4) calls it. */
fun QuickRevealStatus(
    onCopyHEXRequest: () -> Unit, onRevealChanged: (Boolean) -> Unit, coroutineScope: CoroutineScope?, statusLayer: unnamed.kk0,
    delayBetween: Int, content: unnamed.kk0, composer: Composer, changed: Int, default: Int,
) = StatusComposables.QuickRevealStatus(onCopyHEXRequest, onRevealChanged, coroutineScope, statusLayer as Function2<*, *, *>, delayBetween, content as Function2<*, *, *>,
    c.wrap(composer), changed, default)

/** QuickRevealStatus under the name the colour picker's title calls it by; its coroutine scope defaulted. */
@Composable
fun QuickRevealBox(
    onReveal: () -> Unit, onRevealChanged: (Boolean) -> Unit, revealContent: @Composable () -> Unit, delayBetween: Int,
    content: @Composable () -> Unit,
) = StatusComposables.QuickRevealStatus(onReveal, onRevealChanged, null, revealContent as Function2<*, *, *>, delayBetween,
    content as Function2<*, *, *>, c.wrap(currentComposer), 0, 4)

/** The status's effect keyed on Unit: the one-second polling of the effects (pollAudioEffectStates). */
class `EqualizerLiveStatusKt$EqualizerLiveStatus$1$1`(
    private val dynamicsEnabled: Any, private val sharedFunctionality: SharedFunctionality, private val dynamicsControl: Any,
    private val loudnessControl: Any, private val loudnessEnabled: Any, private val virtualizerEnabled: Any, private val virtualizerControl: Any,
    private val reverbControl: Any, private val audioSessionId: Any, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    // The continuation is taken and then ignored. The constructor's order (dynamicsEnabled first)
    // differs from the argument order here (sharedFunctionality first), so build it by position
    // with care. The casts to MutableState are unchecked apart from the MutableState type itself,
    // because of erasure.
    override suspend fun invoke(scope: CoroutineScope) = pollAudioEffectStates(sharedFunctionality,
        dynamicsEnabled as MutableState<Boolean>, dynamicsControl as MutableState<Boolean>, loudnessControl as MutableState<Boolean>,
        loudnessEnabled as MutableState<Boolean>, virtualizerEnabled as MutableState<Boolean>, virtualizerControl as MutableState<Boolean>,
        reverbControl as MutableState<Boolean>, audioSessionId as MutableState<Int>)
}

/**
 * Holds the arguments of one EqualizerLiveStatus call. secondaryEffectEnabled and
 * tertiaryEffectEnabled fill the seventh and eighth positions, where the entry function above
 * passes virtualizerEnabled and channelBalanceEnabled.
 */
class `EqualizerLiveStatusKt$EqualizerLiveStatus$2`(
    private val sharedFunctionality: SharedFunctionality, private val equalizerEnabled: Boolean, private val graphicEqEnabled: Boolean,
    private val autoEqEnabled: Boolean, private val compressorEnabled: Boolean, private val reverbEnabled: Boolean,
    private val secondaryEffectEnabled: Boolean, private val tertiaryEffectEnabled: Boolean, private val limiterEnabled: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The second argument is ignored, and a first argument that is not a Composer throws
     * ClassCastException. For example, a saved changed of 6 is passed on as update(7).
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = StatusComposables.EqualizerLiveStatus(sharedFunctionality, equalizerEnabled,
        graphicEqEnabled, autoEqEnabled, compressorEnabled, reverbEnabled, secondaryEffectEnabled, tertiaryEffectEnabled, limiterEnabled,
        c.wrap(composer as Composer), ChangedFlags.update(changed or 1))
}

/**
 * Holds the arguments of one StatusLabel call. isGreen goes in the third position, where the entry
 * functions above pass bolder, and color is already a packed Long.
 */
class `EqualizerLiveStatusKt$StatusLabel$1`(
    private val text: String, private val suffix: String, private val isGreen: Boolean, private val color: Long, private val changed: Int,
    private val default: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The default word is passed on unchanged. Only changed has bit 0 set and goes through
     * ChangedFlags.update.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = StatusComposables.StatusLabel(text, suffix, isGreen, color,
        c.wrap(composer as Composer), ChangedFlags.update(changed or 1), default)
}

/**
 * Holds one AboutItems call. emphasized goes in the second position, where the AboutItems entry
 * point passes standalone.
 */
class `AboutItemsKt$AboutItems$2`(private val mainViewModel: MainViewModel, private val emphasized: Boolean, private val changed: Int, private val default: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Same replay as the other classes: cast the composer, set bit 0 of changed, and keep default
     * as saved.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        StatusComposables.AboutItems(mainViewModel, emphasized, c.wrap(composer as Composer), ChangedFlags.update(changed or 1), default)
}

/**
 * Holds one AboutMenuItem call, with its click action kept as an untyped Function0.
 */
class `AboutMenuItemKt$AboutMenuItem$2`(
    private val title: String, private val content: String, private val emphasized: Boolean, private val secondary: Boolean,
    private val clickable: Function0<*>, private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The arguments keep their constructor order; only the composer and the changed word are
     * rebuilt on each replay.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = StatusComposables.AboutMenuItem(title, content, emphasized, secondary,
        clickable, c.wrap(composer as Composer), ChangedFlags.update(changed or 1), default)
}
