package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ChannelBalanceLeftChangeHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ChannelBalanceRightChangeHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.refreshCompressor
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.applyAllEffects
import unnamed.j.ObservableState

/*
 * Names the first commit's equalizer sections overlay (EqualizerSectionsContent) calls and holds
 * nowhere, written from their calls: the change handlers each section is handed, and the view-model
 * reads of the readable dialect.
 */

/** The Java getter of the activity's view model, as the readable dialect calls it. */
internal fun MainActivityKotlin.getMainViewModel(): MainViewModel = mainViewModel

/** The engine's settings, for the handlers that capture nothing (the singletons). */
private val equalizerSystemSettings: EqualizerSystemSettings
    get() = MainActivityKotlin.instance!!.mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings

/** The audio side of the view model: its session is the precision manager the effects run on. */
internal class MainAudio(val session: Any?)
internal val MainViewModel.audio: MainAudio get() = MainAudio(sharedFunctionality.volumePrecisionManager)

/** The view model's state: refresh re-applies the volume, so the effects follow the stored values. */
internal class MainState(private val mainViewModel: MainViewModel) {
    fun refresh() = mainViewModel.sharedFunctionality.volumePrecisionManager.nudgeVolume()
    val preferencesStore: MainPreferencesStore get() = MainPreferencesStore(mainViewModel)
}

/** The effects store the main screen's actions hand on to: the engine's stored effect settings. */
internal class MainPreferencesStore(private val mainViewModel: MainViewModel) {
    private val sharedFunctionality get() = mainViewModel.sharedFunctionality

    /** Every effect off, each stored and the engine updated; their values stay. */
    fun disableAllEffects() {
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        settings.setGraphicEqEnabled(false)
        settings.setAutoEqEnabled(false)
        settings.setCompressorEnabled(false)
        settings.toggleVirtualizerEnabled(false)
        settings.toggleReverbEnabled(false)
        settings.setChannelBalanceEnabled(false, true, true)
        settings.setLimiterEnabled(false, true, true)
    }

    /** The stored effects applied again to the audio session. */
    fun syncEqualizerEffects() = sharedFunctionality.applyAllEffects()

    /** The engine the sections' toggle switches, and the stored effect flags it reads. */
    val audioHost get() = sharedFunctionality.volumePrecisionManager
    private val settings get() = audioHost.equalizerSystemSettings
    val graphicEqEnabled get() = settings.graphicEqEnabledState
    val autoEqEnabled get() = settings.autoEqEnabledState
    val compressorEnabled get() = settings.compressorEnabledRef
    val virtualizerEnabled get() = settings.virtualizerEnabledState
    val channelBalanceEnabled get() = settings.channelBalanceEnabledState
    val reverbEnabled get() = settings.reverbEnabledState
    val limiterEnabled get() = settings.limiterEnabledState
    /** the equalizer's master switch */
    val effectState get() = settings.equalizerEnabled
}
internal val MainViewModel.state: MainState get() = MainState(this)

internal fun launchApply(activity: MainActivityKotlin, equalizerSystemSettings: EqualizerSystemSettings) =
    EqualizerSectionsContent.launchApply(activity, equalizerSystemSettings)

internal fun GraphicEqPostGainChangeLambda(graphicEqPostGain: ObservableState, activity: MainActivityKotlin, equalizerSystemSettings: EqualizerSystemSettings) =
    GraphicEqPostGainAction(graphicEqPostGain, equalizerSystemSettings, activity)

internal fun LimiterPostGainChangeLambda(limiterPostGain: ObservableState, activity: MainActivityKotlin, equalizerSystemSettings: EqualizerSystemSettings) =
    LimiterPostGainAction(limiterPostGain, equalizerSystemSettings, activity)

internal typealias LimiterRatioChangeLambda = LimiterRatioAction
internal typealias LimiterThresholdChangeLambda = LimiterThresholdAction

internal fun VirtualizerStrengthChangeLambda(virtualizerStrength: Ref.ObjectRef<ObservableState>, equalizerSystemSettings: EqualizerSystemSettings) =
    VirtualizerStrengthAction(virtualizerStrength as Ref.ObjectRef<androidx.compose.runtime.State<Any?>>, equalizerSystemSettings)

/** A graphic EQ band moved: its gain is set and stored, and the volume re-applied. */
internal object GraphicEqFetchClickLambda {
    @JvmField val instance: (Int, Float) -> Unit = { band, level ->
        equalizerSystemSettings.setBandGain(band, level, saveEvents = true, alsoSave = true)
        equalizerSystemSettings.saveBandLevels()
        MainActivityKotlin.instance!!.mainViewModel.sharedFunctionality.volumePrecisionManager.nudgeVolume()
    }
}

/** A compressor slider let go: the compressor is rebuilt with the stored values. */
internal object CompressorEnabledChangeLambda {
    @JvmField val instance: () -> Unit = {
        val sharedFunctionality = MainActivityKotlin.instance!!.mainViewModel.sharedFunctionality
        AppUtils.launchOnAsyncThread { refreshCompressor(equalizerSystemSettings, sharedFunctionality) }
    }
}

/** The compressor section's dismiss: the open section closes. */
internal class CompressorParamsChangeLambda(private val activity: MainActivityKotlin) : () -> Unit {
    override fun invoke() = activity.mainViewModel.setEqualizerSection(null)
}

/** The virtualizer slider let go: the strength is stored. */
internal object VirtualizerToggleLambda {
    @JvmField val instance: () -> Unit = { equalizerSystemSettings.saveVirtualizer() }
}

/** The reverb type row: the reverb type dialog opens. */
internal class ReverbRoomSelectedLambda(private val activity: MainActivityKotlin) : () -> Unit {
    override fun invoke() { activity.mainViewModel.isDialogVisible.value = true }
}

/** A limiter slider let go: each change was already applied by its handler. */
internal object LimiterModeChangeLambda {
    @JvmField val instance: () -> Unit = {}
}

/** A balance slider moved: the first commit's change handler, against the value stored before it. */
internal object BalanceLeftChangeLambda {
    @JvmField val instance: (Float) -> Unit = {
        val mainViewModel = MainActivityKotlin.instance!!.mainViewModel
        ChannelBalanceLeftChangeHandler(equalizerSystemSettings.channelBalanceLeftStrengthRef.value, equalizerSystemSettings,
            mainViewModel.sharedFunctionality.volumePrecisionManager, mainViewModel) {}.invoke(it)
    }
}

internal object BalanceRightChangeLambda {
    @JvmField val instance: (Float) -> Unit = {
        val mainViewModel = MainActivityKotlin.instance!!.mainViewModel
        ChannelBalanceRightChangeHandler(equalizerSystemSettings.channelBalanceRightStrengthRef.value, equalizerSystemSettings,
            mainViewModel.sharedFunctionality.volumePrecisionManager, mainViewModel) {}.invoke(it)
    }
}

/** A balance slider let go: each change was already stored and applied by its handler. */
internal object BalanceModeChangeLambda {
    @JvmField val instance: () -> Unit = {}
}

/** The loudness booster's Hide: the booster is hidden and turned off, and the section closes. */
internal class LoudnessBoostChangeLambda(
    private val activity: MainActivityKotlin,
    private val equalizerSystemSettings: EqualizerSystemSettings,
) : () -> Unit {
    override fun invoke() {
        EnableHideVolumeBoosterAction(equalizerSystemSettings).invoke()
        activity.mainViewModel.setEqualizerSection(null)
    }
}

/** The limiter's changes applied: the limiter is stored (the refresh before it rebuilt the effect). */
internal fun EqualizerSystemSettings.applyChanges() = saveLimiter()
