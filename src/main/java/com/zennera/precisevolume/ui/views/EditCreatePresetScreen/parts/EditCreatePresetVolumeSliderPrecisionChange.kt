/*
 * Adapts raw slider values before they reach a caller's onValueChange. Music values pass through
 * unchanged, while other streams are rescaled and converted by the precision manager.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import android.media.AudioManager
import com.zennera.precisevolume.data.injection.SharedFunctionality

class EditCreatePresetVolumeSliderPrecisionChange(
    private val stream: Int,
    private val onValueChange: (Float) -> Unit,
    private val sliderMax: Int,
    private val sliderMaxAPI: Int,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (stream == AudioManager.STREAM_MUSIC) {
            onValueChange(value)
        } else {
            // For example, sliderMax 100, sliderMaxAPI 15 and value 50 give 7.5, which is
            // truncated to 7 before conversion.
            val newVolume = (value / sliderMax) * sliderMaxAPI
            val newLegacyVolume = sharedFunctionality.volumePrecisionManager.toVolumeLevel(
                stream,
                newVolume.toInt()
            )
            onValueChange(newLegacyVolume.toFloat())
        }
    }
}
