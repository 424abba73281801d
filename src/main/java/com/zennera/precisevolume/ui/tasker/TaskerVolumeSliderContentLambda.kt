/*
 * Keeps every argument of a TaskerVolumeSlider call so the call can be made again with a new
 * Composer. invoke passes the stored values through unchanged, except changed: its lowest bit is
 * forced on before ChangedFlags.update, so changed = 6 becomes 7.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.ui.tasker.TaskerConfigComposables2.TaskerVolumeSlider

internal class TaskerVolumeSliderContentLambda(
    private val sharedFunctionality: SharedFunctionality,
    private val text: String,
    private val iconId: Int,
    private val sliderPosition: Float,
    private val volumeCeiling: Int,
    private val stream: Int,
    private val onValueChange: Function1<Any?, Any?>,
    private val onChosen: Function0<Any?>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Re-enters TaskerVolumeSlider with the captured arguments. p1 must be a Composer or the
     * cast throws, and p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Arguments are passed by position, so this order must match TaskerVolumeSlider's
        // parameter list.
        TaskerVolumeSlider(
            sharedFunctionality,
            text,
            iconId,
            sliderPosition,
            volumeCeiling,
            stream,
            onValueChange,
            onChosen,
            p1 as Composer,
            ChangedFlags.update(changed or 1)
        )
    }

}
