/*
 * Captures the arguments of one EditCreatePresetToggle call, including its Boolean value and click
 * callback, and replays that call each time it is invoked with a Composer.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

/**
 * The changed mask is fixed at construction and never altered, so every replay passes the same
 * flags.
 */
internal class EditCreatePresetToggleUpdateScope(
    private val visible: Boolean,
    private val settingName: String,
    private val prefix: String,
    private val currentValue: Boolean,
    private val onClick: Function1<Any?, Any?>,
    private val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Re-runs EditCreatePresetToggle with the captured arguments; changed or 1 forces the low bit,
     * so 2 becomes 3.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val `$composer` = o1 as Composer
        (o2 as Number).toInt()
        EditCreatePresetToggle(
            visible, settingName,
            prefix, currentValue, onClick, `$composer`,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
