/*
 * Click handler that first hands the callback a HomeSetVolumeLambda, then turns the typed text
 * into a volume level and applies it through the view model's volume precision manager. Slider 3
 * uses the typed number as is, other sliders convert it. A float derived from the level goes to
 * updateVolumeState, while setApiVolume gets the level itself.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.math.pow
import unnamed.AppContextHolder
import unnamed.ComposerHelpers
import unnamed.JsonUtil
import unnamed.MutableBooleanState
import unnamed.NumberParser
import unnamed.j.ObservableState   // mended: the state the lowered Home hands on

/**
 * Apply button click for the volume input field.
 */
internal class HomeVolumeInputLambda(
    private val `$it`: Function1<Any?, Any?>,
    private val `$volumeInput`: MutableBooleanState,
    private val `$selectedSlider`: ObservableState,
    private val `$mainViewModel`: MainViewModel,
    private val `$ceiling`: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        `$it`.invoke(HomeSetVolumeLambda(`$mainViewModel`))

        // Text that is not a number, including "", becomes 0.
        val input = NumberParser.parseIntOrNull(`$volumeInput`.getValue() as String) ?: 0
        // Slider 3 takes the input as is, the others convert it first
        val volumeLevel1 = if (`$selectedSlider`.getValue() != 3) {
            `$mainViewModel`.sharedFunctionality.volumePrecisionManager
                .toVolumeLevel((`$selectedSlider`.getValue() as Number).toInt(), input)
        } else {
            input
        }

        val ceiling = `$ceiling`
        // A level equal to the ceiling gives 1.0f and 0 gives 0.0f; any other level uses 10 raised
        // to the ceiling gap times the curve factor.
        val volumeLevel2 = if (volumeLevel1 != ceiling) {
            if (volumeLevel1 != 0) {
                if (volumeLevel1 == ceiling) {
                    1.0f
                } else {
                    val curveFactor = -0.6f * JsonUtil.log(10.0, 10.0).toFloat()
                    val exponent = ((ceiling - volumeLevel1).toFloat() *
                        ComposerHelpers.volumeCurveFactor(ceiling, 100, 20.0f, curveFactor).toFloat())
                        .toDouble()
                    10.0f.toDouble().pow(exponent).toFloat()
                }
            } else 0.0f
        } else {
            1.0f
        }

        // Above the ceiling nothing is applied, though the callback has already run.
        if (volumeLevel1 <= `$ceiling`) {
            AppContextHolder.prepare()
            PreciseVolumeApplication.scheduleDelayedReload()

            // For example, a level of 40 is applied as 40.01f.
            val nudgeLevel = volumeLevel1 + 0.01f
            `$mainViewModel`.sharedFunctionality.volumePrecisionManager.applyVolume(nudgeLevel)

            `$mainViewModel`.sharedFunctionality.volumePrecisionManager
                .updateVolumeState(
                    (`$selectedSlider`.getValue() as Number).toInt(),
                    volumeLevel2,
                    true
                )

            `$mainViewModel`.sharedFunctionality.volumePrecisionManager
                .setApiVolume(
                    (`$selectedSlider`.getValue() as Number).toInt(),
                    volumeLevel1
                )
        }

        return Unit
    }
}
